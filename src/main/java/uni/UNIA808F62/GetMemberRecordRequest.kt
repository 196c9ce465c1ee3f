/*
 * Carries page and num as two @JsonNotNull Number fields set by the constructor.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetMemberRecordRequest(page: Number, num: Number): UTSObject() {
    @JsonNotNull
    open var page: Number = page
    @JsonNotNull
    open var num: Number = num
}
