/*
 * Shows one order's details on a page and lets the user pay for it or copy its order number. The
 * setup function keeps the order id and a reactive detail ref, then returns a render function that
 * builds the view from them. The id is read in onLoad and used to fetch the order through
 * getOrderDetailApi, and the result replaces detail wholesale. The order is fetched again each
 * time the page is shown. The pay button appears only for status 1 and opens the m-pay component
 * reached through payRef. The page's class styles are merged with GenApp.styles.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.lVibrate.lVibrate
import uts.sdk.modules.lVibrate.lVibrateOptions
import uts.sdk.modules.waClipboard.setClipboardData

/**
 * A page whose state and rendering come from the companion's setup function rather than from
 * instance members.
 */
open class GenPagesServiceOrderDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance, and every closure below shares its local state; the
         * returned function is called on each render.
         */
        var setup: (__props: GenPagesServiceOrderDetail) -> Any? = fun(__props): Any? {
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenPagesServiceOrderDetail
            var _cache = __ins.renderCache
            // Stays null until onLoad supplies it, and while it is null both getDetail and the
            // page-show handler do nothing.
            var id: String? = null
            // A placeholder order of zeros and empty strings, so the first render has values to
            // show before the fetch completes; its status 0 selects the empty label in statusMap.
            val detail = ref(OrderItem(0, 0, "", "", "", "", 0, 0, "", ""))
            // Indexed directly by the order's status number: 1 is awaiting payment, 2 is paid, 3
            // is refunded, and index 0 is left blank.
            val statusMap = utsArrayOf<String>(
                "",
                "待支付",
                "已支付",
                "已退款"
            )
            // Filled by the renderer through the ref and ref_key attributes on m-pay, so it is
            // null until that component has mounted.
            val payRef = ref(null as GenComponentsMPayMPay?)
            // Only reachable from the button that renders when status is 1, and it needs payRef to
            // be set by then, because the !! throws on null.
            val handlePay = fun(){
                // paid_price, the amount due after any discount, arrives as a string and is parsed
                // to a number for the payment sheet, for example "12.50" becomes 12.5.
                payRef.value!!.show(MPayData(price = JSON.parse<Number>(detail.value.paid_price), orderId = detail.value.id))
            }
            // Puts order_number on the clipboard, gives a light 50 ms vibration as feedback, and
            // then shows a toast saying the copy succeeded.
            val handleCopy = fun(){
                setClipboardData(detail.value.order_number)
                lVibrate(lVibrateOptions(style = "light", duration = 50))
                toast("复制成功")
            }
            // Wrapped as a promise so callers may ignore it; it returns early when no id is set
            // yet.
            val getDetail = fun():UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (id == null) {
                        return@w
                    }
                    // The cast is needed because id is a captured var, which Kotlin cannot
                    // smart-cast after the null check.
                    val res = await(getOrderDetailApi(GetOrderDetailRequest(id as String)))
                    // The response is re-serialised and parsed into OrderItem
                    val item = JSON.parse<OrderItem>(JSON.stringify(res))!!
                    // Assigning a new object to the ref, rather than changing its fields, is what
                    // triggers the render function to run again.
                    detail.value = item
                }
                )
            }
            onLoad(fun(options){
                // Reads the order id from the page's query options before the first fetch.
                id = options.get("id") as String
                getDetail()
            }
            )
            // Fetches the order again whenever the page becomes visible, for example when the user
            // comes back from another page, so the status shown stays current.
            onPageShow(fun(){
                if (id == null) {
                    return
                }
                getDetail()
            }
            )
            // Reads detail through unref, so any replacement of detail.value re-runs this
            // function.
            return fun(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
                val _component_m_pay = resolveEasyComponent("m-pay", GenComponentsMPayMPayClass)
                // The status cell's class is built from the number: status 2 gives
                // "detail-cell__status--2", which styles0 colours #3594fd, and the label comes
                // from statusMap[2]. The creation time passes through timeFormat with a null
                // second argument.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("title" to "订单详情")),
                    createElementVNode("scroll-view", utsMapOf("class" to "container"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "detail"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "detail__title"), toDisplayString(unref(detail).title), 1),
                            createElementVNode("view", utsMapOf("class" to "detail-cell"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "detail-cell__title"), "订单金额："),
                                createElementVNode("text", utsMapOf("class" to "detail-cell__value"), "￥" + toDisplayString(unref(detail).normal_price), 1)
                            )),
                            createElementVNode("view", utsMapOf("class" to "detail-cell"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "detail-cell__title"), "订单折扣："),
                                createElementVNode("text", utsMapOf("class" to "detail-cell__value"), toDisplayString(unref(detail).discount), 1)
                            )),
                            createElementVNode("view", utsMapOf("class" to "detail-cell"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "detail-cell__title"), "实付金额："),
                                createElementVNode("text", utsMapOf("class" to "detail-cell__value"), "￥" + toDisplayString(unref(detail).paid_price), 1)
                            )),
                            createElementVNode("view", utsMapOf("class" to "detail-cell"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "detail-cell__title"), "当前状态："),
                                createElementVNode("text", utsMapOf("class" to normalizeClass("detail-cell__value detail-cell__status--" + unref(detail).status.toString(10))), toDisplayString(statusMap[unref(detail).status]), 3)
                            )),
                            createElementVNode("view", utsMapOf("class" to "detail-cell"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "detail-cell__title"), "订单编号："),
                                createElementVNode("view", utsMapOf("class" to "detail-cell__number", "hover-class" to "actived", "onClick" to handleCopy), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "detail-cell__value-link"), "复制 ｜ "),
                                    createElementVNode("text", utsMapOf("class" to "detail-cell__value-text"), toDisplayString(unref(detail).order_number), 1)
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "detail-cell"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "detail-cell__title"), "创建时间："),
                                createElementVNode("text", utsMapOf("class" to "detail-cell__value"), toDisplayString(unref(timeFormat)(unref(detail).createtime, null)), 1)
                            )),
                            createElementVNode("view", utsMapOf("class" to "detail-bottom"), utsArrayOf(
                                if (numberEquals(unref(detail).status, 1)) {
                                    // Rendered only when status equals 1, the awaiting-payment
                                    // state; the key tells the renderer that this child is
                                    // distinct from the placeholder branch.
                                    createVNode(_component_m_button, utsMapOf(
                                        "key" to 0,
                                        "text" to "立即支付",
                                        "size" to "medium",
                                        "onClick" to handlePay
                                    ))
                                } else {
                                    // Keeps a placeholder node in this slot when there is no
                                    // button, so the children of detail-bottom keep the same
                                    // positions across renders.
                                    createCommentVNode("v-if", true)
                                }
                            ))
                        ))
                    )),
                    createVNode(_component_m_pay, utsMapOf("ref_key" to "payRef", "ref" to payRef), null, 512)
                ), 64)
            }
        }
        /**
         * Maps each class name to its style properties; the status--1 to status--3 entries give
         * the three statusMap labels their colours, and status 0 has no entry.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("detail-bottom" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center", "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "marginTop" to 10, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee")), "detail-cell__number" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "detail-cell" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "height" to 40)), "detail" to padStyleMapOf(utsMapOf("marginTop" to 10, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 7, "borderTopRightRadius" to 7, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7)), "detail__title" to padStyleMapOf(utsMapOf("lineHeight" to "40px", "letterSpacing" to 2, "fontSize" to 16, "color" to "#181818")), "detail-cell__title" to padStyleMapOf(utsMapOf("flex" to "1 0 0", "color" to "#909090", "fontSize" to 14)), "detail-cell__value" to padStyleMapOf(utsMapOf("flex" to "2 0 0", "color" to "#7f7f7f", "textAlign" to "right", "fontSize" to 14)), "detail-cell__value-text" to padStyleMapOf(utsMapOf("color" to "#7f7f7f", "fontSize" to 14)), "detail-cell__value-link" to padStyleMapOf(utsMapOf("color" to "#3594fd", "fontSize" to 12)), "detail-cell__status--1" to padStyleMapOf(utsMapOf("color" to "#f0ad4e")), "detail-cell__status--2" to padStyleMapOf(utsMapOf("color" to "#3594fd")), "detail-cell__status--3" to padStyleMapOf(utsMapOf("color" to "#b2b2b2")))
            }
        /**
         * Built lazily on first access and then reused, with the page's own styles0 listed ahead
         * of the app-wide styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        /**
         * The page declares no injections, events, props or local components; m-navbar, m-button
         * and m-pay are resolved by name when rendering.
         */
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
