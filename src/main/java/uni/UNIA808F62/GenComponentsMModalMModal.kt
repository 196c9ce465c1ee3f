/*
 * Renders a modal dialog inside an m-mask, with a title row, an optional close icon, a body and a
 * footer of cancel and confirm buttons. The component never changes `show` itself. Every built-in
 * way to close routes through handleClose, which emits "update:show" with false and then "closed",
 * so the parent that owns `show` must react to hide the dialog. Cancel and confirm close first and
 * then emit their own event. The body and footer each fall back to the built-in markup when the
 * "default" or "foot" slot is absent; the companion object holds the styles, props and emits the
 * framework reads.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.useSlots
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Each prop below is a delegate over `$props`, so reads reflect whatever the parent currently
 * passes.
 */
open class GenComponentsMModalMModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Required and two-way: the dialog only asks to close by emitting "update:show", so it stays
     * visible until the parent sets this to false.
     */
    open var show: Boolean by `$props`
    open var title: String by `$props`
    open var content: String by `$props`
    open var confirmText: String by `$props`
    open var cancelText: String by `$props`
    open var showConfirm: Boolean by `$props`
    open var showCancel: Boolean by `$props`
    open var showClose: Boolean by `$props`
    /**
     * Passed to the mask as "closable"; the mask's click is still wired to handleClose here, so
     * the mask alone decides whether a click gets through.
     */
    open var maskClosable: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsMModalMModal) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMModalMModal
            val _cache = __ins.renderCache
            val props = __props
            val slots = useSlots()
            // Forwards to the instance so the event names declared in `emits` reach the parent's
            // listeners.
            fun emit(event: String, vararg args: Any?){
                __ins.emit(event, *args)
            }
            /**
             * 点击关闭
             */
            val handleClose = fun(){
                // Order matters: listeners of "closed" see the show-update already emitted,
                // although the prop only changes once the parent applies it.
                emit("update:show", false)
                emit("closed")
            }
            /**
             * 点击取消
             */
            val handleCancel = fun(){
                // For a cancel tap, listeners get "update:show", "closed" and "cancel", in that
                // order.
                handleClose()
                emit("cancel")
            }
            /**
             * 点击确定
             */
            val handleConfirm = fun(){
                // Confirm mirrors cancel: it closes first, then emits "confirm" last.
                handleClose()
                emit("confirm")
            }
            return fun(): Any? {
                // Resolved on each render and reused only for the close icon below.
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                // A mask click and the close icon share handleClose, so both emit only
                // "update:show" and "closed", never "cancel".
                return createVNode(resolveEasyComponent("m-mask", GenComponentsMMaskMMaskClass), utsMapOf("show" to _ctx.show, "closable" to _ctx.maskClosable, "onClick" to fun(){
                    handleClose()
                }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        // The stop modifier with an empty handler keeps taps inside the dialog
                        // from reaching the mask.
                        createElementVNode("view", utsMapOf("class" to "m-modal", "onClick" to withModifiers(fun(){}, utsArrayOf("stop"))), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "m-modal-head"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "m-modal__title"), toDisplayString(_ctx.title), 1),
                                if (isTrue(props.showClose)) {
                                    // The close icon is absolutely placed at the head's right edge
                                    // (see m-modal__closed), so the centred title keeps its
                                    // position whether or not it appears.
                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "m-modal__closed"), utsArrayOf(
                                        createVNode(_component_m_icon, utsMapOf("name" to "close", "clickable" to true, "onClick" to handleClose))
                                    ))
                                } else {
                                    // A comment node stands in for a hidden branch so sibling
                                    // positions stay stable between renders.
                                    createCommentVNode("v-if", true)
                                }
                            )),
                            if (unref(slots)["default"] == null) {
                                createElementVNode("text", utsMapOf("key" to 0, "class" to "m-modal__content"), toDisplayString(_ctx.content), 1)
                            } else {
                                renderSlot(_ctx.`$slots`, "default", utsMapOf("key" to 1))
                            },
                            createElementVNode("view", utsMapOf("class" to "m-modal-foot"), utsArrayOf(
                                if (unref(slots)["foot"] == null) {
                                    // The footer's three optional children sit in one keyed
                                    // fragment; each hidden child becomes a comment node, so the
                                    // positions of the other two never shift.
                                    createElementVNode(Fragment, utsMapOf("key" to 0), utsArrayOf(
                                        if (isTrue(_ctx.showCancel)) {
                                            // The stop modifier keeps the tap from bubbling to the
                                            // mask, so a button press fires its handler once
                                            // rather than also triggering the mask's click.
                                            createElementVNode("view", utsMapOf("key" to 0, "class" to "m-modal__cancel", "hover-class" to "actived--gray", "onClick" to withModifiers(handleCancel, utsArrayOf("stop"))), utsArrayOf(
                                                createElementVNode("text", utsMapOf("class" to "m-modal__cancel-text"), toDisplayString(_ctx.cancelText), 1)
                                            ))
                                        } else {
                                            createCommentVNode("v-if", true)
                                        },
                                        if (isTrue(_ctx.showCancel && _ctx.showConfirm)) {
                                            createElementVNode("view", utsMapOf("key" to 1, "class" to "m-modal__line"))
                                        } else {
                                            createCommentVNode("v-if", true)
                                        },
                                        if (isTrue(_ctx.showConfirm)) {
                                            createElementVNode("view", utsMapOf("key" to 2, "class" to "m-modal__confirm", "hover-class" to "actived--gray", "onClick" to withModifiers(handleConfirm, utsArrayOf("stop"))), utsArrayOf(
                                                createElementVNode("text", utsMapOf("class" to "m-modal__confirm-text"), toDisplayString(_ctx.confirmText), 1)
                                            ))
                                        } else {
                                            createCommentVNode("v-if", true)
                                        }
                                    ), 64)
                                } else {
                                    // A foot slot replaces every button, so with one present
                                    // neither "cancel" nor "confirm" can come from this footer.
                                    renderSlot(_ctx.`$slots`, "foot", utsMapOf("key" to 1))
                                }
                            ))
                        ))
                    )
                }), "_" to 3), 8, utsArrayOf("show", "closable", "onClick"))
            }
        }
        /**
         * Normalised once on first access and then cached; styles0 builds a fresh map each time it
         * is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Cancel and confirm share identical box styles with flex 1, so when both show
                // they split the footer evenly around the 0.5-wide line, and each 44 high matches
                // the line's height.
                return utsMapOf("m-modal-foot" to padStyleMapOf(utsMapOf("flexDirection" to "row")), "m-modal-head" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 18, "paddingRight" to 15, "paddingBottom" to 18, "paddingLeft" to 15, "position" to "relative")), "m-modal__confirm" to padStyleMapOf(utsMapOf("alignItems" to "center", "justifyContent" to "center", "flex" to 1, "height" to 44, "backgroundColor" to "#ffffff", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee")), "m-modal__cancel" to padStyleMapOf(utsMapOf("alignItems" to "center", "justifyContent" to "center", "flex" to 1, "height" to 44, "backgroundColor" to "#ffffff", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee")), "m-modal" to padStyleMapOf(utsMapOf("minWidth" to 250, "maxWidth" to 320, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 7, "borderTopRightRadius" to 7, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7)), "m-modal__title" to padStyleMapOf(utsMapOf("fontWeight" to "bold", "fontSize" to 15, "color" to "#181818")), "m-modal__closed" to padStyleMapOf(utsMapOf("position" to "absolute", "right" to 15, "top" to "50%", "transform" to "translateY(-50%)")), "m-modal__content" to padStyleMapOf(utsMapOf("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 15, "paddingLeft" to 15, "fontSize" to 15, "color" to "#7f7f7f")), "m-modal__confirm-text" to padStyleMapOf(utsMapOf("fontWeight" to "bold", "color" to "#3594fd", "fontSize" to 15)), "m-modal__cancel-text" to padStyleMapOf(utsMapOf("fontWeight" to "bold", "color" to "#909090", "fontSize" to 15)), "m-modal__line" to padStyleMapOf(utsMapOf("width" to 0.5, "height" to 44, "backgroundColor" to "#eeeeee")))
            }
        /**
         * Undeclared attributes fall through to the root mask node.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * Only these four names are declared; handlers in this file emit no others.
         */
        var emits: Map<String, Any?> = utsMapOf("closed" to null, "cancel" to null, "confirm" to null, "update:show" to null)
        /**
         * `show` is marked required yet also given a default of false; the button labels default
         * to non-empty text, so the buttons are never blank unless the parent passes empty
         * strings.
         */
        var props = normalizePropsOptions(utsMapOf(
            "show" to utsMapOf(
                "type" to "Boolean",
                "required" to true,
                "default" to false
            ),
            "title" to utsMapOf(
                "type" to "String",
                "required" to false,
                "default" to ""
            ),
            "content" to utsMapOf(
                "type" to "String",
                "required" to false,
                "default" to ""
            ),
            "confirmText" to utsMapOf(
                "type" to "String",
                "required" to false,
                "default" to "确认"
            ),
            "cancelText" to utsMapOf(
                "type" to "String",
                "required" to false,
                "default" to "取消"
            ),
            "showConfirm" to utsMapOf(
                "type" to "Boolean",
                "required" to false,
                "default" to true
            ),
            "showCancel" to utsMapOf(
                "type" to "Boolean",
                "required" to false,
                "default" to true
            ),
            "showClose" to utsMapOf(
                "type" to "Boolean",
                "required" to false,
                "default" to true
            ),
            "maskClosable" to utsMapOf(
                "type" to "Boolean",
                "required" to false,
                "default" to false
            )
        ))
        /**
         * Lists every declared prop, so the framework may cast each of them to its declared type.
         */
        var propsNeedCastKeys = utsArrayOf(
            "show",
            "title",
            "content",
            "confirmText",
            "cancelText",
            "showConfirm",
            "showCancel",
            "showClose",
            "maskClosable"
        )
        /**
         * Left empty because m-mask and m-icon are looked up by name in the render function.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
