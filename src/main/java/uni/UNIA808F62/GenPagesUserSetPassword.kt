/*
 * Builds a page where the signed-in user sets a new password. The companion's setup creates a
 * reactive form pre-filled with the stored mobile number and a loading flag, then returns a render
 * closure that binds three inputs to the form and a button to the submit handler. Submitting runs
 * the local checks first and calls the password API only if they pass. Success shows a toast whose
 * completion sends the user to the login route and blanks the token, while failure just clears the
 * loading flag. Styles merge this page's one class with the app-wide sheet.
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

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesUserSetPassword : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. The form, btnLoading and the handlers live in this closure,
         * so the returned render function and the event callbacks all read and write the same
         * state.
         */
        var setup: (__props: GenPagesUserSetPassword) -> Any = fun(__props: GenPagesUserSetPassword): Any {
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenPagesUserSetPassword
            val _cache = instance.renderCache
            // The mobile comes from userState at setup time and is shown read-only. Only the two
            // password fields start empty and are edited later.
            val form = reactive(SetPasswordForm(mobile = userState.mobile, password = "", confirmPwd = ""))
            // Checks stop at the first failure and show one toast for it, in this order: password
            // empty, confirm empty, mismatch, then the format rule. For example, password "abc"
            // with confirm "abd" fails on the mismatch, so validate is never reached.
            val validatePassword = fun(): Boolean {
                if (form.password == "") {
                    toast("请输入修改密码")
                    return false
                }
                if (form.confirmPwd == "") {
                    toast("请输入确认密码")
                    return false
                }
                if (form.password != form.confirmPwd) {
                    toast("两次输入密码不一致，请检查")
                    return false
                }
                // The format check runs last, after both values are known to be equal, so only one
                // value needs testing.
                if (!validate("password", form.password)) {
                    toast("密码长度应在6~14之间，只能包含大小写字母、数字和下划线")
                    return false
                }
                return true
            }
            val btnLoading = ref(false)
            val handleSubmit = fun(){
                if (!validatePassword()) {
                    return
                }
                // Set before the request so the button shows loading while the request is in
                // flight. It is cleared again only in the catch branch, because on success the
                // page navigates away.
                btnLoading.value = true;
                // Only the new password is sent. The mobile in the form is not part of the
                // request.
                setPasswordApi(SetPasswordRequest(password = form.password)).then(fun(){
                    // Navigation and token clearing wait for the toast's complete callback, so the
                    // success message is shown before the page changes.
                    toast("操作成功", ToastOptions(complete = fun(){
                        routerLaunch("Login", null)
                        setToken("")
                    }))
                })
                .`catch`(fun(){
                    // Re-enabling the button on failure lets the user correct the input and submit
                    // again.
                    btnLoading.value = false
                })
            }
            // Components are resolved on every render call, and each input reads from the form
            // through unref, so edits re-render the bound value.
            return fun(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                val _component_m_input = resolveEasyComponent("m-input", GenComponentsMInputMInputClass)
                val _component_m_cell = resolveEasyComponent("m-cell", GenComponentsMCellMCellClass)
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
                return createElementVNode(Fragment, null, utsArrayOf<Any>(createVNode(_component_m_navbar, utsMapOf("title" to "修改密码")), createElementVNode("scroll-view", utsMapOf("class" to "container"), utsArrayOf<Any>(createVNode(_component_m_cell, utsMapOf("title" to "手机号："), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf<Any>(
                        createElementVNode("view", utsMapOf("class" to "cell__input"), utsArrayOf<Any>(
                            createVNode(_component_m_input, utsMapOf("modelValue" to unref(form).mobile, "onUpdate:modelValue" to fun(`$event`: String){
                                // The binding writes back into the form, though the disabled prop
                                // on this input means the user cannot type here.
                                unref(form).mobile = `$event`
                            }, "type" to "mobile", "placeholder" to "请输入手机号", "border" to "none", "align" to "right", "disabled" to true), null, 8, utsArrayOf("modelValue", "onUpdate:modelValue"))
                        ))
                    )
                }), "_" to 1)), createVNode(_component_m_cell, utsMapOf("title" to "新密码："), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf<Any>(
                        createElementVNode("view", utsMapOf("class" to "cell__input"), utsArrayOf<Any>(
                            createVNode(_component_m_input, utsMapOf("modelValue" to unref(form).password, "onUpdate:modelValue" to fun(`$event`: String){
                                unref(form).password = `$event`
                            }, "type" to "password", "placeholder" to "请输入新密码", "border" to "none", "align" to "right"), null, 8, utsArrayOf("modelValue", "onUpdate:modelValue"))
                        ))
                    )
                }), "_" to 1)), createVNode(_component_m_cell, utsMapOf("title" to "确认密码：", "border" to false), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf<Any>(
                        createElementVNode("view", utsMapOf("class" to "cell__input"), utsArrayOf<Any>(
                            createVNode(_component_m_input, utsMapOf("modelValue" to unref(form).confirmPwd, "onUpdate:modelValue" to fun(`$event`: String){
                                unref(form).confirmPwd = `$event`
                            }, "type" to "password", "placeholder" to "请再次确认密码", "border" to "none", "align" to "right"), null, 8, utsArrayOf("modelValue", "onUpdate:modelValue"))
                        ))
                    )
                }), "_" to 1)), createElementVNode("view", null, utsArrayOf<Any>(
                    createVNode(_component_m_button, utsMapOf("text" to "确认", "margin" to "100 10 10", "loading" to unref(btnLoading), "onClick" to handleSubmit), null, 8, utsArrayOf("loading"))
                ))))), 64)
            }
        }
        /**
         * Computed once, on first access. This page's own rules from styles0 are normalized
         * together with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * This is a getter, so each read builds a fresh map. It sets only the width of the
         * cell__input views that wrap each input.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("cell__input" to padStyleMapOf(utsMapOf("width" to 200)))
            }
    }
}
