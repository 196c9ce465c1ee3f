/*
 * Holds the account and password for a password login as a reactive object. __v_create hands the
 * readonly, shallow and skip flags to a PasswordLoginRequestReactiveObject built around this
 * instance.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PasswordLoginRequest(
    @JsonNotNull
    open var account: String,
    @JsonNotNull
    open var password: String
) : UTSReactiveObject() {
    /**
     * The reactive wrapper reads and writes through to this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PasswordLoginRequestReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
