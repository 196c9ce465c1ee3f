/*
 * Shows products in one swiper page per product category, fetching each category's products from
 * getProductListApi when its tab is opened. The setup builds index-aligned per-tab arrays from
 * productState: tabs, productGroups, loadingState and refreshState. A local current ref drives
 * both the tab bar and the swiper. A swipe updates current, emits "change" and loads that tab
 * after 200 ms. The render function reads each tab's loadingState to choose a loading view, an
 * empty view or the product cells, and tapping a cell routes to the product detail page with that
 * product's id.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

/**
 * Vue component whose behaviour lives in the companion setup function and whose options are held
 * in the companion fields.
 */
open class GenPagesProductComponentsProductList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Prop read through the props delegate; the props options below make it optional with a
     * default of 0.
     */
    open var current: Number by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render closure, which captures the refs and
         * reactive arrays declared here.
         */
        var setup = fun(__props: GenPagesProductComponentsProductList): Any {
            val __ins = getCurrentInstance()!!
            val __ins_proxy = __ins.proxy!! as GenPagesProductComponentsProductList
            val __ins_renderCache = __ins.renderCache
            // Forwards to the instance emitter; the only event declared in emits is "change".
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Local copy of the current prop, so tab taps and swipes can change the selection
            // without writing the prop. It starts at 0 and the immediate watch below overwrites
            // it.
            val current = ref<Number>(0)
            val tabs = ref(UTSArray<MTabsItem>())
            // One array per tab, at the same index as in tabs. An entry with a non-null list
            // renders as a titled group; any other entry renders as a single product card.
            val productGroups = reactive(UTSArray<UTSArray<ProductItem>>())
            // per tab: -1 not loaded, 1 loading, 2 loaded with data, 0 empty or failed
            val loadingState = reactive(UTSArray<Number>())
            // Per-tab flag bound to the scroll-view's refresher-triggered attribute.
            val refreshState = reactive(UTSArray<Boolean>())
            // Loads the tab selected when the call runs. It reads current.value once, so later
            // index changes do not affect this request.
            val getProductList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val paramsIndex = current.value
                    // A tab that already holds items returns here without a request. Empty or
                    // failed tabs still have length 0, so every call fetches them again.
                    if (!numberEquals(productGroups[paramsIndex].length, 0)) {
                        return@w
                    }
                    // Only a tab that was never loaded switches to the loading view. A retry from
                    // state 0 keeps the empty view until the response arrives.
                    if (numberEquals(loadingState[paramsIndex], -1) && numberEquals(productGroups[paramsIndex].length, 0)) {
                        loadingState[paramsIndex] = 1
                    }
                    // The request parameter is the selected tab's value field, which
                    // getProductClass filled from the same productState entry.
                    val params = tabs.value[paramsIndex].value
                    try {
                        val respData = await(getProductListApi(GetProductListRequest(params)))
                        // The stringify-and-parse round trip turns the untyped response into
                        // GetProductListResponse. If parsing yields null, the !! throws inside the
                        // try, and the catch block sets the tab's state to 0.
                        val rsp = JSON.parse<GetProductListResponse>(JSON.stringify(respData))!!
                        // Assigning a new array to the slot updates the reactive array, so the
                        // render function re-runs for this tab.
                        productGroups[paramsIndex] = rsp.list
                        // For example, a response with 3 entries sets state 2, and an empty list
                        // sets state 0.
                        loadingState[paramsIndex] = if (!numberEquals(productGroups[paramsIndex].length, 0)) 2 else 0
                    }
                     catch (e: Throwable) {
                        // Any thrown error leaves the tab in state 0, which shows the empty
                        // placeholder and lets the next call retry.
                        loadingState[paramsIndex] = 0
                    }
                }
                )
            }
            // Called when the swiper settles on a page; e.detail.current is that page's index.
            val handleSwiperChange = fun(e: UniSwiperChangeEvent) {
                current.value = e.detail.current
                emit("change", current.value)
                // The deferred call reads current.value when the timer fires, not at the time of
                // the swipe. Swipes within 200 ms therefore each schedule a load of whichever tab
                // is selected at that moment.
                setTimeout(fun() {
                    getProductList()
                }
                , 200)
            }
            // Builds one tab per productState entry and appends a -1, a false and an empty array
            // to the three per-tab arrays. tabs is replaced as a whole, while the other three
            // arrays are appended to.
            val getProductClass = fun() {
                val tabsData = UTSArray<MTabsItem>()
                for (item in productState) {
                    tabsData.push(MTabsItem(item.title, item.id))
                    loadingState.push(-1)
                    refreshState.push(false)
                    productGroups.push(UTSArray<ProductItem>())
                }
                tabs.value = tabsData
            }
            // The handler for the scroll-view's pull-down refresher.
            val handlePullDownRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The timer below uses this captured index, so it clears the flag of the tab
                    // that started the refresh even after a swipe.
                    val index = current.value
                    refreshState[index] = true
                    // The refresher spinner is cleared on a fixed 600 ms timer, not when the
                    // request finishes, on the tab that was refreshed.
                    setTimeout(fun() {
                        refreshState[index] = false
                    }
                    , 600)
                    // Fetches only if the tab holds no items, as decided by the early return in
                    // getProductList.
                    getProductList()
                }
                )
            }
            // Passes the product id as the only field of a JSON object given to routerTo under the
            // name ProductDetail.
            val handleRouterToDetail = fun(id: Number) {
                routerTo("ProductDetail", UTSJSONObject(Map(utsArrayOf(utsArrayOf("id", id)))))
            }
            // Runs at setup and whenever the current prop changes. It copies the prop, rebuilds
            // the tabs and then loads the selected tab.
            watch(fun(): Number {
                return __props.current
            }
            , fun(nval: Number) {
                current.value = nval
                getProductClass()
                getProductList()
            }
            , WatchOptions(deep = true, immediate = true))
            // Render function. The tab bar and the swiper both bind current, so changing it in
            // either keeps the other in step.
            return fun(): Any? {
                val _component_m_tabs = resolveEasyComponent("m-tabs", GenComponentsMTabsMTabsClass)
                val _component_m_empty = resolveEasyComponent("m-empty", GenComponentsMEmptyMEmptyClass)
                val _component_m_loading = resolveEasyComponent("m-loading", GenComponentsMLoadingMLoadingClass)
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_tabs, utsMapOf("current" to unref(current), "onUpdate:current" to fun(`$event`: Number){
                        // The tab bar reports a tap through update:current. Writing the ref moves
                        // the swiper through its current binding.
                        trySetRefValue(current, `$event`)
                    }
                    , "tabs" to unref(tabs)), null, 8, utsArrayOf(
                        "current",
                        "tabs"
                    )),
                    createElementVNode("swiper", utsMapOf("ref" to "swiper", "class" to "swiper", "current" to unref(current), "onChange" to handleSwiperChange), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(tabs), fun(_, index, __index, _cached): Any {
                            return createElementVNode("swiper-item", utsMapOf("class" to "swiper-item", "key" to index), utsArrayOf(
                                createElementVNode("scroll-view", utsMapOf("class" to "container", "refresher-enabled" to true, "refresher-triggered" to unref(refreshState)[index], "onRefresherrefresh" to handlePullDownRefresh), utsArrayOf(
                                    if (numberEquals(unref(loadingState)[index], 2)) {
                                        // Loaded state renders every entry of the tab's
                                        // productGroups slot, keyed by the entry's position.
                                        createElementVNode(Fragment, utsMapOf("key" to 0), RenderHelpers.renderList(unref(productGroups)[index], fun(iitem, iindex, __iindex, _icached): Any {
                                            return createElementVNode(Fragment, utsMapOf("key" to iindex), utsArrayOf(
                                                if (iitem.list != null) {
                                                    // Entries that carry a list render as a titled card
                                                    // with their products underneath.
                                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "product-group"), utsArrayOf(
                                                        createElementVNode("view", utsMapOf("class" to "product-group-head"), utsArrayOf(
                                                            createElementVNode("text", utsMapOf("class" to "product-group-head__title"), toDisplayString(iitem.title), 1)
                                                        )),
                                                        createElementVNode("view", utsMapOf("class" to "product-group-content"), utsArrayOf(
                                                            createElementVNode(Fragment, null, RenderHelpers.renderList(iitem.list, fun(item, index_for, isCached, item_for_save): Any {
                                                                // Every cell but the last gets a border. For a list
                                                                // of 3, indices 0 and 1 get border true and index 2
                                                                // gets false, so the card ends without a divider.
                                                                return createVNode(unref(GenPagesProductComponentsProductCellClass), utsMapOf("key" to index_for, "data" to item, "border" to !numberEquals(index_for, iitem.list!!.length - 1), "onClick" to fun(){
                                                                    handleRouterToDetail(item.id)
                                                                }
                                                                ), null, 8, utsArrayOf(
                                                                    "data",
                                                                    "border",
                                                                    "onClick"
                                                                ))
                                                            }
                                                            ), 128),
                                                            if (numberEquals(iitem.list?.length, 0)) {
                                                                // A group whose list is empty still shows its
                                                                // header, followed by a 150-size empty placeholder.
                                                                createVNode(_component_m_empty, utsMapOf("key" to 0, "mode" to "list", "text" to "暂无服务", "size" to 150))
                                                            } else {
                                                                createCommentVNode("v-if", true)
                                                            }
                                                        ))
                                                    ))
                                                } else {
                                                    // An entry without a list is itself a product and
                                                    // renders as a single borderless cell in its own
                                                    // card.
                                                    createElementVNode("view", utsMapOf("key" to 1, "class" to "product-row"), utsArrayOf(
                                                        createVNode(unref(GenPagesProductComponentsProductCellClass), utsMapOf("data" to iitem, "border" to false, "onClick" to fun(){
                                                            handleRouterToDetail(iitem.id)
                                                        }
                                                        ), null, 8, utsArrayOf(
                                                            "data",
                                                            "onClick"
                                                        ))
                                                    ))
                                                }
                                            ), 64)
                                        }
                                        ), 128)
                                    } else if (numberEquals(unref(loadingState)[index], 1)) {
                                        // Shown only in state 1, which is set once, on a tab's
                                        // first fetch.
                                        createVNode(_component_m_loading, utsMapOf("key" to 1, "type" to "col"))
                                    } else if (numberEquals(unref(loadingState)[index], 0)) {
                                        // Covers both an empty response and a failed request.
                                        createVNode(_component_m_empty, utsMapOf("key" to 2, "mode" to "list", "text" to "暂无服务"))
                                    } else {
                                        // State -1, a tab not yet fetched, renders only a comment
                                        // node.
                                        createCommentVNode("v-if", true)
                                    }
                                ), 40, utsArrayOf(
                                    "refresher-triggered"
                                ))
                            ))
                        }
                        ), 128)
                    ), 40, utsArrayOf(
                        "current"
                    ))
                ), 64)
            }
            ;
        }
        ;
        /**
         * Attributes passed by a parent fall through to the root.
         */
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Declares the "change" event emitted by handleSwiperChange with the new index.
         */
        var emits: Map<String, Any?> = utsMapOf("change" to null)
        /**
         * current is optional and defaults to 0, matching the initial value of the local ref.
         */
        var props = normalizePropsOptions(utsMapOf("current" to utsMapOf("type" to "Number", "required" to false, "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "current"
        )
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        /**
         * Built on first access by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class styles for the group card, its header and content, the single-product card
                // and the swiper. The header's rounded top corners and the content's rounded
                // bottom corners together form one card.
                return utsMapOf("product-group-head" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "height" to 40, "paddingLeft" to 10, "backgroundImage" to "linear-gradient(to right, #ecf5ff, #fff)", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "swiper" to padStyleMapOf(utsMapOf("flex" to 1)), "swiper-item" to padStyleMapOf(utsMapOf("flex" to 1)), "product-group" to padStyleMapOf(utsMapOf("marginTop" to 20, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "boxShadow" to "0 4px 4px 0 rgba(216, 216, 216, 0.2)", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "product-row" to padStyleMapOf(utsMapOf("marginTop" to 20, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "boxShadow" to "0 4px 4px 0 rgba(216, 216, 216, 0.2)")), "product-group-head__title" to padStyleMapOf(utsMapOf("fontSize" to 15, "fontWeight" to "bold", "color" to "#6a758d", "borderTopLeftRadius" to 7, "boxShadow" to "0 0 5px 0 #f7f9fa")), "product-group-content" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)))
            }
    }
}
