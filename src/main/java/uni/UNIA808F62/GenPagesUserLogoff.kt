/*
 * Builds the account deactivation page. `setup` creates a reactive request and a button loading
 * flag, then returns a render function. That function lays out a navbar, a disabled mobile field,
 * a code field with a countdown-verify suffix, a warning tip and a submit button. The inputs write
 * back into the request through their `onUpdate:modelValue` handlers. The button's `onClick` runs
 * `handleLogoff`, which validates the code, asks for confirmation and only then calls `logoffApi`
 * with the request. The page's own style rules are merged with `GenApp.styles` once, on first
 * access.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * A `Page` subclass whose behaviour lives entirely in the companion object's `setup`, styles and
 * component options. The constructor only forwards the instance and renderer to `Page`.
 */
open class GenPagesUserLogoff : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer){
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserLogoff) -> Any? = fun(__props: GenPagesUserLogoff): Any? {
            
            // `getCurrentInstance()` is asserted non-null, so `setup` must run while the framework
            // is creating this page's instance, or it throws.
            var __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesUserLogoff
            val _cache = __ins.renderCache
            // The request is reactive, so edits from the inputs and reads in the render function
            // share one tracked object. `mobile` starts from `userState.mobile` as it stands when
            // `setup` runs, and `mobileCode` starts as an empty string.
            val request = reactive<LogoffRequest>(LogoffRequest(userState.mobile, ""))
            // Feeds the submit button's `loading` prop. It is set true before the request and set
            // back to false in both the success and failure callbacks.
            val btnLoading = ref(false)
            /**
             * 校验验证码后确认注销账号
             */
            val handleLogoff = fun() {
                // An invalid code stops here, before any dialog is shown or any state changes.
                if (!validateMobileCode(request.mobileCode)) {
                    return
                }
                // Only the confirm callback sends the request, so nothing is sent unless that
                // callback runs.
                modal(ModalOptions("确定注销账号", "确认注销账号，并清空账号相关信息？", confirm = fun() {
                    btnLoading.value = true
                    loading("正在注销...")
                    logoffApi(request).then(fun() {
                        // On success the token is set to an empty string before the loading UI is
                        // cleared and `routerBack` is called with 2.
                        setToken("")
                        closeLoading()
                        btnLoading.value = false
                        routerBack(2)
                    }).`catch`(fun() {
                        // Failure only undoes the loading UI. The request keeps the typed code, so
                        // the user can press the button again without retyping it.
                        closeLoading()
                        btnLoading.value = false
                    })
                }))
            }
            // Each m-* component is resolved by tag name and class on every render before the tree
            // is built.
            return fun(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                val _component_m_input = resolveEasyComponent("m-input", GenComponentsMInputMInputClass)
                val _component_m_cell = resolveEasyComponent("m-cell", GenComponentsMCellMCellClass)
                val _component_m_countdown_verify = resolveEasyComponent("m-countdown-verify", GenComponentsMCountdownVerifyMCountdownVerifyClass)
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
                // Patch flag 64 marks the root fragment as stable, so its children keep their
                // order and count across renders.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("title" to "账号注销")),
                    createElementVNode("scroll-view", utsMapOf("class" to "container"), utsArrayOf(
                        createVNode(_component_m_cell, utsMapOf("title" to "手机号"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "cell__input"), utsArrayOf(
                                    createVNode(_component_m_input, utsMapOf("class" to "", "modelValue" to unref(request).mobile, "onUpdate:modelValue" to fun(`$event`: String){
                                        // Writes back into the shared request, although the field
                                        // is rendered disabled.
                                        unref(request).mobile = `$event`
                                    }
                                    , "type" to "mobile", "placeholder" to "请输入手机号", "border" to "none", "align" to "right", "disabled" to true), null, 8, utsArrayOf(
                                        "modelValue",
                                        "onUpdate:modelValue"
                                    ))
                                ))
                            )
                        }
                        ), "_" to 1)),
                        createVNode(_component_m_cell, utsMapOf("title" to "验证码", "border" to false), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "cell__input"), utsArrayOf(
                                    createVNode(_component_m_input, utsMapOf("modelValue" to unref(request).mobileCode, "onUpdate:modelValue" to fun(`$event`: String){
                                        // The typed code lands in `request.mobileCode`, which is
                                        // what `handleLogoff` validates and `logoffApi` receives.
                                        unref(request).mobileCode = `$event`
                                    }
                                    , "type" to "mobileCode", "placeholder" to "请输入验证码", "border" to "none", "align" to "right"), utsMapOf("suffix" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The countdown-verify suffix reads `request.mobile`
                                        // reactively. The trailing 8 with `["mobile"]` marks only
                                        // that prop as dynamic for patching.
                                        return utsArrayOf(
                                            createVNode(_component_m_countdown_verify, utsMapOf("mode" to "unsubscribe", "mobile" to unref(request).mobile, "border" to true), null, 8, utsArrayOf(
                                                "mobile"
                                            ))
                                        )
                                    }
                                    ), "_" to 1), 8, utsArrayOf(
                                        "modelValue",
                                        "onUpdate:modelValue"
                                    ))
                                ))
                            )
                        }
                        ), "_" to 1)),
                        createElementVNode("view", utsMapOf("class" to "tip"), utsArrayOf(
                            createVNode(_component_m_icon, utsMapOf("name" to "prompt", "extent" to 20, "color" to "#FF9B19")),
                            createElementVNode("text", utsMapOf("class" to "tip__text"), "注销账号会清空账号相关信息并关闭账号，注销后将退出登录并有30天缓冲时间。在30天内重新登录将取消注销过程。30天后将会完全清理信息并关闭账号。")
                        )),
                        createElementVNode("view", null, utsArrayOf(
                            createVNode(_component_m_button, utsMapOf("text" to "注销", "margin" to "100 10 10", "loading" to unref(btnLoading), "onClick" to handleLogoff), null, 8, utsArrayOf("loading"))
                        ))
                    ))
                ), 64)
            }
        }
        ;
        /**
         * Computed once, on first access, by passing `styles0` and `GenApp.styles` to
         * `normalizeCssStyles`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        /**
         * A getter, so each read builds a fresh map. Through the lazy `styles` it is read once,
         * when `styles` is first touched.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // `tip` lays its icon and text in a row. `tip__text` takes the remaining width
                // with `flex` 1. `cell__input` fixes both input wrappers at width 200.
                return utsMapOf("tip" to padStyleMapOf(utsMapOf("flexDirection" to "row", "marginTop" to 10, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10)), "tip__text" to padStyleMapOf(utsMapOf("flex" to 1, "marginLeft" to 5, "fontSize" to 15, "color" to "#FF9B19", "lineHeight" to "20px")), "cell__input" to padStyleMapOf(utsMapOf("width" to 200)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        /**
         * No props are declared, so `normalizePropsOptions` gets an empty map. `propsNeedCastKeys`
         * below is empty to match.
         */
        var props: Map<String, Map<String, Any>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
