package uni.UNIA808F62

import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess

/**
 * Every lateinit value in this file must be assigned before it is first read. A read that comes
 * earlier throws UninitializedPropertyAccessException instead of yielding a default. All of these
 * members are private to this file.
 */
private lateinit var dbTimer: Number

/**
 * This one cannot be lateinit because Kotlin forbids lateinit on primitive types such as Boolean.
 * It therefore starts as false, and every read before the first assignment sees false.
 */
private var flag: Boolean = false

private lateinit var timeout: Number

private lateinit var timer: Number

/**
 * Unit has exactly one value, so the only thing this holder can tell a reader is whether it has
 * been assigned yet.
 */
private lateinit var runBlock1: Unit

private lateinit var APP_CACHE_PREFIX: String

/**
 * Function-typed members are held as lambdas in lateinit slots. Invoking one before it is assigned
 * throws, exactly as reading any other unassigned value here does.
 */
private lateinit var getCacheKey: (key: String) -> String

private lateinit var getCache: (key: String) -> Any

private lateinit var APP_ENV_MODE: String

private lateinit var APP_ENV_MODE_LIST: ConfigEnvModeList

private lateinit var APP_BASE_URL: String

private lateinit var APP_STATIC_URL: String

private lateinit var APP_DOC_URL: String

private lateinit var APP_SOCKET_URL: String

private lateinit var appConfig: ConfigOptions

private lateinit var setCache: (key: String, value: Any) -> Unit

private lateinit var getCacheInfo: () -> GetStorageInfoSuccess

private lateinit var dialogOptions: DialogOptions

/**
 * These date values are plain vars. They keep whatever was assigned last and change only when they
 * are assigned again.
 */
private lateinit var currentTimestamp: Number

private lateinit var currentDate: Date

private lateinit var currentY: String

private lateinit var currentM: String

private lateinit var currentDay: Number

private lateinit var currentD: String

private lateinit var timeFormat: (timestamp: Number, format: String) -> String

private lateinit var regs: UTSJSONObject

private lateinit var validate: (type: String, value: String) -> Boolean

private lateinit var setPageStyle: (options: UTSJSONObject) -> Unit

private lateinit var getStaticUrl: (url: String) -> String

private lateinit var dbCount: Number

private lateinit var dbClick: (fn: (num: Number) -> Unit) -> Unit

private lateinit var defaultDeviceState: DeviceState

private lateinit var getDeviceState: () -> DeviceState

private lateinit var deviceState: DeviceState

private lateinit var permissions: UTSJSONObject

private lateinit var brand: String

private lateinit var firstBackTime: Number

private lateinit var GenAppClass: CreateVueAppComponent

private lateinit var GenComponentsMAvatarMAvatarClass: CreateVueComponent

private lateinit var GenComponentsMGapMGapClass: CreateVueComponent

private lateinit var iconfont: UTSJSONObject

private lateinit var GenComponentsMIconMIconClass: CreateVueComponent

private lateinit var default1: UTSJSONObject

private lateinit var prefix: String

private lateinit var defaultUserState: UserState

private lateinit var getUserState: () -> UserState

private lateinit var userState: UserState

private lateinit var codeLoginApi: (data: CodeLoginRequest) -> UTSPromise<Any>

private lateinit var passwordLoginApi: (data: PasswordLoginRequest) -> UTSPromise<Any>

private lateinit var setPasswordApi: (data: SetPasswordRequest) -> UTSPromise<Any>

private lateinit var logoutApi: () -> UTSPromise<Any>

private lateinit var logoffApi: (data: LogoffRequest) -> UTSPromise<Any>

private lateinit var setUserInfoApi: (data: SetUserInfoRequest) -> UTSPromise<Any>

private lateinit var getUserInfoApi: () -> UTSPromise<Any>

private lateinit var getUserInfo: () -> UTSPromise<Unit>

private lateinit var setToken: (token: String) -> Unit

private lateinit var setInviter: (inviter: String) -> Unit

private lateinit var isLogin: () -> Boolean

private lateinit var getGender: () -> String

private lateinit var getLevel: () -> String

private lateinit var getWealthInfoApi: (data: GetWealthInfoRequest) -> UTSPromise<Any>

private lateinit var bindInviteCodeApi: (data: BindInviteCodeRequest) -> UTSPromise<Any>

private lateinit var whiteList: UTSArray<String>

private lateinit var linkTypeMap: Map<Number, String>

private lateinit var linkTo: (params: UTSJSONObject) -> Unit

private lateinit var linkToDoc: (url: String) -> Unit

private lateinit var stringifyParams: (params: UTSJSONObject) -> String

private lateinit var routerTo: (url: String, params: UTSJSONObject) -> Unit

private lateinit var routerBack: (delta: Number) -> Unit

private lateinit var routerLaunch: (url: String, params: UTSJSONObject) -> Unit

private lateinit var routerSwitch: (url: String, params: UTSJSONObject) -> Unit

private lateinit var GenComponentsMSearchMSearchClass: CreateVueComponent

private lateinit var GenComponentsMSkeletonMSkeletonClass: CreateVueComponent

private lateinit var maxLen: Number

private lateinit var defaultHistoryState: HistoryState

private lateinit var getHistoryState: () -> HistoryState

private lateinit var historyState: HistoryState

private lateinit var addHistory: (cate: String, value: String) -> Unit

private lateinit var removeHistory: (cate: String) -> Unit

private lateinit var prefix1: String

private lateinit var getHomeDataApi: () -> UTSPromise<Any>

private lateinit var getNoticeApi: () -> UTSPromise<Any>

private lateinit var searchApi: (data: SearchRequest) -> UTSPromise<Any>

private lateinit var GenComponentsMNoticebarMNoticebarClass: CreateVueComponent

private lateinit var GenComponentsMCopyrightMCopyrightClass: CreateVueComponent

private lateinit var prefix2: String

private lateinit var sendCodeApi: (data: SendCodeRequest) -> UTSPromise<Any>

private lateinit var uploadFileApi: (data: UTSJSONObject) -> UTSPromise<Any>

private lateinit var checkVersionApi: () -> UTSPromise<Any>

private lateinit var prefix3: String

private lateinit var getProductClassApi: () -> UTSPromise<Any>

private lateinit var getProductListApi: (data: GetProductListRequest) -> UTSPromise<Any>

private lateinit var getCaseListApi: (data: GetCaseListRequest) -> UTSPromise<Any>

private lateinit var getProductDetailApi: (data: GetProductDetailRequest) -> UTSPromise<Any>

private lateinit var getCaseDetailApi: (data: GetCaseDetailRequest) -> UTSPromise<Any>

private lateinit var getPartnerDetailApi: () -> UTSPromise<Any>

private lateinit var productState: UTSArray<ProductClassItem>

private lateinit var getProductClass: () -> UTSPromise<Unit>

/**
 * This is held as a Ref, so updates can go through its value without replacing the variable. Code
 * that kept the Ref observes those updates.
 */
private lateinit var productClassId: Ref<Number>

private lateinit var setProductClassId: (id: Number) -> Unit

private lateinit var GenPagesTabBarComponentsCaseCellClass: CreateVueComponent

private lateinit var GenPagesTabBarComponentsFloatingButtonClass: CreateVueComponent

private lateinit var GenPagesTabBarIndexClass: CreateVueComponent

private lateinit var GenComponentsMNavbarMNavbarClass: CreateVueComponent

private lateinit var GenComponentsMTabsMTabsClass: CreateVueComponent

private lateinit var empty: UTSJSONObject

private lateinit var GenComponentsMEmptyMEmptyClass: CreateVueComponent

private lateinit var easeInOutCubic: (t: Number) -> Number

private lateinit var elId: Number

private lateinit var GenComponentsMLoadingLoadingCircleClass: CreateVueComponent

private lateinit var GenComponentsMLoadingMLoadingClass: CreateVueComponent

private lateinit var GenComponentsMImageMImageClass: CreateVueComponent

private lateinit var GenPagesProductComponentsProductCellClass: CreateVueComponent

private lateinit var GenPagesProductComponentsProductListClass: CreateVueComponent

private lateinit var GenPagesTabBarProductClass: CreateVueComponent

private lateinit var GenComponentsMLoadmoreMLoadmoreClass: CreateVueComponent

private lateinit var GenComponentsMButtonMButtonClass: CreateVueComponent

private lateinit var prefix4: String

private lateinit var getServiceListApi: (data: GetServiceListRequest) -> UTSPromise<Any>

private lateinit var addServiceApi: (data: AddServiceRequest) -> UTSPromise<Any>

private lateinit var getMessageRecordApi: (data: GetMessageRecordRequest) -> UTSPromise<Any>

private lateinit var sendMessageApi: (data: SendMessageRequest) -> UTSPromise<Any>

private lateinit var getContractApi: (data: GetContractRequest) -> UTSPromise<Any>

private lateinit var getOrderListApi: (data: GetOrderListRequest) -> UTSPromise<Any>

private lateinit var getOrderDetailApi: (data: GetOrderDetailRequest) -> UTSPromise<Any>

private lateinit var createOrderPayApi: (data: CreateOrderPayRequest) -> UTSPromise<Any>

private lateinit var GenPagesTabBarServiceClass: CreateVueComponent

private lateinit var GenComponentsMCellMCellClass: CreateVueComponent

private lateinit var GenPagesTabBarUserClass: CreateVueComponent

private lateinit var GenComponentsMInputMInputClass: CreateVueComponent

private lateinit var validateMobile: (mobile: String) -> Boolean

private lateinit var validateMobileCode: (code: String) -> Boolean

private lateinit var validatePassword: (password: String) -> Boolean

private lateinit var validateAgree: (agree: Boolean) -> Boolean

private lateinit var validateNickname: (nickName: String) -> Boolean

private lateinit var validateEmail: (email: String) -> Boolean

private lateinit var GenComponentsMCountdownVerifyMCountdownVerifyClass: CreateVueComponent

private lateinit var GenComponentsMCheckboxMCheckboxClass: CreateVueComponent

private lateinit var GenComponentsMSafeAreaMSafeAreaClass: CreateVueComponent

private lateinit var GenPagesUserLoginClass: CreateVueComponent

private lateinit var GenComponentsMMaskMMaskClass: CreateVueComponent

private lateinit var GenComponentsMModalMModalClass: CreateVueComponent

private lateinit var GenComponentsMSlideVerifyMSlideVerifyClass: CreateVueComponent

private lateinit var GenPagesUserPasswordLoginClass: CreateVueComponent

private lateinit var GenPagesUserLogoffClass: CreateVueComponent

private lateinit var GenPagesUserInfoClass: CreateVueComponent

private lateinit var GenPagesUserSetClass: CreateVueComponent

private lateinit var GenPagesUserSetPasswordClass: CreateVueComponent

private lateinit var GenComponentsMPriceMPriceClass: CreateVueComponent

private lateinit var GenComponentsMPopupMPopupClass: CreateVueComponent

private lateinit var prefix5: String

private lateinit var getMemberDataApi: () -> UTSPromise<Any>

private lateinit var createMemberOrderApi: (data: CreateMemberOrderRequest) -> UTSPromise<Any>

private lateinit var payMemberOrderApi: (data: PayMemberOrderRequest) -> UTSPromise<Any>

private lateinit var getMemberRecordApi: (data: GetMemberRecordRequest) -> UTSPromise<Any>

private lateinit var GenComponentsMPayMPayClass: CreateVueComponent

private lateinit var GenPagesServiceOrderComponentsOrderCellClass: CreateVueComponent

private lateinit var GenPagesUserOrderClass: CreateVueComponent

private lateinit var GenPagesUserWealthClass: CreateVueComponent

private lateinit var GenComponentsMToolBarMToolBarClass: CreateVueComponent

private lateinit var GenPagesUserShareClass: CreateVueComponent

private lateinit var GenPagesUserInviterClass: CreateVueComponent

private lateinit var GenPagesProductListClass: CreateVueComponent

private lateinit var GenPagesProductCaseListClass: CreateVueComponent

private lateinit var GenPagesProductDetailClass: CreateVueComponent

private lateinit var GenPagesProductCaseDetailClass: CreateVueComponent

private lateinit var GenPagesProductPartnerClass: CreateVueComponent

private lateinit var GenPagesServiceSearchClass: CreateVueComponent

private lateinit var GenPagesServiceDocketClass: CreateVueComponent

private lateinit var GenPagesServiceOrderIndexClass: CreateVueComponent

private lateinit var GenPagesServiceOrderDetailClass: CreateVueComponent

private lateinit var GenComponentsMActionsheetMActionsheetClass: CreateVueComponent

private lateinit var GenPagesServiceChatComponentsChatMessageClass: CreateVueComponent

private lateinit var GenPagesServiceChatIndexClass: CreateVueComponent

private lateinit var GenPagesServiceChatRecordClass: CreateVueComponent

private lateinit var prefix6: String

private lateinit var getMessageListApi: (data: GetMessageListRequest) -> UTSPromise<Any>

private lateinit var getMessageDetailApi: (data: GetMessageDetailRequest) -> UTSPromise<Any>

private lateinit var readMessageAllApi: () -> UTSPromise<Any>

private lateinit var GenPagesServiceMessageComponentsMessageCellClass: CreateVueComponent

private lateinit var GenPagesServiceMessageIndexClass: CreateVueComponent

private lateinit var GenPagesServiceMessageDetailClass: CreateVueComponent

private lateinit var GenPagesServiceMemberIndexClass: CreateVueComponent

private lateinit var GenPagesServiceMemberComponentsMemberCellClass: CreateVueComponent

private lateinit var GenPagesServiceMemberRecordClass: CreateVueComponent

private lateinit var GenPagesViewWebClass: CreateVueComponent

private lateinit var GenPagesViewRichTextClass: CreateVueComponent

private lateinit var GenPagesDialogIndexClass: CreateVueComponent

private lateinit var GenPagesDialogAgreementClass: CreateVueComponent

private lateinit var GenPagesDialogContactClass: CreateVueComponent

private lateinit var GenPagesDialogUpgradeClass: CreateVueComponent

private lateinit var GenPagesStatusPaymentSuccessClass: CreateVueComponent

private lateinit var GenPagesStatusNetworkErrorClass: CreateVueComponent

/**
 * Entries are typed Any, so each reader must cast a value to the type it expects. A wrong cast
 * fails at runtime.
 */
private lateinit var __uniTabBar: Map<String, Any>

private lateinit var __uniLaunchPage: Map<String, Any>
