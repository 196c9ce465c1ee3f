/*
 * Holds one required numeric field, p_class_id, as a UTS object.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetProductListRequest(
    @JsonNotNull
    open var p_class_id: Number
) : UTSObject()
