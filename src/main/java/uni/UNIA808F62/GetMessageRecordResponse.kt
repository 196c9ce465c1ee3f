/*
 * Holds a required numeric total together with a required list of RecordItem entries.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetMessageRecordResponse(
    @JsonNotNull
    open var total: Number,
    @JsonNotNull
    open var list: UTSArray<RecordItem>
) : UTSObject()
