/*
 * Renders one tappable case entry as a row, with an image on the left and a bold title over a
 * formatted date on the right; tapping it routes to the case detail page. The typed accessors read
 * and write the two props through the shared $props map. The companion's setup captures the
 * component proxy and returns a render function that reads the current props each time it builds
 * the vnode tree. Styles are normalized lazily once from a static class map, and the props options
 * give both props defaults.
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
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesTabBarComponentsCaseCell : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var data: CaseItem
        get() {
            return this.`$props`["data"] as CaseItem
        }
        set(value) {
            this.`$props`["data"] = value
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var border: Boolean
        get() {
            return this.`$props`["border"] as Boolean
        }
        set(value) {
            this.`$props`["border"] = value
        }
    companion object {
        /**
         * Render reads props through _ctx at render time, so prop updates show on the next render
         * instead of being fixed at setup.
         */
        var setup: (__props: GenPagesTabBarComponentsCaseCell) -> Any = fun(__props: GenPagesTabBarComponentsCaseCell): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabBarComponentsCaseCell
            val _cache = __ins.renderCache
            // Passes the id to routerTo under the "id" key of a UTSJSONObject, with the page name
            // "CaseDetail".
            fun handleRouterToDetail(id: Number) {
                routerTo("CaseDetail", UTSJSONObject(utsMapOf("id" to id)))
            }
            return fun(): Any? {
                // The root always gets "case-cell"; it also gets "case-cell--border" only when
                // border is true, so border false yields the classes ["case-cell", ""]. Flag 10
                // combines Vue's CLASS (2) and PROPS (8), with onClick listed as the dynamic prop.
                return createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf("case-cell", if (_ctx.border) {
                    "case-cell--border"
                } else {
                    ""
                })), "onClick" to fun(){
                    // The id is read when the click happens, not when the handler is created.
                    handleRouterToDetail(_ctx.data.id)
                }), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "case-cell__image-wrap"), utsArrayOf(
                        createElementVNode("image", utsMapOf("class" to "case-cell__image", "src" to unref(getStaticUrl)(_ctx.data.image), "mode" to "widthFix"), null, 8, utsArrayOf(
                            "src"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "case-cell-content"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "case-cell__title"), toDisplayString(_ctx.data.title), 1 /* TEXT */),
                        createElementVNode("text", utsMapOf("class" to "case-cell__date"), toDisplayString(unref(timeFormat)(_ctx.data.createtime, null)), 1 /* TEXT */)
                    ))
                ), 10, utsArrayOf(
                    "onClick"
                ))
            }
        }
        /**
         * With no emits, taps are handled inside the component and nothing is reported to the
         * parent.
         */
        var inheritAttrs = true
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Numbers are unitless lengths. The title is clamped to 2 lines with an ellipsis, and the
         * image is 25% of the row width.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return utsMapOf(
                "case-cell" to padStyleMapOf(utsMapOf("flexDirection" to "row", "marginTop" to 0, "marginRight" to 10, "marginBottom" to 15, "marginLeft" to 10, "paddingBottom" to 15, "height" to 90)),
                "case-cell__image-wrap" to padStyleMapOf(utsMapOf("alignItems" to "center", "justifyContent" to "center", "width" to "25%", "marginTop" to 0, "marginRight" to 15, "marginBottom" to 0, "marginLeft" to 0)),
                "case-cell-content" to padStyleMapOf(utsMapOf("flex" to 1)),
                "case-cell__title" to padStyleMapOf(utsMapOf("flex" to 1, "fontSize" to 16, "color" to "#333333", "fontWeight" to "bold", "lines" to 2, "textOverflow" to "ellipsis")),
                "case-cell--border" to padStyleMapOf(utsMapOf("borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#E8E8E8")),
                "case-cell__image" to padStyleMapOf(utsMapOf("width" to "100%", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)),
                "case-cell__date" to padStyleMapOf(utsMapOf("fontSize" to 13, "color" to "#666666"))
            )
        }
        /**
         * Lazy, so normalization runs once on first access, and the result is shared by every
         * instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(getStyles0()))
        }
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * The data default is a factory, so each use gets its own CaseItem(0, "", 0, ""). The
         * border prop defaults to true, which means borders are drawn unless border is set to
         * false.
         */
        var props = normalizePropsOptions(utsMapOf("data" to utsMapOf("required" to true, "default" to fun(): CaseItem {
            return CaseItem(0, "", 0, "")
        }
        ), "border" to utsMapOf("type" to "Boolean", "required" to true, "default" to true)))
        /**
         * Both props are listed here, so the values for both keys are converted to their declared
         * types.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "data",
            "border"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
