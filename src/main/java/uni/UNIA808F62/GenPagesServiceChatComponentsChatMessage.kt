/*
 * Renders a single chat record as a list item with an optional date header, an avatar, a sender
 * name, a time and a selectable text bubble. The `setup` function returns a render closure that
 * reads the `data` and `align` props on each render. The `props` options supply defaults, and
 * `styles0` holds the class rules that lay out and colour the bubble. The `align` prop picks a
 * modifier class, and that class mirrors the row and recolours the bubble.
 */
package uni.UNIA808F62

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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesServiceChatComponentsChatMessage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Both props are delegated to `$props`, so reads always return the current value passed in by
     * the parent.
     */
    open var data: RecordItem by `$props`
    open var align: String by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render closure; the closure reads `_ctx` again on
         * every render, so prop changes show up without another setup call.
         */
        var setup: (GenPagesServiceChatComponentsChatMessage) -> Any = fun(props: GenPagesServiceChatComponentsChatMessage): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesServiceChatComponentsChatMessage
            val _cache = __ins.renderCache
            return fun(): Any? {
                val _component_m_avatar = resolveEasyComponent("m-avatar", GenComponentsMAvatarMAvatarClass)
                // Each item is rotated half a turn and carries type "2"; the trailing flag 4 marks
                // the style as the dynamic part.
                return createElementVNode("list-item", utsMapOf("style" to normalizeStyle(utsMapOf("transform" to "rotate(-180deg)")), "type" to "2"), utsArrayOf(
                    if (isTrue(_ctx.data.date != null && _ctx.data.show_date != false)) {
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "chat-date"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "chat-date__text"), toDisplayString(_ctx.data.date), 1)
                        ))
                    } else {
                        // The placeholder comment node keeps the sibling order fixed whether or
                        // not the header is shown.
                        createCommentVNode("v-if", true)
                    },
                    createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf("chat-message", "chat-message--" + props.align))), utsArrayOf(
                        createVNode(_component_m_avatar, utsMapOf("src" to if (_ctx.data.from_source == "user") {
                            unref(userState).avatar
                        } else {
                            // The flag 8 with the "src" list tells the patcher that only `src` can
                            // change between renders.
                            _ctx.data.from_avatar
                        }, "preview" to true), null, 8, utsArrayOf(
                            "src"
                        )),
                        createElementVNode("view", utsMapOf("class" to "chat-message-inner"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "chat-message-head"), utsArrayOf(
                                if (_ctx.data.from_source != "user") {
                                    createElementVNode("text", utsMapOf("key" to 0, "class" to "chat-message__nickname"), toDisplayString(_ctx.data.from_name), 1)
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                createElementVNode("text", utsMapOf("class" to "chat-message__date"), toDisplayString(_ctx.data.time), 1)
                            )),
                            createElementVNode("text", utsMapOf("class" to "chat-message-content", "selectable" to true), toDisplayString(_ctx.data.content), 1)
                        ))
                    ), 2)
                ), 4)
            }
        }
        /**
         * The style map is normalised once, on first access through `styles`, and then reused.
         */
        private val stylesDelegate =  lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        
        var inheritAttrs = true
        
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        
        var emits: Map<String, Any> = utsMapOf()
        
        /**
         * `data` is marked required yet still has a factory default: a `RecordItem` with zero ids,
         * "user" source and empty strings.
         */
        var props = normalizePropsOptions(utsMapOf("data" to utsMapOf("required" to true, "default" to fun(): RecordItem {
            return RecordItem(0, 0, 0, "user", "", "", "", 0)
        }), "align" to utsMapOf("type" to "String", "required" to false, "default" to "left")
        ))
        
        var propsNeedCastKeys = utsArrayOf(
            "data",
            "align"
        )
        
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return stylesDelegate.value
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Within an entry, the "" key holds the base rule and ".chat-message--right "
                // applies inside a right-aligned message; there the content bubble turns purple
                // with white text, and its square corner moves from top-left to top-right.
                return utsMapOf("chat-message" to padStyleMapOf(utsMapOf("flexDirection" to "row", "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "chat-message-head" to utsMapOf("" to utsMapOf("flexDirection" to "row"), ".chat-message--right " to utsMapOf("flexDirection" to "row-reverse")), "chat-message--right" to padStyleMapOf(utsMapOf("flexDirection" to "row-reverse")), "chat-date" to padStyleMapOf(utsMapOf("alignItems" to "center", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "chat-message-content" to utsMapOf(".chat-message--right " to utsMapOf("backgroundColor" to "#6468e6", "color" to "#ffffff", "borderTopLeftRadius" to 9, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9), "" to utsMapOf("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#ffffff", "fontSize" to 15, "color" to "#2a2a2a", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9)), "chat-message-inner" to padStyleMapOf(utsMapOf("marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10)), "chat-message__nickname" to padStyleMapOf(utsMapOf("paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 0, "lineHeight" to "22px", "fontSize" to 12, "color" to "#909090")), "chat-message__date" to padStyleMapOf(utsMapOf("lineHeight" to "22px", "fontSize" to 12, "color" to "#909090")), "chat-date__text" to padStyleMapOf(utsMapOf("fontSize" to 12, "color" to "#909090")))
            }
    }
}
