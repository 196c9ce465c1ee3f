/*
 * Builds a type-2 link to an HTML page under APP_DOC_URL: name "Agreement" picks the user page,
 * and any other name picks the privacy page.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSJSONObject

class LinkToDocItem(name: String) : UTSJSONObject() {
	var type: Number = 2
	var title: String
	var src: String
	init {
		title = if (name == "Agreement") {
			"服务协议"
		} else {
			"隐私政策"
		}
		src = "" + APP_DOC_URL + "/agreement/apk_" + (if (name == "Agreement") {
			"user"
		} else {
			"privacy"
		}) + ".html"
	}
}
