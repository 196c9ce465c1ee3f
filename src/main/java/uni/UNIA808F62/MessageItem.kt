/*
 * A message record with five fields marked non-null for JSON; is_read has no such mark and
 * defaults to 0, and the record can be made reactive.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One message; is_read is 0 until the message is read, then 1.
 */
open class MessageItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var createtime: Number,
    open var is_read: Number = 0
) : UTSReactiveObject() {
    /**
     * The wrapper gets this record and the three flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MessageItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
