/*
 * Wraps a UserMemberInfo so every property read and write is routed to the wrapped raw object.
 * Getters report each read through trackReactiveGet along with the readonly and shallow flags.
 * Setters first ask __v_canSet, then store on the raw object and report the old and new value
 * through triggerReactiveSet. The flags are fixed per wrapper, so a different mode needs
 * __v_clone.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uniapp.vue.trackReactiveGet

internal class UserMemberInfoReactiveObject : UserMemberInfo, IUTSReactive<UserMemberInfo> {
    override var __v_raw: UserMemberInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass fields get copies of the raw values only to satisfy its constructor; the
     * overridden accessors below never read them.
     */
    constructor(__v_raw: UserMemberInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.vip_sign, __v_raw.vip_start_date, __v_raw.vip_end_date) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper over the same raw object, not over this wrapper, so only the flags
     * change and proxies are not nested.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserMemberInfoReactiveObject {
        return UserMemberInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return trackReactiveGet(this.__v_raw, "id", this.__v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A rejected write returns silently: the raw value stays and no change is reported.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before assignment so triggerReactiveSet receives both, for
            // example 1 then 2.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            triggerReactiveSet(this.__v_raw, "id", oldValue, value)
        }
    override var vip_sign: Number
        get() {
            return trackReactiveGet(this.__v_raw, "vip_sign", this.__v_raw.vip_sign, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vip_sign")) {
                return
            }
            val oldValue = this.__v_raw.vip_sign
            this.__v_raw.vip_sign = value
            triggerReactiveSet(this.__v_raw, "vip_sign", oldValue, value)
        }
    override var vip_start_date: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "vip_start_date", this.__v_raw.vip_start_date, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vip_start_date")) {
                return
            }
            val oldValue = this.__v_raw.vip_start_date
            this.__v_raw.vip_start_date = value
            triggerReactiveSet(this.__v_raw, "vip_start_date", oldValue, value)
        }
    override var vip_end_date: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "vip_end_date", this.__v_raw.vip_end_date, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vip_end_date")) {
                return
            }
            val oldValue = this.__v_raw.vip_end_date
            this.__v_raw.vip_end_date = value
            triggerReactiveSet(this.__v_raw, "vip_end_date", oldValue, value)
        }
}
