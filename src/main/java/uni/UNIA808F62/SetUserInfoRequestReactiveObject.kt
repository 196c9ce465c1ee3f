/*
 * Gives reactive access to a SetUserInfoRequest: each of its five properties is read from and
 * written to the wrapped __v_raw object rather than held by the wrapper. A getter hands
 * trackReactiveGet the raw object, the property name as a string key, the raw value and the
 * readonly and shallow flags, and returns the result. A setter first asks __v_canSet, then records
 * the old value, writes the new one to the raw object and calls triggerReactiveSet with both
 * values. toJSON, toLog and toLogV2Simple are passed on to the IUTSReactive defaults.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class SetUserInfoRequestReactiveObject : SetUserInfoRequest, IUTSReactive<SetUserInfoRequest> {
    override var __v_raw: SetUserInfoRequest;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean; 
    /**
     * The values passed to super are taken from the raw object in constructor order: avatar,
     * nickname, gender, mobile, email.
     */
    constructor(__v_raw: SetUserInfoRequest, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.avatar, __v_raw.nickname, __v_raw.gender, __v_raw.mobile, __v_raw.email) {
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
     * A clone keeps the same __v_raw, so a readonly clone and a writable one still view the same
     * data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SetUserInfoRequestReactiveObject {
        return SetUserInfoRequestReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var avatar: String
        get() {
            return trackReactiveGet(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            val `$old_avatar` = __v_raw.avatar
            val `$new_avatar` = value
            __v_raw.avatar = `$new_avatar`;
            triggerReactiveSet(__v_raw, "avatar", `$old_avatar`, `$new_avatar`)
        }
    override var nickname: String
        get() {
            return trackReactiveGet(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val `$old_nickname` = __v_raw.nickname
            val `$new_nickname` = value
            __v_raw.nickname = `$new_nickname`;
            triggerReactiveSet(__v_raw, "nickname", `$old_nickname`, `$new_nickname`)
        }
    override var gender: Number
        get() {
            // The same key string appears in this getter and in the setter below, so the tracked
            // read and the reported write refer to one key.
            return trackReactiveGet(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("gender")) {
                return
            }
            // The old value is read before the write so the trigger can report both. For a gender
            // change from 0 to 1, the call is triggerReactiveSet(raw, "gender", 0, 1).
            val `$old_gender` = __v_raw.gender
            val `$new_gender` = value
            __v_raw.gender = `$new_gender`;
            triggerReactiveSet(__v_raw, "gender", `$old_gender`, `$new_gender`)
        }
    override var mobile: String
        get() {
            return trackReactiveGet(__v_raw, "mobile", __v_raw.mobile, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mobile")) {
                return
            }
            val `$old_mobile` = __v_raw.mobile
            val `$new_mobile` = value
            __v_raw.mobile = `$new_mobile`;
            triggerReactiveSet(__v_raw, "mobile", `$old_mobile`, `$new_mobile`)
        }
    override var email: String
        get() {
            return trackReactiveGet(__v_raw, "email", __v_raw.email, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("email")) {
                return
            }
            val `$old_email` = __v_raw.email
            val `$new_email` = value
            __v_raw.email = `$new_email`;
            triggerReactiveSet(__v_raw, "email", `$old_email`, `$new_email`)
        }
}
