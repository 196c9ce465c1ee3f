/*
 * Wraps a BindInviteCodeRequest so that reads of promo_code go through trackReactiveGet and writes
 * go through triggerReactiveSet. The value itself lives on the wrapped raw object.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class BindInviteCodeRequestReactiveObject : BindInviteCodeRequest, IUTSReactive<BindInviteCodeRequest> {
    override var __v_raw: BindInviteCodeRequest
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean = false
    /**
     * The base-class copy of promo_code is set only because the constructor requires it; the
     * overridden accessors read and write __v_raw instead.
     */
    constructor(__v_raw: BindInviteCodeRequest, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(promo_code = __v_raw.promo_code) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares the same raw object, so only the flags differ between the two wrappers.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BindInviteCodeRequestReactiveObject {
        return BindInviteCodeRequestReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var promo_code: String
        get() {
            return trackReactiveGet<BindInviteCodeRequest, String>(this.__v_raw, "promo_code", this.__v_raw.promo_code, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("promo_code")) {
                return
            }
            // The old value is captured before the write so that the trigger receives both values.
            val __old__value = this.__v_raw.promo_code
            this.__v_raw.promo_code = value
            triggerReactiveSet(this.__v_raw, "promo_code", __old__value, value)
        }
}
