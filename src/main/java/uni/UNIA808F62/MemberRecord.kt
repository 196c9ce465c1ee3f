package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One paid member order; the price is a string.
 */
open class MemberRecord(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var order_number: String,
    @JsonNotNull
    open var createtime: Number,
    @JsonNotNull
    open var price: String
) : UTSObject()
