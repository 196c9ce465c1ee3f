/*
 * Renders a round checkbox for the uni-app Vue runtime: setup builds a computed colour map and a
 * click handler, then returns a render function that draws the circle, a check icon and an
 * optional text label. The circle's inline style comes from the computed map. The companion's
 * styles map supplies the layout, the scale and opacity transition for the check mark, and margins
 * that depend on direction. Clicks go out as a "click" event only when not disabled, and the
 * component never changes checked itself, so the parent must update that prop.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsMCheckboxMCheckbox : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Each prop property is read through the `$props` delegate, so it always gives the current
     * prop value, falling back to the defaults declared in the companion props map.
     */
    open var checked: Boolean by `$props`
    open var name: String by `$props`
    open var inactiveColor: String by `$props`
    open var activeColor: String by `$props`
    open var direction: String by `$props`
    open var disabled: Boolean by `$props`
    companion object {
        var setup: (__props: GenComponentsMCheckboxMCheckbox) -> Any? = fun(props: GenComponentsMCheckboxMCheckbox): Any? {
                val __ins = getCurrentInstance()!!
                val _ctx = __ins.proxy as GenComponentsMCheckboxMCheckbox
                val _cache = __ins.renderCache
                // Disabled wins over checked: background and border both turn grey. Otherwise a
                // checked box takes activeColor for both, and an unchecked one gets inactiveColor
                // (white by default) with a light grey border. This is recomputed only when those
                // props change.
                val checkBoxStyle = computed({
                    return@computed utsMapOf("background-color" to (if (props.disabled) {
                        "#d8d8d8"
                    } else {
                        if (props.checked) {
                            props.activeColor
                        } else {
                            props.inactiveColor
                        }
                    }), "border-color" to (if (props.disabled) {
                        "#d8d8d8"
                    } else {
                        if (props.checked) {
                            props.activeColor
                        } else {
                            "#ccc"
                        }
                    }))
                })
                // Emits "click" with no payload and does not toggle checked, so the box only
                // changes when the parent passes a new checked value. While disabled, taps are
                // ignored.
                val onClickEvent = fun(){
                    if (!props.disabled) {
                        __ins.emit("click")
                    }
                }
                // Vue runs this render function again whenever a reactive value it read changes.
                // The m-icon component is looked up by name on each run.
                return fun(): Any? {
                    val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                    // The root class joins the base with the direction prop. For example, "right"
                    // gives "m-checkbox m-checkbox--right", which styles0 maps to row-reverse so
                    // the label comes before the circle. The trailing 2 marks only the class as
                    // dynamic for patching.
                    return createElementVNode("view", utsMapOf("class" to normalizeClass("m-checkbox m-checkbox--${props.direction}"), "onClick" to onClickEvent), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "m-checkbox__circle", "style" to normalizeStyle(unref(checkBoxStyle))), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                                "m-checkbox__checked",
                                utsMapOf("m-checkbox__checked--actived" to props.checked)
                            ))), utsArrayOf(
                                createVNode(_component_m_icon, utsMapOf("name" to "check", "size" to 10, "color" to "#fff"))
                            ), 2)
                        ), 4),
                        if (props.name != "") {
                            // The label appears only when name is not blank. It has key 0 for the
                            // v-if branch. The flag 3 marks both text and class as dynamic, and
                            // disabled adds the greyed-out class.
                            createElementVNode("text", utsMapOf("key" to 0, "class" to normalizeClass(utsArrayOf(
                                "m-checkbox__name",
                                utsMapOf("m-checkbox__name--disabled" to props.disabled)
                            ))), toDisplayString(props.name), 3)
                        } else {
                            // A comment node takes the label's place when there is no name, which
                            // keeps the root's child positions stable between renders.
                            createCommentVNode("v-if", true)
                        }
                    ), 2)
                }
            }
        /**
         * Normalizes styles0 once, on first access, and caches the result for every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        /**
         * The check mark starts at scale(0) with opacity 0, and the actived class brings it to
         * scale(1) and opacity 1 over 0.2s. Besides its own rule, the label gets marginRight 10
         * inside a left-direction root and marginLeft 10 inside a right one, so there is a gap
         * between circle and label.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("m-checkbox--left" to padStyleMapOf(utsMapOf("flexDirection" to "row")), "m-checkbox" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "m-checkbox--right" to padStyleMapOf(utsMapOf("flexDirection" to "row-reverse")), "m-checkbox__circle" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "width" to 20, "height" to 20, "marginTop" to 0, "marginRight" to 2.5, "marginBottom" to 0, "marginLeft" to 2.5, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#eeeeee", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cccccc", "borderRightColor" to "#cccccc", "borderBottomColor" to "#cccccc", "borderLeftColor" to "#cccccc")), "m-checkbox__checked" to padStyleMapOf(utsMapOf("transform" to "scale(0)", "opacity" to 0, "transitionProperty" to "transform,opacity", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease-in-out")), "m-checkbox__checked--actived" to padStyleMapOf(utsMapOf("transform" to "scale(1)", "opacity" to 1)), "m-checkbox__name" to utsMapOf("" to utsMapOf("fontSize" to 14, "color" to "#2a2a2a", "marginTop" to 0, "marginRight" to 1.5, "marginBottom" to 0, "marginLeft" to 1.5), ".m-checkbox--left " to utsMapOf("marginRight" to 10), ".m-checkbox--right " to utsMapOf("marginLeft" to 10)), "m-checkbox__name--disabled" to padStyleMapOf(utsMapOf("color" to "#c0c0c0")), "@TRANSITION" to utsMapOf("m-checkbox__checked" to utsMapOf("property" to "transform,opacity", "duration" to "0.2s", "timingFunction" to "ease-in-out")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        /**
         * Declares the single "click" event, with no payload validator.
         */
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        /**
         * None of the props is required. The defaults are checked false, no name, inactiveColor
         * "#fff", activeColor "#3594fd", direction "left" and disabled false.
         */
        var props = normalizePropsOptions(utsMapOf("checked" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "name" to utsMapOf("type" to "String", "required" to false, "default" to ""), "inactiveColor" to utsMapOf("type" to "String", "required" to false, "default" to "#fff"), "activeColor" to utsMapOf("type" to "String", "required" to false, "default" to "#3594fd"), "direction" to utsMapOf("type" to "String", "required" to false, "default" to "left"), "disabled" to utsMapOf("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * Names all six declared props, matching the keys in the props map above.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "checked",
            "name",
            "inactiveColor",
            "activeColor",
            "direction",
            "disabled"
        )
        /**
         * No child components are registered here because m-icon is resolved at render time
         * through resolveEasyComponent.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
