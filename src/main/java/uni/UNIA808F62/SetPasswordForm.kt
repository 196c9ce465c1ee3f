/*
 * Holds the mobile, password and confirmPwd strings of a form, all marked @JsonNotNull, as a
 * UTSReactiveObject. Nothing here compares password with confirmPwd.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SetPasswordForm : UTSReactiveObject {
    @JsonNotNull 
    open var mobile: String
    @JsonNotNull 
    open var password: String
    @JsonNotNull 
    open var confirmPwd: String
    constructor(mobile: String, password: String, confirmPwd: String) : super() {
        this.mobile = mobile
        this.password = password
        this.confirmPwd = confirmPwd
    }
    /**
     * Passes this instance and the three flags to SetPasswordFormReactiveObject instead of copying
     * the fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SetPasswordFormReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
