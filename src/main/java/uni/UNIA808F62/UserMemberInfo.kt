/*
 * Membership data with a required id and VIP sign and optional VIP date numbers.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserMemberInfo (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var vip_sign: Number,
    open var vip_start_date: Number? = null,
    open var vip_end_date: Number? = null
) : UTSReactiveObject() {
    /**
     * Passes this instance itself as the raw object, so the wrapper reads and writes these same
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserMemberInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
