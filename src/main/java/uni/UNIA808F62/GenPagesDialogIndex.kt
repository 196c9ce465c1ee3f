/*
 * Shows a modal dialog page whose title, body text, buttons and callbacks come from the shared
 * `dialogOptions` value, read once when setup runs. The companion `setup` builds click handlers
 * that may call the configured `cancel` or `confirm` callbacks and then close the page with a
 * fade-out. It returns a render function that rebuilds the node tree from those options. The
 * companion also holds the component options and a lazily merged stylesheet whose class names
 * match the ones the render function uses.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Dialog page component; all behaviour lives in the companion, and the instance only passes its
 * internal instance and renderer name up to `Page`.
 */
open class GenPagesDialogIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance, while a current component instance exists, because every
         * `getCurrentInstance()!!` call here throws if none is active; it returns the render
         * function rather than a node tree.
         */
        var setup: (__props: GenPagesDialogIndex) -> Any? = fun(__props: GenPagesDialogIndex): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesDialogIndex
            val __cache = __instance.renderCache
            // Same proxy as `_ctx`; it is kept so `close` can reach `$page`, the page handle that
            // `closeDialogPage` needs to know which dialog to dismiss.
            val instance = getCurrentInstance()!!.proxy!!
            // Captured once, so options changed after setup do not reach this open dialog; the
            // handlers and the render function all read this one reference.
            val options = dialogOptions
            val close = fun(){
                // Each handler below ends in this call, which closes this page with a 300 ms
                // fade-out.
                closeDialogPage(CloseDialogPageOptions(instance.`$page`, "fade-out", 300));
            }
            val handleClose = fun(){
                close()
            }
            // Mask taps close the dialog only when `maskClosable` is exactly true; false or null
            // leaves it open.
            val handleClickMask = fun(){
                if (options.maskClosable == true) {
                    close()
                }
            }
            // The cancel callback, if set, runs before the close, and the dialog closes even when
            // no callback is configured.
            val handleCancel = fun(){
                if (options.cancel != null) {
                    options.cancel?.invoke()
                }
                close()
            }
            // With no confirm callback the dialog simply closes; with one, any result that is not
            // a string (null, Unit, a Boolean) also closes it, e.g. a callback returning "Name
            // required" keeps it open and passes that text to `toast`.
            val handleConfirm = fun(){
                if (options.confirm != null) {
                    val handle = options.confirm
                    val result = handle?.invoke()
                    // A string result is a message to show; the dialog then stays open
                    if (UTSAndroid.`typeof`(result) == "string") {
                        toast(result as String)
                        return
                    }
                }
                close()
            }
            // Swallow the back key while the dialog is shown
            onBackPress(fun(_options: OnBackPressOptions): Boolean? {
                return true
            }
            )
            // The icon component is resolved on every render instead of being listed in
            // `components`, which stays empty.
            return fun(): Any? {
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                // The outer view is the full-screen mask that receives taps outside the box. The
                // inner box has an empty click handler with the `stop` modifier so taps inside it
                // do not bubble up and trigger `handleClickMask`. The trailing arguments on the
                // mask name `onClick` as its dynamic prop.
                return createElementVNode("view", utsMapOf(
                    "id" to "dialog",
                    "class" to "dialog__mask",
                    "onClick" to handleClickMask
                ), utsArrayOf(
                    createElementVNode("view", utsMapOf(
                        "class" to "dialog",
                        "onClick" to withModifiers(fun(){}, utsArrayOf("stop"))
                    ), utsArrayOf(
                        createElementVNode("view", utsMapOf(
                            "class" to "dialog-header"
                        ), utsArrayOf(
                            createElementVNode("text", utsMapOf(
                                "class" to "dialog__title"
                            ), toDisplayString(unref(options).title), 1),
                            if (isTrue(unref(options).showClose)) {
                                // The close icon sits inside `dialog__closed`, which is absolutely
                                // positioned against the header.
                                createElementVNode("view", utsMapOf(
                                    "key" to 0,
                                    "class" to "dialog__closed"
                                ), utsArrayOf(
                                    createVNode(_component_m_icon, utsMapOf(
                                        "name" to "close",
                                        "clickable" to true,
                                        "onClick" to handleClose
                                    ))
                                ))
                            } else {
                                // A comment node stands in for hidden branches so each child keeps
                                // the same slot whether or not it is shown.
                                createCommentVNode("v-if", true)
                            }
                        )),
                        if (unref(options).content != "") {
                            // Body text renders only when `content` is not the empty string; an
                            // empty string drops the node entirely.
                            createElementVNode("text", utsMapOf(
                                "key" to 0,
                                "class" to "dialog__content"
                            ), toDisplayString(unref(options).content), 1)
                        } else {
                            createCommentVNode("v-if", true)
                        },
                        createElementVNode("view", utsMapOf(
                            "class" to "dialog-footer"
                        ), utsArrayOf(
                            if (isTrue(unref(options).showCancel)) {
                                // The footer children use keys 0, 1 and 2 so the cancel button,
                                // divider and confirm button stay distinct when some are hidden.
                                createElementVNode("view", utsMapOf(
                                    "key" to 0,
                                    "class" to "dialog__cancel",
                                    "hover-class" to "actived--gray",
                                    "onClick" to handleCancel
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf(
                                        "class" to "dialog__cancel-text"
                                    ), toDisplayString(unref(options).cancelText), 1)
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            },
                            if (isTrue(unref(options).showCancel == true && unref(options).showConfirm == true)) {
                                // The divider needs both flags to be exactly true, so with only
                                // one button that button spans the whole footer through its `flex`
                                // 1 style.
                                createElementVNode("view", utsMapOf(
                                    "key" to 1,
                                    "class" to "dialog__line"
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            },
                            if (isTrue(unref(options).showConfirm)) {
                                // The confirm button routes through `handleConfirm`, whose string
                                // result can keep the dialog open.
                                createElementVNode("view", utsMapOf(
                                    "key" to 2,
                                    "class" to "dialog__confirm",
                                    "hover-class" to "actived--gray",
                                    "onClick" to handleConfirm
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf(
                                        "class" to "dialog__confirm-text"
                                    ), toDisplayString(unref(options).confirmText), 1)
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                        ))
                    ), 8, utsArrayOf("onClick"))
                ))
            }
        }
        ;
        /**
         * Computed on first access and then reused, this merges this page's class rules with the
         * app-wide rules in `GenApp.styles`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            normalizeCssStyles(
                utsArrayOf(
                    getStyles0()
                ), 
                utsArrayOf(
                    GenApp.styles
                )
            )
        }
        /**
         * Fixed component options: the page declares no props, emits, injections or registered
         * components, so an empty props map is normalised and no keys need casting.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = Map<String, Map<String, Any>>()
        var emits: Map<String, Any> = Map<String, Any>()
        var props: Map<String, Map<String, Any>> = normalizePropsOptions(Map<String, Map<String, Any?>?>())
        var propsNeedCastKeys = utsArrayOf<String>()
        var components: Map<String, CreateVueComponent> = Map<String, CreateVueComponent>()
        /**
         * Maps each class used in the render function to its declarations, with bare numbers for
         * lengths. Some values only make sense together: `dialog__mask` is fixed, pinned at 0 on
         * all four sides and raised to z-index 9999, so it covers the screen and centres the
         * 80%-wide box. `dialog-header` is `relative`, so `dialog__closed` sits 15 from its right
         * edge. That close icon's top of 50% plus translateY(-50%) centres it vertically; in a
         * header 18 + 22 + 18 = 58 tall, its midpoint lands at 29. Both buttons are 44 high with a
         * 0.5 top border, and `dialog__line` matches that 44 height so the divider spans the
         * footer.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return utsMapOf(
                "dialog-footer" to padStyleMapOf(
                    utsMapOf(
                        "flexDirection" to "row"
                    )
                ),
                "dialog-header" to padStyleMapOf(
                    utsMapOf(
                        "flexDirection" to "row",
                        "justifyContent" to "center",
                        "alignItems" to "center",
                        "paddingTop" to 18,
                        "paddingRight" to 15,
                        "paddingBottom" to 18,
                        "paddingLeft" to 15,
                        "position" to "relative"
                    )
                ),
                "dialog__mask" to padStyleMapOf(
                    utsMapOf(
                        "justifyContent" to "center",
                        "alignItems" to "center",
                        "position" to "fixed",
                        "zIndex" to 9999,
                        "top" to 0,
                        "right" to 0,
                        "bottom" to 0,
                        "left" to 0,
                        "backgroundColor" to "rgba(0,0,0,0.6)"
                    )
                ),
                "dialog__confirm" to padStyleMapOf(
                    utsMapOf(
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "flex" to 1,
                        "height" to 44,
                        "backgroundColor" to "#ffffff",
                        "borderTopWidth" to 0.5,
                        "borderTopStyle" to "solid",
                        "borderTopColor" to "#eeeeee"
                    )
                ),
                "dialog__cancel" to padStyleMapOf(
                    utsMapOf(
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "flex" to 1,
                        "height" to 44,
                        "backgroundColor" to "#ffffff",
                        "borderTopWidth" to 0.5,
                        "borderTopStyle" to "solid",
                        "borderTopColor" to "#eeeeee"
                    )
                ),
                "dialog" to padStyleMapOf(
                    utsMapOf(
                        "width" to "80%",
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to 7,
                        "borderTopRightRadius" to 7,
                        "borderBottomRightRadius" to 7,
                        "borderBottomLeftRadius" to 7
                    )
                ),
                "dialog__title" to padStyleMapOf(
                    utsMapOf(
                        "fontWeight" to "bold",
                        "fontSize" to 16,
                        "lineHeight" to "22px",
                        "color" to "#333333",
                        "textAlign" to "center"
                    )
                ),
                "dialog__closed" to padStyleMapOf(
                    utsMapOf(
                        "position" to "absolute",
                        "right" to 15,
                        "top" to "50%",
                        "transform" to "translateY(-50%)"
                    )
                ),
                "dialog__content" to padStyleMapOf(
                    utsMapOf(
                        "paddingTop" to 0,
                        "paddingRight" to 15,
                        "paddingBottom" to 15,
                        "paddingLeft" to 15,
                        "fontSize" to 14,
                        "lineHeight" to "18px",
                        "color" to "#666666"
                    )
                ),
                "dialog__confirm-text" to padStyleMapOf(
                    utsMapOf(
                        "fontWeight" to "bold",
                        "color" to "#3594fd",
                        "fontSize" to 15
                    )
                ),
                "dialog__cancel-text" to padStyleMapOf(
                    utsMapOf(
                        "color" to "#909090",
                        "fontSize" to 15
                    )
                ),
                "dialog__line" to padStyleMapOf(
                    utsMapOf(
                        "width" to 0.5,
                        "height" to 44,
                        "backgroundColor" to "#eeeeee"
                    )
                )
            )
        }
    }
}
