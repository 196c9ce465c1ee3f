package uni.UNIA808F62

import io.dcloud.uniapp.extapi.getNetworkType as uni_getNetworkType
import io.dcloud.uniapp.extapi.offNetworkStatusChange as uni_offNetworkStatusChange
import io.dcloud.uniapp.extapi.onNetworkStatusChange as uni_onNetworkStatusChange
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.GetNetworkTypeOptions

/**
 * Setup for the tab bar index page: builds the reactive state and returns the render function.
 */
object GenPagesTabBarIndexCompanionSetup1: (GenPagesTabBarIndex) -> Any {
    override fun invoke(__props: GenPagesTabBarIndex): Any {
        var __ins = getCurrentInstance()!!
        var __renderCache = __ins.renderCache
        var _ctx = __ins.proxy as GenPagesTabBarIndex
        // The same text is also passed as the search placeholder, so both stay in step.
        var back = SearchRouteAction("搜索服务、介绍、知识")
        var topBarHeight: Number = 54
        var tabBarHeight: Number = 54
        var offsetTop: Number = 100
        var topBarRef = ref<UniElement?>(null)
        var searchRef = ref<UniElement?>(null)
        var middleRef = ref<UniElement?>(null)
        var footerRef = ref<UniElement?>(null)
        var handleScroll = ScrollHandler(topBarHeight, tabBarHeight, topBarRef, middleRef, footerRef, offsetTop)
        // 首页缓存数据
        var cacheHomeData = getCache("home")
        // 是否显示骨架屏
        var skeletonShow: Ref<Boolean> = ref(cacheHomeData == null)
        var isNetworkReady: Ref<Boolean> = ref(false)
        // 分类数据
        var category: Ref<UTSArray<CategoryItem>> = ref(UTSArray())
        // 轮播图数据
        var banner: Ref<UTSArray<LinkItem>> = ref(UTSArray())
        // 服务数据
        var product: Ref<UTSArray<LinkItem>> = ref(UTSArray())
        // 服务案例数据
        var case_uts: Ref<UTSArray<CaseItem>> = ref(UTSArray())
        // 通知数据
        var notice: Ref<UTSArray<NoticeItem>> = ref(UTSArray())
        // Gets the refs, including skeletonShow, so it can fill and reveal them itself.
        var getAllData = GetHomeDataAction(isNetworkReady, category, banner, product, case_uts, notice, skeletonShow)
        var handleRouterToView = RouterToViewHandler
        var handleLinkTo = LinkToHandler
        var isLoading = ref(false)
        var checkCode = CheckCode
        // Declared first with a no-op so the lambda below can call itself from the status
        // listener.
        var checkNetworkStatus: () -> Unit = fun() {}
        // One listener, removed once the network is back, so later changes reload nothing.
        val onNetworkChange: (String) -> Unit = { _ -> checkNetworkStatus() }
        checkNetworkStatus = fun() {
            uni_getNetworkType(GetNetworkTypeOptions(success = fun(res) {
                if (res.networkType == "none") {
                    // 网络恢复后重新检查
                    uni_onNetworkStatusChange(onNetworkChange)
                } else {
                    uni_offNetworkStatusChange(onNetworkChange)
                    getAllData()
                    getProductClass()
                    checkCode()
                }
            }))
        }
        var init = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                if (cacheHomeData != null) {
                    // Round trip through JSON turns the untyped cache into CacheHomeData; if
                    // parsing gives null, the lists stay empty.
                    val data = JSON.parse<CacheHomeData>(JSON.stringify(cacheHomeData))
                    if (data != null) {
                        category.value = data.category
                        banner.value = data.banner
                        product.value = data.product
                        case_uts.value = data.case
                        notice.value = data.notice
                    }
                }
                if (getCache("allow") == null) {
                    await(UTSPromise(AgreementDialogHandler))
                }
                // 立即检查网络
                checkNetworkStatus()
            })
        }
        // Cached data is applied before the network check, so content appears before fresh data
        // arrives.
        onLoad({ _ ->
            init()
        })
        return SetupContent(handleScroll, searchRef, topBarRef, middleRef, footerRef, "搜索服务、介绍、知识", back, skeletonShow, banner, category, notice, product, case_uts, handleLinkTo, handleRouterToView)
    }
}
