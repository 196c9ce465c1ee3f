/*
 * A message-list page whose setup creates a page counter, the message list and two state refs, all
 * shared by the closures it defines and by the render function it returns. onLoad fetches the
 * first page through getMessageList. Scrolling to the bottom advances page and appends the next
 * page. A pull-down refresh resets page to 1 so the list is replaced. The render function reads
 * loadingState and loadmoreState to decide which footer row, if any, follows the message cells.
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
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

open class GenPagesServiceMessageIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesServiceMessageIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesServiceMessageIndex
            val _cache = __ins.renderCache
            var page: Number = 1
            val pageSize: Number = 15
            val list = ref<UTSArray<MessageItem>>(UTSArray())
            // -1 not loaded yet, 1 first load running, 2 has items, 0 empty
            val loadingState = ref<Number>(-1)
            // 0 no more pages, 1 more pages available, 2 loading next page
            val loadmoreState = ref<Number>(1)
            val getMessageList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Only the very first load switches to the loading state. A refresh or a later
                    // page keeps loadingState at 2 or 0, so the current list or empty view stays
                    // on screen while the request runs.
                    if (numberEquals(loadingState.value, -1) && numberEquals(list.value.length, 0)) {
                        loadingState.value = 1
                    }
                    val request = GetMessageListRequest(page = page, num = pageSize)
                    val res = await(getMessageListApi(request))
                    // The response goes through a JSON string to become a typed
                    // GetMessageListResponse. If parsing yields null, the !! throws and the
                    // returned promise rejects before list or state change.
                    val data = JSON.parseType<GetMessageListResponse>(JSON.stringify(res))!!
                    // Page 1 replaces the list, which is how a pull-down refresh discards stale
                    // items; later pages append. The page asked for is read from the request, as
                    // page may have moved on while it ran.
                    if (numberEquals(request.page, 1)) {
                        list.value = data.list
                    } else {
                        list.value.push(*toRaw(data.list).toTypedArray())
                    }
                    // With total 40 and pageSize 15, the list length after each page is 15, then
                    // 30, then 40, so the state is 1, then 1, then 0. Comparing with >= also stops
                    // paging if the list ends up longer than total.
                    loadmoreState.value = if (list.value.length >= data.total) 0 else 1
                    loadingState.value = if (!numberEquals(list.value.length, 0)) 2 else 0
                })
            }
            // Bound to the list-view's onScrolltolower event, so it can fire many times while one
            // page is still loading.
            val handlePullUpLoad = fun(){
                // When no more pages are left, or a page or the first load is still running,
                // scrolling to the bottom does nothing.
                if (!numberEquals(loadmoreState.value, 1) || numberEquals(loadingState.value, 1)) {
                    return
                }
                // State 2 fails the check above, so repeated scroll events are ignored until
                // getMessageList sets the state back to 0 or 1.
                loadmoreState.value = 2
                // The page is advanced before fetching, so getMessageList requests the next page
                // and appends it. A failed page is taken back and asked for again on the next
                // scroll.
                page = page + 1
                getMessageList().`catch`(fun(){
                    page = page - 1
                    loadmoreState.value = 1
                })
            }
            val refresherTriggered = ref(false)
            // Bound to onRefresherrefresh. Setting refresherTriggered to true feeds the
            // list-view's refresher-triggered prop, so the indicator stays shown during the
            // request.
            val handlePullDownRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refresherTriggered.value = true
                    // Resetting to 1 lets pull-up paging work again after a refresh, even when the
                    // old list had already reached total and the state was 0.
                    loadmoreState.value = 1
                    page = 1
                    try {
                        await(getMessageList())
                    } catch (e: Throwable) {
                        // The request has shown its error; the indicator is still reset below.
                    }
                    // The indicator is hidden 1000 ms after the request settles, whether it
                    // succeeded or failed.
                    setTimeout(fun(){
                        refresherTriggered.value = false
                    }
                    , 1000)
                })
            }
            // Sets is_read on the same object held in list, so the cell's data prop shows it as
            // read without refetching, then routes to the detail page with the message id.
            val handleRouterToDetail = fun(e: MessageItem){
                e.is_read = 1
                routerTo("MessageDetail", object : UTSJSONObject() {
                    var id = e.id
                })
            }
            // Items are marked read and the toast shown only after readMessageAllApi resolves. If
            // it rejects, the await throws and both steps are skipped.
            val handleReadMessageAll = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    await(readMessageAllApi())
                    list.value.forEach(fun(item: MessageItem){
                        item.is_read = 1
                    }
                    )
                    toast("操作成功")
                })
            }
            // Starts the first fetch without awaiting it. loadingState goes from -1 to 1 at once,
            // so the loading row appears.
            onLoad(fun(_: OnLoadOptions){
                getMessageList()
            }
            )
            // The returned function is the render function, run again when refs it reads change.
            // It resolves the easy components and builds a navbar with a mark-all-read button,
            // then the list-view.
            return fun(): Any? {
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                val _component_m_gap = resolveEasyComponent("m-gap", GenComponentsMGapMGapClass)
                val _component_m_loadmore = resolveEasyComponent("m-loadmore", GenComponentsMLoadmoreMLoadmoreClass)
                val _component_m_loading = resolveEasyComponent("m-loading", GenComponentsMLoadingMLoadingClass)
                val _component_m_empty = resolveEasyComponent("m-empty", GenComponentsMEmptyMEmptyClass)
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("title" to "我的消息"), utsMapOf("moreIcon" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(_component_m_button, utsMapOf("type" to "link", "size" to "medium", "text" to "全部已读", "icon" to "clear", "padding" to "0 8", "onClick" to handleReadMessageAll))
                        )
                    }
                    ), "_" to 1)),
                    createElementVNode("list-view", utsMapOf("class" to "container", "refresher-enabled" to true, "refresher-triggered" to unref(refresherTriggered), "onScrolltolower" to handlePullUpLoad, "onRefresherrefresh" to handlePullDownRefresh), utsArrayOf(
                        createElementVNode("list-item", utsMapOf("type" to "1"), utsArrayOf(
                            createVNode(_component_m_gap, utsMapOf("height" to 10))
                        )),
                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                            // Each message cell is keyed by item.id, and its click closure
                            // captures that item, so handleRouterToDetail gets the tapped message.
                            return createVNode(unref(GenPagesServiceMessageComponentsMessageCellClass), utsMapOf("data" to item, "key" to item.id, "onClick" to fun(){
                                handleRouterToDetail(item)
                            }
                            ), null, 8, utsArrayOf(
                                "data",
                                "onClick"
                            ))
                        }
                        ), 128),
                        if (numberEquals(unref(loadingState), 2)) {
                            createElementVNode("list-item", utsMapOf("key" to 0, "type" to "3"), utsArrayOf(
                                createVNode(_component_m_loadmore, utsMapOf("state" to unref(loadmoreState)), null, 8, utsArrayOf(
                                    "state"
                                ))
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                        ,
                        if (numberEquals(unref(loadingState), 1)) {
                            createElementVNode("list-item", utsMapOf("key" to 1, "type" to "4"), utsArrayOf(
                                createVNode(_component_m_loading, utsMapOf("type" to "col"))
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                        ,
                        if (numberEquals(unref(loadingState), 0)) {
                            createElementVNode("list-item", utsMapOf("key" to 2, "type" to "5"), utsArrayOf(
                                createVNode(_component_m_empty, utsMapOf("mode" to "message", "text" to "暂无消息"))
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                    ), 40, utsArrayOf(
                        "refresher-triggered"
                    ))
                ), 64)
            }
        }
        // Built lazily from GenApp.styles alone; the page adds no style sheet of its own.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { normalizeCssStyles(UTSArray(), utsArrayOf(GenApp.styles)) }
        // The page declares no props, emits, injections or locally registered components. The
        // child components are resolved in the render function instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
