/*
 * Wires the app's lifecycle hooks and holds its app-wide style sheet. On launch it installs
 * permission tips from `permissions` and registers a listener. On the "huawei" brand, that
 * listener's fail callback narrows the tips to permissions not reported as "denied". The last-page
 * back handler shares `firstBackTime` as state: zero means no pending press, and a timestamp opens
 * a 2000 ms window. On exit the tips listener is unregistered, pairing with the registration made
 * at launch.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.uniRegisterRequestPermissionTips.RequestPermissionTipsListener
import uts.sdk.modules.uniRegisterRequestPermissionTips.registerRequestPermissionTipsListener
import uts.sdk.modules.uniRegisterRequestPermissionTips.setRequestPermissionTips
import uts.sdk.modules.uniRegisterRequestPermissionTips.unregisterRequestPermissionTipsListener

open class GenApp : BaseApp {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLaunch(fun(options: OnLaunchOptions) {
            console.log("App Launch", options)
            setRequestPermissionTips(permissions);
            // The fail callback gets a result object keyed by permission name; on any other brand
            // the tips installed at launch stay unchanged.
            registerRequestPermissionTipsListener(RequestPermissionTipsListener(fail = fun(res: UTSJSONObject) {
                if(brand == "huawei") {
                    // Keep tips only for permissions that were not denied
                    val permissions_final = UTSJSONObject()
                    var toastFailed: Boolean = false;
                    // Iterates the keys of the full `permissions` object, so a permission absent
                    // from `res` does not read as "denied" and keeps its tip.
                    for(permission in resolveUTSKeyIterator(permissions)){
                        if (res.get(permission) != "denied"){
                            permissions_final.set(permission,permissions.get(permission))
                        }else{
                            toastFailed=true
                        }
                    }
                    // Replaces the tips set at launch; if every permission was denied, an empty
                    // object is installed.
                    setRequestPermissionTips(permissions_final)
                    if(toastFailed){
                        toast("权限已经被拒绝，请前往设置中开启")
                    }
                }})
            )
        }, __ins);
        onAppShow(fun(options: OnShowOptions) {
            console.log("App Show", options)
        }, __ins);
        // A second back press within 2 seconds exits the app
        onLastPageBackPress(fun() {
            // Zero marks the idle state. Example: a press at t=0 stores the time and arms a reset
            // at 2000 ms; a press at 1500 ms takes the next branch and exits.
            if (numberEquals(firstBackTime, 0)) {
                toast("再按一次退出应用")
                firstBackTime = Date.now();
                // Clearing the timestamp after 2000 ms returns to idle, so a later press only
                // shows the hint again.
                setTimeout(fun(){
                    firstBackTime = 0;
                }, 2000);
            } else if (Date.now() - firstBackTime < 2000) {
                firstBackTime = Date.now();
                exit(null);
            }
        }, __ins);
        onExit(fun() {
            unregisterRequestPermissionTipsListener(null);
        }, __ins);
    }
    companion object {
        /**
         * Built once on first access; styles0 builds a fresh map on every read, so lazy avoids
         * normalizing repeatedly.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class keys map to property maps wrapped with padStyleMapOf; the "@FONT-FACE"
                // entry holds font declarations indexed by "0" and is not wrapped.
                return utsMapOf(
                    "container" to padStyleMapOf(utsMapOf("flex" to 1)),
                    "swiper" to padStyleMapOf(utsMapOf("flex" to 1)),
                    "swiper-item" to padStyleMapOf(utsMapOf("flex" to 1)),
                    "actived" to padStyleMapOf(utsMapOf("opacity" to 0.68)),
                    "actived--gray" to padStyleMapOf(utsMapOf("backgroundColor" to "#f0f0f0")),
                    "actived--white" to padStyleMapOf(utsMapOf("backgroundColor" to "#fcfcfc")),
                    "@FONT-FACE" to utsMapOf("0" to utsMapOf("fontFamily" to "AlimamaShuHeiTi-Bold", "src" to "url(\"/static/fonts/AlimamaShuHeiTi-Bold.ttf\")"))
                )
            }
    }
}
