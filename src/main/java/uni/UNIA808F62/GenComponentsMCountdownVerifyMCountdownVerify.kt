/*
 * A tappable button that requests a verification code for a mobile number and then counts down
 * before another request is allowed. Setup builds the CSS class map and a reactive label, and
 * keeps a seconds counter that is shared by the click handler and the countdown. A tap checks the
 * label, validates the number, shows a sending state and awaits sendCodeApi with the mobile and
 * mode props. One second after success it shows a toast and starts a 60-second countdown, which
 * restores the default label when it ends.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

open class GenComponentsMCountdownVerifyMCountdownVerify : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var mode: String by `$props`
    open var mobile: String by `$props`
    open var border: Boolean by `$props`

    companion object {
        /**
         * Built once, on first access, from the rules in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        var setup: (__props: GenComponentsMCountdownVerifyMCountdownVerify) -> Any = fun(__props: GenComponentsMCountdownVerifyMCountdownVerify): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMCountdownVerifyMCountdownVerify
            val _cache = __ins.renderCache
            // Built once when setup runs, as a plain Map from border's value at that moment;
            // render reads this same map each time.
            val classMap = Map<String, Boolean>(utsArrayOf(
                utsArrayOf(
                    "m-countdown-verify",
                    true
                ),
                utsArrayOf(
                    "m-countdown-verify--border",
                    __props.border
                )
            ))
            val defaultSendText = "获取验证码"
            val sendText = ref(defaultSendText)
            // Plain closure state, not reactive. Only sendText reaches the view, so the counter is
            // shown only through the label.
            var seconds: Number = 60
            fun gen_countDown_fn() {
                // Values below ten get a leading zero: 9 gives "09s后重试" and 60 gives "60s后重试". The
                // label is written before the zero check, so at 0 it is replaced by the default in
                // the same call.
                sendText.value = "" + (if (seconds > 9) {
                    seconds
                } else {
                    "0" + seconds.toString(10)
                }) + "s后重试"
                if (seconds <= 0) {
                    sendText.value = defaultSendText
                    return
                }
                // Each call schedules the next one a second later, so counting from 60 takes 61
                // calls over about 60 seconds.
                setTimeout(fun() {
                    seconds = seconds - 1
                    gen_countDown_fn()
                }
                , 1000)
            }
            val countDown = ::gen_countDown_fn
            val handleSend = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend wrapUTSPromise@{
                    val mode = __props.mode
                    val mobile = __props.mobile
                    // The label acts as the busy flag. Any text other than the default means a
                    // send is pending or a countdown is running, so the tap only shows a toast.
                    if (sendText.value != defaultSendText) {
                        toast("请在倒计时结束后重试")
                        return@wrapUTSPromise
                    }
                    val validateResult = validateMobile(mobile)
                    // Only an exact false stops the send.
                    if (validateResult === false) {
                        return@wrapUTSPromise
                    }
                    // Changing the label before the await makes taps during the request fail the
                    // check above.
                    sendText.value = "正在发送..."
                    try {
                        await(sendCodeApi(SendCodeRequest(mobile, mode)))
                    }
                     catch (error: Throwable) {
                        // The request has shown its error; the label goes back so the user can
                        // send again at once.
                        sendText.value = defaultSendText
                        return@wrapUTSPromise
                    }
                    // For this extra second the label still reads as sending, so taps are still
                    // refused.
                    setTimeout(fun(){
                        toast("验证码发送成功")
                        // The counter is reset because the previous countdown left it at 0.
                        seconds = 60
                        countDown()
                    }
                    , 1000)
                }
                )
            }
            // The render function reads classMap and the sendText ref. The view gets hover-class
            // "actived" and calls handleSend when tapped.
            return fun(): Any? {
                return createElementVNode("view", utsMapOf("class" to normalizeClass(unref(classMap)), "hover-class" to "actived", "onClick" to handleSend), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "m-countdown-verify__text"), toDisplayString(unref(sendText)), 1 /* TEXT */)
                ), 2 /* CLASS */)
            }
        }

        /**
         * Only the text and border classes have rules. The base m-countdown-verify class adds no
         * style of its own.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("m-countdown-verify__text" to padStyleMapOf(utsMapOf("whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "lineHeight" to "25px", "textAlign" to "center", "color" to "#3594fd", "fontSize" to 12)), "m-countdown-verify--border" to padStyleMapOf(utsMapOf("width" to 80, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3594fd", "borderRightColor" to "#3594fd", "borderBottomColor" to "#3594fd", "borderLeftColor" to "#3594fd", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf("mode" to utsMapOf("type" to "String", "required" to false, "default" to "mobilelogin"), "mobile" to utsMapOf("type" to "String", "required" to false, "default" to ""), "border" to utsMapOf("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "mode",
            "mobile",
            "border"
        )
        var emits: Map<String, Any> = utsMapOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
