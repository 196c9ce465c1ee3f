/*
 * Renders one product row: an image, a title, a description and a right-arrow icon, with an
 * optional bottom border. The companion's setup takes the current instance, makes a click handler
 * that re-emits the pointer event as "click", and returns a render function. That render function
 * builds the same children under either a plain view or a list-item root, chosen by the mode prop.
 * Styles, prop defaults and the emitted events are declared on the companion for the runtime to
 * read.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.runtime.UniPointerEvent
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
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesProductComponentsProductCell : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Props are read through the `$props` delegate. With the default mode "view" the root is a
     * view; any other string gives a list-item root.
     */
    open var mode: String by `$props`
    open var data: ProductItem by `$props`
    open var border: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProductComponentsProductCell) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProductComponentsProductCell
            val _cache = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Passes the pointer event to the parent unchanged, so listeners get the same event
            // object.
            val handleClick = fun(e: UniPointerEvent){
                emit("click", e)
            }
            // setup hands back the render function
            return fun(): Any? {
                // Both components are resolved on every render call, before either branch is
                // chosen.
                val _component_m_image = resolveEasyComponent("m-image", GenComponentsMImageMImageClass)
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                // The comparison is an exact string match. Given mode "view", the root is a view
                // with key 0; given "list", the root is a list-item with key 1. Because the two
                // keys differ, switching mode replaces the root rather than patching it.
                return if (_ctx.mode == "view") {
                    // normalizeClass joins the base class with the conditional map. With border
                    // true the class is "product-cell product-cell--border". A null image becomes
                    // "", and flag 8 with ["src"] marks only src as a changing prop.
                    createElementVNode("view", utsMapOf("key" to 0, "class" to normalizeClass(utsArrayOf("product-cell", utsMapOf("product-cell--border" to props.border))), "onClick" to handleClick), utsArrayOf(
                        createVNode(_component_m_image, utsMapOf("src" to (_ctx.data.image ?: ""), "width" to 60, "height" to 60), null, 8, utsArrayOf("src")),
                        createElementVNode("view", utsMapOf("class" to "product-cell-center"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "product-cell__title"), toDisplayString(_ctx.data.title), 1),
                            createElementVNode("text", utsMapOf("class" to "product-cell__describe"), toDisplayString(_ctx.data.intro), 1)
                        )),
                        createVNode(_component_m_icon, utsMapOf("name" to "arrow-right", "color" to "#999999"))
                    ), 2)
                } else {
                    // This branch has the same children and flags as the view branch. Only the
                    // tag, the key and the added type "1" attribute differ.
                    createElementVNode("list-item", utsMapOf("key" to 1, "class" to normalizeClass(utsArrayOf("product-cell", utsMapOf("product-cell--border" to props.border))), "onClick" to handleClick, "type" to "1"), utsArrayOf(
                        createVNode(_component_m_image, utsMapOf("src" to (_ctx.data.image ?: ""), "width" to 60, "height" to 60), null, 8, utsArrayOf("src")),
                        createElementVNode("view", utsMapOf("class" to "product-cell-center"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "product-cell__title"), toDisplayString(_ctx.data.title), 1),
                            createElementVNode("text", utsMapOf("class" to "product-cell__describe"), toDisplayString(_ctx.data.intro), 1)
                        )),
                        createVNode(_component_m_icon, utsMapOf("name" to "arrow-right", "color" to "#999999"))
                    ), 2)
                }
            }
        }
        /**
         * The lazy delegate normalizes the style table once, on first access, and reuses the
         * result after that.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        /**
         * This getter builds a new map on every read, so callers should go through styles, which
         * reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return utsMapOf("product-cell" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "product-cell-center" to padStyleMapOf(utsMapOf("flex" to 1, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "product-cell__title" to padStyleMapOf(utsMapOf("whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "fontSize" to 15, "color" to "#181818")), "product-cell--border" to padStyleMapOf(utsMapOf("borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "product-cell__image" to padStyleMapOf(utsMapOf("width" to 60, "height" to 60, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)), "product-cell__describe" to padStyleMapOf(utsMapOf("lines" to 2, "textOverflow" to "ellipsis", "paddingTop" to 3, "fontSize" to 12, "color" to "#909090")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * Declares click as the only event, which matches the one emit call in setup.
         */
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        /**
         * The data default is a function, so each instance gets its own empty ProductItem. When
         * omitted, mode defaults to "view" and border defaults to true.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf("mode" to utsMapOf("type" to "String", "required" to false, "default" to "view"), "data" to utsMapOf("required" to true, "default" to fun(): ProductItem {
            return ProductItem(0, "", "", "")
        }
        ), "border" to utsMapOf("type" to "Boolean", "required" to false, "default" to true)))
        /**
         * Lists all three declared props, so each one is cast when read.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "mode",
            "data",
            "border"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
