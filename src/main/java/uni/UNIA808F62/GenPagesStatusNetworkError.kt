/*
 * Renders the network-failure page: a navbar, a scroll-view holding an m-empty placeholder in
 * network mode with a hint line, and a toolbar whose single m-button calls handleRetry. setup runs
 * once per instance and returns the render function, which resolves the four components again on
 * each render. handleRetry is created once in setup and captured by that closure, so every render
 * reuses the same click handler. styles merges this page's two classes with GenApp.styles once, on
 * first access.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Shown when the network is down. "重新加载" relaunches the home page, which loads its data again
 * (or keeps waiting for the network).
 */
open class GenPagesStatusNetworkError : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	companion object {
		var setup: (__props: GenPagesStatusNetworkError) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesStatusNetworkError
			val _cache = __ins.renderCache
			// Takes no argument and keeps no state: a retry only hands the route name "Index" and
			// a null second argument to routerLaunch.
			val handleRetry = fun(){
				unref(routerLaunch)("Index", null)
			}
			return fun(): Any? {
				val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
				val _component_m_empty = resolveEasyComponent("m-empty", GenComponentsMEmptyMEmptyClass)
				val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
				val _component_m_tool_bar = resolveEasyComponent("m-tool-bar", GenComponentsMToolBarMToolBarClass)
				// The fragment's children never change in number or order, so flag 64 marks it as
				// stable and only the children themselves are patched.
				return createElementVNode(Fragment, null, utsArrayOf(
					createVNode(_component_m_navbar, utsMapOf("title" to "网络异常")),
					createElementVNode("scroll-view", utsMapOf("class" to "container"), utsArrayOf(
						createElementVNode("view", utsMapOf("class" to "status"), utsArrayOf(
							createVNode(_component_m_empty, utsMapOf("mode" to "network", "text" to "网络连接失败")),
							createElementVNode("text", utsMapOf("class" to "status__text"), "请检查网络设置后重试")
						))
					)),
					createVNode(_component_m_tool_bar, null, utsMapOf(
						"default" to withSlotCtx(fun(): UTSArray<Any> {
							// The default slot of m-tool-bar holds only the retry button, and
							// withSlotCtx ties the slot function to this instance's render
							// context.
							return utsArrayOf(
								createVNode(_component_m_button, utsMapOf("text" to "重新加载", "onClick" to handleRetry))
							)
						}),
						"_" to 1
					))
				), 64)
			}
		}
		/**
		 * Normalized once, lazily: this page's styles0 in the first list, with GenApp.styles
		 * passed in the second.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
		}
		/**
		 * A getter, so each read builds a fresh map; the lazy styles reads it once, so later reads
		 * have no effect on layout.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return utsMapOf("status" to padStyleMapOf(utsMapOf("alignItems" to "center", "marginTop" to 60)), "status__text" to padStyleMapOf(utsMapOf("fontSize" to 14, "color" to "#999999")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		var props = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
}
