/*
 * Wraps a PasswordLoginRequest so its account and password are read through trackReactiveGet, and
 * are written to the raw request followed by triggerReactiveSet; __v_clone yields another wrapper
 * over the same raw request with new flags.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class PasswordLoginRequestReactiveObject: PasswordLoginRequest, IUTSReactive<PasswordLoginRequest> {
	override var __v_raw: PasswordLoginRequest;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	constructor(raw: PasswordLoginRequest, isReadonly: Boolean, isShallow: Boolean, isSkip: Boolean) : super(raw.account, raw.password) {
		__v_raw = raw
		__v_isReadonly = isReadonly
		__v_isShallow = isShallow
		__v_skip = isSkip
	}
	override fun __v_clone(isReadonly: Boolean, isShallow: Boolean, isSkip: Boolean): PasswordLoginRequestReactiveObject {
		return PasswordLoginRequestReactiveObject(__v_raw, isReadonly, isShallow, isSkip)
	}
	override var account: String
		get() {
			return trackReactiveGet(__v_raw, "account", __v_raw.account, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// Blocked writes return early, leaving the raw account untouched and triggering no
			// change.
			if (!__v_canSet("account")) {
				return
			}
			val raw = __v_raw;
			val oldValue = raw.account;
			raw.account = value
			triggerReactiveSet(raw, "account", oldValue, value);
		}
	override var password: String
		get() {
			return trackReactiveGet(__v_raw, "password", __v_raw.password, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("password")) {
				return
			}
			val raw = __v_raw;
			// The previous password is captured before it is overwritten, so the trigger call gets
			// both the old and the new string.
			val oldValue = raw.password;
			raw.password = value
			triggerReactiveSet(raw, "password", oldValue, value);
		}
}
