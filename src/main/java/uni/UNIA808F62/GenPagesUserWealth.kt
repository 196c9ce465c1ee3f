/*
 * Shows the user's score records from getWealthInfoApi as a paged list under a banner with the
 * total, and supports pull-up loading of more pages and pull-down refresh. setup keeps a plain
 * page counter and reactive refs (list, totalCount, loadingState, loadmoreState,
 * refresherTriggered). getWealthList, the two scroll handlers and the render function all share
 * this state. onLoad asks for page 1, handlePullUpLoad moves the counter forward before each
 * fetch, and handlePullDownRefresh resets it to 1 and waits for the fetch. The render function
 * reads the refs, so each change to them redraws the page, and loadingState picks which one item
 * shows at the end of the list: the load-more footer, the spinner or the empty state.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass whose constructor only passes the instance and renderer to Page; its behaviour is
 * in the companion's setup and styles.
 */
open class GenPagesUserWealth : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {}
    companion object {
        /**
         * Lazily merges this page's styles0 with GenApp.styles through normalizeCssStyles, so the
         * merge runs once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { normalizeCssStyles(utsArrayOf(
            styles0
        ), utsArrayOf(
            GenApp.styles
        )) }
        /**
         * Builds a new map on every read, keyed by class name. The --inc and --exp entries are
         * matched by item.sign in the render function, so sign "inc" gives class
         * wealth-cell__count-text--inc in #FEA808.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("wealth-cell__count" to padStyleMapOf(utsMapOf("flexDirection" to "row")), "wealth-cell-row" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 5)), "banner" to padStyleMapOf(utsMapOf("alignItems" to "center", "justifyContent" to "center", "height" to 120, "marginTop" to 5, "marginRight" to 5, "marginBottom" to 0, "marginLeft" to 5, "position" to "relative")), "wealth-cell__title" to padStyleMapOf(utsMapOf("flex" to 1, "whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "width" to 100, "fontWeight" to "bold", "color" to "#2a2a2a", "fontSize" to 15)), "wealth-cell__describe" to padStyleMapOf(utsMapOf("flex" to 1, "whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "color" to "#7f7f7f", "fontSize" to 15)), "banner__bg" to padStyleMapOf(utsMapOf("position" to "absolute", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "width" to "100%", "height" to 120)), "banner__label" to padStyleMapOf(utsMapOf("fontSize" to 14, "marginTop" to 0, "marginRight" to 3, "marginBottom" to 0, "marginLeft" to 5, "color" to "#572F0E")), "banner__count" to padStyleMapOf(utsMapOf("marginTop" to 8, "fontSize" to 24, "fontWeight" to "bold", "color" to "#572F0E")), "wealth-cell" to padStyleMapOf(utsMapOf("paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 15, "paddingLeft" to 0, "marginTop" to 0, "marginRight" to 15, "marginBottom" to 0, "marginLeft" to 15, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "wealth-cell__date" to padStyleMapOf(utsMapOf("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 15, "fontSize" to 14, "color" to "#909090")), "wealth-cell__count-text" to padStyleMapOf(utsMapOf("marginLeft" to 1.5, "fontSize" to 15, "fontWeight" to "bold")), "wealth-cell__count-text--inc" to padStyleMapOf(utsMapOf("color" to "#FEA808")), "wealth-cell__count-text--exp" to padStyleMapOf(utsMapOf("color" to "#fb6c85")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Runs once per page instance. The locals below are captured by the closures and by the
         * returned render function, so they live as long as the page.
         */
        var setup: (__props: GenPagesUserWealth) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesUserWealth;
            val _cache = __ins.renderCache;
            // A plain var, not a ref, so changing it never redraws anything. It starts at 1 to
            // match the first request sent from onLoad.
            var page: Number = 1;
            val pageSize: Number = 15;
            val list = ref(utsArrayOf<WealthItem>());
            // Holds response.total_score for the banner. This is a different field from
            // response.total, which getWealthList compares with the number of loaded rows.
            val totalCount = ref<Number>(0);
            // 【-1 等待初始化 / 0 加载完毕 / 1 加载中 / 2 上拉加载】
            val loadingState = ref<Number>(-1);
            // 【0 不允许上拉加载 / 1 允许上拉加载 / 2 上拉加载中】
            val loadmoreState = ref<Number>(1);
            // Sets the spinner state only on the very first load, while the state is -1 and the
            // list is empty. Later loads keep the rows on screen. If the await below throws,
            // nothing after it runs, the states keep their old values, and the returned promise
            // rejects to the caller.
            val getWealthList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (numberEquals(loadingState.value, -1) && numberEquals(list.value.length, 0)) {
                        loadingState.value = 1;
                    }
                    val data = GetWealthInfoRequest(page, pageSize);
                    val res = getWealthInfoApi(data).await();
                    // The stringify-then-parse round trip turns the untyped result into
                    // GetWealthInfoResponse. The !! throws if parsing yields null.
                    var response = JSON.parse<GetWealthInfoResponse>(JSON.stringify(res))!!;
                    totalCount.value = response.total_score;
                    // Page 1 replaces the whole list, which is how a pull-down refresh discards
                    // earlier pages. Any other page is appended. The page asked for is read from
                    // the request, as page may have moved on while it ran.
                    if (numberEquals(data.page, 1)) {
                        list.value = response.list;
                    } else {
                        // toRaw unwraps the new rows and the spread appends them in place. The
                        // push goes through the reactive array, so the list redraws.
                        list.value.push(*toRaw(response.list).toTypedArray());
                    }
                    // Example with total 40 and pageSize 15: after page 2 there are 30 rows, which
                    // is less than 40, so the result is 1. After page 3 there are 40 rows, so the
                    // result is 0. With no records at all, 0 >= 0 also gives 0.
                    loadmoreState.value = if (list.value.length >= response.total) {
                        0;
                    } else {
                        1;
                    };
                    // 数据加载完毕时，如果数据为空，则显示空状态
                    loadingState.value = if (!numberEquals(list.value.length, 0)) {
                        2;
                    } else {
                        0;
                    };
                });
            }
            ;
            // Bound to the list's onScrolltolower event, so it runs each time the user scrolls to
            // the bottom.
            val handlePullUpLoad = fun() {
                // Nothing more to load (0) or a page still loading (2) sends no request.
                if (!numberEquals(loadmoreState.value, 1)) {
                    return;
                }
                loadmoreState.value = 2;
                // 加载下一页
                page = page + 1;
                // This call is not awaited, so the footer state 2 holds until getWealthList
                // overwrites loadmoreState when the page arrives. A failed page is taken back and
                // asked for again on the next scroll.
                getWealthList().`catch`(fun() {
                    page = page - 1;
                    loadmoreState.value = 1;
                });
            };
            // 下拉刷新
            val refresherTriggered = ref(false);
            // Bound to onRefresherrefresh. refresherTriggered is passed back as the list-view's
            // refresher-triggered prop, which shows or hides the refresher.
            val handlePullDownRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refresherTriggered.value = true;
                    // 执行刷新任务：此处示例是重新加载第一页
                    page = 1;
                    // This is awaited so the refresher stays visible until the first page has been
                    // applied. A failed request has shown its error, and the refresher is still
                    // reset below.
                    try {
                        // Because loadingState is no longer -1 after the first load, a refresh
                        // never shows the spinner item. Page 1 replaces the rows in place.
                        getWealthList().await();
                    } catch (e: Throwable) {
                    }
                    // 设置定时器，当下拉动画执行完毕时主动将自定义属性 refresherTriggered 设置为false；不然会影响下拉效果
                    setTimeout(fun(){
                        // Runs 1000 ms after the fetch finishes or fails.
                        refresherTriggered.value = false;
                    }, 1000);
                });
            }
            ;
            // Sends the first request for page 1 when the page loads. The returned promise is
            // neither awaited nor caught here.
            onLoad(fun(_: OnLoadOptions) {
                getWealthList();
            }
            );
            // Looks up the six child components on each call, then builds the navbar, the banner
            // with totalCount, and the list-view that holds the rows and the end-of-list item.
            fun `$render`(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass);
                val _component_m_gap = resolveEasyComponent("m-gap", GenComponentsMGapMGapClass);
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass);
                val _component_m_loadmore = resolveEasyComponent("m-loadmore", GenComponentsMLoadmoreMLoadmoreClass);
                val _component_m_loading = resolveEasyComponent("m-loading", GenComponentsMLoadingMLoadingClass);
                val _component_m_empty = resolveEasyComponent("m-empty", GenComponentsMEmptyMEmptyClass);
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("title" to "我的财豆")),
                    createElementVNode("view", utsMapOf("class" to "banner"), utsArrayOf(
                        createElementVNode("image", utsMapOf("class" to "banner__bg", "src" to "/static/images/bg/wealth_banner.png", "mode" to "")),
                        createElementVNode("text", utsMapOf("class" to "banner__label"), "当前财豆值："),
                        createElementVNode("text", utsMapOf("class" to "banner__count"), toDisplayString(unref(totalCount)), 1 /* TEXT */)
                    )),
                    createElementVNode("list-view", utsMapOf("class" to "container", "refresher-enabled" to true, "refresher-triggered" to unref(refresherTriggered), "onScrolltolower" to handlePullUpLoad, "onRefresherrefresh" to handlePullDownRefresh), utsArrayOf(
                        createElementVNode("list-item", utsMapOf("type" to "1"), utsArrayOf(
                            createVNode(_component_m_gap, utsMapOf("height" to 10))
                        )),
                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                            return createElementVNode("list-item", utsMapOf("class" to "wealth-cell", "key" to item.id, "type" to "2"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "wealth-cell-row"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "wealth-cell__title"), toDisplayString(item.memo), 1 /* TEXT */),
                                    createElementVNode("text", utsMapOf("class" to "wealth-cell__date"), toDisplayString(unref(timeFormat)(item.createtime, null)), 1 /* TEXT */)
                                )),
                                createElementVNode("view", utsMapOf("class" to "wealth-cell-row"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "wealth-cell__describe"), toDisplayString(item.relevancy_title), 1 /* TEXT */),
                                    createElementVNode("view", utsMapOf("class" to "wealth-cell__count"), utsArrayOf(
                                        createVNode(_component_m_icon, utsMapOf("name" to "bean", "size" to 14, "color" to "#FEA808")),
                                        createElementVNode("text", utsMapOf("class" to normalizeClass("wealth-cell__count-text wealth-cell__count-text--" + item.sign)), toDisplayString(("" + (if (item.sign == "inc") {
                                            "+"
                                        } else {
                                            "-"
                                        }) + item.score.toString(10))), 3 /* TEXT, CLASS */)
                                    ))
                                ))
                            ))
                        }
                        ), 128 /* KEYED_FRAGMENT */),
                        if (numberEquals(unref(loadingState), 2)) {
                            createElementVNode("list-item", utsMapOf("key" to 0, "type" to "3"), utsArrayOf(
                                createVNode(_component_m_loadmore, utsMapOf("state" to unref(loadmoreState)), null, 8, utsArrayOf(
                                    "state"
                                ))
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        },
                        if (numberEquals(unref(loadingState), 1)) {
                            createElementVNode("list-item", utsMapOf("key" to 1, "type" to "4"), utsArrayOf(
                                createVNode(_component_m_loading, utsMapOf("type" to "col"))
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        },
                        if (numberEquals(unref(loadingState), 0)) {
                            createElementVNode("list-item", utsMapOf("key" to 2, "type" to "5"), utsArrayOf(
                                createVNode(_component_m_empty, utsMapOf("mode" to "list", "text" to "暂无记录"))
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                    ), 40, utsArrayOf(
                        "refresher-triggered"
                    ))
                ), 64 /* STABLE_FRAGMENT */);
            }
            // Returns the render function itself, and the framework calls it again whenever a ref
            // it reads changes.
            return ::`$render`;
        }
        ;
    }
}
