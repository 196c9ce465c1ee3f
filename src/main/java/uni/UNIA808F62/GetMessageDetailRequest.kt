/*
 * Holds a single String id, marked @JsonNotNull, in a UTSObject.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetMessageDetailRequest(id: String): UTSObject() {
    @JsonNotNull
    open var id: String = id
}
