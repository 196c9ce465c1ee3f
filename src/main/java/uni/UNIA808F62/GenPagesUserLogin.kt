/*
 * Renders a mobile-number login page that signs the user in with a verification code, with a
 * second mode chosen by the "switch" page option. The companion's setup builds the page state (a
 * reactive form, an agreement flag and a button-loading flag) and registers an onLoad hook that
 * picks the mode and may prefill the number. It then returns the render function that binds the
 * inputs to that state. Tapping the main button runs handleLogin, which validates, calls
 * codeLoginApi, stores the returned token and navigates back once the success toast completes.
 * Styles are merged lazily from this page's rules and the app-wide rules.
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
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass whose constructor only forwards the instance and renderer to Page; its behaviour
 * lives in the companion's setup function and option fields.
 */
open class GenPagesUserLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * setup runs once per page instance; the locals it declares are captured by the handlers
         * and the render closure it returns, so they live as long as the page does.
         */
        var setup: (__props: GenPagesUserLogin) -> Any? = fun(__props: GenPagesUserLogin): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserLogin
            val _cache = __ins.renderCache
            // A plain var rather than a ref: it is set in onLoad and read only inside handlers,
            // and the render function never reads it, so no re-render depends on it.
            var isSwitchAccount: Boolean = false
            // Reactive so the inputs and the countdown component re-render when mobile or code
            // changes; the same object is passed as the request to codeLoginApi.
            val form = reactive<CodeLoginRequest>(CodeLoginRequest(mobile = "", code = ""))
            // Starts as true, so the agreement box is ticked on first display; its value is what
            // validateAgree checks at login.
            val checkAgree = ref<Boolean>(true)
            // Drives the button's loading prop; it is set true before the request is sent and set
            // back to false in the catch handler.
            val btnLoading = ref<Boolean>(false)
            val handleLogin = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // In switch mode, entering the number already held in userState is refused
                    // with a toast before any validation or request is made.
                    if (isSwitchAccount && form.mobile == userState.mobile) {
                        toast("当前账号已经登陆")
                        return@w
                    }
                    // The && chain short-circuits, so checking stops at the first failure: an
                    // invalid mobile means the code and agreement checks are never run.
                    if (validateMobile(form.mobile) && validateMobileCode(form.code) && validateAgree(checkAgree.value)) {
                        btnLoading.value = true
                        loading("正在登陆")
                        // The request is not awaited; the promise returned by handleLogin settles
                        // once these callbacks are attached, not when the login finishes.
                        codeLoginApi(form).then(fun(res: Any) {
                            // Round-trips the untyped response through JSON text to get a typed
                            // CodeLoginResponse; the !! throws if parsing yields null.
                            val utsres = JSON.parse<CodeLoginResponse>(JSON.stringify(res))!!
                            // The token is stored before the toast is shown, so it is already in
                            // place when the page navigates back.
                            setToken(utsres.userinfo.token)
                            toast("登陆成功", ToastOptions(complete = fun() {
                                // Passes 2 in switch mode and 1 otherwise; because this runs in
                                // the toast's complete callback, navigation waits until the toast
                                // has finished.
                                routerBack(if (isSwitchAccount) {
                                    2
                                } else {
                                    1
                                })
                            }
                            ))
                        }
                        ).`catch`(fun() {
                            // On a failed request the loading overlay is closed and the button's
                            // loading state cleared, so the user can try again.
                            closeLoading()
                            btnLoading.value = false
                        }
                        )
                    }
                })
            }
            // Opens PasswordLogin; in switch mode it passes an object whose switch field is true,
            // otherwise it passes null as the parameter.
            val handlePasswordLogin = fun(){
                routerTo("PasswordLogin", if (isSwitchAccount) {
                    object : UTSJSONObject() {
                        var `switch` = isSwitchAccount
                    }
                } else {
                    null
                })
            }
            onLoad(fun(opts: OnLoadOptions) {
                // Only the exact string "true" turns switch mode on; a missing option or any other
                // value leaves it false.
                isSwitchAccount = if (opts.get("switch") == "true") {
                    true
                } else {
                    false
                }
                // In normal mode the mobile field is prefilled from userState; in switch mode it
                // starts empty so that a different number is typed in.
                if (!isSwitchAccount) {
                    form.mobile = userState.mobile
                }
            }
            )
            // The render function is re-run on reactive changes, and each run resolves the child
            // components by tag name before building the tree.
            return fun(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                val _component_m_input = resolveEasyComponent("m-input", GenComponentsMInputMInputClass)
                val _component_m_countdown_verify = resolveEasyComponent("m-countdown-verify", GenComponentsMCountdownVerifyMCountdownVerifyClass)
                val _component_m_gap = resolveEasyComponent("m-gap", GenComponentsMGapMGapClass)
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
                val _component_m_checkbox = resolveEasyComponent("m-checkbox", GenComponentsMCheckboxMCheckboxClass)
                val _component_m_safe_area = resolveEasyComponent("m-safe-area", GenComponentsMSafeAreaMSafeAreaClass)
                // The root is a fragment holding the navbar and a scroll-view; the scroll-view
                // splits into the form content and the agreement block, which its flex-end style
                // pushes to the bottom.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("background-color" to "transparent")),
                    createElementVNode("scroll-view", utsMapOf("class" to "container"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "content"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "head"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "head__title"), " 手机号登陆 "),
                                createElementVNode("text", utsMapOf("class" to "head__subtitle"), " 未注册手机验证后自动注册 ")
                            )),
                            createVNode(_component_m_input, utsMapOf("modelValue" to unref(form).mobile, "onUpdate:modelValue" to fun(`$event`: String){
                                // Two-way binding: the input's update event writes the new text
                                // back into form, which is the object handleLogin later validates
                                // and sends.
                                unref(form).mobile = `$event`
                            }
                            , "type" to "mobile", "placeholder" to "请输入手机号", "clearable" to true), null, 8, utsArrayOf(
                                "modelValue",
                                "onUpdate:modelValue"
                            )),
                            createVNode(_component_m_input, utsMapOf("modelValue" to unref(form).code, "onUpdate:modelValue" to fun(`$event`: String){
                                unref(form).code = `$event`
                            }
                            , "type" to "mobileCode", "placeholder" to "请输入验证码"), utsMapOf("suffix" to withSlotCtx(fun(): UTSArray<Any> {
                                // The countdown component in the code input's suffix slot receives
                                // the current mobile, so it sees each edit made in the number
                                // field.
                                return utsArrayOf(
                                    createVNode(_component_m_countdown_verify, utsMapOf("mobile" to unref(form).mobile), null, 8, utsArrayOf(
                                        "mobile"
                                    ))
                                )
                            }
                            ), "_" to 1), 8, utsArrayOf(
                                "modelValue",
                                "onUpdate:modelValue"
                            )),
                            createVNode(_component_m_gap, utsMapOf("height" to 40)),
                            createVNode(_component_m_button, utsMapOf("text" to "登陆/注册", "loading" to unref(btnLoading), "loadingText" to "登陆中...", "onClick" to handleLogin), null, 8, utsArrayOf(
                                "loading"
                            )),
                            createVNode(_component_m_gap, utsMapOf("height" to 10)),
                            createVNode(_component_m_button, utsMapOf("type" to "link", "text" to "密码登陆", "padding" to "0", "onClick" to handlePasswordLogin))
                        )),
                        createElementVNode("view", utsMapOf("class" to "agreement"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "agreement-content"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "agreement-content-row", "onClick" to fun(){
                                    // Tapping anywhere in this row flips checkAgree, and the
                                    // checkbox shows the new value through its checked prop.
                                    checkAgree.value = !unref(checkAgree)
                                }
                                ), utsArrayOf(
                                    createVNode(_component_m_checkbox, utsMapOf("checked" to unref(checkAgree)), null, 8, utsArrayOf(
                                        "checked"
                                    )),
                                    createVNode(_component_m_gap, utsMapOf("width" to 2)),
                                    createElementVNode("text", utsMapOf("class" to "agreement__text"), "已阅读并同意"),
                                    createElementVNode("text", utsMapOf("class" to "agreement__text--light", "onClick" to withModifiers(fun(){
                                        // The stop modifier keeps this tap from reaching the row's
                                        // handler, so opening the agreement does not also flip
                                        // checkAgree; the privacy link below works the same way.
                                        unref(linkToDoc)("Agreement")
                                    }
                                    , utsArrayOf(
                                        "stop"
                                    ))), "《服务协议》", 8, utsArrayOf(
                                        "onClick"
                                    )),
                                    createElementVNode("text", utsMapOf("class" to "agreement__text"), "和"),
                                    createElementVNode("text", utsMapOf("class" to "agreement__text--light", "onClick" to withModifiers(fun(){
                                        unref(linkToDoc)("Privacy")
                                    }
                                    , utsArrayOf(
                                        "stop"
                                    ))), "《隐私政策》", 8, utsArrayOf(
                                        "onClick"
                                    ))
                                ), 8, utsArrayOf(
                                    "onClick"
                                )),
                                createElementVNode("view", utsMapOf("class" to "agreement-content-row", "onClick" to fun(){
                                    // The second row flips the agreement too, with the same
                                    // negation as the first row.
                                    checkAgree.value = !unref(checkAgree)
                                }
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "agreement__text"), "您可以稍后自行设置登陆密码")
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            )),
                            createVNode(_component_m_safe_area)
                        ))
                    ))
                ), 64)
            }
        }
        /**
         * Built once on first access; the page rules from styles0 are passed to normalizeCssStyles
         * together with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        /**
         * A getter, so each read builds a fresh map; in the shown code only the lazy styles above
         * reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "agreement-content-row" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")),
                    "agreement" to padStyleMapOf(utsMapOf("justifyContent" to "flex-end", "alignItems" to "center", "flex" to 1)),
                    "content" to padStyleMapOf(utsMapOf("paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20)),
                    "head" to padStyleMapOf(utsMapOf("position" to "relative", "paddingTop" to 80, "paddingRight" to 0, "paddingBottom" to 60, "paddingLeft" to 0)),
                    "head__title" to padStyleMapOf(utsMapOf("fontFamily" to "AlimamaShuHeiTi-Bold", "fontSize" to 28, "fontWeight" to "bold", "color" to "#181818")),
                    "head__subtitle" to padStyleMapOf(utsMapOf("fontFamily" to "AlimamaShuHeiTi-Bold", "fontSize" to 14, "color" to "#b2b2b2", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 10)),
                    "agreement__text" to padStyleMapOf(utsMapOf("fontSize" to 14, "color" to "#909090")),
                    "agreement__text--light" to padStyleMapOf(utsMapOf("fontWeight" to "bold", "fontSize" to 14, "color" to "#3172f6"))
                )
            }
        /**
         * The page declares no props, emits, injections or locally registered components, so these
         * option fields hold empty values and inheritAttrs stays true.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = utsArrayOf<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
