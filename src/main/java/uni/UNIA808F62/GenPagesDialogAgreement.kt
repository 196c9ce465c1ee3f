/*
 * Setup runs once per dialog page and builds the content from a fixed mask, card, title, agreement
 * text and a two-button footer, with no props or emits. The dialog options are read a single time
 * at setup, and both button handlers and the back-press hook close over that one snapshot. On
 * confirm the steps run in a fixed order: write the cache, run the optional confirm callback, then
 * close this page. Styles come from the page's own table, normalized together with GenApp.styles.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The first-launch agreement. "同意" stores cache "allow" (so later launches skip the dialog),
 * calls the opener's confirm and closes; "不同意" quits the app. Back does nothing.
 */
open class GenPagesDialogAgreement : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	companion object {
		/**
		 * The returned function is the render function, re-run on each update, while page, options
		 * and the handlers stay fixed from this one setup call.
		 */
		var setup = fun(__props: GenPagesDialogAgreement): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesDialogAgreement
			val _cache = __ins.renderCache
			// The proxy is asserted non-null here. Its `$page` is what closeDialogPage needs to
			// close this dialog rather than another page.
			val page = getCurrentInstance()!!.proxy!!
			// confirm is optional and invoked with ?., so options without it still store the cache
			// and close the page.
			val options = getDialogOptions()
			val handleConfirm = fun(){
				// The cache is written before the callback, so whatever the opener runs in confirm
				// already sees "allow" set to true.
				setCache("allow", true)
				options.confirm?.invoke()
				// Closes with a 300 ms fade-out.
				closeDialogPage(CloseDialogPageOptions(page.`$page`, "fade-out", 300))
			}
			val handleCancel = fun(){
				// exit gets null options. No cache value is written on this path.
				exit(null)
			}
			// Returning true marks the back press as handled, so the system back action never
			// dismisses the dialog.
			onBackPress(fun(_: OnBackPressOptions): Boolean {
				return true
			})
			return fun(): Any? {
				return createElementVNode("view", utsMapOf("class" to "dialog__mask"), utsArrayOf(
					createElementVNode("view", utsMapOf("class" to "dialog"), utsArrayOf(
						createElementVNode("view", utsMapOf("class" to "dialog-header"), utsArrayOf(
							createElementVNode("text", utsMapOf("class" to "dialog__title"), "服务协议和隐私政策")
						)),
						createElementVNode("view", utsMapOf("class" to "dialog-content"), utsArrayOf(
							createElementVNode("text", utsMapOf("class" to "dialog__text"), utsArrayOf(
								createElementVNode("text", null, "欢迎使用！我们非常重视您的个人信息和隐私保护。使用前请仔细阅读"),
								createElementVNode("text", utsMapOf("class" to "dialog__text--light", "onClick" to fun(){
									// The link spans pass the keys "Agreement" and "Privacy" to
									// the unwrapped linkToDoc. These spans and the two buttons are
									// the only tap targets on the page.
									unref(linkToDoc)("Agreement")
								}), "《服务协议》"),
								createElementVNode("text", null, "和"),
								createElementVNode("text", utsMapOf("class" to "dialog__text--light", "onClick" to fun(){
									unref(linkToDoc)("Privacy")
								}), "《隐私政策》"),
								createElementVNode("text", null, "，点击“同意”即表示您已阅读并同意全部条款。")
							))
						)),
						createElementVNode("view", utsMapOf("class" to "dialog-footer"), utsArrayOf(
							createElementVNode("view", utsMapOf("class" to "dialog__cancel", "hover-class" to "actived--gray", "onClick" to handleCancel), utsArrayOf(
								createElementVNode("text", utsMapOf("class" to "dialog__cancel-text"), "不同意")
							)),
							createElementVNode("view", utsMapOf("class" to "dialog__line")),
							createElementVNode("view", utsMapOf("class" to "dialog__confirm", "hover-class" to "actived--gray", "onClick" to handleConfirm), utsArrayOf(
								createElementVNode("text", utsMapOf("class" to "dialog__confirm-text"), "同意")
							))
						))
					))
				))
			}
		}
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			// Page classes are combined with GenApp.styles. The actived--gray hover class on both
			// buttons is not among styles0's classes.
			normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The mask is fixed to all four edges at zIndex 9999 over a 60% black backdrop,
				// and the card is 80% of its width. dialog__line is the 0.5-wide divider between
				// the two 44-high buttons.
				return utsMapOf("dialog__mask" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "position" to "fixed", "zIndex" to 9999, "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "backgroundColor" to "rgba(0,0,0,0.6)")), "dialog" to padStyleMapOf(utsMapOf("width" to "80%", "overflow" to "hidden", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "dialog-header" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to 56)), "dialog-content" to padStyleMapOf(utsMapOf("paddingBottom" to 20, "paddingLeft" to 15, "paddingRight" to 15)), "dialog-footer" to padStyleMapOf(utsMapOf("flexDirection" to "row")), "dialog__confirm" to padStyleMapOf(utsMapOf("alignItems" to "center", "justifyContent" to "center", "flex" to 1, "height" to 44, "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee")), "dialog__cancel" to padStyleMapOf(utsMapOf("alignItems" to "center", "justifyContent" to "center", "flex" to 1, "height" to 44, "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee")), "dialog__line" to padStyleMapOf(utsMapOf("width" to 0.5, "height" to 44, "backgroundColor" to "#eeeeee")), "dialog__title" to padStyleMapOf(utsMapOf("fontWeight" to "bold", "fontSize" to 17, "color" to "#333333")), "dialog__text" to padStyleMapOf(utsMapOf("fontSize" to 14, "lineHeight" to "24px", "color" to "#666666")), "dialog__text--light" to padStyleMapOf(utsMapOf("fontSize" to 14, "lineHeight" to "24px", "color" to "#3172f6")), "dialog__confirm-text" to padStyleMapOf(utsMapOf("fontWeight" to "bold", "color" to "#7AD415", "fontSize" to 15)), "dialog__cancel-text" to padStyleMapOf(utsMapOf("color" to "#909090", "fontSize" to 15)))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		/**
		 * No props, so nothing needs casting.
		 */
		var props = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
}
