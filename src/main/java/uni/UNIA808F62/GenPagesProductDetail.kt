/*
 * Shows a service detail page. On load it reads an id from the page options, fetches the detail
 * and renders it as three rich-text sections (content, feature, flow) inside a scroll view, with a
 * tab bar above it. Tabs and scroll position stay in step both ways. Tapping a tab scrolls to that
 * tab's stored offset, and the end of a scroll picks the active tab from the current offset. The
 * offsets are measured once, from the rendered heights of the first two sections, and kept in the
 * reactive tabs array. A navbar holds a consult button and, when the detail's apply flag is 1, an
 * apply button that shows loading while its request runs.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

open class GenPagesProductDetail : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
	}
	companion object {
		/**
		 * Runs once per page instance. All state lives in the local values captured by the
		 * handlers and by the render function returned at the end.
		 */
		var setup: (__props: GenPagesProductDetail) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesProductDetail
			val _cache = __ins.renderCache
			// Stays null until onLoad sets it, so both request handlers depend on onLoad having
			// run first, because their "as String" cast fails on null.
			var id: String? = null
			val productDetail: Ref<ProductDetail> = ref(ProductDetail())
			val btnLoading = ref(false)
			// If isLogin() is false, the handler routes to Login and returns before btnLoading is
			// touched. Otherwise it posts the id and routes to ServiceDocket with the response.
			// Errors are swallowed, and the finally block always clears the button's loading
			// state.
			val handleAddService = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend w@{
					if (!isLogin()) {
						routerTo("Login", null)
						return@w
					}
					btnLoading.value = true
					try {
						val res = await(addServiceApi(AddServiceRequest(id as String)))
						routerTo("ServiceDocket", res as UTSJSONObject)
					} catch (e: Throwable) {
					} finally {
						btnLoading.value = false
					}
				})
			}
			// The order must match the order of the sections in the scroll view, because indexes
			// link tabs, section titles and offsets. A scrollTop of 0 on the last tab means "not
			// measured yet".
			val tabs: UTSArray<TabsItem> = reactive(utsArrayOf<TabsItem>(
				TabsItem(id = "content", name = "服务详情", scrollTop = 0),
				TabsItem(id = "feature", name = "服务特色", scrollTop = 0),
				TabsItem(id = "flow", name = "服务流程", scrollTop = 0)
			))
			val contentRef: Ref<UniElement?> = ref(null)
			val featureRef: Ref<UniElement?> = ref(null)
			val flowRef: Ref<UniElement?> = ref(null)
			// Measurement is skipped once tabs[2] is nonzero. Because the result is content + 88,
			// it is nonzero after the first run, so later changes in section height are never
			// re-measured. For example, a content height of 300 and a feature height of 200 give
			// offsets 0, 344 and 588.
			val getScrollTop = fun(){
				val tabScrollTop = tabs[2].scrollTop
				// 各分区距离顶部的距离只计算一次
				if (!numberEquals(tabScrollTop, 0)) {
					return
				}
				// Both refs must already be bound to rendered elements, or the !! throws.
				val contentHeight = contentRef.value!!.getBoundingClientRect().height
				val featureHeight = featureRef.value!!.getBoundingClientRect().height
				tabs[0].scrollTop = 0
				// 每个分区标题高 44
				tabs[1].scrollTop = contentHeight + 44
				tabs[2].scrollTop = contentHeight + featureHeight + 88
			}
			val activedIndex = ref<Number>(0)
			// Bound to scroll-into-view, and it starts at the first section's id.
			val scrollIntoView = ref(tabs[0].id)
			val scrollViewRef: Ref<UniElement?> = ref(null)
			// The handler measures first so the target offset exists, sets the active tab right
			// away, then scrolls. The scroll-end handler later recomputes the active tab from
			// where the scroll actually stopped.
			val handleChangeTab = fun(index: Number){
				getScrollTop()
				activedIndex.value = index
				scrollViewRef.value!!.scrollTo(0, tabs[activedIndex.value].scrollTop)
			}
			val handleViewScrollEnd = fun(e: UniScrollEvent){
				getScrollTop()
				val scrollTop = e.detail.scrollTop
				// The search picks the first tab whose next tab starts below the current offset.
				// With offsets [0, 344, 588], a scrollTop of 400 fails at index 0 (400 < 344 is
				// false) and matches at 1. A scrollTop of 700 matches only at index 2, because the
				// last index always satisfies the predicate, so the result is never -1.
				val newActivedIndex = tabs.findIndex { _, index ->
					// 最后一项之后没有分区
					index + 1 >= tabs.length || scrollTop < tabs[index + 1].scrollTop
				}
				activedIndex.value = newActivedIndex
			}
			// The loading indicator opens before the request, and closeLoading runs 600 ms after
			// the request ends, whether it succeeded or not. On failure the error is swallowed and
			// productDetail keeps its previous value.
			val getProductDetail = fun(): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					loading()
					try {
						val res = await(getProductDetailApi(GetProductDetailRequest(id as String)))
						// Serializing and parsing again converts the untyped response into a
						// ProductDetail.
						productDetail.value = JSON.parseType<ProductDetail>(JSON.stringify(res))!!
					} catch (e: Throwable) {
					} finally {
						setTimeout(fun(){
							closeLoading()
						}, 600)
					}
				})
			}
			// Reads the id from the page options, then starts the fetch without waiting for it.
			onLoad(fun(params: OnLoadOptions){
				id = params.get("id") as String
				getProductDetail()
			})
			return fun(): Any? {
				val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
				val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
				return createElementVNode(Fragment, null, utsArrayOf(
					createVNode(_component_m_navbar, utsMapOf("title" to unref(productDetail).title, "align" to "left"), utsMapOf("moreIcon" to withSlotCtx(fun(): UTSArray<Any> {
						return utsArrayOf(
							createVNode(_component_m_button, utsMapOf("type" to "link", "size" to "small", "icon" to "service", "text" to "咨询", "onClick" to fun(){
								unref(routerTo)("Chat", null)
							}), null, 8, utsArrayOf(
								"onClick"
							)),
							if (numberEquals(unref(productDetail).apply, 1)) {
								createVNode(_component_m_button, utsMapOf("key" to 0, "size" to "small", "text" to "申请服务", "loading" to unref(btnLoading), "margin" to "0 8 0 0", "onClick" to handleAddService), null, 8, utsArrayOf(
									"loading"
								))
							} else {
								createCommentVNode("v-if", true)
							}
						)
					}), "_" to 1), 8, utsArrayOf(
						"title"
					)),
					createElementVNode("view", utsMapOf("class" to "tabs"), utsArrayOf(
						createElementVNode(Fragment, null, RenderHelpers.renderList(unref(tabs), fun(item, index, __index, _cached): Any {
							// A tab gets the active class when its index equals activedIndex. A
							// tap passes that index to handleChangeTab.
							return createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
									"tabs__item",
									utsMapOf("tabs__item--actived" to numberEquals(index, unref(activedIndex)))
								)), "key" to item, "onClick" to fun(){
									handleChangeTab(index)
								}), toDisplayString(item.name), 11, utsArrayOf(
								"onClick"
							))
						}), 128)
					)),
					createElementVNode("scroll-view", utsMapOf("ref_key" to "scrollViewRef", "ref" to scrollViewRef, "class" to "container", "scroll-into-view" to unref(scrollIntoView), "scroll-with-animation" to true, "onScrollend" to handleViewScrollEnd), utsArrayOf(
						createElementVNode("view", utsMapOf("id" to "content", "class" to "title"), utsArrayOf(
							createElementVNode("view", utsMapOf("class" to "title__vertical")),
							createElementVNode("text", utsMapOf("class" to "title__text"), toDisplayString(unref(tabs)[0].name), 1)
						)),
						createElementVNode("rich-text", utsMapOf("ref_key" to "contentRef", "ref" to contentRef, "nodes" to unref(productDetail).content), null, 8, utsArrayOf(
							"nodes"
						)),
						createElementVNode("view", utsMapOf("id" to "feature", "class" to "title"), utsArrayOf(
							createElementVNode("view", utsMapOf("class" to "title__vertical")),
							createElementVNode("text", utsMapOf("class" to "title__text"), toDisplayString(unref(tabs)[1].name), 1)
						)),
						createElementVNode("rich-text", utsMapOf("ref_key" to "featureRef", "ref" to featureRef, "nodes" to unref(productDetail).feature), null, 8, utsArrayOf(
							"nodes"
						)),
						createElementVNode("view", utsMapOf("id" to "flow", "class" to "title"), utsArrayOf(
							createElementVNode("view", utsMapOf("class" to "title__vertical")),
							createElementVNode("text", utsMapOf("class" to "title__text"), toDisplayString(unref(tabs)[2].name), 1)
						)),
						createElementVNode("rich-text", utsMapOf("ref_key" to "flowRef", "ref" to flowRef, "nodes" to unref(productDetail).flow), null, 8, utsArrayOf(
							"nodes"
						))
					), 40, utsArrayOf(
						"scroll-into-view"
					))
				), 64)
			}
		}
		/**
		 * Merged lazily with the app-wide styles on first access.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
		}
		/**
		 * Each read builds a new map. The title height of 44 here matches the per-title 44 added
		 * in getScrollTop, so the two must change together.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return utsMapOf("title" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "height" to 44, "paddingLeft" to 10)), "tabs" to padStyleMapOf(utsMapOf("flexDirection" to "row", "backgroundColor" to "#ffffff")), "tabs__item" to padStyleMapOf(utsMapOf("flex" to 1, "lineHeight" to "40px", "textAlign" to "center", "fontSize" to 15, "color" to "#c0c0c0")), "container" to padStyleMapOf(utsMapOf("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "tabs__item--actived" to padStyleMapOf(utsMapOf("color" to "#3594fd")), "title__vertical" to padStyleMapOf(utsMapOf("width" to 4, "height" to 15, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#3594fd")), "title__text" to padStyleMapOf(utsMapOf("paddingLeft" to 10, "fontSize" to 15, "fontWeight" to "bold", "color" to "#6a758d")))
			}
		/**
		 * The page declares no props, emits, injections or local components.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = utsMapOf()
		var emits: Map<String, Any> = utsMapOf()
		var props: Map<String, Map<String, Any>> = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
}
