/*
 * Holds a promo_code string and, as a UTSReactiveObject, can produce a reactive wrapper of itself.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BindInviteCodeRequest : UTSReactiveObject {
    @JsonNotNull
    open var promo_code: String
    constructor(promo_code: String) {
        this.promo_code = promo_code
    }
    /**
     * Passes this instance as the raw target that the wrapper reads and writes.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BindInviteCodeRequestReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
