/*
 * Wraps a SetPasswordForm so that reads and writes of mobile, password and confirmPwd go through
 * the reactive hooks of io.dcloud.uniapp.vue. The wrapped object, __v_raw, holds the real values.
 * Each getter passes the raw object, the key name, the raw value and the readonly and shallow
 * flags to trackReactiveGet, and returns what it gets back. Each setter writes to the raw object
 * and then reports the change with triggerReactiveSet. __v_clone builds a new wrapper around the
 * same raw object with different flags.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class SetPasswordFormReactiveObject : SetPasswordForm, IUTSReactive<SetPasswordForm> {
    override var __v_raw: SetPasswordForm;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean; 
    /**
     * The super call is given the raw object's current values in the order mobile, password,
     * confirmPwd.
     */
    constructor(__v_raw: SetPasswordForm, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.mobile, __v_raw.password, __v_raw.confirmPwd) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }
    /**
     * The clone shares __v_raw with this wrapper, so a write through either one changes the same
     * SetPasswordForm.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SetPasswordFormReactiveObject {
        return SetPasswordFormReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var mobile: String
        get() {
            return trackReactiveGet(__v_raw, "mobile", __v_raw.mobile, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the new value is dropped without error: the raw
            // object keeps its old value and no trigger fires.
            if (!__v_canSet("mobile")) {
                return
            }
            val `$old_mobile` = __v_raw.mobile
            val `$new_mobile` = value
            __v_raw.mobile = `$new_mobile`;
            triggerReactiveSet(__v_raw, "mobile", `$old_mobile`, `$new_mobile`)
        }
    override var password: String
        get() {
            return trackReactiveGet(__v_raw, "password", __v_raw.password, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("password")) {
                return
            }
            val `$old_password` = __v_raw.password
            val `$new_password` = value
            __v_raw.password = `$new_password`;
            triggerReactiveSet(__v_raw, "password", `$old_password`, `$new_password`)
        }
    override var confirmPwd: String
        get() {
            return trackReactiveGet(__v_raw, "confirmPwd", __v_raw.confirmPwd, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("confirmPwd")) {
                return
            }
            val `$old_confirmPwd` = __v_raw.confirmPwd
            val `$new_confirmPwd` = value
            __v_raw.confirmPwd = `$new_confirmPwd`;
            triggerReactiveSet(__v_raw, "confirmPwd", `$old_confirmPwd`, `$new_confirmPwd`)
        }
}
