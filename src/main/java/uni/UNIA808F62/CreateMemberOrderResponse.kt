/*
 * Plain UTSObject carrying two non-null string fields, order_id and order_number.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CreateMemberOrderResponse(
    @JsonNotNull
    open var order_id: String,
    @JsonNotNull
    open var order_number: String
) : UTSObject() {
}
