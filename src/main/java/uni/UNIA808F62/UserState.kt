/*
 * User profile and session data with identity, contact, level, invite code, wealth figures and
 * token, all required non-null fields, and the object can be wrapped for reactive tracking.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserState (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var mobile: String,
    @JsonNotNull
    open var gender: Number,
    @JsonNotNull
    open var avatar: String,
    @JsonNotNull
    open var email: String,
    @JsonNotNull
    open var level: Number,
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var inviter: String,
    @JsonNotNull
    open var wealth: Number,
    @JsonNotNull
    open var wealthRatio: Number,
    @JsonNotNull
    open var wealthMax: Number,
    @JsonNotNull
    open var token: String
) : UTSReactiveObject() {
    /**
     * Hands this instance and the three mode flags to UserStateReactiveObject to build the
     * wrapper.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
