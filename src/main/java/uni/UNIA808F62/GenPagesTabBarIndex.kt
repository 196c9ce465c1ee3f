/*
 * The home tab page of the app, built as a Page whose companion holds the setup function, the
 * styles and the component options. Setup creates reactive refs for the category, banner, product,
 * case and notice lists, fills them at once from the cached "home" entry when one exists, and
 * passes the same refs to the data loader and the renderer. On load, init may wait for an
 * agreement dialog and then checks the network type. With no connection it registers a status
 * listener that repeats the check. Once a connection is seen, it removes that listener and starts
 * getAllData, getProductClass and checkCode.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.getNetworkType as uni_getNetworkType
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.offNetworkStatusChange as uni_offNetworkStatusChange
import io.dcloud.uniapp.extapi.onNetworkStatusChange as uni_onNetworkStatusChange
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeSuccess

/**
 * Each instance is a Page bound to one component instance and optional renderer name; all
 * behaviour lives in the companion object.
 */
open class GenPagesTabBarIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        /**
         * tabbar首页
         */
        var setup: (GenPagesTabBarIndex) -> Any? = fun(__props: GenPagesTabBarIndex): Any? {
            // The non-null assertion throws if setup runs outside an active component instance, so
            // setup must only be called by the framework during mounting.
            var __ins = getCurrentInstance()!!
            var __renderCache = __ins.renderCache
            var _ctx = __ins.proxy as GenPagesTabBarIndex
            // The same text is also passed as the search placeholder, so both stay in step.
            var handleRouterToSearch = SearchRouteAction("搜索服务、介绍、知识")
            // Both heights match the 54 used by the navbar-title and navbar-search styles, and 54
            // + 54 gives the 108 navbar height below, so changing one means changing the styles
            // too.
            var navBarHeight: Number = 54
            var searchBarHeight: Number = 54
            // Equals the fixed 100 width of the navbar-title-left style.
            var backWidth: Number = 100
            // These element refs start null and are handed to both ScrollHandler and
            // HomePageRender, so the scroll handler works on the same elements that the render
            // binds.
            var navbarRef = ref<UniElement?>(null)
            var placeholderRef = ref<UniElement?>(null)
            var loginBtnRef = ref<UniElement?>(null)
            var searchbarRef = ref<UniElement?>(null)
            var handleScroll = ScrollHandler(navBarHeight, searchBarHeight, navbarRef, loginBtnRef, searchbarRef, backWidth)
            // 首页缓存数据
            var cacheHomeData = getCache("home")
            // 是否显示骨架屏
            var skeletonShow: Ref<Boolean> = ref(cacheHomeData == null)
            // Starts false and is passed only to GetHomeDataAction; nothing else in this file
            // reads or sets it.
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
            // The loader gets the same refs that init fills from the cache, so fresh results
            // replace the cached lists in place and skeletonShow can be switched by the loader.
            var getAllData = GetHomeDataAction(isNetworkReady, category, banner, product, case_uts, notice, skeletonShow)
            var handleRouterToView = RouterToViewHandler
            var handleLinkTo = LinkToHandler
            var isLoading = ref(false)
            var checkCode = CheckCode
            // Starts as a no-op so that onNetworkChange can refer to it before its real body
            // exists; the lambda reads the variable when it is called, so it always runs the body
            // assigned just below.
            var checkNetworkStatus: () -> Unit = fun() {}
            // One listener, removed once the network is back, so later changes reload nothing.
            val onNetworkChange: (String) -> Unit = { _ -> checkNetworkStatus() }
            // Each call asks for the current network type once; the success callback chooses
            // between waiting and loading, and no fail callback is given.
            checkNetworkStatus = fun() {
                uni_getNetworkType(GetNetworkTypeOptions(success = fun(res) {
                    // The string "none" means there is no connection, so nothing is fetched and
                    // the same listener is registered to run this check again on the next status
                    // change.
                    if (res.networkType == "none") {
                        // 网络恢复后重新检查
                        uni_onNetworkStatusChange(onNetworkChange)
                    } else {
                        // The listener is removed before loading, so later network changes do not
                        // trigger a second full reload.
                        uni_offNetworkStatusChange(onNetworkChange)
                        // The three calls are started one after another and are not awaited here,
                        // so their order of completion is not fixed.
                        getAllData()
                        getProductClass()
                        checkCode()
                    }
                }))
            }
            // Wraps the start-up steps in a promise: cached data first, then the optional
            // agreement wait, then the first network check.
            var init = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // When a cache exists, skeletonShow already started false, so cached lists
                    // show at once with no skeleton.
                    if (cacheHomeData != null) {
                        // Round-tripping through stringify and parse turns the untyped cached
                        // value into a CacheHomeData; if parsing gives null, every list keeps its
                        // empty array.
                        val data = JSON.parse<CacheHomeData>(JSON.stringify(cacheHomeData))
                        if (data != null) {
                            category.value = data.category
                            banner.value = data.banner
                            product.value = data.product
                            case_uts.value = data.case
                            notice.value = data.notice
                        }
                    }
                    // With no "allow" entry the network check waits until the dialog promise
                    // resolves; if it never resolves, no data is loaded in this session.
                    if (getCache("allow") == null) {
                        await(UTSPromise(AgreementDialogHandler))
                    }
                    // 立即检查网络
                    checkNetworkStatus()
                })
            }
            // The promise returned by init is not awaited or handled by onLoad's callback here.
            onLoad({ _ ->
                init()
            })
            // The search placeholder is the same literal given to SearchRouteAction above; the
            // refs are passed unwrapped so the render reacts to later changes.
            return HomePageRender(handleScroll, placeholderRef, navbarRef, loginBtnRef, searchbarRef, "搜索服务、介绍、知识", handleRouterToSearch, skeletonShow, banner, category, notice, product, case_uts, handleLinkTo, handleRouterToView)
        }

        // Computed once on first use: this page's styles are normalized together with the app-wide
        // GenApp styles passed as the second list.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                GenPagesTabBarIndex.styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        // Builds a new map on every read; styles reads it only once because of the lazy delegate.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The navbar and its placeholder share height 108 (54 title row plus 54 search
                // row) with a status-bar top padding under content-box, so the placeholder
                // reserves exactly the space the fixed navbar covers.
                return utsMapOf(
                    "navbar-title-right" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")),
                    "navbar-title-left" to padStyleMapOf(utsMapOf("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "width" to 100)),
                    "notice__row--last" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "flex-end")),
                    "service-content" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 15, "paddingLeft" to 10, "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7, "backgroundColor" to "#ffffff", "overflow" to "hidden")),
                    "service-head" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "height" to 60, "position" to "relative", "borderTopLeftRadius" to 7, "borderTopRightRadius" to 7, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "backgroundColor" to "#ffffff", "overflow" to "hidden")),
                    "grid" to padStyleMapOf(utsMapOf("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 15, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 7, "borderTopRightRadius" to 7, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7, "boxShadow" to "0 4px 4px 0 rgba(216, 216, 216, 0.2)")),
                    "navbar-title" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "height" to 54, "marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10)),
                    "grid-item" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "flex" to 1, "height" to 100)),
                    "navbar-search" to padStyleMapOf(utsMapOf("justifyContent" to "center", "position" to "absolute", "bottom" to 0, "left" to 0, "right" to 0, "height" to 54, "marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10)),
                    "service-item" to padStyleMapOf(utsMapOf("alignItems" to "center", "justifyContent" to "center", "width" to "32%")),
                    "service-item__name" to padStyleMapOf(utsMapOf("whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "marginTop" to 8, "fontSize" to 14, "color" to "#333333")),
                    "grid-item__name" to padStyleMapOf(utsMapOf("whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "marginTop" to 5, "fontSize" to 14, "color" to "#333333")),
                    "navbar-title-right__name" to padStyleMapOf(utsMapOf("whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "fontSize" to 12, "color" to "#2a2a2a", "maxWidth" to 50)),
                    "navbar" to padStyleMapOf(utsMapOf("position" to "fixed", "top" to 0, "right" to 0, "left" to 0, "backgroundColor" to "#ffffff", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0)", "height" to 108, "paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT, "boxSizing" to "content-box", "width" to "100%")),
                    "navbar__placeholder" to padStyleMapOf(utsMapOf("height" to 108, "paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT, "boxSizing" to "content-box", "width" to "100%")),
                    "navbar-title-left__logo" to padStyleMapOf(utsMapOf("width" to 22, "height" to 22)),
                    "navbar-title-left__name" to padStyleMapOf(utsMapOf("fontFamily" to "AlimamaShuHeiTi-Bold", "marginLeft" to 1.5, "fontSize" to 15, "letterSpacing" to 0.5, "color" to "#0072c5")),
                    "navbar-title-right__tip" to padStyleMapOf(utsMapOf("fontSize" to 12, "color" to "#2a2a2a")),
                    "grid-item__icon" to padStyleMapOf(utsMapOf("width" to 44, "height" to 44, "borderTopLeftRadius" to 44, "borderTopRightRadius" to 44, "borderBottomRightRadius" to 44, "borderBottomLeftRadius" to 44)),
                    "banner" to padStyleMapOf(utsMapOf("height" to 120, "marginTop" to 15, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "boxShadow" to "0 4px 4px 0 rgba(216, 216, 216, 0.2)")),
                    "banner-item" to padStyleMapOf(utsMapOf("position" to "relative")),
                    "banner-item__image" to padStyleMapOf(utsMapOf("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)),
                    "banner-item__button" to padStyleMapOf(utsMapOf("position" to "absolute", "right" to 10, "bottom" to 10, "height" to 20, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "lineHeight" to "20px", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "rgba(0,0,0,0.6)", "fontSize" to 12, "color" to "#ffffff")),
                    "service" to padStyleMapOf(utsMapOf("marginTop" to 15, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "boxShadow" to "0 4px 4px 0 rgba(216, 216, 216, 0.2)")),
                    "service__title" to padStyleMapOf(utsMapOf("paddingLeft" to 10, "fontSize" to 15, "fontWeight" to "bold", "color" to "#6a758d")),
                    "service-content--column" to padStyleMapOf(utsMapOf("borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7, "backgroundColor" to "#ffffff", "overflow" to "hidden")),
                    "service-item__image" to padStyleMapOf(utsMapOf("width" to "100%", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)),
                    "notice" to padStyleMapOf(utsMapOf("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)),
                    "notice__row" to padStyleMapOf(utsMapOf("marginBottom" to 8)),
                    "notice__row-text" to padStyleMapOf(utsMapOf("textAlign" to "left", "fontSize" to 15, "color" to "#7f7f7f")),
                    "notice__row-text--light" to padStyleMapOf(utsMapOf("fontWeight" to "bold", "color" to "#3172f6"))
                )
            }
        // The page declares no props, emits, injections or child components; inheritAttrs stays
        // true, so attributes given to the page pass through to its root.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
