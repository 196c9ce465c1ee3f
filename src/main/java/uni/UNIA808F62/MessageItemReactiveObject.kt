/*
 * Wraps a MessageItem so reads of its six fields are tracked and writes trigger reactive updates.
 * Setting is_read through the wrapper is what notifies whatever was rendered from it. Every
 * accessor reads and writes __v_raw, and wrappers made by __v_create or __v_clone share that one
 * MessageItem. Each write passes through __v_canSet first, and a write it refuses is dropped.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * Reactive view over a MessageItem, so marking it read re-renders its cell. Every field goes to __v_raw.
 */
open class MessageItemReactiveObject : MessageItem, IUTSReactive<MessageItem> {
    override var __v_raw: MessageItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * All six raw values, is_read included, are passed to super, though the accessors here never
     * read what the superclass stores.
     */
    constructor(__v_raw: MessageItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.title, __v_raw.content, __v_raw.type, __v_raw.createtime, __v_raw.is_read){
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this);
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this);
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this);
    }
    /**
     * Only the flags differ from this wrapper; the MessageItem underneath is the same object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MessageItemReactiveObject {
        return MessageItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            return trackReactiveGet<MessageItem, Number>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A refused write leaves raw unchanged and triggers nothing, so the id shown stays the
            // old one.
            if (!this.__v_canSet("id")) {
                return;
            }
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            triggerReactiveSet<MessageItem, Number>(this.__v_raw, "id", oldValue, value);
        }
    override var title: String
        get() {
            return trackReactiveGet<MessageItem, String>(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return;
            }
            val oldValue = this.__v_raw.title;
            this.__v_raw.title = value;
            triggerReactiveSet<MessageItem, String>(this.__v_raw, "title", oldValue, value);
        }
    override var content: String
        get() {
            return trackReactiveGet<MessageItem, String>(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("content")) {
                return;
            }
            val oldValue = this.__v_raw.content;
            this.__v_raw.content = value;
            triggerReactiveSet<MessageItem, String>(this.__v_raw, "content", oldValue, value);
        }
    override var type: Number
        get() {
            return trackReactiveGet<MessageItem, Number>(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return;
            }
            val oldValue = this.__v_raw.type;
            this.__v_raw.type = value;
            triggerReactiveSet<MessageItem, Number>(this.__v_raw, "type", oldValue, value);
        }
    override var createtime: Number
        get() {
            return trackReactiveGet<MessageItem, Number>(this.__v_raw, "createtime", this.__v_raw.createtime, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("createtime")) {
                return;
            }
            val oldValue = this.__v_raw.createtime;
            this.__v_raw.createtime = value;
            triggerReactiveSet<MessageItem, Number>(this.__v_raw, "createtime", oldValue, value);
        }
    override var is_read: Number
        get() {
            // Tracked like the other fields, so a view that checks is_read re-renders when it
            // changes.
            return trackReactiveGet<MessageItem, Number>(this.__v_raw, "is_read", this.__v_raw.is_read, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("is_read")) {
                return;
            }
            // Example: marking an unread message read stores 1 on raw, then calls
            // triggerReactiveSet with old value 0 and new value 1; setting 1 again passes 1 and 1.
            val oldValue = this.__v_raw.is_read;
            this.__v_raw.is_read = value;
            triggerReactiveSet<MessageItem, Number>(this.__v_raw, "is_read", oldValue, value);
        }
}
