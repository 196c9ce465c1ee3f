/*
 * Wraps one required list of NoticeItem entries as a UTS object.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetNoticeDataResponse(
    @JsonNotNull
    open var list: UTSArray<NoticeItem>
) : UTSObject()
