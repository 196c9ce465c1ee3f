/*
 * Holds required page and num numbers, plus optional serve_id and status fields that default to
 * null when omitted.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetOrderListRequest(
    @JsonNotNull 
    open var page: Number,
    @JsonNotNull 
    open var num: Number,
    open var serve_id: String? = null,
    open var status: Number? = null
) : UTSObject()
