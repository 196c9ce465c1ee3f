/*
 * Wraps a UserState in a reactive view that sends every read and write of its thirteen properties
 * through the uni-app Vue reactivity helpers. Each getter passes the raw object, the key, the
 * current raw value and the readonly and shallow flags to trackReactiveGet, and returns what that
 * call gives back. Each setter asks __v_canSet about the key, stores the value on the raw object
 * and then reports the old and new values to triggerReactiveSet. The accessors never touch the
 * inherited fields: their only state is the single raw UserState, which __v_clone reuses for views
 * with other flags.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uniapp.vue.trackReactiveGet

class UserStateReactiveObject : UserState, IUTSReactive<UserState> {
    /**
     * The UserState that every accessor reads from and writes to; __v_clone hands this same
     * instance to each new wrapper.
     */
    override var __v_raw: UserState;
    /**
     * Per-view flags: __v_isReadonly and __v_isShallow go to trackReactiveGet on every read, and
     * __v_clone takes fresh values for all three while keeping the raw object.
     */
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Builds a new wrapper over the same raw UserState with the given flags, so a readonly view
     * and a writable view of one user read and change the same data; this wrapper's own flags are
     * not carried over.
     */
    override open fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserStateReactiveObject {
        return UserStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override open var id: Number
        get() {
            // The target passed is the raw object, not this wrapper, so reads through any clone
            // over the same UserState are recorded against one target under the key "id".
            return trackReactiveGet(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without error: the raw
            // value stays as it was and triggerReactiveSet is not called.
            if (!this.__v_canSet("id")) {
                return;
            }
            // The previous value is read before the assignment so triggerReactiveSet receives
            // both; reading it afterwards would pass the new value twice.
            val old_value = this.__v_raw.id;
            this.__v_raw.id = value;
            // Called only after the raw field already holds the new value, so the change is
            // reported once the data is in place.
            triggerReactiveSet(this.__v_raw, "id", old_value, value);
        }
    override open var nickname: String
        get() {
            // The same "nickname" string names the key in both getter and setter, so a rename has
            // to change both, or writes would be reported under a key that reads never tracked.
            return trackReactiveGet(this.__v_raw, "nickname", this.__v_raw.nickname, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("nickname")) {
                return;
            }
            val old_value = this.__v_raw.nickname;
            this.__v_raw.nickname = value;
            triggerReactiveSet(this.__v_raw, "nickname", old_value, value);
        }
    override open var mobile: String
        get() {
            return trackReactiveGet(this.__v_raw, "mobile", this.__v_raw.mobile, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("mobile")) {
                return;
            }
            val old_value = this.__v_raw.mobile;
            this.__v_raw.mobile = value;
            triggerReactiveSet(this.__v_raw, "mobile", old_value, value);
        }
    override open var gender: Number
        get() {
            return trackReactiveGet(this.__v_raw, "gender", this.__v_raw.gender, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("gender")) {
                return;
            }
            val old_value = this.__v_raw.gender;
            this.__v_raw.gender = value;
            triggerReactiveSet(this.__v_raw, "gender", old_value, value);
        }
    override open var avatar: String
        get() {
            return trackReactiveGet(this.__v_raw, "avatar", this.__v_raw.avatar, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("avatar")) {
                return;
            }
            val old_value = this.__v_raw.avatar;
            this.__v_raw.avatar = value;
            triggerReactiveSet(this.__v_raw, "avatar", old_value, value);
        }
    override open var email: String
        get() {
            return trackReactiveGet(this.__v_raw, "email", this.__v_raw.email, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("email")) {
                return;
            }
            val old_value = this.__v_raw.email;
            this.__v_raw.email = value;
            triggerReactiveSet(this.__v_raw, "email", old_value, value);
        }
    override open var level: Number
        get() {
            return trackReactiveGet(this.__v_raw, "level", this.__v_raw.level, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("level")) {
                return;
            }
            val old_value = this.__v_raw.level;
            this.__v_raw.level = value;
            triggerReactiveSet(this.__v_raw, "level", old_value, value);
        }
    override open var code: String
        get() {
            return trackReactiveGet(this.__v_raw, "code", this.__v_raw.code, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("code")) {
                return;
            }
            val old_value = this.__v_raw.code;
            this.__v_raw.code = value;
            triggerReactiveSet(this.__v_raw, "code", old_value, value);
        }
    override open var inviter: String
        get() {
            return trackReactiveGet(this.__v_raw, "inviter", this.__v_raw.inviter, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("inviter")) {
                return;
            }
            val old_value = this.__v_raw.inviter;
            this.__v_raw.inviter = value;
            triggerReactiveSet(this.__v_raw, "inviter", old_value, value);
        }
    override open var wealth: Number
        get() {
            return trackReactiveGet(this.__v_raw, "wealth", this.__v_raw.wealth, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("wealth")) {
                return;
            }
            // For example, if raw.wealth is 10 and 25 is assigned, old_value is 10, raw.wealth
            // becomes 25 and triggerReactiveSet gets (raw, "wealth", 10, 25); a refused write
            // leaves 10 in place.
            val old_value = this.__v_raw.wealth;
            this.__v_raw.wealth = value;
            triggerReactiveSet(this.__v_raw, "wealth", old_value, value);
        }
    override open var wealthRatio: Number
        get() {
            return trackReactiveGet(this.__v_raw, "wealthRatio", this.__v_raw.wealthRatio, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("wealthRatio")) {
                return;
            }
            val old_value = this.__v_raw.wealthRatio;
            this.__v_raw.wealthRatio = value;
            triggerReactiveSet(this.__v_raw, "wealthRatio", old_value, value);
        }
    override open var wealthMax: Number
        get() {
            return trackReactiveGet(this.__v_raw, "wealthMax", this.__v_raw.wealthMax, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("wealthMax")) {
                return;
            }
            val old_value = this.__v_raw.wealthMax;
            this.__v_raw.wealthMax = value;
            triggerReactiveSet(this.__v_raw, "wealthMax", old_value, value);
        }
    override open var token: String
        get() {
            return trackReactiveGet(this.__v_raw, "token", this.__v_raw.token, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("token")) {
                return;
            }
            val old_value = this.__v_raw.token;
            this.__v_raw.token = value;
            triggerReactiveSet(this.__v_raw, "token", old_value, value);
        }
    /**
     * The superclass constructor receives the raw object's current values for all thirteen fields,
     * but the overridden accessors read __v_raw rather than those inherited values.
     */
    constructor(__v_raw: UserState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.nickname, __v_raw.mobile, __v_raw.gender, __v_raw.avatar, __v_raw.email, __v_raw.level, __v_raw.code, __v_raw.inviter, __v_raw.wealth, __v_raw.wealthRatio, __v_raw.wealthMax, __v_raw.token) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
