// Stand-in for the uni-app x runtime (io.dcloud.uniapp.framework): the page stack. Tab pages stay
// alive; dialog pages open over the current page; the back key goes to the top page's hooks, then
// closes it, and on the last page to the app's onLastPageBackPress.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Flush
import io.dcloud.uniapp.vue.Renderer
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.Map
import stubs.host.Loop

class UniPage internal constructor(val route: UniPageRoute, val query: Map<String, String?>, val dialogOf: UniPage?) {
    var instance: ComponentInternalInstance? = null
    val hooks = HashMap<String, MutableList<Function<*>>>()
    val dialogs = ArrayList<UniPage>()
    val style = LinkedHashMap<String, Any?>()
    val path: String get() = route.path
    val isTab: Boolean get() = Router.tabPaths().contains(route.path)

    fun call(name: String, vararg args: Any?): List<Any?> = hooks[name].orEmpty().toList().map { invokeHandler(it, *args) }
}

object Router {
    val stack = ArrayList<UniPage>()
    private val tabs = LinkedHashMap<String, UniPage>()
    val appHooks = HashMap<String, MutableList<Function<*>>>()
    var appInstance: ComponentInternalInstance? = null
    var exited = false
        private set
    /** Told when the app exits (the launcher stops reading commands). */
    var onExit: () -> Unit = {}

    val current: UniPage? get() = stack.lastOrNull()

    fun tabPaths(): List<String> =
        (__uniConfig.tabBar?.get("list") as? List<*>).orEmpty().mapNotNull { (it as? kotlin.collections.Map<*, *>)?.get("pagePath")?.toString() }

    private fun callApp(name: String, vararg args: Any?) = appHooks[name].orEmpty().toList().forEach { invokeHandler(it, *args) }

    internal fun launch(vue: VueApp, app: UniNativeApp, impl: UniAppImpl) {
        uniApp = impl
        Flush.roots = { stack.flatMap { listOf(it) + it.dialogs }.mapNotNull { it.instance } + tabs.values.filter { it !in stack }.mapNotNull { it.instance } }
        Loop.afterTask = { Flush.run() }
        val ins = Renderer.createApp(vue.component)
        appInstance = ins
        callApp("launch", OnLaunchOptions(__uniConfig.entryPagePath))
        open(__uniConfig.entryPagePath)
        callApp("show", OnShowOptions(__uniConfig.entryPagePath))
    }

    private fun parse(url: String): Pair<UniPageRoute, Map<String, String?>> {
        val path = url.substringBefore("?").trimStart('/')
        val route = __uniRoutes.firstOrNull { it.path == path } ?: throw IllegalArgumentException("page `$url` is not found")
        val query = Map<String, String?>()
        if (url.contains("?")) for (pair in url.substringAfter("?").split("&")) {
            if (pair.isEmpty()) continue
            query[pair.substringBefore("=")] = pair.substringAfter("=", "")
        }
        return route to query
    }

    private fun create(url: String, dialogOf: UniPage? = null): UniPage {
        val (route, query) = parse(url)
        val page = UniPage(route, query, dialogOf)
        page.instance = Renderer.createComponent(route.component, null, null, page)
        page.call("load", query)
        Renderer.renderComponent(page.instance!!)
        Renderer.queueMounted(page.instance!!)
        Renderer.runMounted()
        return page
    }

    private fun show(page: UniPage) {
        page.call("show")
        if (page.style["ready"] == null) {
            page.style["ready"] = true
            page.call("ready")
        }
    }

    private fun hide(page: UniPage?) {
        page?.call("hide")
    }

    private fun close(page: UniPage) {
        page.dialogs.toList().forEach { close(it) }
        page.call("unload")
        page.instance?.let { Renderer.unmountComponent(it) }
        page.dialogOf?.dialogs?.remove(page)
        tabs.values.remove(page)
    }

    fun open(url: String) {
        val page = create(url)
        if (page.isTab) tabs[page.path] = page
        stack.add(page)
        show(page)
    }

    fun navigateTo(url: String) {
        hide(current)
        open(url)
    }

    fun navigateBack(delta: Int) {
        var n = delta.coerceAtLeast(1)
        if (stack.size <= 1) return
        while (n-- > 0 && stack.size > 1) close(stack.removeAt(stack.size - 1))
        current?.let { show(it) }
    }

    fun reLaunch(url: String) {
        (stack.reversed() + tabs.values).distinct().forEach { close(it) }
        stack.clear()
        tabs.clear()
        open(url)
    }

    fun switchTab(url: String) {
        val path = url.substringBefore("?").trimStart('/')
        if (current?.path == path) return
        val target = tabs[path]
        hide(current)
        stack.reversed().filter { !it.isTab }.forEach { close(it) }
        stack.clear()
        if (target == null) open(url) else { stack.add(target); show(target) }
    }

    fun openDialog(url: String) {
        val top = current ?: return
        val page = create(url, top)
        top.dialogs.add(page)
        show(page)
    }

    fun closeDialog(page: Any?) {
        val dialog = (page as? UniPage) ?: current?.dialogs?.lastOrNull() ?: return
        close(dialog)
    }

    /** The system back key. */
    fun back() {
        val top = current ?: return
        val dialog = top.dialogs.lastOrNull()
        if (dialog != null) {
            if (dialog.call("backPress", OnBackPressOptions()).none { it == true }) close(dialog)
            return
        }
        if (top.call("backPress", OnBackPressOptions()).any { it == true }) return
        if (stack.size > 1) navigateBack(1) else callApp("lastPageBackPress")
    }

    fun exit() {
        if (exited) return
        exited = true
        callApp("exit")
        onExit()
    }
}
