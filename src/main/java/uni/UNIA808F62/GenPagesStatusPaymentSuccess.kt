/*
 * Renders a page that confirms a successful payment and notifies the rest of the app when the user
 * leaves it. The setup function reads the id from the page's open options and registers lifecycle
 * hooks. It then returns a render function that builds the page from the navbar, icon, button and
 * toolbar components. The id is shared between the load and unload hooks, and the unload hook
 * emits it as a global event. Styles for the page are merged lazily with the app-wide sheet.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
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
 * The constructor only forwards the component instance and renderer to Page, and all behaviour
 * lives in the companion's setup.
 */
open class GenPagesStatusPaymentSuccess : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
	companion object {
		/**
		 * Runs once per page instance, registering hooks before returning the render closure that
		 * the framework calls on each render.
		 */
		var setup: (__props: GenPagesStatusPaymentSuccess) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesStatusPaymentSuccess
			val _cache = __ins.renderCache
			// Captured by both hook closures and stays null until onLoad runs, so a page unloaded
			// before loading emits nothing.
			var id: String? = null
			onLoad(fun(params: OnLoadOptions) {
				// Assumes the page was opened with an id, since the cast to a non-null String
				// admits no missing value.
				id = params["id"] as String
			});
			onUnload(fun() {
				if (id != null) {
					// Emitted on teardown rather than on display, so listeners hear of the payment
					// whichever way the page is left.
					uni__emit("paymentSuccess", id)
				}
			});
			// Components are resolved inside the render closure, so every render looks them up by
			// tag name.
			return fun(): Any? {
				val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
				val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
				val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
				val _component_m_tool_bar = resolveEasyComponent("m-tool-bar", GenComponentsMToolBarMToolBarClass)
				return createElementVNode(Fragment, null, utsArrayOf(
					createVNode(_component_m_navbar, utsMapOf("title" to "支付成功")),
					createElementVNode("scroll-view", utsMapOf("class" to "container"), utsArrayOf(
						createElementVNode("view", utsMapOf("class" to "status"), utsArrayOf(
							createElementVNode("view", utsMapOf("class" to "status__success"), utsArrayOf(
								createVNode(_component_m_icon, utsMapOf(
									"name" to "payment-success",
									"color" to "#0084ff",
									"size" to 90
								))
							)),
							createElementVNode("view", utsMapOf("class" to "add"), utsArrayOf(
								createElementVNode("view", utsMapOf("class" to "add__horizontal")),
								createElementVNode("view", utsMapOf("class" to "add__vertical"))
							)),
							createElementVNode("view", utsMapOf("class" to "status__card"), utsArrayOf(
								createVNode(_component_m_icon, utsMapOf(
									"name" to "card",
									"color" to "#cadeff",
									"size" to 70
								))
							)),
							createElementVNode("view", utsMapOf("class" to "status-tip"), utsArrayOf(
								createElementVNode("view", utsMapOf("class" to "status__circular")),
								createElementVNode("text", utsMapOf("class" to "status__text"), " 支付成功 ")
							))
						))
					)),
					createVNode(_component_m_tool_bar, null, utsMapOf(
						"default" to withSlotCtx(fun(): UTSArray<Any> {
							// Default slot content of the toolbar, holding a single button.
							return utsArrayOf(
								createVNode(_component_m_button, utsMapOf(
									"text" to "完成",
									"onClick" to fun() {
										// unref yields the plain function whether or not
										// routerBack is held in a ref, and the value 1 is passed
										// to it on each click.
										unref(routerBack)(1)
									}
								), null, 8, utsArrayOf(
									"onClick"
								))
							)
						}),
						"_" to 1
					))
				), 64)
			}
		}
		
		/**
		 * Built on first access and reused after that, combining this page's rules with
		 * GenApp.styles.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
		}
		/**
		 * Builds a new map on every read, which is why styles caches it. Keys under ".status "
		 * scope a rule to elements inside the status block. The two 4x16 and 16x4 bars overlap to
		 * draw a plus. The card sits at zIndex 1 behind the white success circle at zIndex 2. The
		 * circle is round because its radius of 100 is at least half of its 100x100 box. The dot's
		 * top of 50% within the 50-high tip is 25, and its marginTop of -5 moves it to 20, so the
		 * 10-high dot is centred vertically.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return utsMapOf(
					"status-tip" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "position" to "relative", "height" to 50, "overflow" to "visible", "marginBottom" to 20)),
					"container" to padStyleMapOf(utsMapOf("alignItems" to "center")),
					"add" to utsMapOf(".status " to utsMapOf("alignItems" to "center", "justifyContent" to "center", "position" to "absolute", "top" to -10, "right" to -20, "overflow" to "visible")),
					"status__success" to padStyleMapOf(utsMapOf("alignItems" to "center", "justifyContent" to "center", "position" to "relative", "zIndex" to 2, "width" to 100, "height" to 100, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundColor" to "#ffffff")),
					"status" to padStyleMapOf(utsMapOf("alignItems" to "center", "justifyContent" to "center", "position" to "relative", "marginTop" to 120, "width" to 100, "overflow" to "visible")),
					"status__card" to padStyleMapOf(utsMapOf("position" to "absolute", "right" to "65%", "top" to -10, "zIndex" to 1)),
					"add__horizontal" to utsMapOf(".status " to utsMapOf("position" to "absolute", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#cadeff", "width" to 4, "height" to 16)),
					"add__vertical" to utsMapOf(".status " to utsMapOf("position" to "absolute", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "#cadeff", "width" to 16, "height" to 4)),
					"status__circular" to padStyleMapOf(utsMapOf("position" to "absolute", "left" to -20, "top" to "50%", "width" to 10, "height" to 10, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "marginTop" to -5, "backgroundColor" to "#cadeff")),
					"status__text" to padStyleMapOf(utsMapOf("fontSize" to 17, "fontWeight" to "bold", "color" to "#0084ff"))
				)
			}
		/**
		 * Default options for a page that declares no props, emits, injections or local
		 * components.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		var props = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
			
		)
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
}
