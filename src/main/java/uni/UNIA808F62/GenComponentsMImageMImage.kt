/*
 * Renders an image inside a fixed-size wrapper and shows a placeholder icon until the image
 * reports that it has loaded. Setup builds two computed style maps from the props and an isShow
 * ref, and the returned render function reads both maps and the ref. The image starts at opacity 0
 * from its class. On load, handleLoad sets isShow, which removes the icon and adds opacity 1, so
 * the 0.2s opacity transition fades the image in. The static class styles are normalized once in
 * styles, from styles0.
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsMImageMImage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    // Props are stored in and read from the component's $props map
    open var src: String by `$props`

    /**
     * Width and height are turned into pixel strings; with the prop defaults of 0, both elements
     * get "0px".
     */
    open var width: Number by `$props`

    open var height: Number by `$props`

    open var border: Boolean by `$props`

    open var borderRadius: Number by `$props`

    companion object {
        var setup: (__props: GenComponentsMImageMImage) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMImageMImage
            val _cache = __ins.renderCache
            // This one flag drives both children: while it is false the icon is shown and the
            // image keeps opacity 0.
            val isShow = ref(false)
            val getImageWrapStyle = computed(fun(): Map<String, String> {
                val style: Map<String, String> = Map()
                // toString(10) writes the number in base 10, so a width of 120 gives "120px".
                style["width"] = __props.width.toString(10) + "px"
                style["height"] = __props.height.toString(10) + "px"
                if (__props.border) {
                    // Only the width is set here; the solid style and the #eeeeee color come from
                    // the m-image class, where the border width is otherwise 0.
                    style["border-width"] = ".5px"
                }
                // A nonzero borderRadius replaces the stylesheet's 5px corners.
                if (!numberEquals(__props.borderRadius, 0)) {
                    style["border-radius"] = __props.borderRadius.toString(10) + "px"
                }
                return style
            })
            val getImageStyle = computed(fun(): Map<String, String> {
                val style: Map<String, String> = Map()
                style["width"] = __props.width.toString(10) + "px"
                style["height"] = __props.height.toString(10) + "px"
                // Without this key the class's opacity 0 applies, so the image stays invisible
                // even after it has decoded.
                if (isShow.value) {
                    style["opacity"] = "1"
                }
                // The same rule as the wrapper's is applied here, so the image's corners follow
                // the wrapper's radius.
                if (!numberEquals(__props.borderRadius, 0)) {
                    style["border-radius"] = __props.borderRadius.toString(10) + "px"
                }
                return style
            })
            // This runs as the image's onLoad handler. Nothing here sets isShow back to false, so
            // after the first load the icon does not return when src changes.
            val handleLoad = fun() {
                isShow.value = true
            }
            return fun(): Any? {
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                // The wrapper always has exactly two children, the icon slot and the image,
                // whatever state isShow is in.
                return createElementVNode("view", utsMapOf("class" to "m-image", "style" to normalizeStyle(unref(getImageWrapStyle))), utsArrayOf(
                    if (isTrue(!unref(isShow))) {
                        // The icon gets key 0, and the other branch puts a comment node in the
                        // same slot, so the child list keeps its shape when the state flips.
                        createVNode(_component_m_icon, utsMapOf("key" to 0, "name" to "tower", "size" to 40, "color" to "#ededed"))
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    createElementVNode(
                        "image",
                        utsMapOf("class" to "m-image__inner", "style" to normalizeStyle(unref(getImageStyle)), "src" to unref(getStaticUrl)(__props.src), "mode" to "", "lazy-load" to true, "fade-show" to false, "onLoad" to handleLoad),
                        null,
                        44,
                        utsArrayOf(
                            "src"
                        )
                    )
                ), 4)
            }
        }
        /**
         * The lazy delegate normalizes the style list on first access only, while the styles0
         * getter builds a new map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // m-image__inner fills the wrapper through absolute positioning with all four
                // offsets at 0, so the image lies over the icon. The @TRANSITION entry repeats the
                // opacity transition for that class.
                return utsMapOf("m-image" to padStyleMapOf(utsMapOf("alignItems" to "center", "justifyContent" to "center", "position" to "relative", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "backgroundColor" to "#f8f8f8", "boxSizing" to "border-box", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)), "m-image__inner" to padStyleMapOf(utsMapOf("boxSizing" to "border-box", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "position" to "absolute", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "0.2s", "transitionTimingFunction" to "linear", "backgroundColor" to "#f8f8f8")), "@TRANSITION" to utsMapOf("m-image__inner" to utsMapOf("property" to "opacity", "duration" to "0.2s", "timingFunction" to "linear")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Every prop is optional, and the defaults are an empty src, zero width, zero height, no
         * border and zero borderRadius.
         */
        var props = normalizePropsOptions(utsMapOf("src" to utsMapOf("type" to "String", "required" to false, "default" to ""), "width" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "height" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "border" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "borderRadius" to utsMapOf("type" to "Number", "required" to false, "default" to 0)))
        /**
         * This lists the same five keys that are declared in props.
         */
        var propsNeedCastKeys = utsArrayOf(
            "src",
            "width",
            "height",
            "border",
            "borderRadius"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
