/*
 * Shows one service's orders, 15 per page, with pull-to-refresh, load-on-scroll and payment of an
 * order through the m-pay component. setup keeps page, serveId, the order list and two state refs
 * in its closure, where the handlers and the render function share them. onLoad reads the route
 * options, starts the first fetch and subscribes to "paymentSuccess"; onUnload removes that
 * subscription. Every fetch goes through getOrderList, which replaces the list on page 1, appends
 * to it otherwise, and then works out both state refs from the list length and the server's total.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

open class GenPagesServiceOrderIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {}
    companion object {
        /**
         * Built once, on first access, from GenApp.styles alone; the page adds no style rules of
         * its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(UTSArray(), utsArrayOf(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Runs once per page instance. page and serveId are plain variables, not refs, so changing
         * them never triggers a re-render; only the refs do.
         */
        var setup = fun(__props: GenPagesServiceOrderIndex): Any? {
            var __ins = getCurrentInstance()!!
            var _cache = __ins.renderCache
            var _ctx = __ins.proxy as GenPagesServiceOrderIndex
            val title = ref("服务订单")
            var page: Number = 1
            var serveId: String? = null
            val pageSize: Number = 15
            val list = ref<UTSArray<OrderItem>>(utsArrayOf())
            // -1: not loaded yet, 1: first load running, 2: has orders, 0: no orders
            val loadingState = ref<Number>(-1)
            // 1 means more pages can be fetched, 2 means handleLoad has a request running, and 0
            // means every order is loaded.
            val loadmoreState = ref<Number>(1)
            fun getOrderList(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The full-page spinner appears only on the very first load. A refresh leaves
                    // the state at 2 or 0, so the current list or empty view stays on screen while
                    // the request runs.
                    if (numberEquals(loadingState.value, -1) && numberEquals(list.value.length, 0)) {
                        loadingState.value = 1
                    }
                    val res = await(
                        getOrderListApi(GetOrderListRequest(page, pageSize, serveId, -1))
                    )
                    // A stringify and parse round trip turns the response into a
                    // GetOrderListResponse; the !! throws if the parse yields null, which rejects
                    // the promise.
                    val data = JSON.parse<GetOrderListResponse>(
                        JSON.stringify(
                            res
                        )
                    )!!
                    if (numberEquals(page, 1)) {
                        list.value = data.list
                    } else {
                        // toRaw unwraps the reactive array before its items are spread into push,
                        // so the new page is appended to what is already shown.
                        list.value.push(*toRaw(data.list).toTypedArray())
                    }
                    // Example with total 32 and pages of 15: after page 2 the list holds 30 items,
                    // 30 < 32 gives 1; after page 3 it holds 32, 32 >= 32 gives 0 and stops
                    // further requests.
                    loadmoreState.value = if (list.value.length >= data.total) 0 else 1
                    loadingState.value = if (!numberEquals(list.value.length, 0)) 2 else 0
                })
            }
            fun handleLoad() {
                // Once everything is loaded, or while a page is loading, scrolling to the bottom
                // sends no further requests.
                if (!numberEquals(loadmoreState.value, 1)) {
                    return
                }
                // 2 stays visible until getOrderList overwrites it with 0 or 1.
                loadmoreState.value = 2
                // The page number is raised before the request, because getOrderList reads it. A
                // failed page is taken back and asked for again on the next scroll.
                page = page + 1
                // On failure the page number is put back and the state returns to 1, so the next
                // scroll to the bottom asks for the same page again.
                getOrderList().`catch`(fun() {
                    page = page - 1
                    loadmoreState.value = 1
                })
            }
            val refresherTriggered = ref(false)
            // The refresher flag is cleared by a 1000 ms timer, not when the request ends.
            // Resetting page to 1 makes getOrderList replace the list, and resetting loadmoreState
            // to 1 allows scrolling to load more again.
            fun handlePullDownRefresh(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refresherTriggered.value = true
                    setTimeout({
                        refresherTriggered.value = false
                    }, 1000)
                    loadmoreState.value = 1
                    page = 1
                    await(
                        getOrderList()
                    )
                })
            }
            // Filled by the render function through ref_key; handlePay asserts it is non-null, so
            // it depends on m-pay having been mounted.
            val payRef = ref<GenComponentsMPayMPay?>(null)
            fun handlePay(item: OrderItem) {
                // paid_price is parsed as JSON to get a number, so a value such as "12.5" becomes
                // 12.5.
                payRef.value!!.show(MPayData(price = JSON.parse<Number>(item.paid_price), orderId = item.id))
            }
            // Kept in a val so $off receives the same function object that $on registered. The
            // order id is compared as a base-10 string with the event's oid; the first matching
            // order gets status 2, and nothing changes if none matches.
            val paymentSuccessHandle = fun(oid: String){
                console.log(
                    "[paymentSuccess] = ",
                    oid
                )
                list.value.find(fun(item): Boolean {
                    return "" + item.id.toString(10) == oid
                }
                )?.status = 2
            }
            onLoad(fun(options){
                // An `as String` cast of a missing option throws, so this page needs both serveId
                // and title in its route options.
                serveId = options["serveId"] as String
                title.value = "服务订单-" + (options["title"] as String)
                getOrderList()
                `$on`("paymentSuccess", paymentSuccessHandle)
            }
            )
            onUnload(fun() {
                `$off`("paymentSuccess", paymentSuccessHandle)
            }
            )
            // Render function, run again whenever a ref it reads changes.
            return fun(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                val _component_m_gap = resolveEasyComponent("m-gap", GenComponentsMGapMGapClass)
                val _component_m_loadmore = resolveEasyComponent("m-loadmore", GenComponentsMLoadmoreMLoadmoreClass)
                val _component_m_loading = resolveEasyComponent("m-loading", GenComponentsMLoadingMLoadingClass)
                val _component_m_empty = resolveEasyComponent("m-empty", GenComponentsMEmptyMEmptyClass)
                val _component_m_pay = resolveEasyComponent("m-pay", GenComponentsMPayMPayClass)
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("title" to unref(title)), null, 8, utsArrayOf(
                        "title"
                    )),
                    createElementVNode("scroll-view", utsMapOf("class" to "container", "refresher-enabled" to true, "refresher-triggered" to unref(refresherTriggered), "onScrolltolower" to ::handleLoad, "onRefresherrefresh" to ::handlePullDownRefresh), utsArrayOf(
                        createVNode(_component_m_gap, utsMapOf("height" to 10)),
                        if (numberEquals(unref(loadingState), 2)) {
                            // State 2 shows the order cells followed by the load-more footer,
                            // which reflects loadmoreState.
                            createElementVNode(Fragment, utsMapOf("key" to 0), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                                    // Each cell receives its order, and its pay click passes that
                                    // same item to handlePay.
                                    return createVNode(unref(GenPagesServiceOrderComponentsOrderCellClass), utsMapOf("key" to __key, "data" to item, "onClickPay" to fun(){
                                        handlePay(item)
                                    }
                                    ), null, 8, utsArrayOf(
                                        "data",
                                        "onClickPay"
                                    ))
                                }
                                ), 128),
                                createVNode(_component_m_loadmore, utsMapOf("state" to unref(loadmoreState)), null, 8, utsArrayOf(
                                    "state"
                                ))
                            ), 64)
                        } else {
                            // State 1 occurs only during the first load.
                            if (numberEquals(unref(loadingState), 1)) {
                                createVNode(_component_m_loading, utsMapOf("key" to 1, "type" to "col"))
                            } else {
                                // State 0 means the server returned no orders at all.
                                if (numberEquals(unref(loadingState), 0)) {
                                    createVNode(_component_m_empty, utsMapOf("key" to 2, "mode" to "order", "text" to "暂无服务订单"))
                                } else {
                                    // State -1, before onLoad has started a fetch, renders only a
                                    // placeholder comment.
                                    createCommentVNode("v-if", true)
                                }
                            }
                        }
                    ), 40, utsArrayOf(
                        "refresher-triggered"
                    )),
                    createVNode(_component_m_pay, utsMapOf("ref_key" to "payRef", "ref" to payRef), null, 512)
                ), 64)
            }

        }
        ;
    }
}
