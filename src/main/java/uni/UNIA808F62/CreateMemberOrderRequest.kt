/*
 * Plain UTSObject for a member order, where vip_sign is a Number while payment and is_score are
 * both strings.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CreateMemberOrderRequest(
    @JsonNotNull
    open var vip_sign: Number,
    @JsonNotNull
    open var payment: String,
    @JsonNotNull
    open var is_score: String
) : UTSObject() {
}
