/*
 * Makes the mobile and code fields of a CodeLoginRequest reactive by routing each access through
 * the wrapped raw request. Each getter reports the key and the readonly and shallow flags to
 * trackReactiveGet. Each setter checks __v_canSet, stores the value on the raw object and then
 * calls triggerReactiveSet with the old and new values.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class CodeLoginRequestReactiveObject : CodeLoginRequest, IUTSReactive<CodeLoginRequest> {
    override var __v_raw: CodeLoginRequest;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The super call only fills the base constructor; afterwards mobile and code are read from and
     * written to __v_raw, never the base fields.
     */
    constructor(__v_raw: CodeLoginRequest, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.mobile, __v_raw.code){
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this);
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this);
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this);
    }
    /**
     * The clone shares the same raw request, so only the flags differ between the two views.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CodeLoginRequestReactiveObject {
        return CodeLoginRequestReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var mobile: String
        get() {
            return trackReactiveGet<CodeLoginRequest, String>(this.__v_raw, "mobile", this.__v_raw.mobile, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A refused key makes the assignment a silent no-op: nothing is written or triggered.
            if (!this.__v_canSet("mobile")) {
                return;
            }
            // The old value is captured before overwriting; changing code from "1234" to "5678"
            // triggers with those two values in that order.
            val oldValue = this.__v_raw.mobile;
            this.__v_raw.mobile = value;
            triggerReactiveSet<CodeLoginRequest, String>(this.__v_raw, "mobile", oldValue, value);
        }
    override var code: String
        get() {
            return trackReactiveGet<CodeLoginRequest, String>(this.__v_raw, "code", this.__v_raw.code, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("code")) {
                return;
            }
            val oldValue = this.__v_raw.code;
            this.__v_raw.code = value;
            triggerReactiveSet<CodeLoginRequest, String>(this.__v_raw, "code", oldValue, value);
        }
}
