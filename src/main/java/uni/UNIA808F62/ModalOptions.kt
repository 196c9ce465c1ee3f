/*
 * Bundles a nullable title, content, two colour strings and two optional no-argument callbacks
 * into one UTSObject; every constructor argument defaults to null, so callers set only what they
 * need.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSObject

class ModalOptions: UTSObject {
	var title: String?
	var content: String?
	var confirmColor: String?
	var cancelColor: String?
	var confirm: (() -> Unit)?
	var cancel: (() -> Unit)?
	constructor(title: String? = null, content: String? = null, confirmColor: String? = null, cancelColor: String? = null, confirm: (() -> Unit)? = null, cancel: (() -> Unit)? = null) : super() {
		this.title = title
		this.content = content
		this.confirmColor = confirmColor
		this.cancelColor = cancelColor
		this.confirm = confirm
		this.cancel = cancel
	}
}
