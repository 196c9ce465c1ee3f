/*
 * Pairs an order id with a payment string, both required non-null fields.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PayMemberOrderRequest (
    @JsonNotNull
    open var order_id: String,
    @JsonNotNull
    open var payment: String
) : UTSObject()
