/*
 * serve_id is optional and defaults to null, while content is marked @JsonNotNull.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SendMessageRequest (open var serve_id: String? = null, @JsonNotNull 
    open var content: String) : UTSObject() {
}
