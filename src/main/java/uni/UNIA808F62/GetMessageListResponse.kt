/*
 * Pairs a Number total with a UTSArray of MessageItem entries, both marked @JsonNotNull and set by
 * the constructor.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetMessageListResponse(total: Number, list: UTSArray<MessageItem>): UTSObject() {
    @JsonNotNull
    open var total: Number = total
    @JsonNotNull
    open var list: UTSArray<MessageItem> = list
}
