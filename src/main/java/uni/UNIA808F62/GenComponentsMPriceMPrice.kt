/*
 * Renders a price as a row of three text nodes: the currency unit, the whole-number part of the
 * amount, and a dot followed by the two-digit fraction. The setup function derives both parts
 * through a computed value over the amount prop. It then returns a render function that reads them
 * on each render. All three nodes take their font size from the size prop, while the style map
 * scales the unit and fraction down and aligns the row at its bottom edge.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.split
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsMPriceMPrice : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var amount: Number by `$props`
    open var unit: String by `$props`
    open var size: Number by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsMPriceMPrice) -> Any = fun(__props: GenComponentsMPriceMPrice): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMPriceMPrice
            val _cache = __ins.renderCache
            // Integer and fractional parts of the amount, rounded to two decimals
            val amt = computed(fun(): UTSArray<String> {
                // Rounding comes before splitting, so 12.5 becomes "12.50" and then ["12", "50"],
                // and 3 becomes ["3", "00"]. Index 0 feeds the large text and index 1 the small
                // text.
                return __props.amount.toFixed(2).split(".")
            }
            )
            // The render function reads the props and the computed parts anew on each call, so a
            // change to amount, unit or size shows on the next render.
            return fun(): Any? {
                // The trailing 5 on each text node combines Vue's TEXT and STYLE patch flags,
                // marking both the content and the inline font size as dynamic.
                return createElementVNode("view", utsMapOf("class" to "m-price"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "m-price__unit", "style" to normalizeStyle("font-size: " + __props.size.toString(10) + "px;")), toDisplayString(__props.unit), 5),
                    createElementVNode("text", utsMapOf("class" to "m-price__amount--large", "style" to normalizeStyle("font-size: " + __props.size.toString(10) + "px;")), toDisplayString(unref(amt)[0]), 5),
                    createElementVNode("text", utsMapOf("class" to "m-price__amount--small", "style" to normalizeStyle("font-size: " + __props.size.toString(10) + "px;")), "." + toDisplayString(unref(amt)[1]), 5)
                ))
            }
            ;
        }
        /**
         * The style map is normalized from styles0 only once, on first access, and reused
         * afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        /**
         * This getter builds a fresh map on every read, so styles reads it only once, inside its
         * lazy block.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "m-price" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "flex-end")),
                    "m-price__unit" to padStyleMapOf(utsMapOf("fontWeight" to "bold", "color" to "#fe4540", "transform" to "scale(0.85)", "transformOrigin" to "center")),
                    "m-price__amount--large" to padStyleMapOf(utsMapOf("fontWeight" to "bold", "marginTop" to 2, "color" to "#fe4540")),
                    "m-price__amount--small" to padStyleMapOf(utsMapOf("color" to "#fe4540", "transform" to "scale(0.85)", "transformOrigin" to "left center"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf(
            
        )
        var emits: Map<String, Any> = utsMapOf(
            
        )
        /**
         * When the parent omits a prop, the default fills it: amount 0 renders as "0" and ".00",
         * with "¥" at 15px.
         */
        var props = normalizePropsOptions(utsMapOf(
            "amount" to utsMapOf(
                "type" to "Number",
                "required" to false,
                "default" to 0
            ),
            "unit" to utsMapOf(
                "type" to "String",
                "required" to false,
                "default" to "¥"
            ),
            "size" to utsMapOf(
                "type" to "Number",
                "required" to false,
                "default" to 15
            )
        ))
        /**
         * These keys name the props whose incoming values are cast to the declared Number or
         * String types.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "amount",
            "unit",
            "size"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
