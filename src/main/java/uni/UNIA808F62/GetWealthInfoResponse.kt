/*
 * Holds a required numeric total and total_score, along with a required list of WealthItem
 * entries.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetWealthInfoResponse(
    @JsonNotNull
    open var total: Number,
    @JsonNotNull
    open var total_score: Number,
    @JsonNotNull
    open var list: UTSArray<WealthItem>
) : UTSObject()
