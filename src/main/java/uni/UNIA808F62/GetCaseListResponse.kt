/*
 * Pairs a Number total with a UTSArray of ProductItem entries, both marked @JsonNotNull and set by
 * the constructor.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetCaseListResponse(total: Number, list: UTSArray<ProductItem>): UTSObject() {
    @JsonNotNull
    open var total: Number = total
    @JsonNotNull
    open var list: UTSArray<ProductItem> = list
}
