/*
 * Carries page and num as @JsonNotNull Number fields, the same shape as GetMemberRecordRequest.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetMessageListRequest(page: Number, num: Number): UTSObject() {
    @JsonNotNull
    open var page: Number = page
    @JsonNotNull
    open var num: Number = num
}
