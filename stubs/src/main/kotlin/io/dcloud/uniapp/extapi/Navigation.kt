// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): navigation, dialog pages, the
// global event bus, exit, and the system toast / loading / modal, which the host's screen shows.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.invokeHandler
import stubs.host.Loop
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

fun navigateTo(options: NavigateToOptions) { Loop.post { Router.navigateTo(options.url) } }
fun navigateBack(options: NavigateBackOptions? = null) { Loop.post { Router.navigateBack(options?.delta?.toInt() ?: 1) } }
fun reLaunch(options: ReLaunchOptions) { Loop.post { Router.reLaunch(options.url) } }
fun switchTab(options: SwitchTabOptions) { Loop.post { Router.switchTab(options.url) } }
fun openDialogPage(options: OpenDialogPageOptions) { Loop.post { Router.openDialog(options.url) } }
fun closeDialogPage(options: CloseDialogPageOptions? = null) { Loop.post { Router.closeDialog(options?.dialogPage) } }

/** The device closes the app. */
fun exit(options: Any? = null) {
    println("[device] exit: the app closes")
    Router.exit()
}

private val bus = HashMap<String, MutableList<Function<*>>>()

fun `$on`(event: String, callback: Function<*>) { bus.getOrPut(event) { ArrayList() }.add(callback) }
fun `$off`(event: String, callback: Function<*>? = null) { if (callback == null) bus.remove(event) else bus[event]?.remove(callback) }
fun `$emit`(event: String, vararg args: Any?) { bus[event].orEmpty().toList().forEach { invokeHandler(it, *args) } }

/** What the system shows over the pages: a toast, a loading indicator, a modal. */
object Prompt {
    var toast: String? = null
    val toasts = ArrayList<String>()
    var loading: String? = null
    var modal: UniElement? = null

    internal fun element(tag: String, text: String? = null, onClick: (() -> Unit)? = null, vararg children: UniElement) = UniElement(tag).also { el ->
        el.text = text
        if (onClick != null) el.listeners["onClick"] = onClick
        el.children = children.toList()
        children.forEach { it.parent = el }
    }
}

/** A toast takes the place of the loading indicator, as the two share one native view. */
fun showToast(options: ShowToastOptions) {
    Prompt.loading = null
    Prompt.toast = options.title
    Prompt.toasts.add(options.title)
    val duration = options.duration?.toLong() ?: 1500L
    val shown = Prompt.toasts.size // a later toast, even with the same text, outlives this one's timer
    Loop.setTimer(duration) {
        if (Prompt.toasts.size == shown) Prompt.toast = null
        invokeHandler(options.complete, null)
    }
}

fun showLoading(options: ShowLoadingOptions) {
    Prompt.loading = options.title
}

fun hideLoading() {
    Prompt.loading = null
}

fun showModal(options: ShowModalOptions) {
    fun close(confirm: Boolean) {
        Prompt.modal = null
        invokeHandler(options.success, ShowModalResult(confirm, !confirm))
    }
    val buttons = listOfNotNull(
        if (options.showCancel != false) Prompt.element("text", options.cancelText ?: "取消", { close(false) }) else null,
        Prompt.element("text", options.confirmText ?: "确定", { close(true) }),
    )
    Prompt.modal = Prompt.element("view", null, null,
        Prompt.element("text", options.title ?: ""),
        Prompt.element("text", options.content ?: ""),
        Prompt.element("view", null, null, *buttons.toTypedArray()),
    )
}
