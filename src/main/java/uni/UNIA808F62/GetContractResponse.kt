/*
 * Groups product_id and list_id as Numbers with title and image as Strings, all four marked
 * @JsonNotNull and set by the constructor.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetContractResponse(product_id: Number, list_id: Number, title: String, image: String): UTSObject() {
    @JsonNotNull
    open var product_id: Number = product_id
    @JsonNotNull
    open var list_id: Number = list_id
    @JsonNotNull
    open var title: String = title
    @JsonNotNull
    open var image: String = image
}
