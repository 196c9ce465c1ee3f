/*
 * Holds a response's code, message, time and untyped data, with all four fields non-null and
 * marked JsonNotNull.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ResponseData (
    @JsonNotNull
    open var code: Number,
    @JsonNotNull
    open var msg: String,
    @JsonNotNull
    open var time: String,
    @JsonNotNull
    open var data: Any,
) : UTSObject() {
}
