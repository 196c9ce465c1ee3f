// Host stand-in: the phone's screen and touch, as text. It prints the page tree the app rendered
// and turns typed commands into the native events the app's elements listen to.
package stubs.host

import io.dcloud.uniapp.extapi.Prompt
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.UniPage
import io.dcloud.uniapp.framework.UniSwitchChangeDetail
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.runtime.InputDetail
import io.dcloud.uniapp.runtime.ScrollDetail
import io.dcloud.uniapp.runtime.SwiperChangeDetail
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toJsString
import uts.sdk.modules.waClipboard.getClipboardData
import uts.sdk.modules.waClipboard.setClipboardData

/** One app on this host. `apply(command)` runs a typed command and returns what the screen shows. */
class Host private constructor() : java.util.function.Function<String, String>, AutoCloseable {
    private var numbered: List<UniElement> = emptyList()

    companion object {
        /** Starts the app: what the runtime does on a phone when the user opens it. */
        @JvmStatic
        fun start(): Host {
            val host = Host()
            Loop.call { uni.UNIA808F62.main(UniNativeApp()) }
            Loop.awaitIdle()
            return host
        }
    }

    val exited: Boolean get() = Router.exited

    /** The app process ends. */
    override fun close() = Loop.stop()

    override fun apply(command: String): String {
        val line = command.trim()
        if (line.isEmpty()) return ""
        val verb = line.substringBefore(" ")
        val arg = line.substringAfter(" ", "").trim()
        val message = try {
            Loop.call { run(verb, arg) }
        } catch (e: Throwable) {
            "? " + (e.message ?: e.toString())
        }
        if (verb == "wait") Thread.sleep(arg.toLongOrNull() ?: 0)
        Loop.awaitIdle()
        val screen = Loop.call { screen() }
        return if (message.isNullOrEmpty()) screen else "$message\n$screen"
    }

    private fun run(verb: String, arg: String): String? {
        when (verb) {
            "screen", "wait" -> {}
            "tap" -> {
                val count = Regex(" (\\d+)$").find(arg)?.groupValues?.get(1)?.toInt()
                val target = find(if (count != null && !arg.startsWith("#")) arg.substringBeforeLast(" ") else arg)
                repeat(if (arg.startsWith("#")) 1 else count ?: 1) { tap(target) }
            }
            "type" -> {
                val what = arg.substringBefore("=").trim()
                val value = arg.substringAfter("=", "").trim()
                type(findInput(what), value)
            }
            "confirm" -> {
                val el = findInput(arg)
                fire(el, "onConfirm", UniInputEvent(InputDetail(el.value ?: "")))
            }
            "drag" -> {
                val dx = arg.substringAfterLast(" ").toDouble()
                drag(find(arg.substringBeforeLast(" ")), dx)
            }
            "scroll" -> {
                val scroller = visible(layer()).lastOrNull { it.listeners.containsKey("onScrolltolower") }
                    ?: return "? nothing to scroll"
                repeat(arg.toIntOrNull() ?: 1) {
                    // Each step fires one scroll event and one scrolltolower without moving
                    // anything, whereas a real list scrolls through its content and reports each
                    // offset before it reaches the end.
                    fire(scroller, "onScroll", UniScrollEvent(ScrollDetail(100000)))
                    fire(scroller, "onScrolltolower", UniScrollEvent(ScrollDetail(100000)))
                }
            }
            "swipe" -> {
                val swiper = visible(layer()).firstOrNull { it.tagName == "swiper" } ?: return "? no swiper"
                // The swiper jumps straight to that page with a single change event, whereas a
                // real swipe also animates and sends transition events.
                swiper.current = arg.toInt()
                fire(swiper, "onChange", UniSwiperChangeEvent(SwiperChangeDetail(arg.toInt())))
            }
            "back" -> Router.back()
            "tab" -> {
                val tab = tabs().firstOrNull { it.second.contains(arg) } ?: return "? no tab $arg"
                Router.switchTab("/" + tab.first)
            }
            "network" -> Device.setNetwork(arg)
            "clip" -> if (arg.isEmpty()) return "[clipboard] " + getClipboardData() else setClipboardData(arg)
            // A link from outside the app to one of its pages (for pages that no page links to).
            "open" -> Router.navigateTo(arg)
            else -> return "? commands: screen, tap TEXT [N] | tap #N | tap (blank) [N], type TEXT = VALUE, confirm TEXT, drag TEXT DX, scroll [N], swipe N, back, tab NAME, wait MS, network none|wifi, clip [TEXT], open PAGE, quit"
        }
        return null
    }

    // ---- what is on the screen

    private fun tabs(): List<Pair<String, String>> =
        (__uniConfig.tabBar?.get("list") as? List<*>).orEmpty().mapNotNull { it as? Map<*, *> }.map { it["pagePath"].toString() to it["text"].toString() }

    private fun roots(page: UniPage): List<UniElement> = page.instance?.subTree?.elements.orEmpty()

    /** The layers from the top: the system modal, the top dialog page, the page. */
    private fun layers(): List<List<UniElement>> {
        val page = Router.current ?: return emptyList()
        return listOfNotNull(Prompt.modal?.let { listOf(it) }) + page.dialogs.reversed().map { roots(it) } + listOf(roots(page))
    }

    private fun layer(): List<UniElement> = layers().firstOrNull().orEmpty()

    /**
     * Hiding is judged from styles alone, with no layout, so elements scrolled out of view or
     * clipped by a parent count as shown here, unlike on a screen.
     */
    private fun hidden(el: UniElement) = !el.shown || el.styleValue("display") == "none" || el.styleValue("visibility") == "hidden" ||
        el.styleValue("opacity")?.toString()?.toDoubleOrNull() == 0.0 || offWindow(el) ||
        el.tagName == "swiper-item" && el.parent?.let { p -> p.children.filter { it.tagName == "swiper-item" }.indexOf(el) != p.current } == true

    /** A fixed element moved by its whole size (e.g. a sheet at translateY(100%)) is off the window. */
    private fun offWindow(el: UniElement) = el.styleValue("position") == "fixed" &&
        Regex("translate[XY]\\(-?100%\\)").containsMatchIn(el.styleValue("transform")?.toString().orEmpty())

    private fun visible(roots: List<UniElement>): List<UniElement> {
        val out = ArrayList<UniElement>()
        fun walk(el: UniElement) {
            if (hidden(el)) return
            out.add(el)
            el.children.forEach { walk(it) }
        }
        roots.forEach { walk(it) }
        return out
    }

    private fun ownText(el: UniElement): String =
        ((el.text ?: "") + el.children.filter { it.tagName == "#text" }.joinToString("") { it.text ?: "" }).trim()

    private val shownTags = setOf("input", "textarea", "image", "web-view", "rich-text", "switch")

    /** Style values code set at run time that change what shows (not visibility, opacity or transitions). */
    private fun runtimeStyle(el: UniElement) = el.runtimeStyle.filterKeys { it != "visibility" && it != "opacity" && !it.startsWith("transition") }

    private fun printable(el: UniElement) =
        el.tagName != "#text" && (ownText(el).isNotEmpty() || el.tagName in shownTags || runtimeStyle(el).isNotEmpty())

    private fun describe(el: UniElement): String {
        val sb = StringBuilder(el.tagName)
        el.classes.forEach { sb.append('.').append(it) }
        val text = ownText(el)
        if (text.isNotEmpty()) sb.append(' ').append(text.replace('\n', ' '))
        when (el.tagName) {
            "input", "textarea" -> sb.append(" [").append(attr(el, "placeholder")).append("] = \"").append(el.value ?: "").append('"')
            "image" -> sb.append(" src=").append(attr(el, "src"))
            "web-view" -> sb.append(" src=").append(attr(el, "src"))
            "rich-text" -> sb.append(' ').append(attr(el, "nodes").replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim())
            "switch" -> sb.append(if (el.attrs["checked"] == true) " [on]" else " [off]")
        }
        val style = runtimeStyle(el)
        if (style.isNotEmpty()) sb.append(" {").append(style.entries.joinToString("; ") { "${it.key}: ${toJsString(it.value)}" }).append('}')
        return sb.toString()
    }

    private fun attr(el: UniElement, name: String) = el.attrs[name]?.let { toJsString(it) } ?: ""

    fun screen(): String {
        if (Router.exited) return "(the app has exited)"
        val page = Router.current ?: return "(no page)"
        val out = StringBuilder()
        val numbers = ArrayList<UniElement>()
        fun print(roots: List<UniElement>) {
            fun walk(el: UniElement, depth: Int) {
                if (hidden(el)) return
                var d = depth
                if (printable(el)) {
                    numbers.add(el)
                    out.append("  ".repeat(depth)).append('#').append(numbers.size).append(' ').append(describe(el)).append('\n')
                    d++
                }
                el.children.forEach { walk(it, d) }
            }
            roots.forEach { walk(it, 0) }
        }
        out.append("== ").append(page.path).append('\n')
        print(roots(page))
        for (dialog in page.dialogs) {
            out.append("== dialog ").append(dialog.path).append('\n')
            print(roots(dialog))
        }
        Prompt.modal?.let { out.append("== modal\n"); print(listOf(it)) }
        Prompt.loading?.let { out.append("[loading] ").append(it).append('\n') }
        Prompt.toast?.let { out.append("[toast] ").append(it).append('\n') }
        if (page.isTab) out.append("tabbar: ").append(tabs().joinToString(" ") { if (it.first == page.path) "[${it.second}]" else it.second }).append('\n')
        numbered = numbers
        return out.toString()
    }

    // ---- touch and keyboard

    private fun find(text: String): UniElement {
        if (text.startsWith("#")) return numbered.getOrNull(text.substring(1).toInt() - 1) ?: throw IllegalArgumentException("no element $text")
        val candidates = visible(layer())
        // A blank area: an element that shows nothing (nothing printed in it) but takes a tap.
        if (text == "(blank)") return candidates.firstOrNull { el ->
            (el.listeners.containsKey("onClick") || el.listeners.containsKey("onTap")) && visible(listOf(el)).none { printable(it) }
        } ?: throw IllegalArgumentException("nothing happens on a tap there")
        return candidates.firstOrNull { ownText(it) == text }
            ?: candidates.firstOrNull { ownText(it).contains(text) || (it.tagName == "image" && attr(it, "src").contains(text)) }
            ?: throw IllegalArgumentException("no element shows \"$text\"")
    }

    private fun findInput(text: String): UniElement = visible(layer()).firstOrNull {
        (it.tagName == "input" || it.tagName == "textarea") && (attr(it, "placeholder").contains(text) || (text.isNotEmpty() && (it.value ?: "").contains(text)))
    } ?: throw IllegalArgumentException("no input shows \"$text\"")

    private fun ancestors(el: UniElement) = generateSequence(el) { it.parent }

    /** Fires an event on the element and the ones around it, as a real event bubbles. */
    private fun fire(el: UniElement, name: String, event: UniEvent) {
        event.target = el
        for (e in ancestors(el)) {
            e.listeners[name]?.let { invokeHandler(it, event) }
            if (event.propagationStopped) return
        }
    }

    private fun tap(el: UniElement) {
        if (el.tagName == "switch") {
            val on = el.attrs["checked"] != true
            return fire(el, "onChange", UniSwitchChangeEvent(UniSwitchChangeDetail(on)))
        }
        if (ancestors(el).none { it.listeners.containsKey("onClick") || it.listeners.containsKey("onTap") }) throw IllegalArgumentException("nothing happens on a tap there")
        // Only onClick is fired, with no touchstart or touchend before it, whereas a tap on a
        // phone sends the touch events first.
        fire(el, "onClick", UniPointerEvent())
    }

    private fun type(el: UniElement, text: String) {
        // With no maxlength attribute there is no limit here, while a uni-app input or textarea
        // without one stops at 140 characters.
        val max = (el.attrs["maxlength"] as? Number)?.toInt() ?: -1
        val value = if (max >= 0 && text.length > max) text.substring(0, max) else text
        el.focused = true
        fire(el, "onFocus", UniInputFocusEvent(InputDetail(el.value ?: "")))
        // The whole value arrives in one input event and focus ends at once, whereas typing on a
        // phone sends one input event per keystroke and the field stays focused.
        el.value = value
        fire(el, "onInput", UniInputEvent(InputDetail(value)))
        el.focused = false
        fire(el, "onBlur", UniInputEvent(InputDetail(value)))
    }

    private fun drag(el: UniElement, dx: Double) {
        val target = ancestors(el).firstOrNull { it.listeners.containsKey("onTouchstart") } ?: throw IllegalArgumentException("nothing to drag there")
        fun touch(type: String, x: Double) = UniTouchEvent(type, UTSArray<UniTouch>().apply { add(UniTouch(x, 0)) })
        fire(target, "onTouchstart", touch("touchstart", 0.0))
        // Five evenly spaced moves along x only, at y 0, stand for the drag, whereas on a phone
        // the number and positions of moves follow the finger.
        for (i in 1..5) fire(target, "onTouchmove", touch("touchmove", dx * i / 5))
        fire(target, "onTouchend", touch("touchend", dx))
    }
}
