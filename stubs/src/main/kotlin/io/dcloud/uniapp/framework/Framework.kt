// Stand-in for the uni-app x runtime (io.dcloud.uniapp.framework): pages, the app object, page and
// app lifecycle hooks, routes and app config.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions

open class Page(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins) {
    fun `$setPageStyle`(style: UTSJSONObject) {
        (`$`.page as? UniPage)?.style?.putAll(style.__keys().associateWith { style[it] })
    }
}

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

open class UniAppImpl

var uniApp: Any? = null

fun getAppVm(): Any? = Router.appInstance?.proxy

fun getCurrentPages(): UTSArray<Page> = UTSArray(Router.stack.mapNotNull { it.instance?.proxy as? Page })

typealias OnLoadOptions = Map<String, String?>

class OnBackPressOptions(val from: String = "backbutton")

class UniSwitchChangeDetail(val value: Boolean)

class UniSwitchChangeEvent(val detail: UniSwitchChangeDetail) : UniEvent("change")

const val CSS_VAR_STATUS_BAR_HEIGHT: String = "var(--status-bar-height)"

fun getCSS_VAR_STATUS_BAR_HEIGHT(): Any = CSS_VAR_STATUS_BAR_HEIGHT

private fun pageHook(name: String, fn: Function<*>) {
    (getCurrentInstance()!!.page as UniPage).hooks.getOrPut(name) { ArrayList() }.add(fn)
}

fun onLoad(hook: (OnLoadOptions) -> Unit) = pageHook("load", hook)
fun onPageShow(hook: () -> Unit) = pageHook("show", hook)
fun onPageHide(hook: () -> Unit) = pageHook("hide", hook)
fun onUnload(hook: () -> Unit) = pageHook("unload", hook)
fun onReady(hook: () -> Unit) = pageHook("ready", hook)
fun onBackPress(hook: (OnBackPressOptions) -> Boolean?) = pageHook("backPress", hook)

private fun appHook(name: String, fn: Function<*>, ins: ComponentInternalInstance) {
    Router.appHooks.getOrPut(name) { ArrayList() }.add(fn)
}

fun onLaunch(hook: (OnLaunchOptions) -> Unit, __ins: ComponentInternalInstance) = appHook("launch", hook, __ins)
fun onAppShow(hook: (OnShowOptions) -> Unit, __ins: ComponentInternalInstance) = appHook("show", hook, __ins)
fun onLastPageBackPress(hook: () -> Unit, __ins: ComponentInternalInstance) = appHook("lastPageBackPress", hook, __ins)
fun onExit(hook: () -> Unit, __ins: ComponentInternalInstance) = appHook("exit", hook, __ins)

class UniPageMeta(val isQuit: Boolean)

class UniPageRoute(val path: String, val component: CreateVueComponent, val meta: UniPageMeta, val style: Map<String, Any?>)

val __uniRoutes: UTSArray<UniPageRoute> = UTSArray()

class UniConfig {
    var entryPagePath: String = ""
    var globalStyle: Map<String, Any?> = Map()
    var getTabBarConfig: () -> Map<String, Any>? = { null }
    var tabBar: Map<String, Any>? = null
    var conditionUrl: String = ""
    var uniIdRouter: Map<String, Any?> = Map()
    var ready: Boolean = false
}

val __uniConfig = UniConfig()
