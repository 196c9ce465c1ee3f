/*
 * Renders a single-line input field with prefix and suffix slots, a trailing icon that either
 * toggles password visibility or clears the text, and an optional bottom line. Props are read
 * through typed getters over `$props`, and `setup` turns them into computed class maps, a native
 * input type and a length limit. Local refs track focus, whether the password is masked, the input
 * element and a pending clear tap. The component keeps no copy of the text: input and clear emit
 * `update:modelValue`, and the field shows whatever `modelValue` the parent passes back.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uts.Map
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Each prop getter casts the `$props` entry to its declared type, so a value of another type fails
 * at the cast rather than later.
 */
open class GenComponentsMInputMInput : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var modelValue: String
        get() {
            return this.`$props`["modelValue"] as String
        }
        set(value) {
            this.`$props`["modelValue"] = value
        }
    open var type: String
        get() {
            return this.`$props`["type"] as String
        }
        set(value) {
            this.`$props`["type"] = value
        }
    open var placeholder: String
        get() {
            return this.`$props`["placeholder"] as String
        }
        set(value) {
            this.`$props`["placeholder"] = value
        }
    /**
     * A negative value such as the default -1 is passed through unchanged to the native input,
     * except for the types whose limit `getMaxlength` fixes.
     */
    open var maxlength: Number
        get() {
            return this.`$props`["maxlength"] as Number
        }
        set(value) {
            this.`$props`["maxlength"] = value
        }
    open var cursorColor: String
        get() {
            return this.`$props`["cursorColor"] as String
        }
        set(value) {
            this.`$props`["cursorColor"] = value
        }
    open var autoFocus: Boolean
        get() {
            return this.`$props`["autoFocus"] as Boolean
        }
        set(value) {
            this.`$props`["autoFocus"] = value
        }
    open var focus: Boolean
        get() {
            return this.`$props`["focus"] as Boolean
        }
        set(value) {
            this.`$props`["focus"] = value
        }
    open var confirmType: String
        get() {
            return this.`$props`["confirmType"] as String
        }
        set(value) {
            this.`$props`["confirmType"] = value
        }
    open var confirmHold: Boolean
        get() {
            return this.`$props`["confirmHold"] as Boolean
        }
        set(value) {
            this.`$props`["confirmHold"] = value
        }
    open var border: String
        get() {
            return this.`$props`["border"] as String
        }
        set(value) {
            this.`$props`["border"] = value
        }
    open var shape: String
        get() {
            return this.`$props`["shape"] as String
        }
        set(value) {
            this.`$props`["shape"] = value
        }
    open var clearable: Boolean
        get() {
            return this.`$props`["clearable"] as Boolean
        }
        set(value) {
            this.`$props`["clearable"] = value
        }
    open var align: String
        get() {
            return this.`$props`["align"] as String
        }
        set(value) {
            this.`$props`["align"] = value
        }
    open var disabled: Boolean
        get() {
            return this.`$props`["disabled"] as Boolean
        }
        set(value) {
            this.`$props`["disabled"] = value
        }
    open var readonly: Boolean
        get() {
            return this.`$props`["readonly"] as Boolean
        }
        set(value) {
            this.`$props`["readonly"] = value
        }
    /**
     * Static component options read by the runtime when it builds this component.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        /**
         * `update:modelValue` is the only declared event, emitted by both typing and the clear
         * button.
         */
        var emits: Map<String, Any?> = utsMapOf("update:modelValue" to null)
        /**
         * Every prop is optional with a default, so a bare tag gets a left-aligned square text
         * field with a bottom line and masked password off.
         */
        var props = normalizePropsOptions(utsMapOf("modelValue" to utsMapOf("type" to "String", "required" to false, "default" to ""), "type" to utsMapOf("type" to "String", "required" to false, "default" to "text"), "placeholder" to utsMapOf("type" to "String", "required" to false, "default" to "请输入"), "maxlength" to utsMapOf("type" to "Number", "required" to false, "default" to -1), "cursorColor" to utsMapOf("type" to "String", "required" to false, "default" to "#398ade"), "autoFocus" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "focus" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "confirmType" to utsMapOf("type" to "String", "required" to false, "default" to "done"), "confirmHold" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "border" to utsMapOf("type" to "String", "required" to false, "default" to "bottom"), "shape" to utsMapOf("type" to "String", "required" to false, "default" to "square"), "clearable" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "align" to utsMapOf("type" to "String", "required" to false, "default" to "left"), "disabled" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "readonly" to utsMapOf("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * Lists the same 15 keys declared in `props`, in the same order.
         */
        var propsNeedCastKeys = utsArrayOf(
            "modelValue",
            "type",
            "placeholder",
            "maxlength",
            "cursorColor",
            "autoFocus",
            "focus",
            "confirmType",
            "confirmHold",
            "border",
            "shape",
            "clearable",
            "align",
            "disabled",
            "readonly"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Runs once per instance and returns the render function; the refs and computed values
         * below live in its closure, shared by the handlers and the render function.
         */
        var setup = fun(__props: GenComponentsMInputMInput): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMInputMInput
            __ins.renderCache
            // Computed, so the border and shape classes follow the props when the parent changes
            // them.
            val classMap = computed(fun(): Map<String, Boolean> {
                return Map<String, Boolean>(utsArrayOf(
                    utsArrayOf("m-input", true),
                    utsArrayOf("m-input--" + __props.border, true),
                    utsArrayOf("m-input--" + __props.shape, true)
                ))
            })
            // Entries whose value is false are left out by `normalizeClass`, so with default props
            // this yields `m-input__inner m-input__inner--align-left`.
            val inputClassMap = computed(fun(): Map<String, Boolean> {
                return Map<String, Boolean>(utsArrayOf(
                    utsArrayOf("m-input__inner", true),
                    utsArrayOf("m-input__inner--align-" + __props.align, true),
                    utsArrayOf("m-input__inner--disabled", __props.disabled),
                    utsArrayOf("m-input__inner--readonly", __props.readonly)
                ))
            })
            // Starts true, so a password field is masked when first shown.
            val passwordHide = ref<Boolean>(true)
            // Maps the prop to the native input type: "mobile" gives "tel", "mobileCode" gives
            // "number", "password" gives "text" because masking is done by the separate `password`
            // attribute, and any other value passes through, e.g. "digit" stays "digit".
            val getType = computed(fun(): String {
                var type = "text"
                if (__props.type == "mobile") {
                    type = "tel"
                } else if (__props.type == "mobileCode") {
                    type = "number"
                } else if (__props.type == "password") {
                    type = "text"
                } else {
                    type = __props.type
                }
                return type
            }
            )
            // The three special types override the `maxlength` prop: "mobile" gives 11,
            // "mobileCode" gives 6 and "password" gives 14, so `type="mobile" maxlength="20"`
            // still yields 11. Every other type uses the prop as given.
            val getMaxlength = computed(fun(): Number {
                var maxlength = __props.maxlength
                if (__props.type == "mobile") {
                    maxlength = 11;
                } else if (__props.type == "mobileCode") {
                    maxlength = 6;
                } else if (__props.type == "password") {
                    maxlength = 14;
                } else {
                    maxlength = __props.maxlength;
                }
                return maxlength
            }
            )
            // True between focus and the delayed blur reset; the clear icon is shown only while
            // this is true.
            val inputFocus = ref(false)
            // Filled by the renderer through `ref_key` "inputRef" once the input element exists.
            val inputRef = ref<UniElement?>(null)
            // Set by a clear tap and consumed by the blur timer, which refocuses the input.
            val isClickClear = ref<Boolean>(false)
            // Emits an empty value and lets the parent clear the text; the flag asks the next blur
            // timer to restore focus.
            val handleClear = fun(){
                __ins.emit("update:modelValue", "")
                isClickClear.value = true
            }
            // Logs the keyboard height and changes no state.
            val handleKeyboard = fun(e: UniInputKeyboardHeightChangeEvent){
                console.log(e.detail.height)
            }
            val handleFocus = fun(){
                inputFocus.value = true
            }
            // Focus is dropped only after 300 ms, so the clear icon, which needs `inputFocus`,
            // stays visible and tappable for that window after blur. A clear tap in that window
            // sets `isClickClear`, and the timer then refocuses the input and resets the flag.
            val handleBlur = fun(){
                setTimeout(fun(){
                    inputFocus.value = false
                    if (isClickClear.value) {
                        inputRef.value!!.focus()
                        isClickClear.value = false
                    }
                }, 300)
            }
            // Forwards the native value unchanged. Nothing is stored locally, so a parent that
            // ignores the event leaves the displayed text at its old `modelValue`.
            val handleInput = fun(e: UniInputEvent){
                val value = e.detail.value
                __ins.emit("update:modelValue", value)
            }
            // Flips masking; the render function reads `passwordHide` both for the input's
            // `password` attribute and for the icon name.
            val handleSwitchHide = fun(){
                passwordHide.value = !passwordHide.value
            }
            // Children in order: prefix slot, input, optional icon, suffix slot, optional bottom
            // line.
            return fun(): Any? {
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                // The list after the props names the attributes the renderer compares on each
                // update. `disabled` is true for both disabled and readonly, and `password` is
                // true only for the password type while `passwordHide` is true.
                return createElementVNode("view", utsMapOf("class" to normalizeClass(unref(classMap))), utsArrayOf(
                    renderSlot(_ctx.`$slots`, "prefix"),
                    createElementVNode("input", utsMapOf("ref_key" to "inputRef", "ref" to inputRef, "class" to normalizeClass(unref(inputClassMap)), "value" to __props.modelValue, "type" to unref(getType), "password" to (__props.type == "password" && unref(passwordHide)), "placeholder" to __props.placeholder, "placeholder-class" to "m-input__inner--placeholder", "disabled" to (__props.disabled || __props.readonly), "maxlength" to unref(getMaxlength), "cursor-color" to __props.cursorColor, "auto-focus" to __props.autoFocus, "confirm-type" to __props.confirmType, "confirm-hold" to __props.confirmHold, "onInput" to handleInput, "onFocus" to handleFocus, "onBlur" to handleBlur, "onKeyboardheightchange" to handleKeyboard), null, 42, utsArrayOf(
                        "value",
                        "type",
                        "password",
                        "placeholder",
                        "disabled",
                        "maxlength",
                        "cursor-color",
                        "auto-focus",
                        "confirm-type",
                        "confirm-hold"
                    )),
                    if (__props.type == "password") {
                        // The password branch is checked first, so a password field never shows
                        // the clear icon even when `clearable` is true. The icon reads "browse"
                        // while masked and "hide" while visible.
                        createVNode(_component_m_icon, utsMapOf("key" to 0, "name" to (if (unref(passwordHide)) {
                            "browse"
                        } else {
                            "hide"
                        }), "size" to 19, "extent" to 24, "color" to "#ccc", "clickable" to true, "onClick" to handleSwitchHide), null, 8, utsArrayOf(
                            "name"
                        ))
                    } else if (isTrue(!__props.disabled && __props.clearable && __props.modelValue != "" && unref(inputFocus))) {
                        // Shown only when not disabled, clearable, non-empty and focused, e.g. an
                        // empty field or one after the blur delay shows nothing. `readonly` is not
                        // part of this test.
                        createVNode(_component_m_icon, utsMapOf("key" to 1, "size" to 19, "extent" to 24, "name" to "delete-fill", "color" to "#ccc", "clickable" to true, "onClick" to handleClear))
                    } else {
                        // A comment node holds the slot when no icon is rendered, keeping later
                        // children at fixed positions.
                        createCommentVNode("v-if", true)
                    },
                    renderSlot(_ctx.`$slots`, "suffix"),
                    if (__props.border == "bottom") {
                        // Drawn only for `border == "bottom"`, as an absolutely placed line inset
                        // 10 from each side. `pointerEvents` "none" lets taps reach the input
                        // beneath.
                        createElementVNode("view", utsMapOf("key" to 2, "class" to "m-input__bottom-border"))
                    } else {
                        createCommentVNode("v-if", true)
                    }
                ), 2 /* CLASS */)
            }
            ;
        }
        ;
        /**
         * Normalized on first access and then reused for every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        /**
         * Returns a new map on each read; `styles` keeps the normalized result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // `m-input` sets all border widths to 0, so the default "bottom" draws no frame
                // and relies on the separate line. `m-input--surround` adds 0.5 widths on all
                // sides, `m-input--none` removes padding and borders, and `circle` or `square` set
                // radii of 32 or 4. No rule exists for `m-input--bottom`, so that class adds no
                // style.
                return utsMapOf("m-input" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "position" to "relative", "width" to "100%", "height" to 50, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "overflow" to "visible")), "m-input__inner" to padStyleMapOf(utsMapOf("flex" to 1, "height" to 24, "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8, "color" to "#2a2a2a", "fontSize" to 15)), "m-input--surround" to padStyleMapOf(utsMapOf("borderTopWidth" to .5, "borderRightWidth" to .5, "borderBottomWidth" to .5, "borderLeftWidth" to .5)), "m-input--none" to padStyleMapOf(utsMapOf("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0)), "m-input--circle" to padStyleMapOf(utsMapOf("borderTopLeftRadius" to 32, "borderTopRightRadius" to 32, "borderBottomRightRadius" to 32, "borderBottomLeftRadius" to 32)), "m-input--square" to padStyleMapOf(utsMapOf("borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "m-input__bottom-border" to padStyleMapOf(utsMapOf("position" to "absolute", "left" to 10, "right" to 10, "bottom" to 0, "zIndex" to 1, "pointerEvents" to "none", "height" to 1, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "overflow" to "visible")), "m-input__inner--disabled" to padStyleMapOf(utsMapOf("color" to "#b2b2b2")), "m-input__inner--readonly" to padStyleMapOf(utsMapOf("color" to "#2a2a2a")), "m-input__inner--align-left" to padStyleMapOf(utsMapOf("textAlign" to "left")), "m-input__inner--align-center" to padStyleMapOf(utsMapOf("textAlign" to "center")), "m-input__inner--align-right" to padStyleMapOf(utsMapOf("textAlign" to "right")), "m-input__inner--placeholder" to padStyleMapOf(utsMapOf("fontSize" to 15, "color" to "#b2b2b2")))
            }
    }
}
