/*
 * Holds one required string field, product_id, as a UTS object.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetProductDetailRequest(
    @JsonNotNull
    open var product_id: String
) : UTSObject()
