/*
 * Renders a round, fixed-position view with a service icon and a short text label. Tapping it
 * calls handleClick, which opens the dialog named "contact" through dialog(). setup builds
 * handleClick once and returns the render function, which resolves m-icon on each render and wires
 * the same handler every time. The component declares no props, injects and emits nothing, and its
 * styles come only from styles0, normalized once on first access.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The customer-service button fixed over the lower right of the four tab pages. A tap opens the
 * contact dialog page (pages/dialog/contact).
 */
open class GenPagesTabBarComponentsFloatingButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (__props: GenPagesTabBarComponentsFloatingButton) -> Any? = fun(__props: GenPagesTabBarComponentsFloatingButton): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabBarComponentsFloatingButton
            val _cache = __ins.renderCache
            // Each tap builds a new DialogOptions with only name set; getDialogOptions returns the
            // options of the latest dialog() call, so these replace any earlier ones.
            val handleClick = fun(){
                dialog(DialogOptions(name = "contact"))
            }
            return fun(): Any? {
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                // hover-class applies floating-button--actived (opacity 0.68) while the view is
                // pressed, giving touch feedback without any handler code.
                return createElementVNode("view", utsMapOf("class" to "floating-button", "hover-class" to "floating-button--actived", "onClick" to handleClick), utsArrayOf(
                    createVNode(_component_m_icon, utsMapOf("name" to "m-service", "size" to 24)),
                    createElementVNode("text", utsMapOf("class" to "floating-button__text"), "客服")
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Four 50 corner radii on a 50-by-50 box make it a circle; position fixed at right
                // 15, bottom 30 with zIndex 99 keeps it above page content as the page scrolls.
                return utsMapOf("floating-button" to padStyleMapOf(utsMapOf("position" to "fixed", "right" to 15, "bottom" to 30, "zIndex" to 99, "alignItems" to "center", "justifyContent" to "center", "width" to 50, "height" to 50, "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "backgroundColor" to "#ffffff", "boxShadow" to "0 2px 8px rgba(0,0,0,0.15)")), "floating-button--actived" to padStyleMapOf(utsMapOf("opacity" to 0.68)), "floating-button__text" to padStyleMapOf(utsMapOf("fontSize" to 10, "color" to "#3594fd")))
            }
    }
}
