/*
 * Wraps a SearchItem so that reads and writes pass through the framework's reactive hooks while
 * the data itself stays in the wrapped __v_raw object. Each getter hands the raw value to
 * trackReactiveGet together with this wrapper's readonly and shallow flags. Each setter first asks
 * __v_canSet, then writes the raw object and passes the old and new values to triggerReactiveSet.
 * Wrappers made by __v_clone share one raw object, so a write through any of them changes the
 * value every one of them reads.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class SearchItemReactiveObject : SearchItem, IUTSReactive<SearchItem> {
    override var __v_raw: SearchItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The base constructor receives the raw object's current values, but the overridden accessors
     * below read and write __v_raw rather than those copies.
     */
    constructor(__v_raw: SearchItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.title, __v_raw.type, __v_raw.consult_id) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * The clone keeps the same __v_raw, so only the three flags differ between it and this
     * wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SearchItemReactiveObject {
        return SearchItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        set(value) {
            if (!this.__v_canSet("id")) {
                return;
            }
            // The old value is captured before the write so triggerReactiveSet gets both values.
            // The same order is repeated for title, type and consult_id.
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value
            triggerReactiveSet(__v_raw, "id", oldValue, value)
        }
        get() {
            return trackReactiveGet(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
    override var title: String
        set(value) {
            if (!this.__v_canSet("title")) {
                return;
            }
            val oldValue = this.__v_raw.title;
            this.__v_raw.title = value
            triggerReactiveSet(__v_raw, "title", oldValue, value)
        }
        get() {
            return trackReactiveGet(__v_raw, "title", __v_raw.title, this.__v_isReadonly, this.__v_isShallow);
        }
    /**
     * type and consult_id are nullable here, so null goes through the guard, the write and the
     * trigger like any other value.
     */
    override var type: String?
        set(value) {
            if (!this.__v_canSet("type")) {
                return;
            }
            val oldValue = this.__v_raw.type;
            this.__v_raw.type = value
            triggerReactiveSet(__v_raw, "type", oldValue, value)
        }
        get() {
            return trackReactiveGet(__v_raw, "type", __v_raw.type, this.__v_isReadonly, this.__v_isShallow);
        }
    override var consult_id: Number?
        set(value) {
            if (!this.__v_canSet("consult_id")) {
                return;
            }
            val oldValue = this.__v_raw.consult_id;
            this.__v_raw.consult_id = value
            triggerReactiveSet(__v_raw, "consult_id", oldValue, value)
        }
        get() {
            return trackReactiveGet(__v_raw, "consult_id", __v_raw.consult_id, this.__v_isReadonly, this.__v_isShallow);
        }
}
