/*
 * Carries the same payment and is_score strings as CreateMemberOrderRequest, but keyed by an
 * order_id string instead of vip_sign.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CreateOrderPayRequest(
    @JsonNotNull
    open var order_id: String,
    @JsonNotNull
    open var payment: String,
    @JsonNotNull
    open var is_score: String
) : UTSObject() {
}
