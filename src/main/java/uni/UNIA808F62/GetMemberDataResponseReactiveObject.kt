/*
 * Wraps a GetMemberDataResponse so that reads and writes of all six properties go to one raw
 * instance while reporting to the reactivity runtime. Each getter hands trackReactiveGet the raw
 * object, the property name, the current value and the readonly and shallow flags. Each setter
 * first asks __v_canSet, then writes the raw field and calls triggerReactiveSet with the old and
 * new values. Clones share the same raw object, so a change made through any of them is seen by
 * all.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * __v_raw is the instance that every overridden accessor below reads from and writes to, while the
 * three flags live on the wrapper itself.
 */
open class GetMemberDataResponseReactiveObject(
    override var __v_raw: GetMemberDataResponse,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): GetMemberDataResponse(__v_raw.user, __v_raw.vvip_title, __v_raw.vip_normal_price, __v_raw.vip_content, __v_raw.vip_title, __v_raw.vvip_normal_price), IUTSReactive<GetMemberDataResponse> {
    final override var __v_isReadonly: Boolean
    final override var __v_isShallow: Boolean
    final override var __v_skip: Boolean
    /**
     * Copies the constructor flags onto this wrapper, so each wrapper keeps its own readonly,
     * shallow and skip settings.
     */
    init {
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper around the same __v_raw with the given flags and leaves this wrapper's
     * flags unchanged.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GetMemberDataResponseReactiveObject {
        return GetMemberDataResponseReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Reads go through trackReactiveGet so the access is recorded.
     */
    override open var user: UserMemberInfo
        get() = trackReactiveGet(__v_raw, "user", __v_raw.user, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently, so the raw
            // value stays as it was and no trigger fires.
            if (!__v_canSet("user")) {
                return
            }
            // The old value has to be read before the write. Reading it afterwards would pass the
            // new value to triggerReactiveSet as both old and new.
            val _oldValue = __v_raw.user
            __v_raw.user = value
            triggerReactiveSet(__v_raw, "user", _oldValue, value)
        }
    override open var vvip_title: String
        get() = trackReactiveGet(__v_raw, "vvip_title", __v_raw.vvip_title, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("vvip_title")) {
                return
            }
            val _oldValue = __v_raw.vvip_title
            __v_raw.vvip_title = value
            triggerReactiveSet(__v_raw, "vvip_title", _oldValue, value)
        }
    override open var vip_normal_price: Number
        get() = trackReactiveGet(__v_raw, "vip_normal_price", __v_raw.vip_normal_price, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("vip_normal_price")) {
                return
            }
            val _oldValue = __v_raw.vip_normal_price
            __v_raw.vip_normal_price = value
            triggerReactiveSet(__v_raw, "vip_normal_price", _oldValue, value)
        }
    override open var vip_content: String
        get() = trackReactiveGet(__v_raw, "vip_content", __v_raw.vip_content, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("vip_content")) {
                return
            }
            val _oldValue = __v_raw.vip_content
            __v_raw.vip_content = value
            triggerReactiveSet(__v_raw, "vip_content", _oldValue, value)
        }
    override open var vip_title: String
        get() = trackReactiveGet(__v_raw, "vip_title", __v_raw.vip_title, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("vip_title")) {
                return
            }
            val _oldValue = __v_raw.vip_title
            __v_raw.vip_title = value
            triggerReactiveSet(__v_raw, "vip_title", _oldValue, value)
        }
    override open var vvip_normal_price: Number
        get() = trackReactiveGet(__v_raw, "vvip_normal_price", __v_raw.vvip_normal_price, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("vvip_normal_price")) {
                return
            }
            val _oldValue = __v_raw.vvip_normal_price
            __v_raw.vvip_normal_price = value
            triggerReactiveSet(__v_raw, "vvip_normal_price", _oldValue, value)
        }
}
