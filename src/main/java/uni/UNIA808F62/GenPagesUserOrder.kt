/*
 * Shows the user's orders in four swipeable tabs, with each tab's page number, list, load-more
 * state, loading state, loaded flag and refresh flag kept at the same index in parallel reactive
 * arrays. The visible tab index in current drives everything. getOrderList fetches the page for
 * that tab, replaces the list on page 1 and appends on later pages, then derives the load-more and
 * loading states from the result. Swiping to an unloaded tab, scrolling to the bottom and pulling
 * down all end in getOrderList. Page load fetches the first tab and subscribes to a global payment
 * event that moves a paid order between tabs in place, and unload removes that subscription.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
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
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.plus
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.`$off` as uni__off

/**
 * All of this page's behaviour is built in the companion's setup. The constructor only passes the
 * instance and renderer up to Page.
 */
open class GenPagesUserOrder: Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
    }
    companion object {
        var setup: (__props: GenPagesUserOrder) -> Any? = fun(
            __props: GenPagesUserOrder
        ): Any? {


            val _instance = getCurrentInstance()!!;
            val _ctx = _instance.proxy as GenPagesUserOrder;
            val _cache = _instance.renderCache;
            // Tab labels paired with the status sent to the API. A tab's position here is the
            // index used by every per-tab array below, and the all tab sends -1.
            val tabs = utsArrayOf<MTabsItem>(
                MTabsItem("全部", -1),
                MTabsItem("待支付", 1),
                MTabsItem("已支付", 2),
                MTabsItem("已退款", 3)
            );
            // Index of the visible tab, shared by the tabs control, the swiper and every handler.
            // It starts at 0, the all tab.
            val current = ref<Number>(0);
            // Next page to request for each tab, counted from 1. getOrderList treats page 1 as a
            // fresh load.
            val page = reactive<UTSArray<Int>>(utsArrayOf(
                1,
                1,
                1,
                1
            ));
            // Orders requested per call, so a tab's list grows in steps such as 15, 30, 45.
            val pageSize: Number = 15;
            // Loaded orders per tab. Each inner array is replaced on page 1 and appended to on
            // later pages.
            val list = reactive<UTSArray<UTSArray<OrderItem>>>(utsArrayOf(
                UTSArray(),
                UTSArray(),
                UTSArray(),
                UTSArray()
            ));
            // Per-tab value shown by m-loadmore and checked by handlePullUpLoad. getOrderList sets
            // it to 0 or 1 from the server total.
            val loadmoreState = reactive<UTSArray<Int>>(utsArrayOf(
                1,
                1,
                1,
                1
            ));
            // Per-tab view state read by the render: 2 shows the list, 1 a spinner, 0 the empty
            // view, and -1, before any request, nothing.
            val loadingState = reactive<UTSArray<Int>>(utsArrayOf(
                -1,
                -1,
                -1,
                -1
            ));
            // Set to 1 for a tab after its first successful response. Swipes fetch only tabs not
            // yet at 1, and the payment handler edits only tabs at 1.
            val initState = reactive<UTSArray<Int>>(utsArrayOf(
                0,
                0,
                0,
                0
            ));
            // Bound to each scroll-view's refresher-triggered, so the pull-down indicator shows
            // while the flag is true.
            val refreshState = reactive<UTSArray<Boolean>>(utsArrayOf(
                false,
                false,
                false,
                false
            ));
            // Works on the tab that is current when it starts. The index is read before the await,
            // so the result lands in that tab even if the user swipes during the request. A
            // rejected request skips all of the state updates below.
            val getOrderList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val index = current.value;
                    val resp = getOrderListApi(GetOrderListRequest(
                        page = page.get(index),
                        num = pageSize,
                        status = tabs[index].value
                    )).await();
                    // Round-trips the raw response through JSON to get a typed
                    // GetOrderListResponse. The !! throws if parsing yields null.
                    val response = JSON.parse<GetOrderListResponse>(JSON.stringify(resp))!!;
                    initState[index] = 1;
                    if (page.get(index) == 1) {
                        list[index] = response.list;
                    } else {
                        // Spreads the raw items of the new page as arguments and appends them to
                        // the existing array.
                        list[index].push(*toRaw(response.list).toTypedArray());
                    }
                    // Example: with a total of 40 and 15 per page, lengths 15 and 30 give state 1,
                    // and 40 reaches the total and gives 0.
                    loadmoreState[index] = if (list[index].length >= response.total) {
                        0;
                    } else {
                        1;
                    };
                    // An empty first page shows the empty view, and any items show the list.
                    loadingState[index] = if (!numberEquals(list[index].length, 0)) {
                        2;
                    } else {
                        0;
                    };
                }
                );
            }
            ;
            // Runs when the swiper settles on a tab and keeps current in step with it.
            val handleSwiperChange = fun(e: UniSwiperChangeEvent){
                current.value = e.detail.current;
                // Tabs already loaded keep their list. Others show the spinner first and fetch
                // after a 200 ms delay.
                if (initState[current.value] != 1) {
                    loadingState[current.value] = 1;
                    setTimeout(fun(){
                        getOrderList();
                    }
                    , 200);
                }
            }
            ;
            // Filled by the ref binding on m-pay in the render, so it is null until that component
            // mounts.
            val payRef = ref<GenComponentsMPayMPay?>(null);
            // Opens the payment sheet for an order. paid_price is a string parsed as a JSON
            // number, so "12.5" becomes 12.5.
            val handlePay = fun(item: OrderItem){
                payRef.value!!.show(MPayData(
                    orderId = item.id,
                    price = JSON.parse<Number>(item.paid_price)
                ));
            }
            ;
            // 事件处理器
            val handlePullUpLoad = fun(){
                // Loading goes on only in state 1: 0 means every order has been loaded and 2 that
                // a page is loading. A failed page is taken back and asked for again.
                val index = current.value;
                if (loadmoreState.get(index) == 1) {
                    loadmoreState[index] = 2;
                    // The page is advanced before the request because getOrderList reads it by
                    // index.
                    page[index] = page.get(index) + 1;
                    // On success getOrderList sets loadmoreState back to 0 or 1 itself, so only
                    // this rejection path restores it here.
                    getOrderList().`catch`(fun(){
                        page[index] = page.get(index) - 1;
                        loadmoreState[index] = 1;
                    });
                }
            }
            ;
            // Resets the current tab to page 1 so that getOrderList replaces its list instead of
            // appending to it.
            val handlePullDownRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    refreshState[current.value] = true;
                    // The refresh indicator is cleared on a fixed 600 ms timer, whether or not the
                    // request has finished.
                    setTimeout(fun(){
                        refreshState[current.value] = false;
                    }
                    , 600);
                    page[current.value] = 1;
                    // Returns the fetch's promise so callers can wait for the reload.
                    return@w getOrderList();
                }
                );
            }
            ;
            // 支付成功：更新“全部”中的状态，并把订单从“待支付”移到“已支付”
            val pamentSuccessHandle = fun(oid: String){
                console.log("[paymentSuccess] = ", oid);
                run {
                    val orderInAll = list.get(0).find(fun(item: OrderItem): Boolean {
                        // Order ids are numbers here, so each is turned into a base-10 string
                        // before it is compared with oid.
                        return "" + item.id.toString(10) == oid;
                    }
                    );
                    if (orderInAll != null) {
                        // Edits the order object in place, so it keeps its position in the all
                        // tab.
                        orderInAll.status = 2;
                    }
                }
                val pendingList = list.get(1);
                val pendingIndex = pendingList.findIndex(fun(item: OrderItem): Boolean {
                    return "" + item.id.toString(10) == oid;
                }
                );
                // Everything below runs only when the order is found in the pending tab. An order
                // not loaded there is never added to the paid tab.
                if (pendingIndex != -1) {
                    val orderItem = pendingList.get(pendingIndex);
                    val initFlag = initState.get(1) == 1;
                    if (initFlag) {
                        // The matched order is removed by rebuilding the same array from the
                        // slices around it. The array object stays the same, so `list[1]` keeps
                        // its identity. Example: with length 3 and pendingIndex 1, left is [0] and right
                        // is [2].
                        val left = pendingList.slice(0, pendingIndex);
                        val right = pendingList.slice(pendingIndex + 1, pendingList.length);
                        pendingList.length = 0;
                        pendingList.push(*toRaw(left).toTypedArray(), *toRaw(right).toTypedArray());
                        // Removing the last pending order sends that tab back to page 1 and its
                        // empty view.
                        if (numberEquals(pendingList.length, 0)) {
                            page[1] = 1;
                            loadingState[1] = 0;
                        }
                    }
                    // The order is added to the front of the paid tab only once that tab has
                    // loaded. Its status is set to 2 here to match, and the tab shows its list
                    // even if it was empty before.
                    if (initState.get(2) == 1) {
                        orderItem.status = 2;
                        // This is the same object taken from the pending list, now placed at the
                        // front of the paid list.
                        list.get(2).unshift(orderItem);
                        loadingState[2] = 2;
                    }
                }
            }
            ;
            // Loads the first tab, then subscribes. The handler is the same function value later
            // passed to uni__off, and removal needs that same value.
            onLoad(fun(_: OnLoadOptions){
                getOrderList();
                uni__on("paymentSuccess", pamentSuccessHandle);
            }
            );
            onUnload(fun(){
                uni__off("paymentSuccess", pamentSuccessHandle);
            }
            );
            // Render function, rebuilt on each update from the reactive state above.
            return fun(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass);
                val _component_m_tabs = resolveEasyComponent("m-tabs", GenComponentsMTabsMTabsClass);
                val _component_m_gap = resolveEasyComponent("m-gap", GenComponentsMGapMGapClass);
                val _component_m_loadmore = resolveEasyComponent("m-loadmore", GenComponentsMLoadmoreMLoadmoreClass);
                val _component_m_loading = resolveEasyComponent("m-loading", GenComponentsMLoadingMLoadingClass);
                val _component_m_empty = resolveEasyComponent("m-empty", GenComponentsMEmptyMEmptyClass);
                val _component_m_pay = resolveEasyComponent("m-pay", GenComponentsMPayMPayClass);
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("title" to "我的订单")),
                    createVNode(_component_m_tabs, utsMapOf("current" to unref(current), "onUpdate:current" to fun(`$event`: Number){
                        // Writes the index picked in the tabs control into current. The swiper
                        // reads the same ref and handleSwiperChange writes back to it, so the tabs
                        // and the swiper stay in step.
                        trySetRefValue(current, `$event`);
                    }
                    , "tabs" to tabs), null, 8, utsArrayOf(
                        "current"
                    )),
                    createElementVNode("swiper", utsMapOf("class" to "swiper", "current" to unref(current), "onChange" to handleSwiperChange), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(tabs, fun(_, index, __index, _cached): Any {
                            return createElementVNode("swiper-item", utsMapOf("class" to "swiper-item", "key" to index), utsArrayOf(
                                createElementVNode("scroll-view", utsMapOf("class" to "container", "refresher-enabled" to true, "refresher-triggered" to unref(refreshState)[index], "onScrolltolower" to handlePullUpLoad, "onRefresherrefresh" to handlePullDownRefresh), utsArrayOf(
                                    createVNode(_component_m_gap, utsMapOf("height" to 10)),
                                    if (unref(loadingState)[index] == 2) {
                                        createElementVNode(Fragment, utsMapOf("key" to 0), utsArrayOf(
                                            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(list)[index], fun(citem, cindex, __index, _cached): Any {
                                                // Each order cell forwards its pay click together
                                                // with its own order.
                                                return createVNode(unref(GenPagesServiceOrderComponentsOrderCellClass), utsMapOf("key" to cindex, "data" to citem, "onClickPay" to fun(){
                                                    handlePay(citem);
                                                }
                                                ), null, 8, utsArrayOf(
                                                    "data",
                                                    "onClickPay"
                                                ));
                                            }
                                            ), 128),
                                            createVNode(_component_m_loadmore, utsMapOf("state" to unref(loadmoreState)[index]), null, 8, utsArrayOf(
                                                "state"
                                            ))
                                        ), 64);
                                    } else {
                                        if (unref(loadingState)[index] == 1) {
                                            createVNode(_component_m_loading, utsMapOf("key" to 1, "type" to "col"));
                                        } else {
                                            if (unref(loadingState)[index] == 0) {
                                                createVNode(_component_m_empty, utsMapOf("key" to 2, "mode" to "order"));
                                            } else {
                                                createCommentVNode("v-if", true);
                                            }
                                        }
                                    }
                                ), 40, utsArrayOf(
                                    "refresher-triggered"
                                ))
                            ));
                        }
                        ), 64)
                    ), 40, utsArrayOf(
                        "current"
                    )),
                    createVNode(_component_m_pay, utsMapOf("ref_key" to "payRef", "ref" to payRef), null, 512)
                ), 64);
            }
            ;
        }
        ;
        /**
         * Built once, on first access, by merging the app's shared styles.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>>
            by lazy {
                normalizeCssStyles(UTSArray(), utsArrayOf(
                    GenApp.styles
                ))
            }
            ;
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        var emits: Map<String, Any?> = utsMapOf();
        /**
         * The page declares no props, emits, injections or local components.
         */
        var props = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = utsMapOf();
    }
}
