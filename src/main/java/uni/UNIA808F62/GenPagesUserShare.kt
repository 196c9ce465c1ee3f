/*
 * Shows the signed-in user's invite code, lets the user copy it, and offers a share popup with two
 * targets that act on an invite link built from that code. `setup` runs once per page instance. It
 * reads `userState.code` into `code`, creates the `showInvitePopup` flag and the `inviteMode`
 * list, and returns a render function whose event handlers close over that shared state. Tapping
 * the toolbar button opens the popup. Picking a target closes it again and then either opens the
 * system share sheet or copies the link. Page styles are the local class map merged with the
 * app-wide styles on first use.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.shareWithSystem
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions
import uts.sdk.modules.lVibrate.lVibrate
import uts.sdk.modules.lVibrate.lVibrateOptions
import uts.sdk.modules.waClipboard.setClipboardData

/**
 * Page subclass whose constructor just forwards the component instance and renderer to `Page`; all
 * behaviour lives in the companion's `setup` and style fields.
 */
open class GenPagesUserShare : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    companion object {
        /**
         * Runs once when the page is created and returns the render closure. `code`,
         * `showInvitePopup` and `inviteMode` are created here, so every re-render and handler sees
         * the same objects.
         */
        var setup = fun(__props: GenPagesUserShare): Any {
            val instance = getCurrentInstance()!!;
            val _ctx = instance.proxy as GenPagesUserShare;
            val _cache = instance.renderCache;
            val code = userState.code
            // Copies the bare code, not the link, then plays a light vibration built from the
            // options ("light", 50) and shows a success toast.
            val handleCopy = fun(){
                setClipboardData(code)
                lVibrate(lVibrateOptions("light", 50))
                toast("复制成功")
            }
            // Three paths write this flag: the share button sets it true, while both the popup's
            // close event and any choice in `handleInviteChoose` set it false. Its only reader is
            // the popup's `show` prop.
            val showInvitePopup = ref(false)
            val handleShowInvitePopup = fun(){
                showInvitePopup.value = true
            }
            // Each entry becomes one tappable tile in the popup, in this order. Only ids 0 and 3
            // trigger an action; a tile with any other id would just close the popup.
            val inviteMode = reactive(utsArrayOf(
                InviteMode(0,"更多","more-fill",30,"#3594fd"),
                InviteMode(3,"生成链接","link",30,"#727bec")
            ))
            // id 0 opens the system share sheet, id 3 copies the invite link
            val handleInviteChoose = fun(id: Number){
                // For a code of "AB12" this is the URL `getStaticUrl` returns for
                // "/h5/invite.html" followed by "?code=AB12".
                val url = getStaticUrl("/h5/invite.html") + "?code=" + code
                // The popup is closed before branching, so it closes for every id, including ones
                // that do nothing else.
                showInvitePopup.value = false;
                // `id` is a `Number`, so comparison goes through `numberEquals` rather than `==`.
                if (numberEquals(id, 0)) {
                    shareWithSystem(ShareWithSystemOptions(type = "text", href = url))
                } else if (numberEquals(id, 3)) {
                    setClipboardData(url)
                    toast("生成链接成功")
                }
            }
            // Called on every re-render. The components are resolved each time, and the reactive
            // values are read through `unref` so changes to them trigger a re-render.
            return fun(): Any? {
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                val _component_m_gap = resolveEasyComponent("m-gap", GenComponentsMGapMGapClass)
                val _component_m_cell = resolveEasyComponent("m-cell", GenComponentsMCellMCellClass)
                val _component_m_tool_bar = resolveEasyComponent("m-tool-bar", GenComponentsMToolBarMToolBarClass)
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                val _component_m_popup = resolveEasyComponent("m-popup", GenComponentsMPopupMPopupClass)
                // The root is a fragment containing four siblings: the navbar, the scrolling
                // content, the bottom toolbar and the share popup. Flag 64 marks the fragment's
                // child order as stable.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("title" to "分享邀请"), utsMapOf("moreIcon" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(_component_m_button, utsMapOf("type" to "link", "size" to "medium", "text" to "邀请人", "icon" to "team", "padding" to "0 8", "onClick" to fun(){
                                // Navigates to the "Inviter" route with no extra parameters.
                                unref(routerTo)("Inviter", null)
                            }), null, 8, utsArrayOf(
                                "onClick"
                            ))
                        )
                    }), "_" to 1)),
                    createElementVNode("scroll-view", utsMapOf("class" to "container"), utsArrayOf(
                        createVNode(_component_m_gap, utsMapOf("height" to 10)),
                        createVNode(_component_m_cell, utsMapOf("title" to "我的邀请码：", "border" to false), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "code", "hover-class" to "actived", "onClick" to handleCopy), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "code__copy"), "复制 ｜ "),
                                    createElementVNode("text", utsMapOf("class" to "code__value"), toDisplayString(unref(code)), 1)
                                ))
                            )
                        }), "_" to 1))
                    )),
                    createVNode(_component_m_tool_bar, null, utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(_component_m_button, utsMapOf("text" to "分享", "icon" to "relay", "onClick" to handleShowInvitePopup))
                        )
                    }), "_" to 1)),
                    createVNode(_component_m_popup, utsMapOf("show" to unref(showInvitePopup), "title" to "分享到", "onClose" to fun(){
                        showInvitePopup.value = false
                    }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "invite"), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(unref(inviteMode), fun(item, index, __index, _cached): Any {
                                    // The "stop" modifier keeps the tap from propagating to the
                                    // popup's own elements after the choice is handled.
                                    return createElementVNode("view", utsMapOf("class" to "invite-item", "hover-class" to "actived", "key" to index, "onClick" to withModifiers(fun(){
                                        handleInviteChoose(item.id)
                                    }, utsArrayOf(
                                        "stop"
                                    ))), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "invite-item__icon"), utsArrayOf(
                                            createVNode(_component_m_icon, utsMapOf("name" to item.iconName, "size" to item.iconSize, "color" to item.iconColor), null, 8, utsArrayOf(
                                                "name",
                                                "size",
                                                "color"
                                            ))
                                        )),
                                        createElementVNode("text", utsMapOf("class" to "invite-item__name"), toDisplayString(item.name), 1)
                                    ), 8, utsArrayOf(
                                        "onClick"
                                    ))
                                }), 128),
                                createElementVNode("view", utsMapOf("class" to "invite-item"))
                            ))
                        )
                    }), "_" to 1), 8, utsArrayOf(
                        "show",
                        "onClose"
                    ))
                ), 64)
            }
        }
        ;
        /**
         * Computed on first access by merging this page's class map with `GenApp.styles` through
         * `normalizeCssStyles`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        /**
         * The getter builds a new map on every access; `styles` reads it only once, through its
         * lazy initialiser.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("invite" to padStyleMapOf(utsMapOf("flexDirection" to "row", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "height" to 100)), "code" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center")), "invite-item__icon" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "height" to 50)), "invite-item" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "flex" to 1)), "code__value" to padStyleMapOf(utsMapOf("color" to "#7f7f7f", "fontSize" to 14)), "code__copy" to padStyleMapOf(utsMapOf("color" to "#3594fd", "fontSize" to 12)), "invite-item__name" to padStyleMapOf(utsMapOf("fontSize" to 14, "color" to "#2a2a2a")))
            }
        /**
         * The page declares no props, emits, injections or local components; the seven `m-*`
         * components are resolved by name inside the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
