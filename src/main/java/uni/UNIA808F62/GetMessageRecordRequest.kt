/*
 * Carries @JsonNotNull page and num plus serve_id and keyword, which are nullable and default to
 * null when not passed.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetMessageRecordRequest(page: Number, num: Number, open var serve_id: String? = null, open var keyword: String? = null): UTSObject() {
    @JsonNotNull
    open var page: Number = page
    @JsonNotNull
    open var num: Number = num
}
