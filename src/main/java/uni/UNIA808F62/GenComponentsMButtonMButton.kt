/*
 * Renders a tappable button as a row view holding an optional spinner or icon, a label, and an
 * absolutely placed overlay that darkens the button while it is touched. The setup function turns
 * props into a computed text color, a computed class map and a fixed inline style map, then
 * returns a render function that reads them each time it runs. An immediate watch on loading
 * drives showLoading, which decides whether the spinner and loadingText take the place of the icon
 * and text. Touch start and end toggle the overlay through hoverRef, so the overlay view must be
 * mounted first. Clicks are emitted only while the button is neither loading nor disabled, and the
 * companion object holds the prop declarations, the event name and the class styles that the class
 * map refers to.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRefImpl
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.numberEquals
import io.dcloud.uts.replace
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "MEMBER_PROJECTED_OUT")
open class GenComponentsMButtonMButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Every prop field delegates to $props, so a read returns the current prop value or the
     * default declared in props when a parent omits it, for example type "primary" and size
     * "large".
     */
    open var text: String by `$props`
    open var color: String by `$props`
    open var type: String by `$props`
    open var shape: String by `$props`
    open var size: String by `$props`
    open var plain: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var loading: Boolean by `$props`
    open var loadingText: String by `$props`
    /**
     * Milliseconds the spinner stays visible after loading turns off; 0 hides it inside the watch
     * callback without starting a timer.
     */
    open var loadingDelay: Number by `$props`
    open var border: Boolean by `$props`
    open var margin: String by `$props`
    open var padding: String by `$props`
    open var icon: String by `$props`
    /**
     * Nullable because its entry in props declares no default.
     */
    open var iconSize: String? by `$props`
    /**
     * Becomes the class m-button--<direction>, and only left and right have rules: row and
     * row-reverse. With right, the label comes before the spinner or icon.
     */
    open var direction: String by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function; the computeds, refs and handlers
         * it creates are closures that live as long as the instance.
         */
        var setup: (GenComponentsMButtonMButton) -> Any? = fun(__props: GenComponentsMButtonMButton): Any {
            // The !! assumes setup runs during component creation, when a current instance exists;
            // __ins is used later to emit click.
            var __ins = getCurrentInstance()!!
            var _ctx: GenComponentsMButtonMButton = __ins.proxy as GenComponentsMButtonMButton
            var _cache = __ins.renderCache
            // Fixed at setup from size: large gives 16, medium 15, small 14, and anything else,
            // such as mini, 12. Later size changes do not resize the spinner or icon.
            val iconSize = when (__props.size) {
                "large" -> 16
                "medium" -> 15
                "small" -> 14
                else -> 12
            }
            // An explicit color wins, then plain, then type. For example, an empty color with
            // plain true and type secondary gives #727bec, while plain false with type primary
            // gives #fff.
            val textColor: ComputedRefImpl<String> = computed(fun(): String {
                return if (__props.color != "") {
                    __props.color
                } else if (__props.plain) {
                    if (__props.type == "secondary") {
                        "#727bec"
                    } else {
                        "#3594fd"
                    }
                } else if (__props.type == "link" || __props.type == "default") {
                    "#3594fd"
                } else {
                    "#fff"
                }
            }
            )
            // Wraps textColor in a style map, so both label branches in the render share it and
            // update whenever textColor changes.
            val textStyle: ComputedRefImpl<Map<String, String?>?> = computed(fun(): Map<String, String?>? {
                return utsMapOf("color" to textColor.value)
            }
            )
            // With the defaults, the true keys are m-button, m-button--primary, m-button--square,
            // m-button--large and m-button--left. The disabled key is m-button--disabled-<type>,
            // and styles define it only for primary and secondary.
            val classMap: ComputedRefImpl<Map<String, Boolean>?> = computed(fun(): Map<String, Boolean>? {
                return utsMapOf("m-button" to true, "m-button--" + __props.type to true, "m-button--" + __props.shape to true, "m-button--" + __props.size to true, "m-button--disabled-" + __props.type to __props.disabled, "m-button--plain" to __props.plain, "m-button--hide-border" to !__props.border, "m-button--" + __props.direction to true)
            }
            )
            // A plain map filled once during setup rather than a computed, so it holds padding and
            // margin as they were at that time.
            val buttonStyle: Map<String, String?> = utsMapOf()
            // Space-separated numbers become px values
            if (__props.padding != "") {
                // Each whitespace character becomes "px " and "px" is then appended. For example,
                // "10 20" turns into "10px 20" and then "10px 20px", and a single "8" gives "8px".
                buttonStyle["padding"] = 
                    (__props.padding.replace(UTSRegExp("\\s", "g"), "px ").toString() + "px")
            }
            if (__props.margin != "") {
                buttonStyle["margin"] = 
                    (__props.margin.replace(UTSRegExp("\\s", "g"), "px ").toString() + "px")
            }
            // Set by the ref_key binding on the overlay view when it mounts, and null before that.
            val hoverRef = ref(null as UniElement?)
            // Kept apart from the loading prop so the spinner can outlast it by loadingDelay.
            val showLoading = ref(false)
            // Turning loading on shows the spinner at once (also when the button mounts loading),
            // but turning it off is delayed by loadingDelay milliseconds (default 1000), so a
            // short load still shows the spinner for at least that long.
            var hideTimer: Number? = null
            // The getter reads only __props.loading, so the callback reruns on changes to that
            // prop alone.
            watch(fun(): Boolean {
                return __props.loading
            }
            , fun(flag: Boolean){
                if (flag) {
                    // A pending hide from an earlier load is cancelled.
                    clearTimeout(hideTimer)
                    showLoading.value = flag
                } else {
                    // Only a nonzero delay starts a timer, and its id is kept in hideTimer so the
                    // true branch can cancel it. For example, with delay 1000 the spinner goes
                    // away one second after loading turns false.
                    if (!numberEquals(__props.loadingDelay, 0)) {
                        hideTimer = setTimeout(fun(){
                            showLoading.value = false
                        }
                        , __props.loadingDelay)
                    } else {
                        showLoading.value = flag
                    }
                }
            }
            , WatchOptions(immediate = true))
            // Writes directly to the overlay element's style instead of render state, so no
            // rerender happens. The !! needs the overlay mounted, which holds once the button has
            // rendered. Disabled and link buttons are skipped, and default buttons get a lighter
            // tint than the other types.
            val switchHover = fun(show: Boolean){
                if (!__props.disabled && __props.type != "link") {
                    hoverRef.value!!.style.setProperty("background-color", if (__props.type == "default") {
                        "rgba(0,0,0,.06)"
                    } else {
                        "rgba(0,0,0,.2)"
                    }
                    )
                    hoverRef.value!!.style.setProperty("visibility", if (show) {
                        "visible"
                    } else {
                        "hidden"
                    }
                    )
                }
            }
            // Touch start shows the overlay and touch end hides it. The stop modifier on all three
            // listeners keeps these events from reaching parent handlers.
            val handleTouchStart = fun() {
                switchHover(true)
            }
            // The emit sits in the callback passed to throttle with 800, and the loading and
            // disabled checks are inside that callback, so they see the prop values at the moment
            // it runs rather than at tap time.
            val handleClick = fun(e: UniPointerEvent) {
                throttle(fun() {
                    if (!__props.loading && !__props.disabled) {
                        __ins.emit("click", e)
                    }
                }
                , 800)
            }
            val handleTouchEnd = fun() {
                switchHover(false)
            }
            // Builds the root view with class, hover-class, the inline style and the three stopped
            // handlers, plus three children: the spinner, icon or placeholder, then the label,
            // then the overlay.
            return fun(): Any? {
                // m-loading and m-icon are resolved by name here, which is why components stays
                // empty.
                val _component_m_loading = resolveEasyComponent("m-loading", GenComponentsMLoadingMLoadingClass)
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                // hover-class is "hover" only for link buttons, the one type switchHover skips, so
                // link buttons still get press feedback.
                return createElementVNode("view", utsMapOf("class" to normalizeClass(unref(classMap)), "hover-class" to if (__props.type == "link") {
                    "hover"
                } else {
                    "none"
                }
                , "style" to normalizeStyle(unref(buttonStyle)), "onTouchstart" to withModifiers(handleTouchStart, utsArrayOf(
                    "stop"
                )), "onClick" to withModifiers(handleClick, utsArrayOf(
                    "stop"
                )), "onTouchend" to withModifiers(handleTouchEnd, utsArrayOf(
                    "stop"
                ))), utsArrayOf(
                    if (isTrue(unref(showLoading))) {
                        // The spinner takes priority over the icon and uses the same size and
                        // color. Its own text is empty because the label comes from the text node
                        // below.
                        createVNode(_component_m_loading, utsMapOf("key" to 0, "text" to "", "size" to unref(iconSize), "color" to unref(textColor)), null, 8, utsArrayOf(
                            "size",
                            "color"
                        ))
                    } else if (__props.icon != "") {
                        // Shown only when not loading and icon is non-empty; size and extent both
                        // take the size-derived number.
                        createVNode(_component_m_icon, utsMapOf("key" to 1, "name" to __props.icon, "size" to unref(iconSize), "extent" to unref(iconSize), "color" to unref(textColor)), null, 8, utsArrayOf(
                            "name",
                            "size",
                            "extent",
                            "color"
                        ))
                    } else {
                        // Placeholder node, so the first child position holds a node in every
                        // branch.
                        createCommentVNode("v-if", true)
                    }
                    ,
                    if (isTrue(__props.loadingText != "" && unref(showLoading))) {
                        // loadingText replaces text only while the spinner shows; with an empty
                        // loadingText, the normal text stays visible during loading.
                        createElementVNode("text", utsMapOf("key" to 2, "class" to "m-button__text", "style" to normalizeStyle(unref(textStyle))), toDisplayString(__props.loadingText), 5)
                    } else {
                        // Keys 2 and 3 differ, so switching between loading text and normal text
                        // replaces the node rather than patching it, as keys 0 and 1 do for the
                        // spinner and icon.
                        createElementVNode("text", utsMapOf("key" to 3, "class" to "m-button__text", "style" to normalizeStyle(unref(textStyle))), toDisplayString(__props.text), 5)
                    }
                    ,
                    createElementVNode("view", utsMapOf("ref_key" to "hoverRef", "ref" to hoverRef, "class" to "m-button__hover"), null, 512)
                ), 46, utsArrayOf(
                    "hover-class"
                ))
            }
        }
        ;
        /**
         * Attributes that a parent passes but that are not props fall through onto the root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * click is the only declared event, and it is emitted with the original pointer event.
         */
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        /**
         * These defaults are what the delegated fields return when a parent omits a prop. iconSize
         * is the only prop without a default.
         */
        var props = normalizePropsOptions(utsMapOf("text" to utsMapOf("type" to "String", "required" to false, "default" to ""), "color" to utsMapOf("type" to "String", "required" to false, "default" to ""), "type" to utsMapOf("type" to "String", "required" to false, "default" to "primary"), "shape" to utsMapOf("type" to "String", "required" to false, "default" to "square"), "size" to utsMapOf("type" to "String", "required" to false, "default" to "large"), "plain" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "disabled" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "loading" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "loadingText" to utsMapOf("type" to "String", "required" to false, "default" to ""), "loadingDelay" to utsMapOf("type" to "Number", "required" to false, "default" to 1000), "border" to utsMapOf("type" to "Boolean", "required" to false, "default" to true), "margin" to utsMapOf("type" to "String", "required" to false, "default" to ""), "padding" to utsMapOf("type" to "String", "required" to false, "default" to ""), "icon" to utsMapOf("type" to "String", "required" to false, "default" to ""), "iconSize" to utsMapOf("type" to "String", "required" to false), "direction" to utsMapOf("type" to "String", "required" to false, "default" to "left")))
        /**
         * Lists every prop except iconSize, the one without a default and declared nullable.
         */
        var propsNeedCastKeys = utsArrayOf(
            "text",
            "color",
            "type",
            "shape",
            "size",
            "plain",
            "disabled",
            "loading",
            "loadingText",
            "loadingDelay",
            "border",
            "margin",
            "padding",
            "icon",
            "direction"
        )
        /**
         * Empty because child components are resolved inside the render function.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Normalized on first access and then shared by all instances, since it lives in the
         * companion object.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                getStyles0()
            ))
        }
        /**
         * Keys are class names, and a value under the "" key holds that class's own rules. Other
         * keys qualify a rule with another class: m-button__text takes font size and margins per
         * size class, and m-button--large with m-button--circle takes radius 45 on a height of 44,
         * giving round ends. The overlay rule starts hidden and ignores pointer events until
         * switchHover shows it.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            return utsMapOf("m-button--left" to padStyleMapOf(utsMapOf("flexDirection" to "row")), "m-button" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "position" to "relative", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "boxSizing" to "border-box", "overflow" to "hidden")), "m-button--right" to padStyleMapOf(utsMapOf("flexDirection" to "row-reverse")), "m-button__text" to utsMapOf("" to utsMapOf("marginTop" to 0, "marginRight" to 1.5, "marginBottom" to 0, "marginLeft" to 1.5), ".m-button--default " to utsMapOf("color" to "#3594fd"), ".m-button--primary " to utsMapOf("color" to "#ffffff", "fontWeight" to "bold"), ".m-button--secondary " to utsMapOf("color" to "#ffffff", "fontWeight" to "bold"), ".m-button--link " to utsMapOf("color" to "#3594fd"), ".m-button--plain " to utsMapOf("color" to "#3594fd"), ".m-button--large " to utsMapOf("marginTop" to 0, "marginRight" to 5, "marginBottom" to 0, "marginLeft" to 5, "fontSize" to 15), ".m-button--medium " to utsMapOf("marginTop" to 0, "marginRight" to 3, "marginBottom" to 0, "marginLeft" to 3, "fontSize" to 14), ".m-button--small " to utsMapOf("marginTop" to 0, "marginRight" to 1.5, "marginBottom" to 0, "marginLeft" to 1.5, "fontSize" to 12), ".m-button--mini " to utsMapOf("fontSize" to 12)), "m-button--default" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff")), "m-button--primary" to padStyleMapOf(utsMapOf("backgroundColor" to "#3594fd", "borderTopColor" to "#3594fd", "borderRightColor" to "#3594fd", "borderBottomColor" to "#3594fd", "borderLeftColor" to "#3594fd")), "m-button--secondary" to padStyleMapOf(utsMapOf("backgroundColor" to "#727bec", "borderTopColor" to "#727bec", "borderRightColor" to "#727bec", "borderBottomColor" to "#727bec", "borderLeftColor" to "#727bec")), "m-button--link" to padStyleMapOf(utsMapOf("backgroundColor" to "rgba(0,0,0,0)", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)")), "m-button--plain" to padStyleMapOf(utsMapOf("backgroundColor" to "#ecf5ff", "borderTopColor" to "#3594fd", "borderRightColor" to "#3594fd", "borderBottomColor" to "#3594fd", "borderLeftColor" to "#3594fd")), "m-button--large" to utsMapOf("" to utsMapOf("height" to 44, "paddingTop" to 0, "paddingRight" to 25, "paddingBottom" to 0, "paddingLeft" to 25, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5), ".m-button--circle" to utsMapOf("borderTopLeftRadius" to 45, "borderTopRightRadius" to 45, "borderBottomRightRadius" to 45, "borderBottomLeftRadius" to 45)), "m-button--medium" to utsMapOf("" to utsMapOf("height" to 32, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4), ".m-button--circle" to utsMapOf("borderTopLeftRadius" to 32, "borderTopRightRadius" to 32, "borderBottomRightRadius" to 32, "borderBottomLeftRadius" to 32)), "m-button--small" to utsMapOf("" to utsMapOf("height" to 25, "paddingTop" to 0, "paddingRight" to 7, "paddingBottom" to 0, "paddingLeft" to 7, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3), ".m-button--circle" to utsMapOf("borderTopLeftRadius" to 25, "borderTopRightRadius" to 25, "borderBottomRightRadius" to 25, "borderBottomLeftRadius" to 25)), "m-button--mini" to utsMapOf("" to utsMapOf("height" to 21, "paddingTop" to 0, "paddingRight" to 6, "paddingBottom" to 0, "paddingLeft" to 6, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2), ".m-button--circle" to utsMapOf("borderTopLeftRadius" to 21, "borderTopRightRadius" to 21, "borderBottomRightRadius" to 21, "borderBottomLeftRadius" to 21)), "m-button--disabled-primary" to padStyleMapOf(utsMapOf("!backgroundColor" to "#9acafc", "!borderTopColor" to "#9acafc", "!borderRightColor" to "#9acafc", "!borderBottomColor" to "#9acafc", "!borderLeftColor" to "#9acafc")), "m-button--disabled-secondary" to padStyleMapOf(utsMapOf("!backgroundColor" to "#99b1fc", "!borderTopColor" to "#99b1fc", "!borderRightColor" to "#99b1fc", "!borderBottomColor" to "#99b1fc", "!borderLeftColor" to "#99b1fc")), "m-button--hide-border" to padStyleMapOf(utsMapOf("borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0)), "m-button__hover" to padStyleMapOf(utsMapOf("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.1)", "zIndex" to 2, "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "visibility" to "hidden", "pointerEvents" to "none")))
        }
    }
}
