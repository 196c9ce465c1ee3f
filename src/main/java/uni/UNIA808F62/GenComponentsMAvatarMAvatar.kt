/*
 * Renders one round avatar image, and picks its source reactively from the props. A non-empty src
 * goes through getStaticUrl. Otherwise a gender of 2 picks the woman icon and any other value
 * picks the man icon. setup reads the props once to build the class set and wraps the URL choice
 * in a computed value. It then returns a render function that makes one image node bound to the
 * class set, the computed URL and a click handler. A click either opens a preview of the current
 * URL when preview is true, or passes the pointer event up as "click".
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

open class GenComponentsMAvatarMAvatar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * These props read from the component's $props map, so their values and defaults come from the
     * props declaration in the companion.
     */
    open var src: String by `$props`
    open var gender: Number by `$props`
    open var size: String by `$props`
    open var border: Boolean by `$props`
    open var preview: Boolean by `$props`
    companion object {
        var setup: (__props: GenComponentsMAvatarMAvatar) -> Any? = fun(__props: GenComponentsMAvatarMAvatar): Any? {
            // The force-unwrap requires setup to run while this instance is the current one.
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy;
            val _ctx = __ctx as GenComponentsMAvatarMAvatar;
            val _cache = __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Built once from the props at setup time
            val classMap = Map<String, Boolean>(utsArrayOf(
                utsArrayOf("m-avatar", true),
                utsArrayOf("m-avatar--" + __props.size, true),
                utsArrayOf("m-avatar--border", __props.border)
            ))
            val womanAvatarUrl = "/static/icons/avatar_woman.png"
            val manAvatarUrl = "/static/icons/avatar_man.png"
            // Runs again when src or gender changes. Example: src "" with gender 2 gives the woman
            // icon, and src "" with gender 0 (the default) gives the man icon. Any non-empty src
            // wins whatever the gender is.
            val getAvatarUrl = computed(fun(): String {
                val src = __props.src
                val gender = __props.gender
                if (src != "") {
                    return getStaticUrl(src)
                } else if (numberEquals(gender, 2)) {
                    return womanAvatarUrl
                } else {
                    return manAvatarUrl
                }
            }
            )
            // Preview and emit exclude each other: when preview is true, the parent never gets the
            // click event.
            val handleClick = fun(e: UniPointerEvent) {
                if (__props.preview) {
                    // The preview list holds exactly one URL, which is the computed value at the
                    // moment of the click.
                    previewImage(PreviewImageOptions(urls = utsArrayOf<String>(
                        getAvatarUrl.value
                    )))
                    return
                }
                emit("click", e)
            }
            return fun(): Any? {
                // Patch flag 10 is the class flag (2) plus the props flag (8). Together with the
                // dynamic-prop list ["src"], it tells the renderer to compare class and src on
                // each update.
                return createElementVNode("image", utsMapOf("class" to normalizeClass(unref(classMap)), "src" to unref(getAvatarUrl), "mode" to "aspectFill", "onClick" to handleClick), null, 10, utsArrayOf(
                    "src"
                ))
            }
        }
        /**
         * Lazy, so the style table is normalized once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { normalizeCssStyles(utsArrayOf(
            getStyles0()
        )) }
        /**
         * Each size class sets the width, the height and all four corner radii to the same number,
         * such as 34 for medium, which draws a circle. The border class adds a solid edge of width
         * 1 on all four sides.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return utsMapOf("m-avatar--default" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#eeeeee")), "m-avatar" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff")), "m-avatar--border" to padStyleMapOf(utsMapOf("borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#fdfdfd", "borderRightColor" to "#fdfdfd", "borderBottomColor" to "#fdfdfd", "borderLeftColor" to "#fdfdfd")), "m-avatar--small" to padStyleMapOf(utsMapOf("width" to 22, "height" to 22, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22)), "m-avatar--medium" to padStyleMapOf(utsMapOf("width" to 34, "height" to 34, "borderTopLeftRadius" to 34, "borderTopRightRadius" to 34, "borderBottomRightRadius" to 34, "borderBottomLeftRadius" to 34)), "m-avatar--large" to padStyleMapOf(utsMapOf("width" to 57, "height" to 57, "borderTopLeftRadius" to 57, "borderTopRightRadius" to 57, "borderBottomRightRadius" to 57, "borderBottomLeftRadius" to 57)))
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        /**
         * The defaults are an empty src, gender 0, size "medium", no border and no preview. An
         * avatar with no props set therefore shows the man icon at 34 by 34.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf("src" to utsMapOf("type" to "String", "required" to false, "default" to ""), "gender" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "size" to utsMapOf("type" to "String", "required" to false, "default" to "medium"), "border" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "preview" to utsMapOf("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * All five props are listed here, so each one is cast to its declared type.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "src",
            "gender",
            "size",
            "border",
            "preview"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
