/*
 * Runs the payment sheet as a chain of shared state. show() calls the opener that setup installs,
 * which loads the order into payData, resets the provider and score choice, and sets opened and
 * show. The render reads the computed chain scoreCount → scoreAmount → amount, which also follows
 * userState because userState is reactive. handleConfirm asks the server for orderInfo, closes the
 * loading indicator, then hands orderInfo to requestPayment. The paying flag is cleared on every
 * exit and keeps a second tap from starting a parallel payment.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess

/**
 * The payment sheet. Pages hold it by ref and call show(MPayData): a `level` pays a membership
 * (addOrder, then vipPay), otherwise `orderId` pays a service order (orderPay). The answer's
 * orderInfo goes to the chosen provider; a paid order opens PaymentSuccess with its id, anything
 * else leaves it unpaid with a toast.
 */
open class GenComponentsMPayMPay : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    // Set by setup; opens the sheet for one payment.
    open var opener: (data: MPayData) -> Unit = fun(_: MPayData) {}
    /**
     * Pages call this through their ref. It only forwards to opener, which is how outside code
     * reaches the refs held in the setup closure.
     */
    open fun show(data: MPayData) {
        this.opener(data)
    }
    companion object {
        var setup: (__props: GenComponentsMPayMPay) -> Any? = fun(__props: GenComponentsMPayMPay): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMPayMPay
            val _cache = __ins.renderCache
            // The payment providers registered in the build (BuildConfig.UTSRegisterProviders).
            val payModes = utsArrayOf(PayMode("alipay", "支付宝", "m-alipay", 24, "#1677ff"), PayMode("wxpay", "微信支付", "m-wxpay", 24, "#09bb07"))
            // The popup is created at the first show; until then nothing of it is on the page.
            val opened = ref(false)
            // show drives the popup's visibility. opened stays true after the first show, so
            // closing only hides the popup and a later show reuses it.
            val show = ref(false)
            // Empty until the first show; a null price counts as 0 in the computed values.
            val payData = ref(MPayData())
            val payment = ref(payModes[0].provider)
            val useScore = ref(false)
            // A plain var, not a ref: it guards handleConfirm but is never rendered.
            var paying = false
            // 财豆 the order can use: wealthRatio of them make 1 元, at most wealthMax per order and
            // never more than the price (e.g. 100 per 元, price 30, balance 8000 → 3000 = ¥30).
            val scoreCount = computed(fun(): Number {
                // A ratio of 0 or less means no 财豆 can be used. Returning 0 here also keeps
                // scoreAmount from dividing by that ratio.
                if (userState.wealthRatio <= 0) {
                    return 0
                }
                // Example: ratio 100, price 30, balance 8000 and wealthMax 1000 give min(8000,
                // 1000, 3000) = 1000, which is worth ¥10.
                return Math.min(userState.wealth, userState.wealthMax, Math.floor((payData.value.price ?: 0) * userState.wealthRatio))
            })
            val scoreAmount = computed(fun(): Number {
                // Converts back to 元, so 1000 / 100 = 10. The zero check means a zero ratio never
                // reaches the division.
                return if (numberEquals(scoreCount.value, 0)) 0 else scoreCount.value / userState.wealthRatio
            })
            val amount = computed(fun(): Number {
                val price = payData.value.price ?: 0
                // With the example above and the box ticked, amount is 30 − 10 = 20. Only is_score
                // is sent to the server, not this amount.
                return if (useScore.value) price - scoreAmount.value else price
            })
            // Each open resets the provider and the score choice, so choices from an earlier sheet
            // never carry over.
            _ctx.opener = fun(data: MPayData) {
                payData.value = data
                payment.value = payModes[0].provider
                useScore.value = false
                opened.value = true
                show.value = true
            }
            // Only hides the popup; payData and opened are kept.
            val handleClose = fun(){
                show.value = false
            }
            val handleConfirm = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A tap while a request or payment is still running is ignored.
                    if (paying) {
                        return@w
                    }
                    paying = true
                    val data = payData.value
                    val provider = payment.value
                    // The server takes the score choice as the string "1" or "0".
                    val is_score = if (useScore.value) "1" else "0"
                    var orderId = ""
                    var orderInfo = ""
                    loading("正在支付")
                    try {
                        // A non-null level takes the membership path: create the order, keep its
                        // order_id for the success page, then request payment data for it.
                        val res = if (data.level != null) {
                            // The JSON stringify/parse round trip turns the untyped answer into a
                            // CreateMemberOrderResponse. A null result makes !! throw, and the
                            // catch below handles that.
                            val order = JSON.parse<CreateMemberOrderResponse>(JSON.stringify(await(createMemberOrderApi(CreateMemberOrderRequest(data.level!!, provider, is_score)))))!!
                            orderId = order.order_id
                            await(payMemberOrderApi(PayMemberOrderRequest(order.order_id, provider)))
                        } else {
                            // Service orders already exist, so their id is used as it is. With
                            // neither level nor orderId set, !! throws into the catch.
                            orderId = data.orderId!!.toString(10)
                            await(createOrderPayApi(CreateOrderPayRequest(orderId, provider, is_score)))
                        }
                        // Both paths read orderInfo from the answer. A missing field gives an
                        // empty string, which still goes to requestPayment.
                        orderInfo = JSON.parse<UTSJSONObject>(JSON.stringify(res))!!.getString("orderInfo") ?: ""
                    } catch (e: Throwable) {
                        // The request has shown its own message; the sheet stays open.
                        closeLoading()
                        paying = false
                        return@w
                    }
                    // The loading indicator is closed before the provider's own payment screen
                    // opens.
                    closeLoading()
                    // provider and orderInfo go to the platform payment. Both callbacks clear
                    // paying and close the sheet.
                    requestPayment(RequestPaymentOptions(provider = provider, orderInfo = orderInfo, success = fun(_: RequestPaymentSuccess){
                        paying = false
                        show.value = false
                        // The success page receives the order id under the key id.
                        routerTo("PaymentSuccess", object : UTSJSONObject() {
                            var id = orderId
                        })
                    }, fail = fun(_: RequestPaymentFail){
                        paying = false
                        show.value = false
                        toast("支付未完成")
                    }))
                })
            }
            return fun(): Any? {
                val _component_m_price = resolveEasyComponent("m-price", GenComponentsMPriceMPriceClass)
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                val _component_m_checkbox = resolveEasyComponent("m-checkbox", GenComponentsMCheckboxMCheckboxClass)
                val _component_m_cell = resolveEasyComponent("m-cell", GenComponentsMCellMCellClass)
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
                val _component_m_popup = resolveEasyComponent("m-popup", GenComponentsMPopupMPopupClass)
                // Before the first show only a comment node renders, so the popup and its children
                // are not built.
                return if (isTrue(unref(opened))) createVNode(_component_m_popup, utsMapOf("show" to unref(show), "title" to "支付订单", "onClose" to handleClose), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "m-pay"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "m-pay__amount"), utsArrayOf(
                                createVNode(_component_m_price, utsMapOf("amount" to unref(amount), "size" to 30), null, 8, utsArrayOf("amount"))
                            )),
                            createElementVNode(Fragment, null, RenderHelpers.renderList(payModes, fun(item, index, _index, _cached): Any {
                                // Tapping a row picks its provider. Each row's checkbox shows
                                // payment == provider, so exactly one row is checked.
                                return createElementVNode("view", utsMapOf("key" to index, "class" to "m-pay__mode", "hover-class" to "actived--white", "onClick" to fun(){
                                    payment.value = item.provider
                                }), utsArrayOf(
                                    createVNode(_component_m_icon, utsMapOf("name" to item.iconName, "size" to item.iconSize, "color" to item.iconColor)),
                                    createElementVNode("text", utsMapOf("class" to "m-pay__mode-name"), toDisplayString(item.name), 1),
                                    createVNode(_component_m_checkbox, utsMapOf("checked" to (unref(payment) == item.provider)), null, 8, utsArrayOf("checked"))
                                ), 8, utsArrayOf("onClick"))
                            }), 128),
                            createVNode(_component_m_cell, utsMapOf("left-icon" to "m-wealth", "title" to "财豆抵扣", "value" to ("可用" + userState.wealth.toString(10) + "财豆，抵扣¥" + unref(scoreAmount).toFixed(2)), "border" to false, "onClick" to fun(){
                                // Toggling is blocked when no 财豆 can be used, which matches the
                                // disabled checkbox.
                                if (!numberEquals(scoreCount.value, 0)) {
                                    useScore.value = !useScore.value
                                }
                            }), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createVNode(_component_m_checkbox, utsMapOf("checked" to unref(useScore), "disabled" to numberEquals(unref(scoreCount), 0)), null, 8, utsArrayOf("checked", "disabled"))
                                )
                            }), "_" to 2), 8, utsArrayOf("value", "onClick")),
                            createElementVNode("view", utsMapOf("class" to "m-pay__footer"), utsArrayOf(
                                createVNode(_component_m_button, utsMapOf("text" to "确认支付", "onClick" to handleConfirm))
                            ))
                        ))
                    )
                }), "_" to 1), 8, utsArrayOf("show")) else createCommentVNode("v-if", true)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * No props: all input comes through show().
         */
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Normalized once, the first time styles is used.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("m-pay" to padStyleMapOf(utsMapOf("paddingBottom" to 10)), "m-pay__amount" to padStyleMapOf(utsMapOf("alignItems" to "center", "paddingTop" to 10, "paddingBottom" to 20)), "m-pay__mode" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "height" to 56, "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "m-pay__mode-name" to padStyleMapOf(utsMapOf("flex" to 1, "marginLeft" to 10, "fontSize" to 15, "color" to "#333333")), "m-pay__footer" to padStyleMapOf(utsMapOf("paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)))
            }
    }
}
