/*
 * Holds one required string field, order_id, as a UTS object.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetOrderDetailRequest(
    @JsonNotNull
    open var order_id: String
) : UTSObject()
