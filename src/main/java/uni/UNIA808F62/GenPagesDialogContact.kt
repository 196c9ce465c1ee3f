/*
 * Shows a modal contact dialog page. A dimmed full-screen mask holds a card with a title, a
 * hotline number that starts a phone call when tapped, a button that closes the dialog and then
 * calls routerTo with "Chat", and a close icon below the card. The companion's setup captures the
 * page proxy and defines handlers that close over it and the phone string. It then returns a
 * render function that rebuilds the vnode tree on each render. Styles combine this page's class
 * map with GenApp.styles.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.makePhoneCall
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions

open class GenPagesDialogContact : Page {
    /**
     * Passes the component instance and renderer straight to Page; all behaviour lives in the
     * companion's setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        var setup: (__props: GenPagesDialogContact) -> Any? = fun(__props: GenPagesDialogContact): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDialogContact
            val _cache = __ins.renderCache
            // The dialog page instance is captured while setup runs
            val instance = getCurrentInstance()!!.proxy!!
            // Closes the dialog tied to the captured page, passing "fade-out" as the animation and
            // 300 as its duration.
            fun close() {
                closeDialogPage(CloseDialogPageOptions(instance.`$page`, "fade-out", 300))
            }
            fun handleClose() {
                close()
            }
            // The dialog is closed before routerTo is called, so the chat route is requested after
            // the close starts.
            fun handleConfirm() {
                // 打开聊天页
                close()
                routerTo("Chat", null)
            }
            val phone: String = "10000000000"
            // Wraps the suspend phone call in a UTSPromise so it can be bound directly as a click
            // handler; the call's result is not used.
            fun handleCall(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    makePhoneCall(MakePhoneCallOptions(
                        phoneNumber = phone
                    ))
                })
            }
            // Returning true consumes the back key, so the system back action does not dismiss
            // this dialog; only the handlers bound in the render function call close.
            onBackPress(fun(_options: OnBackPressOptions): Boolean? {
                return true
            }
            )
            // Components are resolved on every render call; handlers are passed as function
            // references, so each render binds the same functions.
            return fun(): Any? {
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                // A tap on the mask closes the dialog. The inner card's empty handler uses the
                // "stop" modifier so taps inside the card do not bubble to the mask. The flag 8
                // with "onClick" marks that prop as one to re-check on patch. The icon has no
                // handler of its own.
                return createElementVNode("view", utsMapOf("class" to "dialog__mask", "onClick" to ::handleClose), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "dialog", "onClick" to withModifiers(fun(){
                        // 阻止点击冒泡
                    }
                    , utsArrayOf(
                        "stop"
                    ))), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "dialog-header"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "dialog__title"), "联系客服")
                        )),
                        createElementVNode("view", utsMapOf("class" to "dialog-content"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "dialog__text-wrap"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "dialog__text"), "24小时咨询热线："),
                                createElementVNode("text", utsMapOf("class" to "dialog__text--light", "onClick" to ::handleCall), toDisplayString(phone))
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "dialog-footer"), utsArrayOf(
                            createVNode(_component_m_button, utsMapOf("type" to "primary", "text" to "前往咨询", "onClick" to ::handleConfirm))
                        ))
                    ), 8, utsArrayOf(
                        "onClick"
                    )),
                    createVNode(_component_m_icon, utsMapOf("name" to "close-circle", "size" to 30, "extent" to 60, "color" to "#fff"))
                ))
            }
        }
        /**
         * No props, emits, injections or local components are declared, so these option fields
         * stay empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Computed once, on first access, by merging this page's class map with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        /**
         * The getter builds a new map on every read; the lazy styles value reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask is fixed to all four edges at zIndex 9999 with 60% black. The card is
                // 80% wide with 7px corners. The hotline text uses the blue "--light" class to set
                // it apart from the grey label.
                return utsMapOf("dialog-header" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to 60)), "dialog__mask" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "position" to "fixed", "zIndex" to 9999, "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "backgroundColor" to "rgba(0,0,0,0.6)")), "dialog" to padStyleMapOf(utsMapOf("width" to "80%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 7, "borderTopRightRadius" to 7, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)), "dialog-content" to padStyleMapOf(utsMapOf("paddingBottom" to 24)), "dialog-footer" to padStyleMapOf(utsMapOf("paddingBottom" to 14)), "dialog__title" to padStyleMapOf(utsMapOf("fontWeight" to "bold", "fontSize" to 16, "lineHeight" to "22px", "color" to "#333333", "textAlign" to "center")), "dialog__text" to padStyleMapOf(utsMapOf("fontSize" to 16, "lineHeight" to "24px", "color" to "#666666")), "dialog__text--light" to padStyleMapOf(utsMapOf("fontSize" to 16, "lineHeight" to "24px", "color" to "#3172f6")), "dialog__text-wrap" to padStyleMapOf(utsMapOf("textAlign" to "center")))
            }
    }
}
