/*
 * A phone-and-password login page built on the uni-app Vue runtime. The setup function keeps a
 * reactive form plus refs for the agreement checkbox, the button spinner and the
 * slide-verification modal, and returns a render function that binds them to the inputs. Tapping
 * login runs handleLogin, which only opens the slide verifier once checks pass. Finishing the
 * slide calls the password API, saves the token and navigates back after a toast; closing the
 * slider or a failed request clears the spinner. onLoad must run before the handlers, since it
 * sets the switch-account flag they read.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.JSON
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Page subclass whose configuration all lives in the companion object; the constructor only
 * forwards the component instance and renderer to Page.
 */
open class GenPagesUserPasswordLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesUserPasswordLogin) -> Any? = fun(__props: GenPagesUserPasswordLogin): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserPasswordLogin
            val _cache = __ins.renderCache
            // Plain local, not a ref, so changing it never re-renders; it is written once in
            // onLoad and read later by handleLogin and the success callback.
            var isSwitchAccount = false
            val form = reactive<PasswordLoginRequest>(PasswordLoginRequest(
                account = "", 
                password = ""
            ))
            // Starts ticked, so the agreement check passes unless the user unticks the box.
            val checkAgree = ref(true)
            // Turned on when the verifier opens and turned off only by closing the verifier or a
            // failed request; after a successful login it stays on while the page navigates away.
            val btnLoading = ref(false)
            val showVerifyModal = ref(false)
            // Validate the input, then open the slide verification
            val handleLogin = fun() {
                // In switch-account mode, entering the mobile already held in userState is
                // refused, so the same account is not logged in twice.
                if (isSwitchAccount && form.account == userState.mobile) {
                    toast("当前账号已经登陆")
                    return
                }
                // The && chain runs mobile, then password, then agreement checks and stops at the
                // first false, so later checks are skipped once one fails.
                if (validateMobile(form.account) && validatePassword(form.password) && validateAgree(checkAgree.value)) {
                    btnLoading.value = true
                    showVerifyModal.value = true
                }
            }
            val handleFinishVerify = fun() {
                // Serialising and re-parsing turns the untyped API result into a
                // PasswordLoginResponse; the !! assumes the parse did not return null.
                passwordLoginApi(form).then(fun(res: Any){
                    val jsonString = JSON.stringify(res)
                    val response = JSON.parse<PasswordLoginResponse>(jsonString)!!
                    setToken(response.userinfo.token)
                    toast(title = "登陆成功", options = ToastOptions(complete = fun() {
                        // Navigation runs in the toast's complete callback, so the success toast
                        // finishes first; switch mode passes 3 to routerBack and normal mode
                        // passes 2.
                        routerBack(if (isSwitchAccount) {
                            3
                        } else {
                            2
                        }
                        )
                    }
                    ))
                }
                ).catch(fun(){
                    // Clearing the spinner on failure lets the user tap login again.
                    btnLoading.value = false
                }
                )
            }
            // Fired when the slide verifier closes without finishing, so an abandoned check does
            // not leave the button stuck loading.
            val handleCloseVerify = fun() {
                btnLoading.value = false
            }
            onLoad(fun(params: OnLoadOptions){
                // Only the presence of the switch key matters, not its value.
                isSwitchAccount = params["switch"] != null
                if (!isSwitchAccount) {
                    // Outside switch mode the account field starts with the stored mobile.
                    form.account = userState.mobile
                }
            }
            )
            // The render function rereads form, checkAgree, btnLoading and showVerifyModal through
            // unref each time it runs, so changes to them are reflected.
            return fun(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                val _component_m_input = resolveEasyComponent("m-input", GenComponentsMInputMInputClass)
                val _component_m_gap = resolveEasyComponent("m-gap", GenComponentsMGapMGapClass)
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
                val _component_m_checkbox = resolveEasyComponent("m-checkbox", GenComponentsMCheckboxMCheckboxClass)
                val _component_m_safe_area = resolveEasyComponent("m-safe-area", GenComponentsMSafeAreaMSafeAreaClass)
                val _component_m_slide_verify = resolveEasyComponent("m-slide-verify", GenComponentsMSlideVerifyMSlideVerifyClass)
                // In Vue's patch flags, 8 marks vnodes whose listed props are the only ones
                // diffed, and 64 marks the root fragment as stable; each input's
                // onUpdate:modelValue writes straight back into the reactive form.
                return createElementVNode(Fragment, null, utsArrayOf(createVNode(_component_m_navbar, utsMapOf("background-color" to "transparent")), createElementVNode("scroll-view", utsMapOf("class" to "container"), utsArrayOf(createElementVNode("view", utsMapOf("class" to "content"), utsArrayOf(createElementVNode("view", utsMapOf("class" to "head"), utsArrayOf(createElementVNode("text", utsMapOf("class" to "head__title"), " 账号登陆 "))), createVNode(_component_m_input, utsMapOf("modelValue" to unref(form).account, "onUpdate:modelValue" to fun(`$event`: String){
                    unref(form).account = `$event`
                }
                , "type" to "mobile", "placeholder" to "请输入手机号", "clearable" to true), null, 8, utsArrayOf("modelValue", "onUpdate:modelValue")), createVNode(_component_m_input, utsMapOf("modelValue" to unref(form).password, "onUpdate:modelValue" to fun(`$event`: String){
                    unref(form).password = `$event`
                }
                , "type" to "password", "placeholder" to "请输入密码"), null, 8, utsArrayOf("modelValue", "onUpdate:modelValue")), createVNode(_component_m_gap, utsMapOf("height" to 40)), createVNode(_component_m_button, utsMapOf("text" to "登陆", "loading" to unref(btnLoading), "loadingText" to "登陆中...", "onClick" to handleLogin), null, 8, utsArrayOf("loading")), createVNode(_component_m_gap, utsMapOf("height" to 10)), createVNode(_component_m_button, utsMapOf("type" to "link", "text" to "验证码登陆/注册", "padding" to "0", "onClick" to fun(){
                    // The link button calls routerBack with null rather than a count.
                    unref(routerBack)(null)
                }
                ), null, 8, utsArrayOf("onClick")))), createElementVNode("view", utsMapOf("class" to "agreement"), utsArrayOf(createElementVNode("view", utsMapOf("class" to "agreement-content"), utsArrayOf(createElementVNode("view", utsMapOf("class" to "agreement-content-row", "onClick" to fun(){
                    // The whole row toggles the agreement, not just the checkbox.
                    checkAgree.value = !unref(checkAgree)
                }
                ), utsArrayOf(createVNode(_component_m_checkbox, utsMapOf("checked" to unref(checkAgree)), null, 8, utsArrayOf("checked")), createVNode(_component_m_gap, utsMapOf("width" to 2)), createElementVNode("text", utsMapOf("class" to "agreement__text"), "已阅读并同意"), createElementVNode("text", utsMapOf("class" to "agreement__text--light", "onClick" to withModifiers(fun(){
                    // The stop modifier halts propagation, so tapping a document link opens it
                    // without also toggling the row's checkbox.
                    unref(linkToDoc)("Agreement")
                }
                , utsArrayOf(
                    "stop"
                ))), "《服务协议》", 8, utsArrayOf("onClick")), createElementVNode("text", utsMapOf("class" to "agreement__text"), "和"), createElementVNode("text", utsMapOf("class" to "agreement__text--light", "onClick" to withModifiers(fun(){
                    unref(linkToDoc)("Privacy")
                }
                , utsArrayOf(
                    "stop"
                ))), "《隐私政策》", 8, utsArrayOf("onClick"))), 8, utsArrayOf("onClick")))), createVNode(_component_m_safe_area))))), createVNode(_component_m_slide_verify, utsMapOf("show" to unref(showVerifyModal), "onUpdate:show" to fun(`$event`: Boolean){
                    // Writes the verifier's own show changes back into the ref, keeping
                    // showVerifyModal in sync when the modal hides itself.
                    trySetRefValue(showVerifyModal, `$event`)
                }
                , "show-confirm" to false, "onFinish" to handleFinishVerify, "onClosed" to handleCloseVerify), null, 8, utsArrayOf("show"))), 64)
            }

        }

        // Computed once on first access, merging this page's styles0 with the app-wide
        // GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { normalizeCssStyles(utsArrayOf(
            styles0
        ), utsArrayOf(
            GenApp.styles
        )) }
        // A getter, so each access builds a new map; the lazy styles above reads it only once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("agreement-content-row" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "agreement" to padStyleMapOf(utsMapOf("justifyContent" to "flex-end", "alignItems" to "center", "flex" to 1)), "content" to padStyleMapOf(utsMapOf("paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20)), "head" to padStyleMapOf(utsMapOf("position" to "relative", "paddingTop" to 80, "paddingRight" to 0, "paddingBottom" to 60, "paddingLeft" to 0)), "head__title" to padStyleMapOf(utsMapOf("fontFamily" to "AlimamaShuHeiTi-Bold", "fontSize" to 28, "fontWeight" to "bold", "color" to "#181818")), "head__subtitle" to padStyleMapOf(utsMapOf("fontSize" to 14, "color" to "#b2b2b2", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 10)), "code" to padStyleMapOf(utsMapOf("color" to "#3594fd", "fontSize" to 12)), "agreement__text" to padStyleMapOf(utsMapOf("fontSize" to 14, "color" to "#7f7f7f")), "agreement__text--light" to padStyleMapOf(utsMapOf("fontWeight" to "bold", "fontSize" to 14, "color" to "#3172f6")))
            }
        // The page declares no props, emits, injections or local components; child components are
        // resolved by name in the render function instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
