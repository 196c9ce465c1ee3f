/*
 * Draws a spinning ring on a view's drawable context and keeps it turning with a chain of timers.
 * setup reserves a unique ref name from the global elId counter, and onMounted starts draw(). Each
 * draw() paints one frame and schedules the next one after speed ms. onUnmounted cancels the
 * pending timer, which ends the chain.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.math.PI

open class GenComponentsMLoadingLoadingCircle : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Milliseconds between frames. With the default of 16, a turn of 60 frames takes about 960 ms.
     */
    open var speed: Number by `$props`
    /**
     * Outer diameter in px; the ring width is a tenth of it.
     */
    open var size: Number by `$props`
    open var color: String by `$props`
    companion object {
        var setup: (__props: GenComponentsMLoadingLoadingCircle) -> Any? = fun(__props: GenComponentsMLoadingLoadingCircle): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMLoadingLoadingCircle
            val _cache = __ins.renderCache
            // Each instance draws on its own view, found through a ref name no other one uses.
            elId = elId + 1
            val circleId = "m_loading_circle_" + elId.toString(10)
            // Handle of the next scheduled frame; onUnmounted clears it.
            var timer: Number? = null
            // Counts the frames drawn. Only frame % 60 is used, so it can keep growing without
            // changing the picture.
            var frame: Number = 0
            // One frame every `speed` ms; a turn takes 60 frames. The 270° ring swings round with
            // easeInOutCubic, slow at the start and end of each turn.
            fun draw() {
                // If the ref is not found, draw returns without scheduling again, and the loop
                // stops.
                val el = _ctx.`$refs`[circleId] as UniElement? ?: return
                val ctx = el.drawableContext!!
                // A size of 20 gives r = 10 and w = 2, so the ring spans radius 8 to 10.
                val r = __props.size / 2
                val w = __props.size / 10
                // (frame % 60) / 60 is the fraction of the turn done. At 0 the start angle is
                // −π/2, the top of the circle.
                val start = easeInOutCubic((frame % 60) / 60) * (2 * PI) - PI / 2
                val end = start + 1.5 * PI
                // reset clears the previous frame so the rings do not pile up.
                ctx.reset()
                ctx.beginPath()
                // The outer arc runs clockwise and the inner arc runs back the other way;
                // closePath joins them into one band to fill.
                ctx.arc(r, r, r, start, end, false)
                ctx.arc(r, r, r - w, end, start, true)
                ctx.closePath()
                ctx.fillStyle = __props.color
                ctx.fill()
                // update shows the frame drawn above.
                ctx.update()
                frame = frame + 1
                timer = setTimeout(fun(){
                    draw()
                }, __props.speed)
            }
            onMounted(fun(){
                draw()
            })
            onUnmounted(fun(){
                clearTimeout(timer)
            })
            return fun(): Any? {
                // The style sizes the view to size × size px. Patch flag 4 marks the style as the
                // only dynamic part.
                return createElementVNode("view", utsMapOf("ref" to circleId, "class" to "loading-circle", "style" to normalizeStyle(utsMapOf("width" to (__props.size.toString(10) + "px"), "height" to (__props.size.toString(10) + "px")))), null, 4)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("speed" to utsMapOf("type" to "Number", "required" to false, "default" to 16), "size" to utsMapOf("type" to "Number", "required" to false, "default" to 20), "color" to utsMapOf("type" to "String", "required" to false, "default" to "#3594fd")))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf("speed", "size", "color")
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("loading-circle" to padStyleMapOf(utsMapOf("flexShrink" to 0)))
            }
    }
}
