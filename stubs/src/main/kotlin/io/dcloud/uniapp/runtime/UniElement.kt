// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): the native elements, held as a
// tree that the host's text renderer prints. Drawing calls are recorded, not drawn; layout is
// minimal (a rect takes numeric width/height from the element's style, else the window's size).
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray

open class UniNativeApp

class DOMRect(val x: Number, val y: Number, val width: Number, val height: Number) {
    val left: Number get() = x
    val top: Number get() = y
}

class UniStyle internal constructor(private val el: UniElement) {
    fun setProperty(name: String, value: Any?) {
        el.runtimeStyle[cssName(name)] = value
    }

    fun getPropertyValue(name: String): Any? = el.styleValue(name)
}

/** Records the drawing calls the app makes on a view. */
class DrawableContext {
    val calls = ArrayList<String>()
    var fillStyle: String = "#000"
    private fun rec(s: String) { calls.add(s) }
    fun reset() = calls.clear()
    fun beginPath() = rec("beginPath")
    fun moveTo(x: Number, y: Number) = rec("moveTo")
    fun lineTo(x: Number, y: Number) = rec("lineTo")
    fun bezierCurveTo(a: Number, b: Number, c: Number, d: Number, e: Number, f: Number) = rec("bezierCurveTo")
    fun arc(x: Number, y: Number, r: Number, start: Number, end: Number, anticlockwise: Boolean = false) = rec("arc")
    fun closePath() = rec("closePath")
    fun fill() = rec("fill $fillStyle")
    fun stroke() = rec("stroke")
    fun update() = rec("update")
}

internal fun cssName(name: String) = Regex("-(\\w)").replace(name) { it.groupValues[1].uppercase() }

open class UniElement(val tagName: String) {
    val style = UniStyle(this)
    var scrollLeft: Number = 0
    var scrollTop: Number = 0
    /**
     * offsetLeft is fixed at 0 here whatever the layout, unlike the runtime, where it is the
     * element's laid-out offset from its offset parent.
     */
    val offsetLeft: Number get() = 0
    val offsetWidth: Number get() = getBoundingClientRect().width
    val drawableContext: DrawableContext? by lazy { DrawableContext() }

    // Host side: what the renderer and the command driver read and write.
    var parent: UniElement? = null
    var children: List<UniElement> = emptyList()
    var text: String? = null
    var attrs: Map<String, Any?> = emptyMap()
    val listeners = LinkedHashMap<String, Any?>()
    var classes: List<String> = emptyList()
    var inlineStyle: Map<String, Any?> = emptyMap()
    val runtimeStyle = LinkedHashMap<String, Any?>()
    var sheet: Map<String, Map<String, Map<String, Any?>>> = emptyMap()
    var shown = true
    var value: String? = null
    var focused = false
    /** A swiper's item on show. */
    var current = 0

    fun styleValue(name: String): Any? {
        val key = cssName(name)
        if (runtimeStyle.containsKey(key)) return runtimeStyle[key]
        inlineStyle.entries.firstOrNull { cssName(it.key) == key }?.let { return it.value }
        var v: Any? = null
        for (c in classes) sheet[c]?.get("")?.get(key)?.let { v = it }
        return v
    }

    fun focus() {
        focused = true
    }

    fun getBoundingClientRect(): DOMRect {
        fun size(name: String, window: Number): Number = (styleValue(name) as? Number) ?: window
        return DOMRect(0, 0, size("width", WINDOW_WIDTH), size("height", WINDOW_HEIGHT))
    }

    val boundingClientRect: DOMRect
        @JvmName("boundingClientRectValue") get() = getBoundingClientRect()

    fun scrollTo(x: Number, y: Number) {
        scrollLeft = x
        scrollTop = y
    }

    companion object {
        const val WINDOW_WIDTH = 375
        const val WINDOW_HEIGHT = 812
    }
}

open class UniEvent(val type: String = "") {
    var target: UniElement? = null
    internal var stopped = false
    fun stopPropagation() { stopped = true }
    /**
     * preventDefault does nothing and records nothing here, unlike the runtime's event, where it
     * cancels the event's default handling.
     */
    fun preventDefault() {}
    val propagationStopped: Boolean get() = stopped
}

open class UniPointerEvent(type: String = "click") : UniEvent(type)

class InputDetail(val value: String, val height: Number = 0, val cursor: Number = value.length)

open class UniInputEvent(val detail: InputDetail) : UniEvent("input")

open class UniInputFocusEvent(val detail: InputDetail) : UniEvent("focus")

open class UniInputKeyboardHeightChangeEvent(val detail: InputDetail) : UniEvent("keyboardheightchange")

class ScrollDetail(val scrollTop: Number, val scrollLeft: Number = 0, val scrollHeight: Number = 0)

open class UniScrollEvent(val detail: ScrollDetail) : UniEvent("scroll")

class SwiperChangeDetail(val current: Number, val source: String = "touch")

open class UniSwiperChangeEvent(val detail: SwiperChangeDetail) : UniEvent("change")

class UniTouch(val clientX: Number, val clientY: Number) {
    val pageX: Number get() = clientX
    val pageY: Number get() = clientY
    val screenX: Number get() = clientX
    val screenY: Number get() = clientY
}

open class UniTouchEvent(type: String, val touches: UTSArray<UniTouch>) : UniEvent(type) {
    val changedTouches: UTSArray<UniTouch> get() = touches
}
