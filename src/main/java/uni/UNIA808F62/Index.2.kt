package uni.UNIA808F62

import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.uniApp
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Routes and app config must be registered before mounting, since mounting reads __uniRoutes and
 * __uniConfig; keep these three steps in this order.
 */
fun main(app: UniNativeApp) {
    definePageRoutes()
    defineAppConfig()
    // The key "app" must match the one set in createApp, or the cast to VueApp fails with an
    // exception.
    val appVm = createApp()["app"] as VueApp
    appVm.mount(app, GenUniApp())
}

fun definePageRoutes() {
    // Only this route passes true to UniPageMeta. Its path matches entryPagePath in
    // defineAppConfig without the leading slash, so renaming one means renaming the other.
    __uniRoutes.push(UniPageRoute(path = "pages/tab-bar/index", component = GenPagesTabBarIndexClass, meta = UniPageMeta(true), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/tab-bar/product", component = GenPagesTabBarProductClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/tab-bar/service", component = GenPagesTabBarServiceClass, meta = UniPageMeta(false), style = utsMapOf()))
    // A per-page style map overrides the matching key in globalStyle, so "#FFF" here replaces the
    // global "#F8F8F8" content background for this page.
    __uniRoutes.push(UniPageRoute(path = "pages/tab-bar/user", component = GenPagesTabBarUserClass, meta = UniPageMeta(false), style = utsMapOf("backgroundColorContent" to "#FFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/login", component = GenPagesUserLoginClass, meta = UniPageMeta(false), style = utsMapOf("backgroundColorContent" to "#FFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/password-login", component = GenPagesUserPasswordLoginClass, meta = UniPageMeta(false), style = utsMapOf("backgroundColorContent" to "#FFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/logoff", component = GenPagesUserLogoffClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/user/info", component = GenPagesUserInfoClass, meta = UniPageMeta(false), style = utsMapOf("backgroundColorContent" to "#FFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/set", component = GenPagesUserSetClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/user/set-password", component = GenPagesUserSetPasswordClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/user/order", component = GenPagesUserOrderClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/user/wealth", component = GenPagesUserWealthClass, meta = UniPageMeta(false), style = utsMapOf("backgroundColorContent" to "#FFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/user/share", component = GenPagesUserShareClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/user/inviter", component = GenPagesUserInviterClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/product/list", component = GenPagesProductListClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/product/case-list", component = GenPagesProductCaseListClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/product/detail", component = GenPagesProductDetailClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/product/case-detail", component = GenPagesProductCaseDetailClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/product/partner", component = GenPagesProductPartnerClass, meta = UniPageMeta(false), style = utsMapOf()))
    // animationDuration is in milliseconds, so this page fades in over 300 ms.
    __uniRoutes.push(UniPageRoute(path = "pages/service/search", component = GenPagesServiceSearchClass, meta = UniPageMeta(false), style = utsMapOf("backgroundColorContent" to "#FFF", "animationType" to "fade-in", "animationDuration" to 300)))
    __uniRoutes.push(UniPageRoute(path = "pages/service/docket", component = GenPagesServiceDocketClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/service/order/index", component = GenPagesServiceOrderIndexClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/service/order/detail", component = GenPagesServiceOrderDetailClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/service/chat/index", component = GenPagesServiceChatIndexClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/service/chat/record", component = GenPagesServiceChatRecordClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/service/message/index", component = GenPagesServiceMessageIndexClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/service/message/detail", component = GenPagesServiceMessageDetailClass, meta = UniPageMeta(false), style = utsMapOf("backgroundColorContent" to "#FFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/service/member/index", component = GenPagesServiceMemberIndexClass, meta = UniPageMeta(false), style = utsMapOf("backgroundColorContent" to "#FFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/service/member/record", component = GenPagesServiceMemberRecordClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/view/web", component = GenPagesViewWebClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/view/rich-text", component = GenPagesViewRichTextClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/dialog/index", component = GenPagesDialogIndexClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/dialog/agreement", component = GenPagesDialogAgreementClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/dialog/contact", component = GenPagesDialogContactClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/dialog/upgrade", component = GenPagesDialogUpgradeClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/status/payment-success", component = GenPagesStatusPaymentSuccessClass, meta = UniPageMeta(false), style = utsMapOf("backgroundColorContent" to "#FFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/status/network-error", component = GenPagesStatusNetworkErrorClass, meta = UniPageMeta(false), style = utsMapOf()))
}

fun defineAppConfig() {
    // This is the only config path with a leading slash, while the route paths above have none.
    __uniConfig.entryPagePath = "/pages/tab-bar/index"
    __uniConfig.globalStyle = utsMapOf("navigationStyle" to "custom", "navigationBarTextStyle" to "black", "navigationBarTitleText" to "示例应用", "navigationBarBackgroundColor" to "#FFF", "backgroundColor" to "#F8F8F8", "backgroundColorContent" to "#F8F8F8")
    // Every call returns whatever __uniTabBar holds at that moment.
    __uniConfig.getTabBarConfig = fun(): Map<String, Any>? {
        return __uniTabBar
    }
    // tabBar is set once, from the getter's result at this point, so a later change to __uniTabBar
    // is seen through getTabBarConfig but not through tabBar.
    __uniConfig.tabBar = __uniConfig.getTabBarConfig()
    __uniConfig.conditionUrl = ""
    __uniConfig.uniIdRouter = utsMapOf()
    // ready is set last so that it only turns true after every other field above has been
    // assigned.
    __uniConfig.ready = true
}

fun createApp(): UTSJSONObject {
    // The app is built from GenAppClass and returned under the key "app", which main looks up.
    var app: VueApp = createSSRApp(GenAppClass)
    return UTSJSONObject(Map<String, Any>(utsArrayOf(
        utsArrayOf(
            "app",
            app
        )
    )))
}

fun getApp(): GenUniApp {
    // This cast throws unless uniApp holds a GenUniApp, so it is only usable after main has
    // mounted the app.
    return uniApp as GenUniApp
}
