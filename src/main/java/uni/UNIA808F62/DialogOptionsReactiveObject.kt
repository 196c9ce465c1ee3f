/*
 * Wraps a DialogOptions object so reads and writes of its fields pass through the reactivity
 * layer. Each overridden property works on the wrapped __v_raw rather than on the wrapper's own
 * fields. A getter reports the read through trackReactiveGet. A setter checks __v_canSet, stores
 * the value on __v_raw, then calls triggerReactiveSet. The cancel and confirm callbacks are not
 * overridden.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSJSONObject

/**
 * The superclass constructor copies every field of __v_raw, cancel and confirm included, into the
 * wrapper's own storage; only the properties overridden below are redirected to __v_raw.
 */
open class DialogOptionsReactiveObject(override var __v_raw: DialogOptions, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : DialogOptions(__v_raw.name, __v_raw.title, __v_raw.content, __v_raw.confirmText, __v_raw.cancelText, __v_raw.showConfirm, __v_raw.showCancel, __v_raw.showClose, __v_raw.maskClosable, __v_raw.params, __v_raw.cancel, __v_raw.confirm), IUTSReactive<DialogOptions> {

	/**
	 * Builds a new wrapper over the same __v_raw with the given flags, so the clone and this
	 * wrapper share one underlying object.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DialogOptionsReactiveObject {
        return DialogOptionsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
	override var name: String?
		get() {
			// Passes key "name", the current raw value and this wrapper's readonly and shallow
			// flags to trackReactiveGet, then returns its result; each getter below does the same
			// with its own key.
			return trackReactiveGet(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// When __v_canSet refuses the key, the assignment is dropped with no error and no
			// trigger.
			if (!__v_canSet<DialogOptions>("name")) {
				return
			}
			// The old value is read before the write so the trigger gets both values: changing
			// name from "A" to "B" stores "B" and passes "A" and "B".
			val oldValue = __v_raw.name
			__v_raw.name = value
			// Fires only after __v_raw already holds the new value, so code reacting to the change
			// reads the updated field.
			triggerReactiveSet(__v_raw, "name", oldValue, value)
		}
	override var title: String?
		get() {
			return trackReactiveGet(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet<DialogOptions>("title")) {
				return
			}
			val oldValue = __v_raw.title
			__v_raw.title = value
			triggerReactiveSet(__v_raw, "title", oldValue, value)
		}
	override var content: String?
		get() {
			return trackReactiveGet(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet<DialogOptions>("content")) {
				return
			}
			val oldValue = __v_raw.content
			__v_raw.content = value
			triggerReactiveSet(__v_raw, "content", oldValue, value)
		}
	override var confirmText: String?
		get() {
			return trackReactiveGet(__v_raw, "confirmText", __v_raw.confirmText, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet<DialogOptions>("confirmText")) {
				return
			}
			val oldValue = __v_raw.confirmText
			__v_raw.confirmText = value
			triggerReactiveSet(__v_raw, "confirmText", oldValue, value)
		}
	override var cancelText: String?
		get() {
			return trackReactiveGet(__v_raw, "cancelText", __v_raw.cancelText, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet<DialogOptions>("cancelText")) {
				return
			}
			val oldValue = __v_raw.cancelText
			__v_raw.cancelText = value
			triggerReactiveSet(__v_raw, "cancelText", oldValue, value)
		}
	override var showConfirm: Boolean?
		get() {
			return trackReactiveGet(__v_raw, "showConfirm", __v_raw.showConfirm, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet<DialogOptions>("showConfirm")) {
				return
			}
			val oldValue = __v_raw.showConfirm
			__v_raw.showConfirm = value
			triggerReactiveSet(__v_raw, "showConfirm", oldValue, value)
		}
	override var showCancel: Boolean?
		get() {
			return trackReactiveGet(__v_raw, "showCancel", __v_raw.showCancel, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet<DialogOptions>("showCancel")) {
				return
			}
			val oldValue = __v_raw.showCancel
			__v_raw.showCancel = value
			triggerReactiveSet(__v_raw, "showCancel", oldValue, value)
		}
	override var showClose: Boolean?
		get() {
			return trackReactiveGet(__v_raw, "showClose", __v_raw.showClose, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet<DialogOptions>("showClose")) {
				return
			}
			val oldValue = __v_raw.showClose
			__v_raw.showClose = value
			triggerReactiveSet(__v_raw, "showClose", oldValue, value)
		}
	override var maskClosable: Boolean?
		get() {
			return trackReactiveGet(__v_raw, "maskClosable", __v_raw.maskClosable, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet<DialogOptions>("maskClosable")) {
				return
			}
			val oldValue = __v_raw.maskClosable
			__v_raw.maskClosable = value
			triggerReactiveSet(__v_raw, "maskClosable", oldValue, value)
		}
	/**
	 * Only a reassignment of params reaches this setter; changes made inside the UTSJSONObject
	 * itself do not pass through here.
	 */
	override var params: UTSJSONObject?
		get() {
			return trackReactiveGet(__v_raw, "params", __v_raw.params, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet<DialogOptions>("params")) {
				return
			}
			val oldValue = __v_raw.params
			__v_raw.params = value
			triggerReactiveSet(__v_raw, "params", oldValue, value)
		}
}
