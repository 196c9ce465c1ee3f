/*
 * Wraps a single String serve_id, marked @JsonNotNull, in a UTSObject.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetContractRequest(serve_id: String): UTSObject() {
    @JsonNotNull
    open var serve_id: String = serve_id
}
