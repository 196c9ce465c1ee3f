/*
 * Renders one order as a tappable card. The companion's setup builds two handlers and returns a
 * render function that reads the data prop through _ctx and lays out title, status, creation time,
 * order number, paid price and buttons. Tapping the card or the details button opens the
 * OrderDetail route with the order id. The pay button appears only for status 1 and emits
 * click-pay. The status value picks both the label from statusMap and a modifier class whose
 * colour is defined in getStyles0.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.currentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesServiceOrderComponentsOrderCell : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("USELESS_CAST")
        var setup: (__props: GenPagesServiceOrderComponentsOrderCell) -> Any? = fun(__props): Any? {
            val __ins = currentInstance!!
            val _ctx = __ins.proxy as GenPagesServiceOrderComponentsOrderCell
            val _cache = __ins.renderCache
            val props = __props
            // labels indexed by order status
            val statusMap = utsArrayOf("", "待支付", "已支付", "已退款")
            val handleClickPay = fun(){
                // The event is emitted with no payload, so the listener has to know which order
                // the cell shows.
                __ins.emit("click-pay")
            }
            val handleRouterToDetail = fun(){
                routerTo("OrderDetail", object : UTSJSONObject() {
                    // The id is read from props at tap time, so navigation follows the current
                    // prop value rather than the one from setup.
                    var id = props.data.id
                })
            }
            return fun(): Any? {
                val _component_m_price = resolveEasyComponent("m-price", GenComponentsMPriceMPriceClass)
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
                // The stop modifier keeps a tap on the card from propagating to ancestor click
                // handlers.
                return createElementVNode("view", utsMapOf("class" to "order-cell", "onClick" to withModifiers(handleRouterToDetail, utsArrayOf(
                    "stop"
                ))), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "order-cell-top"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "order-cell__title"), toDisplayString(_ctx.data.title), 1),
                        createElementVNode("text", utsMapOf("class" to normalizeClass(
                            "order-cell__status order-cell__status--" + _ctx.data.status.toString(10)
                        )), toDisplayString(statusMap[_ctx.data.status]), 3)
                    )),
                    createElementVNode("view", utsMapOf("class" to "order-cell-center"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "order-cell__date"), "创建时间：" + toDisplayString(unref(timeFormat)(_ctx.data.createtime, null)), 1),
                        createElementVNode("text", utsMapOf("class" to "order-cell__id"), "订单编号：" + toDisplayString(_ctx.data.order_number), 1)
                    )),
                    createElementVNode("view", utsMapOf("class" to "order-cell-bottom"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "order-cell__price"), utsArrayOf(
                            createVNode(_component_m_price, utsMapOf("amount" to JSON.parse<Number>(_ctx.data.paid_price)), null, 8, utsArrayOf(
                                "amount"
                            ))
                        )),
                        createVNode(_component_m_button, utsMapOf("text" to "查看详情", "plain" to true, "size" to "small", "border" to false, "margin" to "0 0 0 10", "onClick" to handleRouterToDetail)),
                        if (numberEquals(_ctx.data.status, 1)) {
                            // The key 0 tells this button apart from the comment placeholder when
                            // the condition flips.
                            createVNode(_component_m_button, utsMapOf("key" to 0, "text" to "立即支付", "size" to "small", "margin" to "0 0 0 10", "onClick" to handleClickPay))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        // data is required. When it is absent, the factory still builds a fresh OrderItem of zeros
        // and empty strings on each call, so instances never share one default object.
        var props = normalizePropsOptions(utsMapOf("data" to utsMapOf("required" to true, "default" to fun(): OrderItem {
            return OrderItem(0, 0, "", "", "", "", 0, 0, "", "")
        }
        )))
        var propsNeedCastKeys = utsArrayOf(
            "data"
        )
        // click-pay is declared with a null entry, meaning its arguments are not validated.
        var emits: Map<String, Any?> = utsMapOf("click-pay" to null)
        var components: Map<String, CreateVueComponent> = utsMapOf()
        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            // Colour rules exist only for statuses 1, 2 and 3. Any other status keeps the base
            // status style with no colour.
            return utsMapOf("order-cell-top" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "order-cell-bottom" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "height" to 35)), "order-cell__price" to padStyleMapOf(utsMapOf("flex" to 1)), "order-cell" to padStyleMapOf(utsMapOf("paddingTop" to 15, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "backgroundColor" to "#ffffff")), "order-cell__status" to padStyleMapOf(utsMapOf("fontSize" to 14, "marginTop" to 0, "marginRight" to 1.5, "marginBottom" to 0, "marginLeft" to 1.5)), "order-cell__status--1" to padStyleMapOf(utsMapOf("color" to "#f0ad4e")), "order-cell__status--2" to padStyleMapOf(utsMapOf("color" to "#3594fd")), "order-cell__status--3" to padStyleMapOf(utsMapOf("color" to "#b2b2b2")), "order-cell__date" to padStyleMapOf(utsMapOf("fontSize" to 12, "color" to "#909090", "marginTop" to 10)), "order-cell__id" to padStyleMapOf(utsMapOf("fontSize" to 12, "color" to "#909090", "marginTop" to 2.5)), "order-cell__title" to padStyleMapOf(utsMapOf("fontSize" to 14, "color" to "#2a2a2a")))
        }
        // The style maps are normalized once, on first access, and then reused by every instance.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                getStyles0()
            ))
        }
    }
    /**
     * Delegates to the data prop, which the template reads as _ctx.data.
     */
    var data: OrderItem by `$props`
}
