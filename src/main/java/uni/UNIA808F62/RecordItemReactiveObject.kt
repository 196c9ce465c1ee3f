/*
 * Gives a RecordItem reactive access by delegating all eleven properties to a held raw record.
 * Reads go through trackReactiveGet with the key, the current value and the readonly and shallow
 * flags. Writes are gated by __v_canSet, applied to the raw record and then reported to
 * triggerReactiveSet with the old and new values. The superclass receives a copy of the raw values
 * only to satisfy its constructor, because every accessor here reads __v_raw instead.
 * RecordItem.__v_create builds this wrapper, and __v_clone makes a sibling over the same record
 * with other flags.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * Extends RecordItem, so code typed against RecordItem receives this wrapper from __v_create
 * without any change.
 */
open class RecordItemReactiveObject : RecordItem, IUTSReactive<RecordItem> {
    /**
     * Shared by all clones; assigning its fields directly skips both __v_canSet and
     * triggerReactiveSet.
     */
    override var __v_raw: RecordItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * RecordItem's arguments are passed by position in declaration order. A field added to
     * RecordItem needs both a new argument here and a matching override, or reads of it would come
     * from this wrapper's own copy rather than __v_raw.
     */
    constructor(__v_raw: RecordItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.consult_id, __v_raw.from_id, __v_raw.from_source, __v_raw.from_name, __v_raw.from_avatar, __v_raw.content, __v_raw.createtime, __v_raw.date, __v_raw.time, __v_raw.show_date) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Because __v_raw is shared, a readonly clone and the writable original always agree on every
     * value.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RecordItemReactiveObject {
        return RecordItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var id: Number?
        get() { return trackReactiveGet(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)}
        set(value) {
            // When __v_canSet refuses, the assignment is dropped without error, and the caller
            // gets no sign that nothing changed.
            if (!this.__v_canSet("id")) {
                return
            }
            // Read straight from __v_raw and not through the getter, so capturing the old value
            // does not call trackReactiveGet.
            val oldValue = __v_raw.id
            __v_raw.id = value
            // The key string must match the one the getter tracks under, here "id" in both places,
            // or the write is reported under a different key.
            triggerReactiveSet(__v_raw, "id", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var consult_id: Number?
        get() { return trackReactiveGet(__v_raw, "consult_id", __v_raw.consult_id, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!this.__v_canSet("consult_id")) {
                return
            }
            val oldValue = __v_raw.consult_id
            __v_raw.consult_id = value
            triggerReactiveSet(__v_raw, "consult_id", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var from_id: Number?
        get() { return trackReactiveGet(__v_raw, "from_id", __v_raw.from_id, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!this.__v_canSet("from_id")) {
                return
            }
            val oldValue = __v_raw.from_id
            __v_raw.from_id = value
            triggerReactiveSet(__v_raw, "from_id", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var from_source: String?
        get() { return trackReactiveGet(__v_raw, "from_source", __v_raw.from_source, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!this.__v_canSet("from_source")) {
                return
            }
            val oldValue = __v_raw.from_source
            __v_raw.from_source = value
            triggerReactiveSet(__v_raw, "from_source", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var from_name: String?
        get() { return trackReactiveGet(__v_raw, "from_name", __v_raw.from_name, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!this.__v_canSet("from_name")) {
                return
            }
            val oldValue = __v_raw.from_name
            __v_raw.from_name = value
            triggerReactiveSet(__v_raw, "from_name", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var from_avatar: String?
        get() { return trackReactiveGet(__v_raw, "from_avatar", __v_raw.from_avatar, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!this.__v_canSet("from_avatar")) {
                return
            }
            val oldValue = __v_raw.from_avatar
            __v_raw.from_avatar = value
            triggerReactiveSet(__v_raw, "from_avatar", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var content: String?
        get() { return trackReactiveGet(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!this.__v_canSet("content")) {
                return
            }
            val oldValue = __v_raw.content
            __v_raw.content = value
            triggerReactiveSet(__v_raw, "content", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var createtime: Number?
        get() { return trackReactiveGet(__v_raw, "createtime", __v_raw.createtime, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!this.__v_canSet("createtime")) {
                return
            }
            val oldValue = __v_raw.createtime
            __v_raw.createtime = value
            triggerReactiveSet(__v_raw, "createtime", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var date: String?
        get() { return trackReactiveGet(__v_raw, "date", __v_raw.date, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!this.__v_canSet("date")) {
                return
            }
            val oldValue = __v_raw.date
            __v_raw.date = value
            triggerReactiveSet(__v_raw, "date", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var time: String?
        get() { return trackReactiveGet(__v_raw, "time", __v_raw.time, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!this.__v_canSet("time")) {
                return
            }
            val oldValue = __v_raw.time
            __v_raw.time = value
            triggerReactiveSet(__v_raw, "time", oldValue, value)
        }
    /**
     * A nullable Boolean has three distinct stored states: null, false and true.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var show_date: Boolean?
        get() { return trackReactiveGet(__v_raw, "show_date", __v_raw.show_date, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!this.__v_canSet("show_date")) {
                return
            }
            val oldValue = __v_raw.show_date
            __v_raw.show_date = value
            // Called even when the new value equals the old one; any filtering of unchanged values
            // is left to triggerReactiveSet.
            triggerReactiveSet(__v_raw, "show_date", oldValue, value)
        }
}
