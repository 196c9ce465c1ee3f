/*
 * Builds a tab page that lists the user's service items, with a search and message bar on top, a
 * pinned consultation row, one paged list of items, and footer rows for load-more, a first-load
 * spinner and an empty state. setup keeps a page counter and four reactive refs (list,
 * loadingState, loadmoreState, refresherTriggered). These are shared by getServiceList, the
 * pull-up and pull-down handlers and the returned render function, which only reads them. Each
 * page show calls init, which loads page 1 only once until a change of userState.token re-arms it.
 * Local styles0 are merged with GenApp.styles on first access.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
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
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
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

open class GenPagesTabBarService : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE", "USELESS_CAST")
    companion object {
        // setup runs once per page instance, so the locals declared below live in its closure and
        // are shared by every handler and by each run of the returned render function.
        var setup: (__props: GenPagesTabBarService) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesTabBarService;
            val _cache = __ins.renderCache;
            // The same text is shown in the read-only search box and handed to the search page
            // through ServiceSearchParams, so both places match.
            val searchPlaceholder = "搜索我的服务";
            val handleRouterToSearch = fun(){
                routerTo("Search", ServiceSearchParams(searchPlaceholder));
            }
            ;
            // Indexed directly by item.status in the render function. Index 0 is an empty label,
            // and indices 1 to 4 line up with the cell__status--1 to cell__status--4 colour
            // classes in styles0.
            val statusMap = utsArrayOf(
                "",
                "咨询中",
                "服务中",
                "合同中",
                "已完成"
            );
            // page is a plain var, not a ref, so changing it never triggers a re-render. It holds
            // the page number of the latest request: pull-up raises it before fetching, the catch
            // block lowers it again, and refresh and init set it to 1.
            var page: Number = 1;
            val pageSize: Number = 15;
            val list = ref<UTSArray<ServiceItem>>(UTSArray());
            // States: -1 means nothing loaded yet, 1 means the first load is running (spinner
            // row), 2 means the list has rows (load-more footer), and 0 means the list is empty
            // (empty-state row).
            val loadingState = ref<Number>(-1);
            // States: 1 means more pages can be requested, 2 means a next-page request is in
            // flight, and 0 means every item is loaded. The value is passed straight to m-loadmore
            // as state.
            val loadmoreState = ref<Number>(1);
            // Bound to the list-view refresher-triggered prop. Pull-down sets it to true, and it
            // is cleared 300 ms after each fetch settles.
            val refresherTriggered = ref(false);
            val getServiceList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The spinner only appears for a load into an empty list that has not been
                    // loaded yet. A refresh or a next-page fetch keeps the current rows on screen.
                    if (numberEquals(loadingState.value, -1) && numberEquals(list.value.length, 0)) {
                        loadingState.value = 1;
                    }
                    try {
                        // When logged out, no request is sent. The list is emptied, so
                        // loadingState becomes 0 below and the empty row offers the login button.
                        if (!isLogin()) {
                            list.value = UTSArray();
                        } else {
                            // The API result is round-tripped through JSON.stringify and
                            // JSON.parse to obtain a typed GetServiceListResponse. If parsing
                            // yields null, the !! throws and the catch block below handles it like
                            // a failed request.
                            val response = JSON.parse<GetServiceListResponse>(JSON.stringify(await(getServiceListApi(GetServiceListRequest(page, pageSize)))))!!;
                            // Page 1 (first load, refresh or init) replaces the whole list. Later
                            // pages push their raw items onto the existing array.
                            if (numberEquals(page, 1)) {
                                list.value = response.list;
                            } else {
                                list.value.push(*toRaw(response.list).toTypedArray());
                            }
                            // Example with total 40 and pageSize 15: after page 1 the length is
                            // 15, below 40, so the value becomes 1. After page 3 the length is 40,
                            // so it becomes 0 and further pull-ups return early. A success also
                            // clears the in-flight value 2.
                            loadmoreState.value = if (list.value.length >= response.total) {
                                (0);
                            } else {
                                (1);
                            };
                        }
                        // This runs after both branches, so a logged-out user and an empty
                        // response both end at 0.
                        loadingState.value = if (!numberEquals(list.value.length, 0)) {
                            (2);
                        } else {
                            (0);
                        };
                    }
                    catch (e: Throwable) {
                        // A failed request keeps the current list. A failed first load drops its
                        // spinner (pull down to try again), and a failed next page is taken back
                        // and asked for again on the next pull-up.
                        if (numberEquals(loadingState.value, 1)) {
                            loadingState.value = -1;
                        }
                        if (numberEquals(loadmoreState.value, 2)) {
                            page = page - 1;
                            loadmoreState.value = 1;
                        }
                    }
                    // This sits after the try/catch, so the refresher indicator is released 300 ms
                    // later whether the fetch succeeded or failed.
                    setTimeout(fun(){
                        refresherTriggered.value = false;
                    }
                    , 300);
                });
            }
            ;
            // Wired to the list-view scrolltolower event.
            val handlePullUpLoad = fun(){
                // Once everything is loaded, or while a page is loading, reaching the bottom does
                // nothing and page stays put.
                if (!numberEquals(loadmoreState.value, 1)) {
                    return;
                }
                // The in-flight mark is set before the fetch, so a second scrolltolower during the
                // request returns early. It also lets the catch block recognise a failed next page
                // and roll page back.
                loadmoreState.value = 2;
                page = page + 1;
                // The returned promise is not awaited, so the handler returns while the request is
                // still running.
                getServiceList();
            }
            ;
            // Resetting page to 1 makes getServiceList replace the list rather than append to it.
            // loadingState is left alone, so rows already on screen stay visible instead of
            // turning into a spinner.
            val handlePullDownRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    refresherTriggered.value = true;
                    loadmoreState.value = 1;
                    page = 1;
                    return@w getServiceList();
                });
            }
            ;
            // A null item is ignored. Otherwise the docket page is opened with that item's id and
            // consult_id.
            val handleRouterTo = fun(item: ServiceItem?){
                if (item == null) {
                    return;
                }
                routerTo("ServiceDocket", ServiceDocketParams(item));
            }
            ;
            // true means the next page show starts a fresh load. It begins true so the first show
            // loads data.
            var isInit = true;
            val init = fun(){
                // Later shows return here, so switching back to this tab keeps the loaded list
                // unless the token changed in the meantime.
                if (isInit != true) {
                    return;
                }
                isInit = false;
                page = 1;
                // Back to -1, so getServiceList shows the spinner if the list is empty. Rows left
                // from an earlier session stay until page 1 replaces them.
                loadingState.value = -1;
                loadmoreState.value = 1;
                getServiceList();
            }
            ;
            // A token change (login, logout or account switch) only re-arms init. The reload
            // happens on the next onPageShow, not right away.
            watch({
                userState.token
            }, fun(){
                isInit = true;
            }
            );
            onPageShow(fun(){
                init();
            }
            );
            // Render function: it reads list, loadingState, loadmoreState and refresherTriggered
            // through unref, so a change to any of them re-runs it.
            return fun(): Any? {
                val _component_m_search = resolveEasyComponent("m-search", GenComponentsMSearchMSearchClass);
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass);
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass);
                val _component_m_loadmore = resolveEasyComponent("m-loadmore", GenComponentsMLoadmoreMLoadmoreClass);
                val _component_m_loading = resolveEasyComponent("m-loading", GenComponentsMLoadingMLoadingClass);
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass);
                val _component_m_empty = resolveEasyComponent("m-empty", GenComponentsMEmptyMEmptyClass);
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("more-icon" to "notification-fill", "onClickMore" to fun(){
                        unref(routerTo)("Message", null);
                    }
                    ), utsMapOf("arrowIcon" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "navbar__icon-left"), "我的服务")
                        );
                    }
                    ), "title" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(_component_m_search, utsMapOf("placeholder" to searchPlaceholder, "readonly" to true, "onClick" to handleRouterToSearch))
                        );
                    }
                    ), "_" to 1), 8, utsArrayOf(
                        "onClickMore"
                    )),
                    createElementVNode("list-view", utsMapOf("class" to "container", "refresher-enabled" to true, "refresher-triggered" to unref(refresherTriggered), "onScrolltolower" to handlePullUpLoad, "onRefresherrefresh" to handlePullDownRefresh), utsArrayOf(
                        createElementVNode("list-item", utsMapOf("class" to "cell", "onClick" to fun(){
                            unref(routerTo)("Chat", null);
                        }
                        , "type" to "1"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "cell__icon cell__icon--secondary"), utsArrayOf(
                                createVNode(_component_m_icon, utsMapOf("name" to "m-service", "size" to 40))
                            )),
                            createElementVNode("view", utsMapOf("class" to "cell-left"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "cell__title"), "我的咨询")
                            )),
                            createElementVNode("text", utsMapOf("class" to "cell__status"), "置顶"),
                            createVNode(_component_m_icon, utsMapOf("name" to "arrow-right", "color" to "#b2b2b2", "size" to 12)),
                            if (!numberEquals(unref(list).length, 0)) {
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "cell__border"));
                            } else {
                                createCommentVNode("v-if", true);
                            }
                        ), 8, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
                            return createElementVNode("list-item", utsMapOf("class" to "cell", "key" to item.id, "onClick" to fun(){
                                handleRouterTo(item);
                            }
                            , "type" to "2"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "cell__icon"), utsArrayOf(
                                    createVNode(_component_m_icon, utsMapOf("name" to "docket", "color" to "#fff"))
                                )),
                                createElementVNode("view", utsMapOf("class" to "cell-left"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "cell__title"), toDisplayString(item.title), 1),
                                    createElementVNode("text", utsMapOf("class" to "cell__describe"), "创建于: " + toDisplayString(unref(timeFormat)(item.createtime, null)), 1)
                                )),
                                createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                                    "cell__status",
                                    "cell__status--" + item.status.toString(10)
                                ))), toDisplayString(statusMap[item.status]), 3),
                                createVNode(_component_m_icon, utsMapOf("name" to "arrow-right", "color" to "#b2b2b2", "size" to 12)),
                                if (!numberEquals(index, unref(list).length - 1)) {
                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "cell__border"));
                                } else {
                                    createCommentVNode("v-if", true);
                                }
                            ), 8, utsArrayOf(
                                "onClick"
                            ));
                        }
                        ), 128),
                        createElementVNode("list-item", utsMapOf("type" to "3"), utsArrayOf(
                            if (numberEquals(unref(loadingState), 2)) {
                                createVNode(_component_m_loadmore, utsMapOf("key" to 0, "state" to unref(loadmoreState)), null, 8, utsArrayOf(
                                    "state"
                                ));
                            } else {
                                createCommentVNode("v-if", true);
                            }
                        )),
                        createElementVNode("list-item", utsMapOf("type" to "4"), utsArrayOf(
                            if (numberEquals(unref(loadingState), 1)) {
                                createVNode(_component_m_loading, utsMapOf("key" to 0, "type" to "col"));
                            } else {
                                createCommentVNode("v-if", true);
                            }
                        )),
                        createElementVNode("list-item", utsMapOf("type" to "5"), utsArrayOf(
                            if (numberEquals(unref(loadingState), 0)) {
                                createVNode(_component_m_empty, utsMapOf("key" to 0, "mode" to "message", "text" to "暂无服务"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return utsArrayOf(
                                        if (isTrue(!unref(isLogin)())) {
                                            createVNode(_component_m_button, utsMapOf("key" to 0, "text" to "请先登陆", "size" to "medium", "plain" to true, "border" to false, "onClick" to fun(){
                                                unref(routerTo)("Login", null);
                                            }
                                            ), null, 8, utsArrayOf(
                                                "onClick"
                                            ));
                                        } else {
                                            createCommentVNode("v-if", true);
                                        }
                                    );
                                }
                                ), "_" to 1));
                            } else {
                                createCommentVNode("v-if", true);
                            }
                        ))
                    ), 40, utsArrayOf(
                        "refresher-triggered"
                    )),
                    createVNode(unref(GenPagesTabBarComponentsFloatingButtonClass))
                ), 64);
            }
            ;
        }
        ;
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        var emits: Map<String, Any?> = utsMapOf();
        var props = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = utsMapOf();
        // Built once, on first access, by normalizing this page's styles0 together with
        // GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles)) }
        // The getter builds a new map on each read. In the code shown, only the lazy styles
        // initializer reads it.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("cell" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "position" to "relative", "height" to 70, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#ffffff")), "cell__icon" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "width" to 40, "height" to 40, "marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "borderTopLeftRadius" to 40, "borderTopRightRadius" to 40, "borderBottomRightRadius" to 40, "borderBottomLeftRadius" to 40, "backgroundColor" to "#3594fd")), "cell-left" to padStyleMapOf(utsMapOf("flex" to 1, "marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 3)), "navbar__title" to padStyleMapOf(utsMapOf("flex" to 1)), "cell__title" to padStyleMapOf(utsMapOf("whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "fontSize" to 14, "color" to "#2a2a2a")), "cell__describe" to padStyleMapOf(utsMapOf("whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "marginTop" to 1, "fontSize" to 12, "color" to "#909090")), "navbar__icon-left" to padStyleMapOf(utsMapOf("marginTop" to 0, "marginRight" to 15, "marginBottom" to 0, "marginLeft" to 15, "fontSize" to 16, "fontWeight" to "bold", "color" to "#2d2d2d")), "cell__icon--secondary" to padStyleMapOf(utsMapOf("backgroundColor" to "rgba(0,0,0,0)")), "cell__status" to padStyleMapOf(utsMapOf("fontSize" to 12, "fontWeight" to "bold", "color" to "#b2b2b2", "marginRight" to 2)), "cell__status--1" to padStyleMapOf(utsMapOf("color" to "#99b1fc")), "cell__status--2" to padStyleMapOf(utsMapOf("color" to "#9acafc")), "cell__status--3" to padStyleMapOf(utsMapOf("color" to "#f0ad4e")), "cell__status--4" to padStyleMapOf(utsMapOf("color" to "#b2b2b2")), "cell__border" to padStyleMapOf(utsMapOf("position" to "absolute", "left" to 10, "right" to 10, "bottom" to 0, "zIndex" to 1, "pointerEvents" to "none", "height" to 1, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")));
            }
    }
}
