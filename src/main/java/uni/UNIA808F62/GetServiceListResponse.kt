/*
 * Holds a required numeric total together with a required list of ServiceItem entries.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetServiceListResponse(
    @JsonNotNull
    open var total: Number,
    @JsonNotNull
    open var list: UTSArray<ServiceItem>
) : UTSObject()
