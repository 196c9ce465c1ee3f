/*
 * Holds p_class_id, page and num as @JsonNotNull Number fields, all set by the constructor.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetCaseListRequest(p_class_id: Number, page: Number, num: Number): UTSObject() {
    @JsonNotNull
    open var p_class_id: Number = p_class_id
    @JsonNotNull
    open var page: Number = page
    @JsonNotNull
    open var num: Number = num
}
