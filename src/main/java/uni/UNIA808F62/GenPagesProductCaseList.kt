/*
 * Renders a page of service cases split into one swiper pane per product class, with a search box
 * in the navbar and a tab strip above the swiper. On load, init builds the tabs from productState
 * and then fetches the first page for the current tab. Other tabs are fetched lazily, the first
 * time the swiper lands on them. Per-tab state lives in six parallel reactive arrays indexed by
 * tab position, which is also the swiper item index and the value of current. Pull-down refresh
 * resets a tab to page 1, scrolling to the bottom requests the next page, and tapping a case opens
 * its detail page.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

/**
 * Page component whose companion holds the style table and setup; the constructor only forwards
 * the instance and renderer to Page.
 */
open class GenPagesProductCaseList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer){}
    companion object {
        
        /**
         * Computed once on first access by merging this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(
                utsArrayOf(
                    styles0
                ), utsArrayOf(
                    GenApp.styles
                )
            )
        }
        /**
         * Gives the swiper and each swiper-item flex 1 so they grow to fill the remaining space.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return utsMapOf("swiper" to padStyleMapOf(utsMapOf("flex" to 1)), "swiper-item" to padStyleMapOf(utsMapOf("flex" to 1)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Runs once per page instance: it wires up state and handlers and returns the render
         * function, which reads the reactive state on every render.
         */
        var setup = fun(__props: GenPagesProductCaseList): Any? {
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenPagesProductCaseList;
            val _cache = __ins.renderCache;
            val searchPlaceholder = "搜索服务相关案例";
            // The search page receives type "case" and the same placeholder text shown in the
            // navbar search box.
            val handleRouterToSearch = fun() {
                routerTo("Search", object : UTSJSONObject() {
                    var type = "case";
                    var placeholder = searchPlaceholder;
                }
                );
            }
            ;
            // Index of the visible tab, shared by the tab strip, the swiper and every handler
            // below, which all read it at call time.
            val current = ref<Number>(0);
            val tabs = ref(UTSArray<MTabsItem>());
            // page through refreshState are parallel arrays with one slot per tab, filled by
            // getProductClass; page holds the page number the next getCaseList call requests for
            // that tab.
            val page = reactive(UTSArray<Number>());
            val pageSize: Number = 15;
            val list = reactive(UTSArray<UTSArray<ProductItem>>());
            // Per tab: 1 means more pages can be fetched, 0 means all are loaded, and 2 means the
            // next page is in flight; the value goes straight to m-loadmore.
            val loadmoreState = reactive(UTSArray<Number>());
            // Each tab starts at -1, which renders nothing until the first request settles.
            val loadingState = // 0 | 空 1 | 加载中 2 | 有数据(加载完成)
            reactive(UTSArray<Number>());
            // Set to 1 once a request for the tab has started and 0 before that;
            // handleSwiperChange uses it to fetch each tab only once.
            val initState = reactive(UTSArray<Number>());
            // Bound to each pane's refresher-triggered, so the pull-down indicator shows while the
            // value is true.
            val refreshState = reactive(UTSArray<Boolean>());
            // Fetches page[index] of the current tab's cases, pageSize items at a time. The result
            // is round-tripped through JSON to get a typed GetCaseListResponse. Page 1 replaces
            // the tab's list and later pages are appended to it.
            val getCaseList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    var index = current.value;
                    var id = tabs.value.get(index).value;
                    // Marked before the request, so a failed fetch still counts as started and a
                    // later swipe does not retry it.
                    initState[index] = 1;
                    try {
                        var params = GetCaseListRequest(id, page.get(index), pageSize)
                        var res = getCaseListApi(params).await();
                        var response = JSON.parse<GetCaseListResponse>(JSON.stringify(res))!!;
                        if (numberEquals(page[index], 1)) {
                            list[index] = response.list;
                        } else {
                            list.get(index).push(*response.list.toTypedArray());
                        }
                        // Example with total 40: pages 1 and 2 leave 15 and 30 items, so the state
                        // stays 1; page 3 reaches 40 and sets it to 0.
                        loadmoreState[index] = if (list.get(index).length >= response.total) 0 else 1;
                        // An empty result shows the empty view instead of the list.
                        loadingState[index] = if (!numberEquals(list.get(index).length, 0)) 2 else 0;
                    } catch (e: Throwable) {
                        // Any failure, including one on a later page, switches the tab to the
                        // empty view.
                        loadingState[index] = 0;
                    }
                }
                );
            }
            ;
            // current is updated first, so getCaseList, which reads it when the 200 ms timer
            // fires, loads whichever tab is current at that moment.
            val handleSwiperChange = fun(e: UniSwiperChangeEvent) {
                current.value = e.detail.current;
                if (!numberEquals(initState[current.value], 1)) {
                    // Shows the spinner right away for a tab that has never been fetched.
                    loadingState[current.value] = 1;
                    setTimeout(fun(){
                        getCaseList();
                    }
                    , 200);
                }
            }
            ;
            // Builds the tab list from productState and pushes one default slot per class into
            // each parallel array: page 1, an empty list, loadmore 1, loading -1, not started and
            // not refreshing. The arrays are appended to, so each call adds another set of slots.
            // tabs is assigned last, after every slot exists.
            val getProductClass = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val productClasses = productState;
                    val tabItems: UTSArray<MTabsItem> = UTSArray();
                    productClasses.forEach(fun(item: ProductClassItem){
                        tabItems.push(MTabsItem(name = item.title, value = item.id));
                        page.push(1);
                        list.push(UTSArray());
                        loadmoreState.push(1);
                        loadingState.push(-1);
                        initState.push(0);
                        refreshState.push(false);
                    }
                    );
                    tabs.value = tabItems;
                }
                );
            }
            ;
            // 下拉刷新
            val handlePullDownRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val index = current.value;
                    refreshState.set(index, true);
                    // The refresher indicator clears on a fixed 600 ms timer, not when the request
                    // finishes, on the tab that was refreshed.
                    setTimeout(fun(){
                        refreshState.set(index, false);
                    }
                    , 600);
                    // Resetting to page 1 makes getCaseList replace the list instead of
                    // appending to it.
                    page.set(current.value, 1);
                    // 请求列表
                    getCaseList();
                }
                );
            }
            ;
            // 上拉加载
            val handlePullUpLoad = fun() {
                // Uses the visible tab's index, not the index of the pane that raised the scroll
                // event.
                val index = current.value;
                // Nothing more to load (0) or a page still loading (2) sends no request.
                if (!numberEquals(loadmoreState.get(index), 1)) {
                    return;
                }
                // State 2 is shown while the next page is being requested; getCaseList then
                // sets it to 0 or 1.
                loadmoreState[index] = 2;
                // Example: page 1 becomes 2, so getCaseList appends to the list instead of
                // replacing it.
                page[index] += 1;
                // 请求列表
                getCaseList();
            }
            ;
            // Opens the case detail page, passing only the tapped item's id.
            val handleRouterToDetail = fun(e: ProductItem) {
                routerTo("CaseDetail", object : UTSJSONObject() {
                    var id = e.id;
                }
                );
            }
            ;
            val init = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The tab arrays must exist before getCaseList reads tabs.value at the
                    // current index, so the two calls run in order.
                    getProductClass().await();
                    getCaseList().await();
                }
                );
            }
            ;
            // Runs init without awaiting it; until it resolves, tabs is empty and no panes render.
            onLoad(fun(_: OnLoadOptions){
                init();
            }
            );
            // Render function, rebuilt from current, tabs and the per-tab arrays on each reactive
            // change.
            return fun(): Any? {
                val _component_m_search = resolveEasyComponent("m-search", GenComponentsMSearchMSearchClass);
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass);
                val _component_m_tabs = resolveEasyComponent("m-tabs", GenComponentsMTabsMTabsClass);
                val _component_m_gap = resolveEasyComponent("m-gap", GenComponentsMGapMGapClass);
                val _component_m_loadmore = resolveEasyComponent("m-loadmore", GenComponentsMLoadmoreMLoadmoreClass);
                val _component_m_loading = resolveEasyComponent("m-loading", GenComponentsMLoadingMLoadingClass);
                val _component_m_empty = resolveEasyComponent("m-empty", GenComponentsMEmptyMEmptyClass);
                // Top level: a navbar holding a read-only search box that routes to search on
                // click, then the tab strip, then the swiper.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("title" to "服务案例", "align" to "left"), utsMapOf(
                        "title" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createVNode(_component_m_search, utsMapOf("placeholder" to searchPlaceholder, "readonly" to true, "onClick" to handleRouterToSearch))
                            );
                        }
                        ),
                        "_" to 1
                    )),
                    createVNode(_component_m_tabs, utsMapOf("current" to unref(current), "onUpdate:current" to fun(`$event`: Number){
                        // Tab taps write into current, which also moves the swiper, since its
                        // current is bound to the same value.
                        trySetRefValue(current, `$event`);
                    }
                    , "tabs" to unref(tabs)), null, 8, utsArrayOf("current", "tabs")),
                    createElementVNode("swiper", utsMapOf("ref" to "swiper", "class" to "swiper", "current" to unref(current), "onChange" to handleSwiperChange), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(tabs), fun(_, index, __index, _cached): Any {
                            return createElementVNode("swiper-item", utsMapOf("class" to "swiper-item", "key" to index), utsArrayOf(
                                createElementVNode("list-view", utsMapOf("class" to "container", "refresher-enabled" to true, "refresher-triggered" to unref(refreshState)[index], "onScrolltolower" to handlePullUpLoad, "onRefresherrefresh" to handlePullDownRefresh), utsArrayOf(
                                    createElementVNode("list-item", utsMapOf("type" to "2"), utsArrayOf(
                                        createVNode(_component_m_gap, utsMapOf("height" to 10))
                                    )),
                                    if (numberEquals(unref(loadingState)[index], 2)) {
                                        createElementVNode(Fragment, utsMapOf("key" to 0), utsArrayOf(
                                            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(list)[index], fun(citem, cindex, __index, _cached): Any {
                                                // border is false only for the last cell; with 3
                                                // items, cells 0 and 1 get a border and cell 2 does
                                                // not.
                                                return createVNode(unref(GenPagesProductComponentsProductCellClass), utsMapOf("mode" to "list-item", "key" to cindex, "data" to citem, "border" to !numberEquals(cindex, unref(list)[index].length - 1), "onClick" to fun(){
                                                    handleRouterToDetail(citem);
                                                }
                                                , "type" to "1"), null, 8, utsArrayOf("data", "border", "onClick"));
                                            }
                                            ), 128),
                                            createElementVNode("list-item", utsMapOf("type" to "2"), utsArrayOf(
                                                createVNode(_component_m_loadmore, utsMapOf("state" to unref(loadmoreState)[index]), null, 8, utsArrayOf("state"))
                                            ))
                                        ), 64)
                                    } else if (numberEquals(unref(loadingState)[index], 1)) {
                                        createElementVNode("list-item", utsMapOf("key" to 1, "type" to "2"), utsArrayOf(
                                            createVNode(_component_m_loading, utsMapOf("type" to "col"))
                                        ))
                                    } else if (numberEquals(unref(loadingState)[index], 0)) {
                                        createElementVNode("list-item", utsMapOf("key" to 2, "type" to "2"), utsArrayOf(
                                            createVNode(_component_m_empty, utsMapOf("mode" to "list", "text" to "暂无案例"))
                                        ))
                                    } else {
                                        createCommentVNode("v-if", true)
                                    }
                                ), 40, utsArrayOf("refresher-triggered"))
                            ));
                        }
                        ), 128)
                    ), 40, utsArrayOf("current"))
                ), 64);
            }
            ;
        }
        ;
    }
}
