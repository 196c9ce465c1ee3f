/*
 * Renders one member order record as a list row: a left column stacks the title, a formatted
 * creation time and the order number, and the price sits on the right after a yen sign. The single
 * prop `data` drives the render closure built by `setup`, which reads it through the component
 * proxy on each render. Styles come from one class map that is normalized once, on first access.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesServiceMemberComponentsMemberCell : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * `data` is delegated to `$props`, so reads and writes go through the props map the parent
     * supplies.
     */
    var data: MemberRecord by `$props`

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenPagesServiceMemberComponentsMemberCell) -> Any? = fun(__props: GenPagesServiceMemberComponentsMemberCell): Any? {
            // The `!!` throws if `setup` runs with no current instance; the proxy cast lets the
            // render closure read `data` as a typed property.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesServiceMemberComponentsMemberCell
            val _cache = __ins.renderCache
            // Render function: one list row with title, payment time, order number and price
            return fun(): Any? {
                // Each text node ends with patch flag 1, marking only its text content as dynamic.
                // The date and order-number lines join a fixed label prefix with the displayed
                // value.
                return createElementVNode("list-item", utsMapOf("class" to "member-cell", "type" to "2"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "member-cell-left"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "member-cell__title"), toDisplayString(_ctx.data.title), 1),
                        createElementVNode("text", utsMapOf("class" to "member-cell__date"), "\u652f\u4ed8\u65f6\u95f4\uff1a" + toDisplayString(unref(timeFormat)(_ctx.data.createtime, null)), 1),
                        createElementVNode("text", utsMapOf("class" to "member-cell__id"), "\u8ba2\u5355\u7f16\u53f7\uff1a" + toDisplayString(_ctx.data.order_number), 1)
                    )),
                    createElementVNode("text", utsMapOf("class" to "member-cell__price"), "\u00a5" + toDisplayString(_ctx.data.price), 1)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * `data` is required, so the default factory is used only when the parent omits it. Each
         * call builds a fresh `MemberRecord` with zero and empty values, so instances never share
         * one default object.
         */
        var props = normalizePropsOptions(
            utsMapOf(
                "data" to utsMapOf(
                    "required" to true,
                    "default" to fun(): MemberRecord {
                        return MemberRecord(0, "", "", 0, "")
                    }
                )
            )
        )
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "data"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * `lazy` normalizes the style map on first read and reuses it afterwards. `styles0` is a
         * getter that builds a new map on each call, and it is read only here.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(
                utsArrayOf(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The date and order-number classes have identical styles. `flex: 1` on the left
                // column takes the spare width, which pushes the price to the right edge. The 0.5
                // bottom border draws a thin line between rows.
                return utsMapOf("member-cell" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 15, "paddingRight" to 10, "paddingBottom" to 15, "paddingLeft" to 15, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "backgroundColor" to "#ffffff")), "member-cell-left" to padStyleMapOf(utsMapOf("flex" to 1)), "member-cell__date" to padStyleMapOf(utsMapOf("marginTop" to 3, "fontSize" to 12, "color" to "#999999")), "member-cell__id" to padStyleMapOf(utsMapOf("marginTop" to 3, "fontSize" to 12, "color" to "#999999")), "member-cell__title" to padStyleMapOf(utsMapOf("fontWeight" to "bold", "color" to "#333333", "fontSize" to 14)), "member-cell__price" to padStyleMapOf(utsMapOf("fontSize" to 14, "color" to "#ff2b2b")))
            }
    }
}
