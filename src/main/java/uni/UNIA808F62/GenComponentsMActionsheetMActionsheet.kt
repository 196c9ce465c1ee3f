/*
 * Shows an action sheet inside an m-popup, listing the caller's items followed by a fixed cancel
 * entry. The setup function returns a render closure. Tapping a cell first emits update:show with
 * false, then emits click with that item after a delay. The popup's own onClose uses the same
 * close handler. The show and items props are declared in the companion and read through the
 * $props delegate, and the styles are normalized lazily from styles0.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsMActionsheetMActionsheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Nothing is stored here; the value is read from the props map, so the sheet only hides once
     * the parent applies the emitted update:show value.
     */
    open var show: Boolean by `$props`
    open var items: UTSArray<MActionsheetItem> by `$props`
    companion object {
        var setup: (__props: GenComponentsMActionsheetMActionsheet) -> Any? = fun(__props: GenComponentsMActionsheetMActionsheet): Any? {
            val __ins = getCurrentInstance()!!
            val actionsheet = __ins.proxy as GenComponentsMActionsheetMActionsheet
            val cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // This cancel entry is appended after the caller's items on every render, and styling
            // keys off id 0, so any caller item with id 0 is also styled as a cancel cell.
            val actions = utsArrayOf(
                MActionsheetItem(id = 0, name = "取消")
            )
            val handleClose = fun(){
                emit("update:show", false)
            }
            // Closing happens before the delayed click, and the cancel entry goes through the same
            // path, so the parent receives click for it too.
            val handleClickItem = fun(item: MActionsheetItem){
                handleClose()
                // emit the click 300 ms after the sheet has been closed
                setTimeout(fun(){
                    emit("click", item)
                }, 300)
            }
            return fun(): Any? {
                val _component_m_popup = resolveEasyComponent("m-popup", GenComponentsMPopupMPopupClass)
                return createVNode(_component_m_popup, utsMapOf("show" to __props.show, "clearable" to false, "onClose" to handleClose), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "m-actionsheet"), utsArrayOf(
                            createElementVNode(Fragment, null, RenderHelpers.renderList(actionsheet.items.concat(actions), fun(item, index, _index, _cached): VNode {
                                // The border goes on each cell whose index differs from
                                // items.length - 1. With three items, cells 0, 1 and 3 (cancel)
                                // get a bottom border and cell 2 does not. With no items the
                                // comparison is against -1, so the lone cancel cell keeps its
                                // border.
                                return createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                                    "m-actionsheet__cell",
                                    utsMapOf("m-actionsheet__cell--border" to !numberEquals(index, actionsheet.items.length - 1), "m-actionsheet__cell--cancel" to numberEquals(item.id, 0))
                                )), "hover-class" to "actived--gray", "key" to index, "onClick" to withModifiers(fun(){
                                    handleClickItem(item)
                                }, utsArrayOf(
                                    "stop"
                                ))), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "m-actionsheet__cell-text"), toDisplayString(item.name), 1)
                                ), 10, utsArrayOf(
                                    "onClick"
                                ))
                            }), 128)
                        ))
                    )
                }), "_" to 1), 8, utsArrayOf(
                    "show"
                ))
            }
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * Both props are optional in practice: show falls back to false and items to a fresh empty
         * array, even though items is marked required.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf(
            "show" to utsMapOf(
                "type" to "Boolean",
                "required" to false,
                "default" to false
            ),
            "items" to utsMapOf(
                "required" to true,
                "default" to fun(): UTSArray<MActionsheetItem> {
                    return UTSArray()
                }
            )
        ))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "show",
            "items"
        )
        /**
         * These are the only two events the setup closure emits.
         */
        var emits: Map<String, Any?> = utsMapOf("update:show" to null, "click" to null)
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Computed once on first access, whereas the styles0 getter builds a new map every time it
         * is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("m-actionsheet__cell" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "height" to 60, "backgroundColor" to "#ffffff", "boxSizing" to "content-box")), "m-actionsheet__cell--border" to padStyleMapOf(utsMapOf("borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "m-actionsheet__cell--cancel" to padStyleMapOf(utsMapOf("borderTopWidth" to 5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee")), "m-actionsheet__cell-text" to padStyleMapOf(utsMapOf("fontSize" to 15, "color" to "#2a2a2a")))
            }
    }
}
