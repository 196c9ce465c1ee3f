/*
 * Wraps a LogoffRequest so that reading mobile or mobileCode is tracked and assigning them
 * triggers reactive updates. Both accessors work on __v_raw, the LogoffRequest whose __v_create
 * built this wrapper, so writes land in that object. __v_clone returns a new wrapper over the same
 * raw object with the requested flags.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * Reactive view over a LogoffRequest. mobile and mobileCode go to __v_raw, not to inherited fields.
 */
open class LogoffRequestReactiveObject : LogoffRequest, IUTSReactive<LogoffRequest> {
    override var __v_raw: LogoffRequest;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The two strings passed to super are not read again; both properties below are redirected to
     * __v_raw.
     */
    constructor(__v_raw: LogoffRequest, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.mobile, __v_raw.mobileCode){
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
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LogoffRequestReactiveObject {
        return LogoffRequestReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var mobile: String
        get() {
            return trackReactiveGet<LogoffRequest, String>(this.__v_raw, "mobile", this.__v_raw.mobile, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A refused write returns before touching __v_raw, so neither the stored value nor any
            // dependent changes.
            if (!this.__v_canSet("mobile")) {
                return;
            }
            // Capturing the old value first lets triggerReactiveSet receive both the previous and
            // the new mobile.
            val oldValue = this.__v_raw.mobile;
            this.__v_raw.mobile = value;
            triggerReactiveSet<LogoffRequest, String>(this.__v_raw, "mobile", oldValue, value);
        }
    override var mobileCode: String
        get() {
            return trackReactiveGet<LogoffRequest, String>(this.__v_raw, "mobileCode", this.__v_raw.mobileCode, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("mobileCode")) {
                return;
            }
            val oldValue = this.__v_raw.mobileCode;
            this.__v_raw.mobileCode = value;
            triggerReactiveSet<LogoffRequest, String>(this.__v_raw, "mobileCode", oldValue, value);
        }
}
