/*
 * Holds a UserMemberInfo together with titles, content and prices as a reactive object. The
 * explicit constructor assigns all six fields, and tracking comes from the wrapper that __v_create
 * builds.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class GetMemberDataResponse: UTSReactiveObject {
    @JsonNotNull
    open var user: UserMemberInfo
    @JsonNotNull
    open var vvip_title: String
    @JsonNotNull
    open var vip_normal_price: Number
    @JsonNotNull
    open var vip_content: String
    @JsonNotNull
    open var vip_title: String
    @JsonNotNull
    open var vvip_normal_price: Number
    constructor(user: UserMemberInfo, vvip_title: String, vip_normal_price: Number, vip_content: String, vip_title: String, vvip_normal_price: Number) : super() {
        this.user = user
        this.vvip_title = vvip_title
        this.vip_normal_price = vip_normal_price
        this.vip_content = vip_content
        this.vip_title = vip_title
        this.vvip_normal_price = vvip_normal_price
    }
    /**
     * Returns a GetMemberDataResponseReactiveObject whose raw instance is this object, so writes
     * through the wrapper change these fields, and the three flags are stored on the wrapper.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GetMemberDataResponseReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
