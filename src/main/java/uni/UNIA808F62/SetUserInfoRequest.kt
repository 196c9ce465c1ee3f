/*
 * Holds the avatar, nickname, gender, mobile and email values of a user-info request. __v_create
 * is the hook through which a reactive wrapper is built around it.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SetUserInfoRequest : UTSReactiveObject {
    @JsonNotNull
    open var avatar: String
    @JsonNotNull
    open var nickname: String
    @JsonNotNull
    open var gender: Number
    @JsonNotNull
    open var mobile: String
    @JsonNotNull
    open var email: String
    constructor(avatar: String, nickname: String, gender: Number, mobile: String, email: String) : super() {
        this.avatar = avatar
        this.nickname = nickname
        this.gender = gender
        this.mobile = mobile
        this.email = email
    }
    /**
     * The wrapper takes this instance as its raw object, so writes made through it land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SetUserInfoRequestReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
