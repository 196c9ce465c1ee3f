/*
 * Carries the casus_id string for a case detail request, and the field is marked JsonNotNull.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetCaseDetailRequest(
    @JsonNotNull
    open var casus_id: String,
) : UTSObject()
