/*
 * Holds a single required product_id string as a plain, non-reactive UTSObject.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AddServiceRequest : UTSObject {
    @JsonNotNull
    open var product_id: String
    constructor(product_id: String) {
        this.product_id = product_id
    }
}
