/*
 * Renders a search bar that shows either an editable text input bound to the modelValue prop or,
 * when readonly is set, a tappable box that only displays the placeholder. The setup function
 * builds computed style maps, refs for focus state, the input element and a clear-tap flag, and
 * handlers that report changes to the parent through emit. It returns a render function that picks
 * one of two view trees on each render. Typing emits update:modelValue at once but sends the input
 * event through debounce, while clearing emits both events immediately. The companion object holds
 * the stylesheet, the prop definitions with defaults, and the declared event names.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsMSearchMSearch : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Each of these properties reads from $props, so its value is whatever the parent passed or
     * the default declared in props below.
     */
    open var modelValue: String by `$props`
    open var placeholder: String by `$props`
    open var autoFocus: Boolean by `$props`
    open var focus: Boolean by `$props`
    open var cursorColor: String by `$props`
    open var clearable: Boolean by `$props`
    open var readonly: Boolean by `$props`
    open var backgroundColor: String by `$props`
    companion object {
        /**
         * Runs once per component instance; getCurrentInstance() is non-null only while setup is
         * executing, which the !! assertion relies on.
         */
        var setup: (__props: GenComponentsMSearchMSearch) -> Any? = fun(__props: GenComponentsMSearchMSearch): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMSearchMSearch
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Shows the clear icon only when both conditions hold; for example, clearable true
            // with modelValue "" gives "none", and with "abc" gives "flex".
            val clearableStyleMap = computed<Map<String, String>>(fun(): Map<String, String> {
                return utsMapOf("display" to if (__props.clearable && __props.modelValue != "") {
                    "flex"
                } else {
                    "none"
                })
            }
            )
            val inputStyleMap = computed<Map<String, String>>(fun(): Map<String, String> {
                return utsMapOf("background" to __props.backgroundColor)
            }
            )
            // Set to true on focus and back to false only after the blur delay, not at the moment
            // of blur.
            val inputFocus = ref(false)
            val inputRef = ref<UniElement?>(null)
            // Links handleClear to handleBlur: the clear tap sets it, and the delayed blur
            // callback reads it, refocuses the input and resets it.
            val isClickClear = ref(false)
            // Sends the empty string on both events without debounce, so listeners of input see
            // the clear right away instead of after a delay.
            val handleClear = fun(){
                emit("update:modelValue", "")
                emit("input", "")
                isClickClear.value = true
            }
            // The text is copied into a local value, so the delayed callback emits this event's
            // text rather than whatever the field holds when the callback runs.
            val handleInput = fun(e: UniInputEvent){
                val value = e.detail.value
                emit("update:modelValue", value)
                debounce(fun(){
                    emit("input", value)
                })
            }
            val handleFocus = fun(){
                inputFocus.value = true
            }
            val handleBlur = fun(){
                // Delayed so a tap on the clear icon can hand focus back to the input
                setTimeout(fun(){
                    inputFocus.value = false
                    // inputRef.value is non-null only while the editable branch is mounted; in the
                    // readonly branch no input is bound to this ref.
                    if (isClickClear.value) {
                        (inputRef.value!!).focus()
                        isClickClear.value = false
                    }
                }, 300)
            }
            // Used both as the input's confirm handler and as the button's click handler. With
            // non-empty text it emits confirm with no arguments; with empty text it calls
            // routerBack(null) instead of emitting.
            val handleSearch: () -> Unit = fun(){
                if (__props.modelValue != "") {
                    emit("confirm")
                } else {
                    routerBack(null)
                }
            }
            val handleClick = fun(){
                emit("click")
            }
            return fun(): Any? {
                // The m-icon component is looked up on every render and used for both the search
                // and the clear icons.
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                // The keys 0 and 1 mark the two branches as different nodes, so switching readonly
                // replaces the tree instead of patching one branch into the other.
                return if (isTrue(!_ctx.readonly)) {
                    // The button label follows the same modelValue check as handleSearch, so the
                    // label and the action stay in step: the search label triggers confirm and the
                    // cancel label triggers routerBack.
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "m-search"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "m-search-inner", "style" to normalizeStyle(unref(inputStyleMap))), utsArrayOf(
                            createVNode(_component_m_icon, utsMapOf("name" to "search", "color" to "#b2b2b2")),
                            createElementVNode("input", utsMapOf("ref_key" to "inputRef", "ref" to inputRef, "class" to "m-search-inner__input", "value" to __props.modelValue, "type" to "text", "auto-focus" to __props.autoFocus, "focus" to __props.focus, "cursor-color" to __props.cursorColor, "confirm-type" to "search", "placeholder" to __props.placeholder, "placeholder-class" to "m-search-inner--placeholder", "onInput" to handleInput, "onConfirm" to handleSearch, "onFocus" to handleFocus, "onBlur" to handleBlur), null, 40, utsArrayOf(
                                "value",
                                "auto-focus",
                                "focus",
                                "cursor-color",
                                "placeholder"
                            )),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(unref(clearableStyleMap)), "hover-class" to "actived"), utsArrayOf(
                                createVNode(_component_m_icon, utsMapOf("name" to "delete-fill", "color" to "#ccc", "onClick" to handleClear))
                            ), 4)
                        ), 4),
                        createElementVNode("view", utsMapOf("class" to "m-search__button", "onClick" to handleSearch), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "m-search__button-text"), toDisplayString(if (__props.modelValue != "") {
                                "搜索"
                            } else {
                                "取消"
                            }), 1)
                        ))
                    ))
                } else {
                    // The readonly branch renders no input, so the only interaction is a tap
                    // anywhere on the bar, which emits click.
                    createElementVNode("view", utsMapOf("key" to 1, "class" to "m-search", "onClick" to handleClick), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "m-search-inner", "style" to normalizeStyle(unref(inputStyleMap))), utsArrayOf(
                            createVNode(_component_m_icon, utsMapOf("name" to "search", "color" to "#b2b2b2")),
                            createElementVNode("view", utsMapOf("class" to "m-search-inner__input-view"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "m-search-inner--placeholder"), toDisplayString(__props.placeholder), 1)
                            ))
                        ), 4)
                    ))
                }
            }
        }
        ;
        /**
         * Normalized once, on first access, and then reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        /**
         * The getter builds a new map each time it is read, but it is only read inside the lazy
         * styles initializer above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("m-search-inner" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "flex" to 1, "height" to 32, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "borderTopLeftRadius" to 32, "borderTopRightRadius" to 32, "borderBottomRightRadius" to 32, "borderBottomLeftRadius" to 32, "backgroundColor" to "#f2f2f2")), "m-search" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "flex" to 1)), "m-search__button" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 10)), "m-search-inner__input" to padStyleMapOf(utsMapOf("flex" to 1, "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5, "fontSize" to 14)), "m-search-inner__input-view" to padStyleMapOf(utsMapOf("flex" to 1, "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5)), "m-search-inner--placeholder" to padStyleMapOf(utsMapOf("whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "fontSize" to 14, "color" to "#b2b2b2")), "m-search__button-text" to padStyleMapOf(utsMapOf("fontSize" to 14, "lineHeight" to "32px", "color" to "#3594fd")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * Declares the four event names that the handlers pass to emit.
         */
        var emits: Map<String, Any?> = utsMapOf("update:modelValue" to null, "confirm" to null, "input" to null, "click" to null)
        /**
         * The focus prop defaults to true, so the input receives focus=true unless the parent
         * passes false; autoFocus defaults to false.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf("modelValue" to utsMapOf("type" to "String", "required" to false, "default" to ""), "placeholder" to utsMapOf("type" to "String", "required" to false, "default" to "请输入"), "autoFocus" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "focus" to utsMapOf("type" to "Boolean", "required" to false, "default" to true), "cursorColor" to utsMapOf("type" to "String", "required" to false, "default" to "#398ade"), "clearable" to utsMapOf("type" to "Boolean", "required" to false, "default" to true), "readonly" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "backgroundColor" to utsMapOf("type" to "String", "required" to false, "default" to "rgb(242, 242, 242)")))
        /**
         * Lists all eight declared props, matching the keys in props above.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "modelValue",
            "placeholder",
            "autoFocus",
            "focus",
            "cursorColor",
            "clearable",
            "readonly",
            "backgroundColor"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
