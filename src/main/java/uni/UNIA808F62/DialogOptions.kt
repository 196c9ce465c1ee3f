/*
 * Holds the settings for one dialog: texts, visibility flags, a mask-close flag, extra params and
 * cancel and confirm callbacks, all nullable and null by default, and hands out a reactive wrapper
 * around itself.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSJSONObject

open class DialogOptions (
        open var name: String? = null,
        open var title: String? = null,
        open var content: String? = null,
        open var confirmText: String? = null,
        open var cancelText: String? = null,
        open var showConfirm: Boolean? = null,
        open var showCancel: Boolean? = null,
        open var showClose: Boolean? = null,
        open var maskClosable: Boolean? = null,
        open var params: UTSJSONObject? = null,
        open var cancel: (() -> Unit)? = null,
        open var confirm: (() -> Any?)? = null
	) : UTSReactiveObject() {

	/**
	 * The wrapper keeps this instance as its raw object, so writes made through the wrapper land
	 * on this object.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DialogOptionsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
