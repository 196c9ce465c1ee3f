/*
 * Renders a notice bar: an icon followed by a vertical swiper that shows one NoticeItem text per
 * slide. The companion's setup returns a render closure that reads `texts` through the component
 * proxy each time it renders. styles0 holds the class style maps, and styles normalizes them once
 * on first use. Slides change automatically only when there is more than one item.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsMNoticebarMNoticebar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegates to `$props`, so the value is whatever the parent passes. It is declared required,
     * with an empty-array default in `props` below.
     */
    var texts: UTSArray<NoticeItem> by `$props`
    companion object {
        var setup: (__props: GenComponentsMNoticebarMNoticebar) -> Any? = fun(__props: GenComponentsMNoticebarMNoticebar): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMNoticebarMNoticebar
            val _cache = __ins.renderCache
            return fun(): Any? {
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                // Autoplay is bound to `texts.length > 1`, so a single notice stays still. With
                // two or more, slides advance every 3000 ms with a 1000 ms transition, and
                // `circular` wraps from the last slide back to the first.
                return createElementVNode("view", utsMapOf("class" to "m-noticebar"), utsArrayOf(
                    createVNode(_component_m_icon, utsMapOf("name" to "m-notice", "size" to 20)),
                    createElementVNode("swiper", utsMapOf("class" to "m-noticebar-swiper", "vertical" to true, "autoplay" to (_ctx.texts.length > 1), "circular" to true, "interval" to 3000, "duration" to 1000), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.texts, fun(item, __key, __index, _cached): Any {
                            // `item.id` is both the list key and the `item-id` attribute. Patch
                            // flag 8 with the `item-id` list marks that attribute as the dynamic
                            // prop to update, and the enclosing fragment's 128 marks it as a keyed
                            // list.
                            return createElementVNode("swiper-item", utsMapOf("class" to "m-noticebar-item", "key" to item.id, "item-id" to item.id), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "m-noticebar-item__text"), toDisplayString(item.text), 1)
                            ), 8, utsArrayOf(
                                "item-id"
                            ))
                        }), 128)
                    ), 8, utsArrayOf(
                        "autoplay"
                    ))
                ))
            }
        }
        
        /**
         * Lazy, so normalization of styles0 runs only once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        /**
         * A getter, so each read builds new maps; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Bar, swiper and items all use a height of 40, so each slide fills the bar. Text
                // stays on one line and is cut with an ellipsis.
                return utsMapOf(
                    "m-noticebar" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#ffffff", "marginTop" to 10, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "borderTopLeftRadius" to 7, "borderTopRightRadius" to 7, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7, "boxShadow" to "0 4px 4px 0 rgba(216, 216, 216, 0.2)", "height" to 40)),
                    "m-noticebar-item" to padStyleMapOf(utsMapOf("justifyContent" to "center", "height" to 40, "paddingLeft" to 6)),
                    "m-noticebar-swiper" to padStyleMapOf(utsMapOf("flex" to 1, "height" to 40)),
                    "m-noticebar-item__text" to padStyleMapOf(utsMapOf("whiteSpace" to "nowrap", "fontSize" to 14, "color" to "#999999", "overflow" to "hidden", "textOverflow" to "ellipsis"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        /**
         * The default is a function, so each instance gets its own new empty array rather than a
         * shared one.
         */
        var props = normalizePropsOptions(utsMapOf("texts" to utsMapOf("required" to true, "default" to fun(): UTSArray<NoticeItem> {
            return UTSArray()
        }), ))
        /**
         * Names `texts` as a prop whose value is cast to its declared type.
         */
        var propsNeedCastKeys = utsArrayOf(
            "texts"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
