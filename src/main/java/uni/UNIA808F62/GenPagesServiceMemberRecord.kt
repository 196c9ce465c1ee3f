/*
 * Shows a list of member records fetched from getMemberRecordApi in pages of 15. It appends the
 * next page when the list is scrolled to the bottom, and starts again from page 1 on pull-down
 * refresh. The setup closure keeps the shared state: the page number, loadingState, loadmoreState
 * and the list. getMemberRecord is the only function that fetches data and writes the list.
 * handleLoad and handlePullDownRefresh first set page and loadmoreState, then call it. onLoad
 * starts the first fetch, and the render function shows one footer item chosen by loadingState.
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
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

/**
 * A Page whose behaviour lives entirely in the companion's setup closure; the constructor only
 * hands the instance and renderer to Page.
 */
open class GenPagesServiceMemberRecord : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesServiceMemberRecord) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesServiceMemberRecord
            val _cache = __ins.renderCache
            // A plain var, not a ref: changing it never re-renders anything. It only decides which
            // page the next request asks for.
            var page: Number = 1
            val pageSize: Number = 15
            // -1: not loaded yet, 0: empty, 1: loading, 2: has data
            val loadingState = ref<Number>(-1)
            // 1 means more can be loaded, 2 means a page request is in flight, and 0 means
            // everything is loaded. The value is passed to m-loadmore as its state.
            val loadmoreState = ref<Number>(1)
            val list = ref(UTSArray<MemberRecord>())
            val getMemberRecord = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Only the very first load, with state -1 and an empty list, switches to the
                    // full loading view. Later page loads keep the list visible and rely on the
                    // load-more footer.
                    if (numberEquals(loadingState.value, -1) && numberEquals(list.value.length, 0)) {
                        loadingState.value = 1
                    }
                    // The stringify/parse round trip converts the API result into
                    // GetMemberRecordResponse. If the parse yields null, the !! throws, so the
                    // returned promise rejects.
                    val res = JSON.parse<GetMemberRecordResponse>(JSON.stringify(await(getMemberRecordApi(GetMemberRecordRequest(page, pageSize)))))!!
                    console.log(res)
                    // Page 1, from the first load or a refresh, replaces the list. Any later page
                    // is appended, with toRaw unwrapping the reactive array before it is spread.
                    if (numberEquals(page, 1)) {
                        list.value = res.list
                    } else {
                        list.value.push(*toRaw(res.list).toTypedArray())
                    }
                    // Example: with total 40, pages of 15, 15 and 10 give a length of 40. Since 40
                    // >= 40 the state becomes 0, and handleLoad stops sending requests.
                    loadmoreState.value = if (list.value.length >= res.total) 0 else 1
                    // An empty result after loading shows the empty view (0); otherwise the
                    // load-more footer (2) is shown.
                    loadingState.value = if (!numberEquals(list.value.length, 0)) 2 else 0
                })
            }
            val handleLoad = fun() {
                // Once everything has loaded, or while a page is loading, scrolling to the bottom
                // sends no further requests.
                if (!numberEquals(loadmoreState.value, 1)) {
                    return
                }
                // Setting 2 before the request makes repeated scroll-to-bottom events return early
                // until this request settles.
                loadmoreState.value = 2
                // The page number goes up before the request, so the fetch asks for the next page.
                // A failed page is taken back and asked for again on the next scroll.
                page = page + 1
                getMemberRecord().`catch`(fun() {
                    page = page - 1
                    loadmoreState.value = 1
                })
            }
            val refresherTriggered = ref(false)
            val handlePullDownRefresh = fun(): UTSPromise<Number> {
                return wrapUTSPromise(suspend {
                    // Refresh resets loadmoreState to 1 so scroll loading can resume after
                    // reaching the end. It resets page to 1 so getMemberRecord replaces the list
                    // instead of appending to it.
                    refresherTriggered.value = true
                    loadmoreState.value = 1
                    page = 1
                    try {
                        await(getMemberRecord())
                    } catch (e: Throwable) {
                        // The request has shown its error; the indicator is still reset below.
                    }
                    // The refresher indicator stays visible for 1000 ms after the request settles,
                    // whether it succeeded or failed.
                    setTimeout(fun() {
                        refresherTriggered.value = false
                    }
                    , 1000)
                })
            }
            onLoad(fun(_: OnLoadOptions) {
                getMemberRecord()
            }
            )
            return fun(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                val _component_m_gap = resolveEasyComponent("m-gap", GenComponentsMGapMGapClass)
                val _component_m_loadmore = resolveEasyComponent("m-loadmore", GenComponentsMLoadmoreMLoadmoreClass)
                val _component_m_loading = resolveEasyComponent("m-loading", GenComponentsMLoadingMLoadingClass)
                val _component_m_empty = resolveEasyComponent("m-empty", GenComponentsMEmptyMEmptyClass)
                // The list-view binds the refresher to refresherTriggered and fires handleLoad at
                // the bottom. A first list-item adds a gap of height 10, and each record renders
                // as a member cell keyed by item.id.
                return createElementVNode(Fragment, null, utsArrayOf(createVNode(_component_m_navbar, utsMapOf("title" to "会员充值记录")), createElementVNode("list-view", utsMapOf("class" to "container", "refresher-enabled" to true, "refresher-triggered" to unref(refresherTriggered), "onScrolltolower" to handleLoad, "onRefresherrefresh" to handlePullDownRefresh), utsArrayOf(createElementVNode("list-item", utsMapOf("type" to "1"), utsArrayOf(createVNode(_component_m_gap, utsMapOf("height" to 10)))), createElementVNode(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                    return createVNode(unref(GenPagesServiceMemberComponentsMemberCellClass), utsMapOf("key" to item.id, "data" to item), null, 8, utsArrayOf("data"))
                }
                ), 128), if (numberEquals(unref(loadingState), 2)) {
                    createElementVNode("list-item", utsMapOf("key" to 0, "type" to "3"), utsArrayOf(createVNode(_component_m_loadmore, utsMapOf("state" to unref(loadmoreState)), null, 8, utsArrayOf("state"))))
                } else {
                    createCommentVNode("v-if", true)
                }
                , if (numberEquals(unref(loadingState), 1)) {
                    createElementVNode("list-item", utsMapOf("key" to 1, "type" to "4"), utsArrayOf(createVNode(_component_m_loading, utsMapOf("type" to "col"))))
                } else {
                    createCommentVNode("v-if", true)
                }
                , if (numberEquals(unref(loadingState), 0)) {
                    createElementVNode("list-item", utsMapOf("key" to 2, "type" to "5"), utsArrayOf(createVNode(_component_m_empty, utsMapOf("mode" to "list", "text" to "暂无充值记录"))))
                } else {
                    createCommentVNode("v-if", true)
                }), 40, utsArrayOf("refresher-triggered"))), 64)
            }
            ;
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Styles are built lazily on first access, from GenApp.styles only, since the page adds no
         * styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(UTSArray(), utsArrayOf(
                GenApp.styles
            ))
        }
    }
}
