/*
 * Shows a modal upgrade prompt as a dialog page, with a header image, a title, the version taken
 * from the dialog options, and two buttons labelled "Later" and "Upgrade now". setup reads the
 * dialog options once, builds close, confirm and cancel handlers, and blocks the back key. It then
 * returns a render function that wires the two buttons to those handlers. Confirm starts
 * downloading params["filePath"] and installs the downloaded file on success. The page's own class
 * styles are merged with the app-wide styles.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.installApk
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
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions

open class GenPagesDialogUpgrade : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	companion object {
		@Suppress("UNCHECKED_CAST", "USELESS_CAST")
		var setup = fun(__props: GenPagesDialogUpgrade): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesDialogUpgrade
			val _cache = __ins.renderCache
			val page = getCurrentInstance()!!.proxy!!
			// options is read here only, so params must already hold "version" for the subtitle
			// and "filePath" as a String for confirm, or the cast in handleConfirm throws.
			val options = getDialogOptions()
			// Closes this dialog page through its $page handle, passing a "fade-out" animation and
			// 300.
			val close = fun(){
				closeDialogPage(CloseDialogPageOptions(page.`$page`, "fade-out", 300))
			}
			// Order matters: loading is shown first, then the download is started, then the dialog
			// is closed at once. The download callbacks run after the page is gone, so their
			// toasts and closeLoading do not depend on the dialog still being open.
			val handleConfirm = fun(){
				loading("正在下载更新...", LoadingOptions(null, -1, null))
				downloadFile(DownloadFileOptions(options.params!!["filePath"] as String, null, null, null, fun(res){
					// Hands the downloaded temp file to the installer; an install error reaches
					// the same toast path as a download error.
					installApk(InstallApkOptions(res.tempFilePath, null, fun(err){
						toast("更新失败" + err.errCode.toString(10))
					}
					, null))
				}
				, fun(err){
					// The error code is printed in base 10, so errCode 404 gives "更新失败404"
					// ("update failed" followed by the code).
					toast("更新失败" + err.errCode.toString(10))
				}
				, fun(_){
					// This callback runs on completion whether the download succeeded or failed,
					// so the loading started in handleConfirm is always cleared.
					closeLoading()
				}
				))
				close()
			}
			val handleCancel = fun(){
				close()
			}
			// Returning true consumes the back press, so the dialog can only be left through the
			// two buttons.
			onBackPress(fun(_: OnBackPressOptions): Boolean {
				return true
			}
			)
			// Tree: mask, then dialog, then header (background image and title), content (version
			// subtitle and prompt text), and footer (cancel, divider, confirm). Only the subtitle
			// is flagged as dynamic text.
			return fun(): Any? {
				return createElementVNode("view", utsMapOf("class" to "dialog__mask"), utsArrayOf(
					createElementVNode("view", utsMapOf("class" to "dialog"), utsArrayOf(
						createElementVNode("view", utsMapOf("class" to "dialog-header"), utsArrayOf(
							createElementVNode("image", utsMapOf("class" to "dialog-header__bg", "src" to "/static/images/bg/dialog_upgrade.png", "mode" to "widthFix")),
							createElementVNode("text", utsMapOf("class" to "dialog__title"), "发现新版本")
						)),
						createElementVNode("view", utsMapOf("class" to "dialog-content"), utsArrayOf(
							createElementVNode("text", utsMapOf("class" to "dialog__subtitle"), "V" + toDisplayString(unref(options).params?.get("version")), 1/* TEXT */),
							createElementVNode("text", utsMapOf("class" to "dialog__text"), "有新的版本发布，是否立即下载最新版本？")
						)),
						createElementVNode("view", utsMapOf("class" to "dialog-footer"), utsArrayOf(
							createElementVNode("view", utsMapOf("class" to "dialog__cancel", "hover-class" to "actived--gray", "onClick" to handleCancel), utsArrayOf(
								createElementVNode("text", utsMapOf("class" to "dialog__cancel-text"), " 稍后 ")
							)),
							createElementVNode("view", utsMapOf("class" to "dialog__line")),
							createElementVNode("view", utsMapOf("class" to "dialog__confirm", "hover-class" to "actived--gray", "onClick" to handleConfirm), utsArrayOf(
								createElementVNode("text", utsMapOf("class" to "dialog__confirm-text"), " 立即升级 ")
							))
						))
					))
				))
			}
		}
		/**
		 * Built on first access; this page's class map is passed first and GenApp.styles second.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
				normalizeCssStyles(
					utsArrayOf(
						getStyles0(
							
						)
					),
					utsArrayOf(
						GenApp.styles
					)
				)
			}
		/**
		 * Sizes are numbers except the percentage widths and the pixel-string line heights. The
		 * footer rounds only its bottom corners (8) to sit under the content block.
		 */
		fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
			return utsMapOf(
				"dialog-footer" to padStyleMapOf(utsMapOf("flexDirection" to "row", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
				"dialog-header" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "position" to "relative", "overflow" to "visible")),
				"dialog__mask" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "position" to "fixed", "zIndex" to 9999, "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "backgroundColor" to "rgba(0,0,0,0.6)")),
				"dialog__confirm" to padStyleMapOf(utsMapOf("alignItems" to "center", "justifyContent" to "center", "flex" to 1, "height" to 44, "backgroundColor" to "#ffffff", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee")),
				"dialog__cancel" to padStyleMapOf(utsMapOf("alignItems" to "center", "justifyContent" to "center", "flex" to 1, "height" to 44, "backgroundColor" to "#ffffff", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee")),
				"dialog" to padStyleMapOf(utsMapOf("width" to "80%", "overflow" to "visible")),
				"dialog-header__bg" to padStyleMapOf(utsMapOf("position" to "absolute", "bottom" to 0, "right" to 0, "left" to 0, "width" to "100%")),
				"dialog-content" to padStyleMapOf(utsMapOf("paddingBottom" to 20, "paddingLeft" to 15, "paddingRight" to 15, "backgroundColor" to "#ffffff")),
				"dialog__confirm-text" to padStyleMapOf(utsMapOf("fontWeight" to "bold", "color" to "#7AD415", "fontSize" to 15)),
				"dialog__cancel-text" to padStyleMapOf(utsMapOf("color" to "#909090", "fontSize" to 15)),
				"dialog__line" to padStyleMapOf(utsMapOf("width" to 0.5, "height" to 44, "backgroundColor" to "#eeeeee")),
				"dialog__title" to padStyleMapOf(utsMapOf("fontWeight" to "bold", "fontSize" to 17, "lineHeight" to "22px", "color" to "#333333", "textAlign" to "center")),
				"dialog__subtitle" to padStyleMapOf(utsMapOf("fontSize" to 14, "lineHeight" to "16px", "color" to "#999999", "textAlign" to "center", "marginTop" to 8, "marginRight" to 0, "marginBottom" to 24, "marginLeft" to 0)),
				"dialog__text" to padStyleMapOf(utsMapOf("fontSize" to 14, "lineHeight" to "24px", "color" to "#666666"))
			)
			}
		
		/**
		 * Empty component metadata: no props, emits, injections or child components are declared.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		var props = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
}
