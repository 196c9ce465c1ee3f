/*
 * A navigation bar component that renders one row: an optional back-arrow icon on the left, an
 * optional title and an optional right-hand icon. Each of the three pieces sits in its own named
 * slot, and all three sit inside an outer "content" slot, so a parent can replace one piece or the
 * whole bar. setup runs once per instance. It builds the click handlers and returns a render
 * closure, which reads the props again on every render. Tapping the left icon calls routerBack(1)
 * and then emits clickArrow, while the right icon only emits clickMore.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.useSlots
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsMNavbarMNavbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Runs once per component instance and returns the render function. The handlers and the
        // emit helper are captured by that closure, so they are created once rather than on each
        // render.
        var setup: (__props: GenComponentsMNavbarMNavbar) -> Any? = fun(__props: GenComponentsMNavbarMNavbar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMNavbarMNavbar
            val _cache = __ins.renderCache
            val slots = useSlots()
            val props = __props
            // Forwards the spread arguments unchanged to the instance emitter. The event names
            // used here must appear in the emits map below to be declared.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Navigate back one page, then notify the parent
            val handleClickArrow = fun(event: UniPointerEvent) {
                routerBack(1)
                // The emit comes after routerBack returns, and the parent receives the original
                // pointer event as the payload.
                emit("clickArrow", event)
            }
            // Performs no navigation itself and only passes the pointer event up to the parent.
            val handleClickMore = fun(event: UniPointerEvent) {
                /*** 处理点击更多图标的回调 ***/ emit("clickMore", event)
            }
            return fun(): Any? {
                // Resolved on every render and shared by the arrow icon and the more icon.
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                // The class joins the base name with an align modifier. For example, align "left"
                // yields "m-navbar m-navbar--left", which switches on the ".m-navbar--left "
                // text-align rule in styles0. The inline background-color overrides the
                // stylesheet's #ffffff, and patch flag 6 marks class and style as the dynamic
                // parts of this node.
                return createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf("m-navbar", "m-navbar--" + props.align)), "style" to normalizeStyle(utsMapOf("background-color" to props.backgroundColor))), utsArrayOf(
                    renderSlot(_ctx.`$slots`, "content", UTSJSONObject(), fun(): UTSArray<Any> {
                        return utsArrayOf(
                            renderSlot(_ctx.`$slots`, "arrowIcon", UTSJSONObject(), fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    if (props.arrowIcon != "") {
                                        createElementVNode("view", utsMapOf("key" to 0, "class" to "m-navbar__icon-left", "hover-class" to "actived", "onClick" to handleClickArrow), utsArrayOf(
                                            createVNode(_component_m_icon, utsMapOf("name" to props.arrowIcon, "size" to 18, "color" to props.fontColor), null, 8, utsArrayOf(
                                                "name",
                                                "color"
                                            ))
                                        ))
                                    } else {
                                        // The comment node keeps a placeholder in the child array,
                                        // so the key-0 branch keeps a stable position when it
                                        // toggles.
                                        createCommentVNode("v-if", true)
                                    }
                                )
                            }),
                            renderSlot(_ctx.`$slots`, "title", UTSJSONObject(), fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "m-navbar__title"), utsArrayOf(
                                        if (props.title != "") {
                                            // Patch flag 5 covers the dynamic text and style. An
                                            // empty title renders nothing, but the title container
                                            // is still emitted.
                                            createElementVNode("text", utsMapOf("key" to 0, "class" to "m-navbar__title-text", "style" to normalizeStyle(utsMapOf("color" to props.fontColor))), toDisplayString(props.title), 5)
                                        } else {
                                            createCommentVNode("v-if", true)
                                        }
                                    ))
                                )
                            }),
                            renderSlot(_ctx.`$slots`, "moreIcon", UTSJSONObject(), fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    if (props.moreIcon != "") {
                                        createElementVNode("view", utsMapOf("key" to 0, "class" to "m-navbar__icon-right", "hover-class" to "actived", "onClick" to handleClickMore), utsArrayOf(
                                            createVNode(_component_m_icon, utsMapOf("name" to props.moreIcon, "size" to 17, "color" to props.fontColor, "is-dot" to props.isDot), null, 8, utsArrayOf(
                                                "name",
                                                "color",
                                                "is-dot"
                                            ))
                                        ))
                                    } else {
                                        createCommentVNode("v-if", true)
                                    }
                                )
                            })
                        )
                    })
                ), 6 /* CLASS, STYLE */)
            }
        }
        // Normalized once, on first access, from styles0.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        // Declares the two events that emit() sends from the click handlers.
        var emits: Map<String, Any?> = utsMapOf("clickArrow" to null, "clickMore" to null)
        // Each prop is optional and has a default. Align defaults to "center", which selects the
        // absolutely centered title rule.
        var props = normalizePropsOptions(utsMapOf("title" to utsMapOf("type" to "String", "required" to false, "default" to ""), "align" to utsMapOf("type" to "String", "required" to false, "default" to "center"), "arrowIcon" to utsMapOf("type" to "String", "required" to false, "default" to "arrow-left-bold"), "moreIcon" to utsMapOf("type" to "String", "required" to false, "default" to ""), "isDot" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "backgroundColor" to utsMapOf("type" to "String", "required" to false, "default" to "#fff"), "fontSize" to utsMapOf("type" to "Number", "required" to false, "default" to 32), "fontColor" to utsMapOf("type" to "String", "required" to false, "default" to "#060606")))
        // Lists the props whose incoming values are cast to the declared Kotlin types behind the
        // delegated properties.
        var propsNeedCastKeys = utsArrayOf(
            "title",
            "align",
            "arrowIcon",
            "moreIcon",
            "isDot",
            "backgroundColor",
            "fontSize",
            "fontColor"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        // Maps class name to selector context to declarations. The "" key applies unconditionally,
        // and a key such as ".m-navbar--center " applies only under an ancestor with that class.
        // The bar is 44 tall plus the status-bar padding, because content-box keeps the padding
        // out of the height. The centered title is moved left by 50% and back by half its own
        // width, which centers it regardless of how wide the side icons are.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("m-navbar__title" to utsMapOf("" to utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "flex" to 1), ".m-navbar--center " to utsMapOf("position" to "absolute", "left" to "50%", "transform" to "translateX(-50%)", "textAlign" to "center")), "m-navbar__icon-left" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "width" to 44, "height" to 44)), "m-navbar__icon-right" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "width" to 44, "height" to 44)), "m-navbar" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "position" to "relative", "zIndex" to 990, "boxSizing" to "content-box", "height" to 44, "paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT, "backgroundColor" to "#ffffff", "justifyContent" to "space-between")), "m-navbar__title-text" to utsMapOf("" to utsMapOf("flex" to 1, "whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "fontSize" to 16, "fontWeight" to "bold", "color" to "#2d2d2d"), ".m-navbar--left " to utsMapOf("textAlign" to "left"), ".m-navbar--right " to utsMapOf("textAlign" to "right")))
            }
    }
    /**
     * Each property below reads and writes through the instance's $props map by name, so the name
     * must match a key in the props options.
     */
    var title: String by `$props`
    var align: String by `$props`
    var arrowIcon: String by `$props`
    var moreIcon: String by `$props`
    var isDot: Boolean by `$props`
    var backgroundColor: String by `$props`
    var fontSize: Number by `$props`
    var fontColor: String by `$props`
}
