/*
 * Renders one view that reserves space for a device safe area. Setup builds a reactive inline
 * style from getDeviceState and the position prop. The returned render function applies that style
 * to a view with class m-safe-area. The class height from the stylesheet is the status bar height,
 * and it applies unless position is "bottom", where the inline height overrides it.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.getCSS_VAR_STATUS_BAR_HEIGHT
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
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsMSafeAreaMSafeArea : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var position: String
        get() {
            return this.`$props`["position"] as String
        }
        set(value) {
            this.`$props`["position"] = value
        }
    companion object {
        var setup: (__props: GenComponentsMSafeAreaMSafeArea) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMSafeAreaMSafeArea
            val _cache = __ins.renderCache
            // Recomputed when the reactive values it reads change. For any position other than
            // "bottom" it returns an empty map, so the class height stays in effect.
            val getStyleMap = computed(fun(): Map<String, String> {
                val deviceState = getDeviceState()
                var bottomHeight = deviceState.safeAreaBottomHeight;
                var style = Map<String, String>()
                // Example: a reported bottom height of 34 gives the inline style height "34px".
                if (__props.position == "bottom") {
                    // Falls back to 20px when the device reports no bottom safe area
                    style.set("height", "${(if (numberEquals(bottomHeight, 0)) {
                        20
                    } else {
                        bottomHeight
                    }).toString(10)}px")
                }
                return style
            }
            )
            return fun(): Any? {
                // Patch flag 4 marks only the style as dynamic, so updates re-patch just the
                // style.
                return createElementVNode("view", utsMapOf("class" to "m-safe-area", "style" to normalizeStyle(unref(getStyleMap))), null, 4)
            }
        }
        ;
        /**
         * Normalized once on first access and reused after that, while styles0 builds a new map on
         * every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("m-safe-area" to padStyleMapOf(utsMapOf("height" to getCSS_VAR_STATUS_BAR_HEIGHT())))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        /**
         * position defaults to "bottom", so without an explicit value the view takes the bottom
         * safe-area height.
         */
        var props = normalizePropsOptions(utsMapOf("position" to utsMapOf<String, Any?>("type" to "String", "required" to false, "default" to "bottom")))
        var propsNeedCastKeys = utsArrayOf(
            "position"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
