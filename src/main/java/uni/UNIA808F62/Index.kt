/*
 * Sends HTTP requests and file uploads to the configured base URL with version and login token
 * headers, compares dotted version strings, checks for a newer release and starts the app. request
 * and file build the same headers from the shared deviceState and userState, then leave settling
 * their promise to handler objects; post and upload are thin wrappers over them. checkVersion
 * passes the server's version and the installed one to compareVersion, then opens the upgrade
 * dialog or shows a toast based on the result. main must register routes and app config before it
 * mounts the Vue app made by createApp, and getApp reads the global app instance back later.
 */
package uni.UNIA808F62

import com.google.gson.reflect.TypeToken
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.uniApp
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.split
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess

/*
 * Request and upload helpers, the version comparison and the version check.
 * Declared in other files of this package and used here:
 *
 * val default: ConfigOptions
 * val deviceState: DeviceState
 * val userState: UserState
 * val isLogin: () -> Boolean
 * val checkVersionApi: () -> UTSPromise<Any>
 * fun dialog(options: DialogOptions)
 * fun toast(s: String, options: ToastOptions? = null)
 */

fun request (options: RequestOptions<ResponseData>): UTSPromise<Any> {
    // The executor runs as soon as the promise is built and never calls resolve or reject itself;
    // the promise settles only through the success and fail handlers given to the network call
    // below.
    return UTSPromise<Any>(fun(resolve: (data: Any?) -> Unit, reject: (err: Any?) -> Unit){
        // The path is appended to the base URL as is, with no separator inserted, so callers pass
        // a path that already fits, for example a leading slash.
        val url = default.APP_BASE_URL + options.url;
        val token = userState.token;
        val versionName = deviceState.appVersion;
        val header = UTSJSONObject();
        // The version header is sent only when an app version is known.
        if (versionName != "") {
            header.set("version", versionName);
        }
        // The token is read above in every case but is sent only while isLogin() reports true, so
        // requests from a logged-out user carry no token header.
        if (isLogin()) {
            header.set("token", token);
        }
        // The payload is serialized to a JSON string before sending, so the network layer receives
        // text whatever type data was.
        val data = JSON.stringify(options.data);
        // Only url, data, method and timeout are taken from the caller's options; any success,
        // fail or header it set is replaced by the values built here.
        val method = options.method ?: "POST";
        val timeout = options.timeout ?: 6000;
        // Code 1 resolves with the payload; other codes, 401 and transport failures toast and reject.
        val success = RequestSuccessHandler(resolve, reject);
        val fail = RequestFailHandler(reject);
        val requestOptions = RequestOptions<ResponseData>(
            url = url,
            header = header,
            data = data,
            method = method,
            timeout = timeout,
            success = success,
            fail = fail
        );
        // the listener needs the response type to parse the result
        val type: Type = object : TypeToken<ResponseData>() {}.type;
        // The anonymous TypeToken subclass keeps the ResponseData type argument at runtime despite
        // erasure; the Type and the raw class name both go to the listener alongside the options.
        val className = object : TypeToken<ResponseData>() {}.rawType.name;
        // The request starts on the shared NetworkManager instance, and its outcome reaches the
        // promise only through the handlers placed in requestOptions.
        NetworkManager.getInstance().request(requestOptions, RequestNetworkListener<ResponseData>(requestOptions, type, className));
    });
}

/**
 * Forces POST and leaves timeout unset, so request falls back to 6000; an empty url sends to the
 * base URL itself.
 */
fun post(url: String = "", data: Any? = null): UTSPromise<Any> {
    return request(RequestOptions(
        url = url,
        data = data,
        method = "POST",
    ));
}

/**
 * Same header rules as request, but only url, name, filePath and timeout are read from options;
 * any header or callbacks already in them are replaced.
 */
fun file(options: UploadFileOptions): UTSPromise<Any> {
    return UTSPromise<Any>(fun(resolve: (data: Any?) -> Unit, reject: (err: Any?) -> Unit){
        val url = default.APP_BASE_URL + options.url;
        val token = userState.token;
        val versionName = deviceState.appVersion;
        val header = UTSJSONObject();
        if (versionName != "") {
            header.set("version", versionName);
        }
        if (isLogin()) {
            header.set("token", token);
        }
        val name = options.name;
        val filePath = options.filePath;
        val timeout = options.timeout ?: 6000;
        // Same rule as request, on the parsed body.
        val success = UploadSuccessHandler(resolve, reject);
        val fail = UploadFileFailHandler(reject);
        // The upload goes through the uni extension uploadFile API, not NetworkManager, so it does
        // not pass through RequestNetworkListener.
        uploadFile(UploadFileOptions(
            url = url,
            filePath = filePath,
            name = name,
            header = header,
            timeout = timeout,
            success = success,
            fail = fail,
        ));
    });
}

/**
 * Uploads one local file under the form field name file; keys of data other than file are ignored.
 */
fun upload(url: String = "", data: UTSJSONObject): UTSPromise<Any> {
    // A missing or non-string file entry makes this cast throw before any upload starts.
    val filePath = data.get("file") as String
    return file(UploadFileOptions(
        url = url,
        filePath = filePath,
        name = "file",
    ));
}

/**
 * Returns 1 when v1 is newer, -1 when v2 is newer, 0 when equal. For example, "1.2.10" against
 * "1.2.9" matches on 1 and 2, then 10 > 9 gives 1, a case that plain string comparison would get
 * wrong.
 */
fun compareVersion(v1: String, v2: String): Number {
    val v1Array = v1.split(".");
    val v2Array = v2.split(".");
    // A segment missing from the shorter version counts as 0, so "1.2" and "1.2.0" compare equal.
    val length = Math.max(v1Array.length, v2Array.length);
    // loop compare from the corresponding digits one by one
    var i: Number = 0;
    while (i < length) {
        val v1Number: Number = if (i < v1Array.length) { parseInt(v1Array[i]) } else { 0 };
        val v2Number: Number = if (i < v2Array.length) { parseInt(v2Array[i]) } else { 0 };
        if (v1Number > v2Number) {
            return 1;
        } else if (v1Number < v2Number) {
            return -1;
        }
        i++;
    }
    // after looping the same, it means that the two are the same
    return 0;
}

fun checkVersion (isToast: Boolean = false) {
    checkVersionApi().then(fun(res: Any){
        // The untyped response is turned into a CheckVersionResponse by serializing and reparsing
        // it; the !! throws if parsing yields null.
        var checkVersionResponse: CheckVersionResponse = JSON.parse<CheckVersionResponse>(JSON.stringify(res))!!;
        val currentVersion = deviceState.appVersion;
        val availableVersion = checkVersionResponse.version;
        // The server version goes first, so 1 means a newer release exists and -1 means the
        // installed build is ahead.
        val result = compareVersion(availableVersion, currentVersion);
        if (numberEquals(result, 1)) {
            // The upgrade dialog opens whenever a newer version exists, whatever isToast says; it
            // receives the new version and the full response.
            val dialogOptions = DialogOptions(name = "upgrade", params = CheckVersionInfo(availableVersion, checkVersionResponse));
            dialog(dialogOptions);
        } else if (numberEquals(result, -1)) {
            // isToast only decides whether the equal and ahead cases give feedback; a silent check
            // shows nothing unless an upgrade exists. A rejected checkVersionApi promise is not
            // handled here.
            if (isToast) {
                toast("当前版本高于线上版本");
            }
        } else {
            if (isToast) {
                toast("当前已是最新版本");
            }
        }
    });
}

/**
 * Routes and config are filled in before the app is created and mounted, so they are in place when
 * mounting begins.
 */
fun main(app: UniNativeApp) {
    definePageRoutes()
    defineAppConfig()
    // createApp wraps the VueApp in a JSON object under the key app, so it is read back here and
    // cast.
    val appVm = createApp()["app"] as VueApp
    appVm.mount(app, GenUniApp())
}

/**
 * Appends every page to the global route list in declaration order; calling this again would push
 * each route a second time.
 */
fun definePageRoutes() {
    // Only this route passes true to UniPageMeta, and its path is also the entryPagePath set in
    // defineAppConfig.
    __uniRoutes.push(UniPageRoute(path = "pages/tab-bar/index", component = GenPagesTabBarIndexClass, meta = UniPageMeta(true), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/tab-bar/product", component = GenPagesTabBarProductClass, meta = UniPageMeta(false), style = utsMapOf()))
    __uniRoutes.push(UniPageRoute(path = "pages/tab-bar/service", component = GenPagesTabBarServiceClass, meta = UniPageMeta(false), style = utsMapOf()))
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
    // The search page is the only route given its own open animation: fade-in over 300.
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

/**
 * Fills the global config that the runtime reads, with the tab bar page as the entry and a custom
 * navigation style for all pages.
 */
fun defineAppConfig() {
    __uniConfig.entryPagePath = "/pages/tab-bar/index"
    __uniConfig.globalStyle = utsMapOf("navigationStyle" to "custom", "navigationBarTextStyle" to "black", "navigationBarTitleText" to "示例应用", "navigationBarBackgroundColor" to "#FFF", "backgroundColor" to "#F8F8F8", "backgroundColorContent" to "#F8F8F8")
    __uniConfig.getTabBarConfig = fun(): Map<String, Any>? {
        return __uniTabBar
    }
    // The tab bar is taken once from the getter here, so a later change to what __uniTabBar refers
    // to is seen through getTabBarConfig but not through tabBar.
    __uniConfig.tabBar = __uniConfig.getTabBarConfig()
    __uniConfig.conditionUrl = ""
    __uniConfig.uniIdRouter = utsMapOf()
    // ready is set last, after every other field has been assigned.
    __uniConfig.ready = true
}

/**
 * Builds the root app from GenAppClass and returns it in a map with the single key app, the key
 * main reads.
 */
fun createApp(): UTSJSONObject {
    var app: VueApp = createSSRApp(GenAppClass)
    return UTSJSONObject(Map<String, Any>(utsArrayOf(
        utsArrayOf(
            "app",
            app
        )
    )))
}

/**
 * The cast throws if the global uniApp holds anything other than a GenUniApp.
 */
fun getApp(): GenUniApp {
    return uniApp as GenUniApp
}
