/*
 * The cell shows one MessageItem from its required data prop as a list-item with title, badge,
 * date and content. The render function reads _ctx.data on every run, so a parent replacing the
 * item or changing its is_read updates the badge. The date text comes from createtime through
 * timeFormat. A tap carries no payload, so the parent tells rows apart through its own handler for
 * each cell.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * One message row, placed directly in the message list-view: title, unread mark, time and the
 * content cut to two lines. A tap only emits "click"; the page marks the item read.
 */
open class GenPagesServiceMessageComponentsMessageCell : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    var data: MessageItem by `$props`
    companion object {
        /**
         * Setup only defines the click handler and returns the render function. There is no local
         * state.
         */
        var setup: (__props: GenPagesServiceMessageComponentsMessageCell) -> Any? = fun(__props: GenPagesServiceMessageComponentsMessageCell): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesServiceMessageComponentsMessageCell
            val _cache = __ins.renderCache
            val handleClick = fun(){
                // Emitted with no arguments, so the listener gets no item or index from this
                // component.
                __ins.emit("click")
            }
            return fun(): Any? {
                // Every cell uses the same fixed type "2". The actived--white hover class is not
                // defined in this file's styles.
                return createElementVNode("list-item", utsMapOf("class" to "message-cell", "type" to "2", "hover-class" to "actived--white", "onClick" to handleClick), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "message-cell-top"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "message-cell__title"), toDisplayString(_ctx.data.title), 1),
                        if (numberEquals(_ctx.data.is_read, 0)) {
                            // Only an is_read equal to 0 shows the badge. The default item's 1, or
                            // any other value, renders the comment placeholder instead.
                            createElementVNode("text", utsMapOf("key" to 0, "class" to "message-cell__unread"), "未读")
                        } else {
                            createCommentVNode("v-if", true)
                        },
                        createElementVNode("text", utsMapOf("class" to "message-cell__date"), toDisplayString(unref(timeFormat)(_ctx.data.createtime, null)), 1)
                    )),
                    createElementVNode("text", utsMapOf("class" to "message-cell__content"), toDisplayString(_ctx.data.content), 1)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("click" to null)
        /**
         * The default builds MessageItem(0, "", "", 1, 0). Its 1 sits in the position that the
         * badge check reads as read, so a default cell shows no badge.
         */
        var props = normalizePropsOptions(utsMapOf("data" to utsMapOf("required" to true, "default" to fun(): MessageItem {
            return MessageItem(0, "", "", 1, 0)
        })))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf("data")
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The title is cut to one line with an ellipsis, and the content to two lines at
                // 20px line height. The badge uses a 16px line on red with radius 8, so it draws
                // as a pill.
                return utsMapOf("message-cell" to padStyleMapOf(utsMapOf("paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "backgroundColor" to "#ffffff")), "message-cell-top" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 5)), "message-cell__title" to padStyleMapOf(utsMapOf("flex" to 1, "fontWeight" to "bold", "fontSize" to 15, "color" to "#333333", "lines" to 1, "textOverflow" to "ellipsis")), "message-cell__unread" to padStyleMapOf(utsMapOf("marginRight" to 8, "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#f66157", "fontSize" to 11, "lineHeight" to "16px", "color" to "#ffffff")), "message-cell__date" to padStyleMapOf(utsMapOf("fontSize" to 12, "color" to "#999999")), "message-cell__content" to padStyleMapOf(utsMapOf("fontSize" to 13, "lineHeight" to "20px", "color" to "#666666", "lines" to 2, "textOverflow" to "ellipsis")))
            }
    }
}
