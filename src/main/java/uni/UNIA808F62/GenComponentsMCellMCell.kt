/*
 * Defines a uni-app Vue component that draws one horizontal list row: an optional left icon, a
 * title, a default slot, an optional value text, an optional right icon and an optional bottom
 * divider. The setup function captures the current instance and builds a handler that re-emits the
 * tap event as "click". It then returns a render function that reads the props again on every
 * render. The companion object gives the framework the style table, the declared props with their
 * defaults, the one emitted event and the prop keys that need casting.
 */
package uni.UNIA808F62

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
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.useSlots
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsMCellMCell : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each property is delegated to `$props`, so reading it returns the current prop value rather
     * than a stored copy.
     */
    open var leftIcon: String by `$props`
    open var title: String by `$props`
    open var value: String by `$props`
    open var rightIcon: String by `$props`
    open var border: Boolean by `$props`
    open var clickable: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsMCellMCell) -> Any? = fun(__props): Any? {
            // The non-null assertion means setup may only run while the framework is setting up
            // this component, when a current instance exists.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMCellMCell
            val _cache = __ins.renderCache
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val props = __props
            val slots = useSlots()

            // This handler is bound to the root view whatever `clickable` is, because `clickable`
            // only switches the hover class. A tap on a non-clickable cell still emits "click".
            val handleClick = fun(e: UniPointerEvent) {
                emit("click", e)
            }

            // Render function
            return fun(): Any? {
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                // The root uses "actived--white" as its hover class when `clickable` is true and
                // "none" otherwise. Patch flag 8 with the list naming "hover-class" marks that
                // attribute as the only root prop the patcher compares.
                return createElementVNode("view", utsMapOf("class" to "m-cell", "hover-class" to if (props.clickable) "actived--white" else "none", "onClick" to handleClick), utsArrayOf(
                    if (props.leftIcon != "") {
                        // An empty `leftIcon` skips the icon. Keys 0 to 3 tell the four
                        // conditional branches apart when they appear or disappear.
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "m-cell__left-icon"), utsArrayOf(
                            createVNode(_component_m_icon, utsMapOf("name" to props.leftIcon, "size" to 28), null, 8, utsArrayOf("name"))
                        ))
                    } else {
                        // The comment node holds the branch's slot in the children array, so the
                        // siblings after it keep their positions when the branch is off.
                        createCommentVNode("v-if", true)
                    },
                    createElementVNode("view", utsMapOf("class" to "m-cell__title"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "m-cell__title-text"), toDisplayString(props.title), 1)
                    )),
                    createElementVNode("view", utsMapOf("class" to "m-cell__slot"), utsArrayOf(
                        renderSlot(_ctx.`$slots`, "default")
                    )),
                    if (props.value != "") {
                        // The value text is shown only when `value` is not the empty string; a
                        // value such as "3 items" renders in small grey text.
                        createElementVNode("view", utsMapOf("key" to 1, "class" to "m-cell__value"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "m-cell__value-text"), toDisplayString(props.value), 1)
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    if (props.rightIcon != "") {
                        // The right icon is given a fixed grey colour and no size, so `m-icon`
                        // falls back to its own default size.
                        createElementVNode("view", utsMapOf("key" to 2, "class" to "m-cell__right-icon"), utsArrayOf(
                            createVNode(_component_m_icon, utsMapOf("name" to props.rightIcon, "color" to "#999999"), null, 8, utsArrayOf("name"))
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    if (isTrue(props.border)) {
                        // `border` defaults to true, so a divider shows unless it is passed as
                        // false. Its style pins it to the bottom, inset 10 from each side, with
                        // pointer events off so it does not catch taps.
                        createElementVNode("view", utsMapOf("key" to 3, "class" to "m-cell__border"))
                    } else {
                        createCommentVNode("v-if", true)
                    }
                ), 8, utsArrayOf("hover-class"))
            }
        }

        /**
         * The style table is normalized once, on first access, and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The slot container has `flex` 1, so it takes the width left beside the title and
                // pushes its content to the right. The row has a fixed height of 60.
                return utsMapOf("m-cell__slot" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center", "flex" to 1)), "m-cell" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "height" to 60, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#ffffff", "position" to "relative", "overflow" to "hidden")), "m-cell__right-icon" to padStyleMapOf(utsMapOf("alignItems" to "center", "width" to 30)), "m-cell__left-icon" to padStyleMapOf(utsMapOf("marginRight" to 4)), "m-cell__title" to padStyleMapOf(utsMapOf("marginLeft" to 10)), "m-cell__title-text" to padStyleMapOf(utsMapOf("letterSpacing" to 1, "fontSize" to 15, "color" to "#333333")), "m-cell__value-text" to padStyleMapOf(utsMapOf("fontSize" to 12, "color" to "#7f7f7f")), "m-cell__border" to padStyleMapOf(utsMapOf("position" to "absolute", "left" to 10, "right" to 10, "bottom" to 0, "zIndex" to 1, "pointerEvents" to "none", "height" to 1, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        /**
         * All string props default to the empty string, which is the value the render function
         * tests to hide a part. `border` defaults to true and `clickable` to false.
         */
        var props = normalizePropsOptions(utsMapOf("leftIcon" to utsMapOf("type" to "String", "required" to false, "default" to ""), "title" to utsMapOf("type" to "String", "required" to false, "default" to ""), "value" to utsMapOf("type" to "String", "required" to false, "default" to ""), "rightIcon" to utsMapOf("type" to "String", "required" to false, "default" to ""), "border" to utsMapOf("type" to "Boolean", "required" to false, "default" to true), "clickable" to utsMapOf("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "leftIcon",
            "title",
            "value",
            "rightIcon",
            "border",
            "clickable"
        )
        /**
         * No components are registered here, because `m-icon` is resolved by name at render time.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
