/*
 * Holds the app-wide state that pages and components share. The environment mode read from cache
 * picks the base, static and socket URLs out of ConfigEnvModeList, and device, user and history
 * state are built once when the file loads. Kotlin initializes top-level properties of one file in
 * textual order, so any value a later initializer reads must stay above it: getCache before
 * APP_ENV_MODE, the mode list before the URLs, getDeviceState before deviceState and brand. The
 * file also keeps lookup tables for routes, link types, validation and empty-state text, API path
 * prefixes with their request functions, and one wrapped class per Vue page or component.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import kotlin.Unit
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess

var dbTimer: Number? = null

var flag: Boolean = false

/**
 * Pending debounce timer. debounce clears it before setting a new one, so at most one debounced
 * call waits at a time.
 */
var timeout: Number? = null

var timer: Number? = null

/**
 * Passed into appConfig together with the URLs; nothing else in this file reads it.
 */
val APP_CACHE_PREFIX: String = "app"

val getCacheKey: (key: String) -> String = CacheKeyBuilder()

val getCache: (key: String) -> Any? = CacheReader()

/**
 * The mode is read from the cache key "env" once at load, and is "PRO" when nothing is cached. A
 * later change to the cache only takes effect on the next start.
 */
val APP_ENV_MODE: String = (getCache("env") as String?) ?: "PRO"

/**
 * Both modes point at this machine unless the settings app.server / app.server.dev (or APP_SERVER /
 * APP_SERVER_DEV) name another address.
 */
val APP_ENV_MODE_LIST: ConfigEnvModeList = run {
    // Lookup order is the JVM system property, then the environment variable, then the local
    // default.
    val pro = System.getProperty("app.server") ?: System.getenv("APP_SERVER") ?: "http://localhost:8920"
    // With no dev address set, dev reuses the pro address, so both modes reach the same server.
    val dev = System.getProperty("app.server.dev") ?: System.getenv("APP_SERVER_DEV") ?: pro
    ConfigEnvModeList(dev, "ws" + dev.removePrefix("http"), pro, "ws" + pro.removePrefix("http"))
}

/**
 * The key is "APP_BASE_" plus the mode, so PRO gives "APP_BASE_PRO". If the list gives no string
 * for that key, the cast throws while the file loads.
 */
val APP_BASE_URL: String = APP_ENV_MODE_LIST["APP_BASE_" + APP_ENV_MODE] as String

/**
 * Reads the same key as APP_BASE_URL, so static files come from the API server.
 */
val APP_STATIC_URL: String = APP_ENV_MODE_LIST["APP_BASE_" + APP_ENV_MODE] as String

val APP_DOC_URL: String = APP_STATIC_URL

/**
 * Same lookup with the "APP_SOCKET_" prefix, so PRO gives "APP_SOCKET_PRO".
 */
val APP_SOCKET_URL: String = APP_ENV_MODE_LIST["APP_SOCKET_" + APP_ENV_MODE] as String

/**
 * Bundles the mode, the mode list, the three URLs and the cache prefix; default below exposes this
 * same object.
 */
val appConfig = ConfigOptions(APP_ENV_MODE, APP_ENV_MODE_LIST, APP_BASE_URL, APP_STATIC_URL, APP_SOCKET_URL, APP_CACHE_PREFIX)

val default: ConfigOptions = appConfig

val getCacheInfo: () -> GetStorageInfoSuccess = CacheInfoReader()

/**
 * dialog() replaces this on every call before it opens the dialog page, so the page only sees the
 * latest options.
 */
var dialogOptions: DialogOptions = DialogOptions()

/**
 * A date snapshot taken once at load; these values do not advance while the app runs.
 */
var currentTimestamp: Number = Date.now()

var currentDate: Date = Date(currentTimestamp)

var currentY: String = "" + currentDate.getFullYear().toString(10)

/**
 * getMonth counts from 0, hence the +1: March gives 2 + 1, which becomes "3". There is no zero
 * padding, so single-digit months and days stay one character long.
 */
var currentM: String = "" + (currentDate.getMonth() + 1).toString(10)

/**
 * Kept as a number beside its string form, currentD.
 */
var currentDay: Number = currentDate.getDate()

var currentD: String = "" + currentDay.toString(10)

/**
 * Validation patterns, matching the inputs' limits (mobile 11 digits, code 6, password 6~14 of
 * letters, digits and underscores). "file" matches local paths, which getStaticUrl passes through.
 */
val regs: UTSJSONObject = UTSJSONObject(utsMapOf(
    "mobile" to UTSRegExp("^1\\d{10}$"),
    "mobileCode" to UTSRegExp("^\\d{6}$"),
    "password" to UTSRegExp("^\\w{6,14}$"),
    "email" to UTSRegExp("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$"),
    "URL" to UTSRegExp("^https?://", "i"),
    "file" to UTSRegExp("^(file|content)://|^/(storage|data|tmp|var|home|root|private|Users)/")
))

var dbCount: Number = 0

/**
 * Every field is zero or empty except a navigation bar height of 44.
 */
val defaultDeviceState: DeviceState = DeviceState(statusBarHeight = 0, navigationBarHeight = 44, screenWidth = 0, screenHeight = 0, safeAreaTopHeight = 0, safeAreaBottomHeight = 0, appId = "", appName = "", appVersion = "", osName = "", osVersion = "", brand = "")

val getDeviceState: () -> DeviceState = DeviceStateProvider()

/**
 * Read once at load. brand below copies its value, so brand does not follow later changes to the
 * state.
 */
val deviceState: DeviceState = getDeviceState()

/**
 * Tips shown while the system asks for a permission, one per permission the app uses.
 */
val permissions: UTSJSONObject = UTSJSONObject(utsMapOf(
    "android.permission.CAMERA" to "用于拍摄头像和发送图片",
    "android.permission.READ_EXTERNAL_STORAGE" to "用于选择头像和发送图片",
    "android.permission.READ_MEDIA_IMAGES" to "用于选择头像和发送图片",
    "android.permission.CALL_PHONE" to "用于拨打客服电话",
    "android.permission.REQUEST_INSTALL_PACKAGES" to "用于安装新版本"
))

val brand: String = deviceState.brand

var firstBackTime: Number = 0

/**
 * Each Gen…Class wraps one page or component class for the runtime. m-pay, for one, resolves
 * m-price, m-icon, m-checkbox, m-cell, m-button and m-popup through these.
 */
val GenAppClass = CreateVueAppComponent(GenApp::class.java)

val GenComponentsMAvatarMAvatarClass = CreateVueComponent(GenComponentsMAvatarMAvatar::class.java)

val GenComponentsMGapMGapClass = CreateVueComponent(GenComponentsMGapMGap::class.java)

/**
 * Icon name → glyph of the m-icon font. No glyph is mapped, so m-icon shows the name itself.
 */
val iconfont: Map<String, String> = Map()

val GenComponentsMIconMIconClass = CreateVueComponent(GenComponentsMIconMIcon::class.java)

/**
 * Route name → page path, the names routerTo, routerLaunch and routerSwitch are given.
 */
val routePaths: UTSJSONObject = UTSJSONObject(utsMapOf(
    "Index" to "/pages/tab-bar/index",
    "Product" to "/pages/tab-bar/product",
    "Service" to "/pages/tab-bar/service",
    "User" to "/pages/tab-bar/user",
    "Login" to "/pages/user/login",
    "PasswordLogin" to "/pages/user/password-login",
    "Logoff" to "/pages/user/logoff",
    "UserInfo" to "/pages/user/info",
    "Set" to "/pages/user/set",
    "SetPassword" to "/pages/user/set-password",
    "MyOrder" to "/pages/user/order",
    "Wealth" to "/pages/user/wealth",
    "Share" to "/pages/user/share",
    "Inviter" to "/pages/user/inviter",
    "ProductList" to "/pages/product/list",
    "CaseList" to "/pages/product/case-list",
    "ProductDetail" to "/pages/product/detail",
    "CaseDetail" to "/pages/product/case-detail",
    "Partner" to "/pages/product/partner",
    "Search" to "/pages/service/search",
    "ServiceDocket" to "/pages/service/docket",
    "Order" to "/pages/service/order/index",
    "OrderDetail" to "/pages/service/order/detail",
    "Chat" to "/pages/service/chat/index",
    "ChatRecord" to "/pages/service/chat/record",
    "Message" to "/pages/service/message/index",
    "MessageDetail" to "/pages/service/message/detail",
    "Member" to "/pages/service/member/index",
    "MemberRecord" to "/pages/service/member/record",
    "Web" to "/pages/view/web",
    "RichText" to "/pages/view/rich-text",
    "PaymentSuccess" to "/pages/status/payment-success",
    "NetworkError" to "/pages/status/network-error"
))

val userPrefix: String = "/api/user"

val defaultUserState: UserState = UserState(id = 0, nickname = "", mobile = "", gender = 0, avatar = "", email = "", level = 0, code = "", inviter = "", wealth = 0, wealthRatio = 0, wealthMax = 0, token = "")

/**
 * Reactive, so computed values that read it, such as m-pay's 财豆 figures, recompute when it
 * changes. Its start value comes from getUserState at load.
 */
val userState: UserState = reactive(getUserState())

val getGender: () -> String = GenderProvider()

val getLevel: () -> String = LevelProvider()

/**
 * Route names that open without a login; every other page sends a logged-out user to Login.
 */
val whiteList: UTSArray<String> = utsArrayOf("Login", "PasswordLogin", "Set", "Search", "ProductList", "CaseList", "ProductDetail", "CaseDetail", "Partner", "Web", "RichText")

/**
 * Link type → route name: 1 product detail, 2 web page, 3 case detail, 4 partner page, 5 the product tab.
 */
val linkTypeMap: Map<Number, String> = Map(utsArrayOf(utsArrayOf(1, "ProductDetail"), utsArrayOf(2, "Web"), utsArrayOf(3, "CaseDetail"), utsArrayOf(4, "Partner"), utsArrayOf(5, "Product")))

val GenComponentsMSearchMSearchClass = CreateVueComponent(GenComponentsMSearchMSearch::class.java)

val GenComponentsMSkeletonMSkeletonClass = CreateVueComponent(GenComponentsMSkeletonMSkeleton::class.java)

val maxLen: Number = 10

val defaultHistoryState: HistoryState = HistoryState(utsArrayOf(), utsArrayOf(), utsArrayOf())

val getHistoryState: () -> HistoryState = HistoryStateProvider()

/**
 * Also reactive, and filled once at load from getHistoryState.
 */
val historyState: HistoryState = reactive(getHistoryState())

/**
 * Each request function below is a function object returning UTSPromise<Any>. Callers such as
 * m-pay round-trip the answer through JSON to read typed fields from it.
 */
val indexPrefix: String = "/api/index"

val getHomeDataApi: () -> UTSPromise<Any> = HomeDataApi()

val getNoticeApi: () -> UTSPromise<Any> = NoticeApi()

val GenComponentsMNoticebarMNoticebarClass = CreateVueComponent(GenComponentsMNoticebarMNoticebar::class.java)

val GenComponentsMCopyrightMCopyrightClass = CreateVueComponent(GenComponentsMCopyrightMCopyright::class.java)

val commonPrefix: String = "/api/common"

val businessPrefix: String = "/api/business"

val getCaseListApi: (data: GetCaseListRequest) -> UTSPromise<Any> = CaseListApi()

val getCaseDetailApi: (data: GetCaseDetailRequest) -> UTSPromise<Any> = CaseDetailApi()

val getPartnerDetailApi: () -> UTSPromise<Any> = PartnerDetailApi()

/**
 * A reactive list shared across pages; it starts empty.
 */
val productState: UTSArray<ProductClassItem> = reactive(utsArrayOf<ProductClassItem>())

/**
 * A shared ref that stays null until a class id is set.
 */
val productClassId: Ref<Number?> = ref<Number?>(null)

val GenPagesTabBarComponentsCaseCellClass = CreateVueComponent(GenPagesTabBarComponentsCaseCell::class.java)

val GenPagesTabBarComponentsFloatingButtonClass = CreateVueComponent(GenPagesTabBarComponentsFloatingButton::class.java)

val GenPagesTabBarIndexClass = CreateVueComponent(GenPagesTabBarIndex::class.java)

val GenComponentsMNavbarMNavbarClass = CreateVueComponent(GenComponentsMNavbarMNavbar::class.java)

val GenComponentsMTabsMTabsClass = CreateVueComponent(GenComponentsMTabsMTabs::class.java)

/**
 * m-empty's mode → the text it shows.
 */
val empty: UTSJSONObject = UTSJSONObject(utsMapOf("data" to "暂无数据", "list" to "暂无内容", "search" to "暂无搜索结果", "message" to "暂无消息", "order" to "暂无订单", "network" to "网络连接失败"))

val GenComponentsMEmptyMEmptyClass = CreateVueComponent(GenComponentsMEmptyMEmpty::class.java)

/**
 * Each loading circle's setup increments this counter to build its own ref name.
 */
var elId: Number = 0

val GenComponentsMLoadingLoadingCircleClass = CreateVueComponent(GenComponentsMLoadingLoadingCircle::class.java)

val GenComponentsMLoadingMLoadingClass = CreateVueComponent(GenComponentsMLoadingMLoading::class.java)

val GenComponentsMImageMImageClass = CreateVueComponent(GenComponentsMImageMImage::class.java)

val GenPagesProductComponentsProductCellClass = CreateVueComponent(GenPagesProductComponentsProductCell::class.java)

val GenPagesProductComponentsProductListClass = CreateVueComponent(GenPagesProductComponentsProductList::class.java)

val GenPagesTabBarProductClass = CreateVueComponent(GenPagesTabBarProduct::class.java)

val GenComponentsMLoadmoreMLoadmoreClass = CreateVueComponent(GenComponentsMLoadmoreMLoadmore::class.java)

val GenComponentsMButtonMButtonClass = CreateVueComponent(GenComponentsMButtonMButton::class.java)

val servePrefix: String = "/api/serve"

val getMessageRecordApi: (data: GetMessageRecordRequest) -> UTSPromise<Any> = MessageRecordApi()

val getContractApi: (data: GetContractRequest) -> UTSPromise<Any> = ContractApi()

val getOrderListApi: (data: GetOrderListRequest) -> UTSPromise<Any> = OrderListApi()

val getOrderDetailApi: (data: GetOrderDetailRequest) -> UTSPromise<Any> = OrderDetailApi()

val GenPagesTabBarServiceClass = CreateVueComponent(GenPagesTabBarService::class.java)

val GenComponentsMCellMCellClass = CreateVueComponent(GenComponentsMCellMCell::class.java)

val GenPagesTabBarUserClass = CreateVueComponent(GenPagesTabBarUser::class.java)

val GenComponentsMInputMInputClass = CreateVueComponent(GenComponentsMInputMInput::class.java)

val GenComponentsMCountdownVerifyMCountdownVerifyClass = CreateVueComponent(GenComponentsMCountdownVerifyMCountdownVerify::class.java)

val GenComponentsMCheckboxMCheckboxClass = CreateVueComponent(GenComponentsMCheckboxMCheckbox::class.java)

val GenComponentsMSafeAreaMSafeAreaClass = CreateVueComponent(GenComponentsMSafeAreaMSafeArea::class.java)

val GenPagesUserLoginClass = CreateVueComponent(GenPagesUserLogin::class.java)

val GenComponentsMMaskMMaskClass = CreateVueComponent(GenComponentsMMaskMMask::class.java)

val GenComponentsMModalMModalClass = CreateVueComponent(GenComponentsMModalMModal::class.java)

val GenComponentsMSlideVerifyMSlideVerifyClass = CreateVueComponent(GenComponentsMSlideVerifyMSlideVerify::class.java)

val GenPagesUserPasswordLoginClass = CreateVueComponent(GenPagesUserPasswordLogin::class.java)

val GenPagesUserLogoffClass = CreateVueComponent(GenPagesUserLogoff::class.java)

val GenPagesUserInfoClass = CreateVueComponent(GenPagesUserInfo::class.java)

val GenPagesUserSetClass = CreateVueComponent(GenPagesUserSet::class.java)

val GenPagesUserSetPasswordClass = CreateVueComponent(GenPagesUserSetPassword::class.java)

val GenComponentsMPriceMPriceClass = CreateVueComponent(GenComponentsMPriceMPrice::class.java)

val GenComponentsMPopupMPopupClass = CreateVueComponent(GenComponentsMPopupMPopup::class.java)

val memberPrefix: String = "/api/member"

val getMemberDataApi: () -> UTSPromise<Any> = MemberDataApi()

val getMemberRecordApi: (data: GetMemberRecordRequest) -> UTSPromise<Any> = MemberRecordApi()

val GenComponentsMPayMPayClass = CreateVueComponent(GenComponentsMPayMPay::class.java)

val GenPagesServiceOrderComponentsOrderCellClass = CreateVueComponent(GenPagesServiceOrderComponentsOrderCell::class.java)

val GenPagesUserOrderClass = CreateVueComponent(GenPagesUserOrder::class.java)

val GenPagesUserWealthClass = CreateVueComponent(GenPagesUserWealth::class.java)

val GenComponentsMToolBarMToolBarClass = CreateVueComponent(GenComponentsMToolBarMToolBar::class.java)

val GenPagesUserShareClass = CreateVueComponent(GenPagesUserShare::class.java)

val GenPagesUserInviterClass = CreateVueComponent(GenPagesUserInviter::class.java)

val GenPagesProductListClass = CreateVueComponent(GenPagesProductList::class.java)

val GenPagesProductCaseListClass = CreateVueComponent(GenPagesProductCaseList::class.java)

val GenPagesProductDetailClass = CreateVueComponent(GenPagesProductDetail::class.java)

val GenPagesProductCaseDetailClass = CreateVueComponent(GenPagesProductCaseDetail::class.java)

val GenPagesProductPartnerClass = CreateVueComponent(GenPagesProductPartner::class.java)

val GenPagesServiceSearchClass = CreateVueComponent(GenPagesServiceSearch::class.java)

val GenPagesServiceDocketClass = CreateVueComponent(GenPagesServiceDocket::class.java)

val GenPagesServiceOrderIndexClass = CreateVueComponent(GenPagesServiceOrderIndex::class.java)

val GenPagesServiceOrderDetailClass = CreateVueComponent(GenPagesServiceOrderDetail::class.java)

val GenComponentsMActionsheetMActionsheetClass = CreateVueComponent(GenComponentsMActionsheetMActionsheet::class.java)

val GenPagesServiceChatComponentsChatMessageClass = CreateVueComponent(GenPagesServiceChatComponentsChatMessage::class.java)

val GenPagesServiceChatIndexClass = CreateVueComponent(GenPagesServiceChatIndex::class.java)

val GenPagesServiceChatRecordClass = CreateVueComponent(GenPagesServiceChatRecord::class.java)

val messagePrefix: String = "/api/message"

val getMessageListApi: (data: GetMessageListRequest) -> UTSPromise<Any> = MessageListApi()

val getMessageDetailApi: (data: GetMessageDetailRequest) -> UTSPromise<Any> = MessageDetailApi()

val GenPagesServiceMessageComponentsMessageCellClass = CreateVueComponent(GenPagesServiceMessageComponentsMessageCell::class.java)

val GenPagesServiceMessageIndexClass = CreateVueComponent(GenPagesServiceMessageIndex::class.java)

val GenPagesServiceMessageDetailClass = CreateVueComponent(GenPagesServiceMessageDetail::class.java)

val GenPagesServiceMemberIndexClass = CreateVueComponent(GenPagesServiceMemberIndex::class.java)

val GenPagesServiceMemberComponentsMemberCellClass = CreateVueComponent(GenPagesServiceMemberComponentsMemberCell::class.java)

val GenPagesServiceMemberRecordClass = CreateVueComponent(GenPagesServiceMemberRecord::class.java)

/**
 * Unlike the other pages, the web page is created with its own options constructor and factory.
 */
val GenPagesViewWebClass = CreateVueComponent(GenPagesViewWeb::class.java, ::GenPagesViewWebClassOptions, GenPagesViewWebFactory)

val GenPagesViewRichTextClass = CreateVueComponent(GenPagesViewRichText::class.java)

val GenPagesDialogIndexClass = CreateVueComponent(GenPagesDialogIndex::class.java)

val GenPagesDialogAgreementClass = CreateVueComponent(GenPagesDialogAgreement::class.java)

val GenPagesDialogContactClass = CreateVueComponent(GenPagesDialogContact::class.java)

val GenPagesDialogUpgradeClass = CreateVueComponent(GenPagesDialogUpgrade::class.java)

val GenPagesStatusPaymentSuccessClass = CreateVueComponent(GenPagesStatusPaymentSuccess::class.java)

val GenPagesStatusNetworkErrorClass = CreateVueComponent(GenPagesStatusNetworkError::class.java)

/**
 * The cast is unchecked: key and value types are not verified here, so a wrong entry only fails
 * where it is read.
 */
@Suppress("UNCHECKED_CAST")
val __uniTabBar: Map<String, Any> = tabBarConfig() as Map<String, Any>
