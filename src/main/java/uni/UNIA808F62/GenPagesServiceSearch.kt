/*
 * Drives a search page whose keyword, paging and display state live in closures created once per
 * page by the companion's setup function, which returns the render function. The page starts in a
 * history view; confirming a keyword clears the results and calls getSearchList, which fetches one
 * page through searchApi and appends it, while reaching the bottom of the list asks for the next
 * page. The two numeric states, loadingState and loadmoreState, are the contract between the
 * handlers and the render function, which picks the history view or the result list by
 * loadingState alone.
 */
package uni.UNIA808F62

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
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

open class GenPagesServiceSearch : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        /**
         * Every local below is shared by the handlers and the returned render function, so they
         * all read and change the same state; reactive values are refs, while searchType and page
         * are plain variables that rendering never reads.
         */
        var setup: (__props: GenPagesServiceSearch) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesServiceSearch
            val _cache = __ins.renderCache
            // Replaced in onLoad by the page's type option, which then chooses the search scope,
            // the stored history list and the routing rules in handleRouterTo.
            var searchType: String = "index";
            val history = ref<UTSArray<String>>(UTSArray<String>());
            val keyword = ref<String>("");
            val placeholder = ref<String>("");
            // -1: history shown, 0: no results, 1: first page loading, 2: results shown
            val loadingState = ref<Number>(-1);
            // 1 means more pages can be requested, 2 that a next-page request is in flight, and 0
            // that every result is loaded.
            val loadmoreState = ref<Number>(1);
            // One-based page number sent with each request; handlePullUpLoad advances it and a
            // failed next-page request moves it back.
            var page: Number = 1;
            val pageSize: Number = 20;
            val list = ref<UTSArray<SearchItem>>(UTSArray<SearchItem>());
            fun getSearchList(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The full-page spinner is shown only for a first request made from the
                    // history view with an empty list; next-page requests keep the results on
                    // screen.
                    if (numberEquals(loadingState.value, -1) && numberEquals(list.value.length, 0)) {
                        loadingState.value = 1;
                    }
                    // Trims the keyword and collapses inner whitespace runs to one space, so "
                    // tea   cup " is sent and stored as "tea cup".
                    val _keyword = keyword.value.trim().replace(UTSRegExp("\\s+", "g"), " ");
                    // reset swaps in a new array, so a response that finds another list belongs to
                    // an earlier query and is dropped.
                    val target = list.value;
                    val data = try {
                        // The JSON round trip turns whatever searchApi resolves to into a
                        // SearchResponse; a null parse result makes the non-null assertion throw
                        // inside the try, so it is handled like a failed fetch.
                        JSON.parse<SearchResponse>(JSON.stringify(searchApi(SearchRequest(searchType, _keyword, page, pageSize)).await()))!!;
                    } catch (e: Throwable) {
                        // A failed fetch clears the spinners and takes its page back, so it is
                        // asked for again.
                        if (target === list.value) {
                            // Only a next-page request has advanced page, e.g. a failed request
                            // for page 3 sets it back to 2, so the next scroll asks for 3 again.
                            if (numberEquals(loadmoreState.value, 2)) {
                                page = page - 1;
                            }
                            loadmoreState.value = 1;
                            // With results already shown they stay visible; with none the page
                            // returns to the history view instead of an empty state.
                            loadingState.value = if (!numberEquals(list.value.length, 0)) 2 else -1;
                        }
                        return@w;
                    }
                    if (target !== list.value) {
                        return@w;
                    }
                    // Appends the new page in place, keeping earlier pages in the same array that
                    // the staleness check compares against.
                    list.value.push(*data.list.toTypedArray());
                    // With total 45 and pageSize 20, after page 1 the list holds 20 < 45 so more
                    // can load; after page 3 it holds 45 >= 45 and loading stops.
                    loadmoreState.value = if (list.value.length >= data.total) {
                        0
                    } else {
                        1
                    };
                    // A successful request with no results at all shows the empty state (0), which
                    // differs from the history view a failure falls back to.
                    loadingState.value = if (!numberEquals(list.value.length, 0)) {
                        2
                    } else {
                        0
                    };
                    // History is recorded only after the request resolves. If searchApi rejects,
                    // the catch above returns and this line never runs.
                    addHistory(searchType, _keyword);
                }
                );
            }
            onLoad(fun(options){
                // The casts assume the page was opened with type and placeholder options; a
                // missing value makes the cast throw.
                searchType = options["type"] as String;
                history.value = historyState.get(searchType) as UTSArray<String>;
                placeholder.value = options["placeholder"] as String;
            }
            );
            // A loadmoreState of 0 means everything is loaded and 2 that a page is loading, so
            // scrolling to the bottom does nothing. Otherwise it is set to 2 (loading) and the
            // page number is advanced before fetching.
            fun handlePullUpLoad(){
                if (!numberEquals(loadmoreState.value, 1)) {
                    return;
                }
                // Setting state 2 before fetching makes repeated bottom-reached events return at
                // the check above until this request settles.
                loadmoreState.value = 2;
                // Page is advanced before the request so the fetch uses the new number, and the
                // catch in getSearchList depends on this to undo it.
                page = page + 1;
                getSearchList();
            }
            // Returns to the first page and the history view; assigning a fresh array, rather than
            // clearing the old one, is what lets getSearchList spot responses from an earlier
            // query.
            fun reset(){
                loadmoreState.value = 1;
                loadingState.value = -1;
                page = 1;
                list.value = UTSArray<SearchItem>();
            }
            // An empty history opens no confirmation dialog.
            fun handleRemoveHistory(){
                if (numberEquals(history.value.length, 0)) {
                    return;
                }
                // Clearing happens only when the dialog's confirm callback runs; removeHistory is
                // given the current search type, so other types' history is left alone.
                modal(ModalOptions(content = "是否清空历史记录？", confirm = fun(){
                    removeHistory(searchType);
                    toast("操作成功");
                }
                ));
            }
            // Unlike handleConfirm this does not call reset, so the fetch uses page and list as
            // they currently are.
            fun handleClickHistory(value: String){
                keyword.value = value;
                getSearchList();
            }
            fun handleConfirm(){
                reset();
                getSearchList();
            }
            // Emptying the search field returns to the history view; other input only updates the
            // keyword through the model binding and does not search.
            fun handleInput(value: String){
                if (value == "") {
                    reset();
                }
            }
            // The target page depends on the search scope: in index scope the item's own type
            // picks the page and an item without a type does nothing, service results pass both
            // the service and consult ids, and any other scope navigates nowhere.
            fun handleRouterTo(e: SearchItem){
                val type = e.type;
                val id = e.id;
                val consult_id = e.consult_id;
                if (searchType == "index" && type != null) {
                    // Any type other than "product" opens the case detail page.
                    routerTo(when (type) {
                        "product" -> "ProductDetail"
                        else -> "CaseDetail"
                    }, UTSJSONObject(Map<String, Any?>(utsArrayOf(utsArrayOf("id", id)))));
                } else if (searchType == "service") {
                    routerTo("ServiceDocket", UTSJSONObject(Map<String, Any?>(utsArrayOf(utsArrayOf("serve_id", id), utsArrayOf("consult_id", consult_id)))));
                } else if (searchType == "case") {
                    routerTo("CaseDetail", UTSJSONObject(Map<String, Any?>(utsArrayOf(utsArrayOf("id", id)))));
                }
            }
            // Rebuilt on each render: the navbar with the search box always, then the result
            // list-view when loadingState is not -1, otherwise the history scroll-view.
            return fun(): Any? {
                val _component_m_search = resolveEasyComponent("m-search", GenComponentsMSearchMSearchClass);
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass);
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass);
                val _component_m_loadmore = resolveEasyComponent("m-loadmore", GenComponentsMLoadmoreMLoadmoreClass);
                val _component_m_loading = resolveEasyComponent("m-loading", GenComponentsMLoadingMLoadingClass);
                val _component_m_empty = resolveEasyComponent("m-empty", GenComponentsMEmptyMEmptyClass);
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, null, utsMapOf("title" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(_component_m_search, utsMapOf("modelValue" to unref(keyword), "onUpdate:modelValue" to fun(`$event`: String){
                                trySetRefValue(keyword, `$event`);
                            }
                            , "placeholder" to unref(placeholder), "onInput" to ::handleInput, "onConfirm" to ::handleConfirm), null, 8, utsArrayOf(
                                "modelValue",
                                "placeholder"
                            ))
                        );
                    }
                    ), "_" to 1)),
                    if (!numberEquals(unref(loadingState), -1)) {
                        // Reaching the bottom calls handlePullUpLoad, which does nothing unless
                        // loadmoreState is 1.
                        createElementVNode("list-view", utsMapOf("key" to 0, "class" to "container", "onScrolltolower" to ::handlePullUpLoad), utsArrayOf(
                            if (numberEquals(unref(loadingState), 2)) {
                                // Result rows are drawn only in state 2, keyed by item id so
                                // appended pages keep existing rows.
                                createElementVNode(Fragment, utsMapOf("key" to 0), RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                                    return createElementVNode("list-item", utsMapOf("class" to "search__item", "key" to item.id, "type" to "1", "onClick" to fun(){
                                        handleRouterTo(item);
                                    }
                                    ), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "search__item-text"), toDisplayString(item.title), 1),
                                        createVNode(_component_m_icon, utsMapOf("name" to "direction-right", "color" to "#7f7f7f"))
                                    ), 8, utsArrayOf(
                                        "onClick"
                                    ));
                                }
                                ), 128);
                            } else {
                                createCommentVNode("v-if", true);
                            }
                            ,
                            if (numberEquals(unref(loadingState), 2)) {
                                // The load-more footer appears under the results and shows
                                // loadmoreState, so it reflects loading, idle and finished.
                                createElementVNode("list-item", utsMapOf("key" to 1, "type" to "2"), utsArrayOf(
                                    createVNode(_component_m_loadmore, utsMapOf("state" to unref(loadmoreState)), null, 8, utsArrayOf(
                                        "state"
                                    ))
                                ));
                            } else {
                                createCommentVNode("v-if", true);
                            }
                            ,
                            if (numberEquals(unref(loadingState), 1)) {
                                // Shown only for state 1, the first-page load started from the
                                // history view.
                                createElementVNode("list-item", utsMapOf("key" to 2, "type" to "2"), utsArrayOf(
                                    createVNode(_component_m_loading, utsMapOf("type" to "col"))
                                ));
                            } else {
                                createCommentVNode("v-if", true);
                            }
                            ,
                            if (numberEquals(unref(loadingState), 0)) {
                                // Shown for state 0, a completed search that returned no results.
                                createElementVNode("list-item", utsMapOf("key" to 3, "type" to "2"), utsArrayOf(
                                    createVNode(_component_m_empty, utsMapOf("mode" to "search"))
                                ));
                            } else {
                                createCommentVNode("v-if", true);
                            }
                        ), 32);
                    } else {
                        createElementVNode("scroll-view", utsMapOf("key" to 1, "class" to "container"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "history"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "history-head"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "history-head__title"), "历史搜索"),
                                    createVNode(_component_m_icon, utsMapOf("name" to "ashbin", "onClick" to ::handleRemoveHistory))
                                )),
                                createElementVNode("view", utsMapOf("class" to "history-list"), utsArrayOf(
                                    createElementVNode(Fragment, null, RenderHelpers.renderList(unref(history), fun(item, __key, __index, _cached): Any {
                                        // Each history entry is keyed by its own text and, when
                                        // tapped, searches for that text.
                                        return createElementVNode("text", utsMapOf("class" to "history-list__item", "key" to item, "onClick" to fun(){
                                            handleClickHistory(item);
                                        }
                                        ), toDisplayString(item), 9, utsArrayOf(
                                            "onClick"
                                        ));
                                    }
                                    ), 128)
                                ))
                            )),
                            if (numberEquals(unref(history).length, 0)) {
                                // The "no records" message appears under the history block only
                                // when the list for the current type is empty.
                                createVNode(_component_m_empty, utsMapOf("key" to 0, "mode" to "search", "text" to "暂无搜索记录"));
                            } else {
                                createCommentVNode("v-if", true);
                            }
                        ));
                    }
                ), 64);
            };
        }
        ;
        /**
         * Built once on first use by merging this page's rules with the app-wide styles from
         * GenApp.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        /**
         * A getter, so each read creates a new map; styles reads it once inside its lazy
         * initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("history-list" to padStyleMapOf(utsMapOf("flexDirection" to "row", "flexWrap" to "wrap")), "history-head" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between")), "search__item" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "height" to 40, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "history-list__item" to padStyleMapOf(utsMapOf("whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "maxWidth" to 140, "marginTop" to 10, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "lineHeight" to "27px", "borderTopLeftRadius" to 27, "borderTopRightRadius" to 27, "borderBottomRightRadius" to 27, "borderBottomLeftRadius" to 27, "fontSize" to 12, "color" to "#7f7f7f", "backgroundColor" to "#f2f2f2")), "search__item-text" to padStyleMapOf(utsMapOf("fontSize" to 15, "color" to "#7f7f7f")), "history" to padStyleMapOf(utsMapOf("paddingTop" to 20, "paddingRight" to 15, "paddingBottom" to 20, "paddingLeft" to 15)), "history-head__title" to padStyleMapOf(utsMapOf("fontSize" to 15, "fontWeight" to "bold", "color" to "#181818")));
            }
        /**
         * The page declares no props, emits, injections or local components; its child components
         * are resolved by name inside the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
