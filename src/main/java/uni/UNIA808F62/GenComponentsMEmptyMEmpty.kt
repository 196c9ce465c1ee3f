/*
 * Renders an empty-state placeholder: an image chosen by the mode prop, a caption framed by
 * tildes, and any default slot content, centered by alignItems, fading in after mounting. Setup
 * derives the image size and caption offset from the size prop and resolves the caption and image
 * path as computed values. It then returns a render function that reads these through unref. A
 * show flag flipped after mount adds the modifier class that raises opacity from 0 to 1 over the
 * declared 0.15s linear transition.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.div
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsMEmptyMEmpty : VueComponent {

    /**
     * Each prop reads and writes through $props, so its value and default follow the props
     * declaration in the companion object.
     */
    open var mode: String by `$props`

    open var text: String by `$props`

    open var size: Number by `$props`

    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    companion object {
        var setup: (props: GenComponentsMEmptyMEmpty) -> Any = fun(props): Any {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsMEmptyMEmpty
            val _cache = __instance.renderCache
            // Starts false, so the first render lacks m-empty--show and sits at the base opacity
            // 0.
            val show = ref(false)
            // Built once in setup from the size at that moment; with the default 300, width and
            // height both become "300px".
            val imageStyleMap = Map<String, String>(utsArrayOf(
                utsArrayOf("width", props.size.toString(10) + "px"),
                utsArrayOf("height", props.size.toString(10) + "px")
            ))
            // Shifts the caption up by size divided by 3.5; for the default 300 that is about
            // 85.71px.
            val textStyleMap = Map<String, String>(utsArrayOf(
                utsArrayOf("transform", "translateY(" + "-" + (props.size / 3.5).toString(10) + "px)")
            ))
            val emptyText = computed(fun(): Any {
                // The caller's text wins; otherwise the mode's label, and a mode without an entry in
                // empty falls back to the fixed label.
                return if (props.text != "") props.text else (empty.get(props.mode) ?: "暂无数据")
            })
            // The path is built directly from mode, so the default "data" resolves to
            // /static/images/empty/data.png.
            val emptyUrl = computed(fun(): String {
                return "/static/images/empty/" + props.mode + ".png"
            })
            // Fade in once the first render has been mounted
            onMounted(fun() {
                // Deferred to the next tick so the class change follows the mounted render,
                // letting the opacity transition run from 0.
                nextTick(fun() {
                    show.value = true
                })
            }
            )
            return fun(): Any? {
                // Patch flags mark what can change: 12 on the image means props and style, with
                // src as the listed prop; 5 on the text means text and style; 2 on the root means
                // class, where the show toggle lands.
                return createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                    "m-empty",
                    utsMapOf("m-empty--show" to unref(show))
                ))), utsArrayOf(
                    createElementVNode(
                        "image",
                        utsMapOf("class" to "m-empty__image", "src" to unref(emptyUrl), "style" to normalizeStyle(unref(imageStyleMap)), "mode" to ""),
                        null,
                        12,
                        utsArrayOf(
                            "src"
                        )
                    ),
                    createElementVNode("text", utsMapOf("class" to "m-empty__text", "style" to normalizeStyle(unref(textStyleMap))), toDisplayString("~" + unref(emptyText).toString(10) + "~"), 5),
                    renderSlot(_ctx.`$slots`, "default")
                ), 2)
            }
        }
        /**
         * Normalized on first access and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "m-empty" to padStyleMapOf(utsMapOf(
                        "alignItems" to "center",
                        "opacity" to 0,
                        "transitionProperty" to "opacity",
                        "transitionDuration" to "0.15s",
                        "transitionTimingFunction" to "linear"
                    )),
                    "m-empty__text" to padStyleMapOf(utsMapOf(
                        "fontSize" to 12,
                        "color" to "#7f7f7f"
                    )),
                    "m-empty--show" to padStyleMapOf(utsMapOf(
                        "opacity" to 1
                    )),
                    "@TRANSITION" to utsMapOf(
                        "m-empty" to utsMapOf(
                            "property" to "opacity",
                            "duration" to "0.15s",
                            "timingFunction" to "linear"
                        )
                    )
                )
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Defaults apply when a prop is omitted: mode "data", size 300, and text "", which leaves
         * the caption to the mode label.
         */
        var props = normalizePropsOptions(utsMapOf(
            "mode" to utsMapOf(
                "type" to "String",
                "required" to false,
                "default" to "data"
            ),
            "text" to utsMapOf(
                "type" to "String",
                "required" to false,
                "default" to ""
            ),
            "size" to utsMapOf(
                "type" to "Number",
                "required" to false,
                "default" to 300
            )
        ))
        /**
         * Lists all three declared props.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "mode",
            "text",
            "size"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
