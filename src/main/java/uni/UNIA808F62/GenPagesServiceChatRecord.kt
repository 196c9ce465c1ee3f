/*
 * Runs a keyword search over chat records and shows the matches in a scrolling list, fetched one
 * page at a time. Setup keeps reactive refs for the keyword, the two state codes and the result
 * list, plus a plain page counter, and all of these are shared by the fetch, reset and event
 * closures. Confirming a search resets everything and fetches page 1. Reaching the bottom of the
 * list bumps the counter and appends the next page, but only if the list is still the one the
 * request started with. The returned render function reads the same refs to pick rows, a footer, a
 * spinner or an empty message.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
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
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

/**
 * Page subclass whose behaviour lives entirely in the companion's setup closure and style maps.
 */
open class GenPagesServiceChatRecord : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesServiceChatRecord) -> Any? = fun(__props: GenPagesServiceChatRecord): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesServiceChatRecord
            val _cache = __ins.renderCache
            val keyword: Ref<String> = ref("")
            // -1: not searched, 0: no results, 1: loading, 2: results shown
            val loadingState: Ref<Number> = ref(-1)
            // 0: no more, 1: more available, 2: loading more
            val loadmoreState: Ref<Number> = ref(1)
            // Page is a plain variable, not a ref, so changing it never triggers a re-render;
            // getRecordList reads it at call time as the page to request.
            var page: Number = 1
            val pageSize: Number = 30
            // Rows from every loaded page are appended here in server order; replacing the array,
            // not clearing it, is what marks older requests as stale.
            val list: Ref<UTSArray<RecordItem>> = ref<UTSArray<RecordItem>>(UTSArray())
            val getRecordList = fun():UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The full spinner (state 1) is shown only for the first page of a fresh
                    // search; later pages keep state 2 and show progress through loadmoreState
                    // instead.
                    if (numberEquals(loadingState.value, -1) && numberEquals(list.value.length, 0)) loadingState.value = 1
                    // reset swaps in a new array, so a response that finds another list belongs to
                    // an earlier search and is dropped.
                    val target = list.value
                    val res = try {
                        // The response is round-tripped through JSON to get a typed
                        // GetMessageRecordResponse; a null parse throws at the !! and lands in the
                        // catch just like a failed request.
                        JSON.parse<GetMessageRecordResponse>(JSON.stringify(await(getMessageRecordApi(GetMessageRecordRequest(page = page, num = pageSize, keyword = keyword.value)))))!!
                    } catch (e: Throwable) {
                        // A failed fetch clears the spinners and takes its page back, so it is
                        // asked for again.
                        if (target === list.value) {
                            // Only a pull-up load (loadmoreState 2) advanced the counter, so only
                            // it is rolled back: if page 3 fails, page returns to 2 and the next
                            // scroll asks for 3 again.
                            if (numberEquals(loadmoreState.value, 2)) page = page - 1
                            loadmoreState.value = 1
                            // With nothing loaded, the state falls back to -1, which hides the
                            // whole list-view until the user confirms again.
                            loadingState.value = if (!numberEquals(list.value.length, 0)) 2 else -1
                        }
                        return@w
                    }
                    if (target !== list.value) return@w
                    // Appends in place, so rows already shown keep their identity and new ones
                    // follow them.
                    list.value.push(*toRaw(res.list).toTypedArray())
                    // Example with total 65 and pageSize 30: after page 1 the length is 30, so
                    // state 1; after page 3 the length is 65 ≥ 65, so state 0. A first response
                    // with total 0 gives 0 here and the empty view below.
                    loadmoreState.value = if (list.value.length >= res.total) 0 else 1
                    loadingState.value = if (!numberEquals(list.value.length, 0)) 2 else 0
                })
            }
            // Clears the results and counters but leaves the keyword as typed; state -1 removes
            // the list-view from the render.
            val reset = fun(){
                loadmoreState.value = 1
                loadingState.value = -1
                page = 1
                list.value = UTSArray()
            }
            // The next fetch starts from page 1 with the current keyword; its promise is not
            // awaited, and all outcomes are written to the refs.
            val handleConfirm = fun(){
                reset()
                getRecordList()
            }
            // Only a fully cleared input resets; other edits keep the old results until the user
            // confirms.
            val handleInput = fun(value: String){
                if (value == "") reset()
            }
            val handlePullUpLoad = fun(){
                // State 0 means every row up to the server total is loaded and 2 that a page is
                // loading, so scrolling to the bottom does nothing.
                if (!numberEquals(loadmoreState.value, 1)) return
                loadmoreState.value = 2
                // The counter is advanced before the fetch so getRecordList requests the following
                // page.
                page = (page) + 1
                getRecordList()
            }
            // Render function, rebuilt on every change to keyword, loadingState, loadmoreState or
            // list.
            return fun():Any? {
                val _component_m_search = resolveEasyComponent("m-search", GenComponentsMSearchMSearchClass)
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                val _component_m_loadmore = resolveEasyComponent("m-loadmore", GenComponentsMLoadmoreMLoadmoreClass)
                val _component_m_loading = resolveEasyComponent("m-loading", GenComponentsMLoadingMLoadingClass)
                val _component_m_empty = resolveEasyComponent("m-empty", GenComponentsMEmptyMEmptyClass)
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, null, utsMapOf("title" to withSlotCtx(fun(): UTSArray<Any> {
                        // The search box sits in the navbar's title slot and two-way binds
                        // keyword, with input and confirm routed to the handlers above.
                        return utsArrayOf(
                            createVNode(_component_m_search, utsMapOf("modelValue" to unref(keyword), "onUpdate:modelValue" to fun(`$event`: String){
                                trySetRefValue(keyword, `$event`)
                            }, "placeholder" to "请输入关键字搜索", "onInput" to handleInput, "onConfirm" to handleConfirm), null, 8, utsArrayOf(
                                "modelValue"
                            ))
                        )
                    }), "_" to 1)),
                    if (!numberEquals(unref(loadingState), -1)) {
                        // The list-view exists for every state except -1, and its scroll-to-bottom
                        // event drives handlePullUpLoad.
                        createElementVNode("list-view", utsMapOf("key" to 0, "class" to "container", "onScrolltolower" to handlePullUpLoad), utsArrayOf(
                            if (numberEquals(unref(loadingState), 2)) {
                                // One list-item per record, keyed by item.id, showing sender,
                                // formatted time and message content.
                                createElementVNode(Fragment, utsMapOf("key" to 0), RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                                    return createElementVNode("list-item", utsMapOf("class" to "record-item", "key" to item.id, "type" to "1"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "record-item-row"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "record-item__sender"), toDisplayString(item.from_name), 1),
                                            createElementVNode("text", utsMapOf("class" to "record-item__date"), toDisplayString(unref(timeFormat)(item.createtime, null)), 1)
                                        )),
                                        createElementVNode("text", utsMapOf("class" to "record-item__content"), toDisplayString(item.content), 1)
                                    ))
                                }), 128)
                            } else {
                                createCommentVNode("v-if", true)
                            },
                            if (numberEquals(unref(loadingState), 2)) {
                                // The footer shows the loadmore component with the current
                                // loadmoreState, but only once results are on screen.
                                createElementVNode("list-item", utsMapOf("key" to 1, "type" to "2"), utsArrayOf(
                                    createVNode(_component_m_loadmore, utsMapOf("state" to unref(loadmoreState)), null, 8, utsArrayOf(
                                        "state"
                                    ))
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            },
                            if (numberEquals(unref(loadingState), 1)) {
                                // Spinner row, shown only while the first page of a search is
                                // loading.
                                createElementVNode("list-item", utsMapOf("key" to 2, "type" to "2"), utsArrayOf(
                                    createVNode(_component_m_loading, utsMapOf("type" to "col"))
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            },
                            if (numberEquals(unref(loadingState), 0)) {
                                // Empty-result row, shown only when a search completed with no
                                // records.
                                createElementVNode("list-item", utsMapOf("key" to 3, "type" to "2"), utsArrayOf(
                                    createVNode(_component_m_empty, utsMapOf("mode" to "search", "text" to "未查找到相关聊天记录"))
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                        ), 32)
                    } else {
                        createCommentVNode("v-if", true)
                    }
                ), 64)
            }
        }
        /**
         * Built once on first access, combining this page's classes with the app-wide styles from
         * GenApp.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        /**
         * Builds a new map on every access; the lazy styles above read it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return utsMapOf("record-item-row" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between")), "record-item" to padStyleMapOf(utsMapOf("justifyContent" to "center", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "backgroundColor" to "#ffffff", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "record-item__sender" to padStyleMapOf(utsMapOf("fontSize" to 14, "color" to "#2a2a2a")), "record-item__date" to padStyleMapOf(utsMapOf("fontSize" to 12, "color" to "#909090")), "record-item__content" to padStyleMapOf(utsMapOf("fontSize" to 15, "color" to "#181818", "marginTop" to 1.5, "marginRight" to 0, "marginBottom" to 1.5, "marginLeft" to 0)));
            }
        /**
         * No props, emits, injections or local components are declared; the child components are
         * resolved by name in the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
