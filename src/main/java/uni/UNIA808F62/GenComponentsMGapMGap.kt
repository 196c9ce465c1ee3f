/*
 * Renders one view element with class "m-gap" whose inline size, background color and vertical
 * margins all come from five props. The companion declares those props with their defaults, and
 * setup turns them into a computed style map. The returned render closure reads that map, so the
 * element's style follows later prop changes.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsMGapMGap : VueComponent {

    constructor(__ins: ComponentInternalInstance) : super(__ins)

    open var width: Number by `$props`

    open var height: Number by `$props`

    open var color: String by `$props`

    open var marginTop: Number by `$props`

    open var marginBottom: Number by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render closure; it reads the props through
         * __props, and __ctx and __cache are not read afterwards.
         */
        var setup: (__props: GenComponentsMGapMGap) -> Any = fun(__props: GenComponentsMGapMGap): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsMGapMGap
            val __cache = __ins.renderCache
            // Example: width 20, height 0, color "red", marginTop 5, marginBottom 0 gives width
            // "20px", background-color "red", margin-top "5px" and margin-bottom "0px", with no
            // height key.
            val marginStyle = computed<Map<String, String>>(fun(): Map<String, String> {
                val style: Map<String, String> = Map<String, String>()
                // a zero width or height leaves the dimension unset
                if (!numberEquals(__props.width, 0)) {
                    style.set("width", __props.width.toString(10) + "px")
                }
                if (!numberEquals(__props.height, 0)) {
                    style.set("height", __props.height.toString(10) + "px")
                }
                // Unlike width and height, color and both margins are always written, so a zero
                // margin becomes an explicit "0px".
                style.set("background-color", __props.color)
                style.set("margin-top", __props.marginTop.toString(10) + "px")
                style.set("margin-bottom", __props.marginBottom.toString(10) + "px")
                return style
            }
            )
            return fun(): Any? {
                // Patch flag 4 marks the style as the only dynamic binding, so updates compare
                // just the style and keep the fixed class.
                return createElementVNode("view", utsMapOf("class" to "m-gap", "style" to normalizeStyle(unref(marginStyle))), null, 4 /* STYLE */)
            }
        }
        /**
         * Built from an empty array, so the component carries no stylesheet of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Every prop is optional; numbers default to 0 and color defaults to "transparent".
         */
        var props = normalizePropsOptions(utsMapOf("width" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "height" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "color" to utsMapOf("type" to "String", "required" to false, "default" to "transparent"), "marginTop" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "marginBottom" to utsMapOf("type" to "Number", "required" to false, "default" to 0)))
        var propsNeedCastKeys = utsArrayOf(
            "width",
            "height",
            "color",
            "marginTop",
            "marginBottom"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
