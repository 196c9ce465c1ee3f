/*
 * Gives a WealthItem a reactive view: reads of its eight properties go through trackReactiveGet
 * and writes through triggerReactiveSet, both against the raw item held in __v_raw.
 * WealthItem.__v_create builds this view around the item itself, and __v_clone builds another
 * around the same item with different flags, so every view of one item shares its state. A write
 * runs in a fixed order: __v_canSet is asked about the key, the old raw value is saved, the new
 * value is stored, and only then is the change reported with both values.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uniapp.vue.trackReactiveGet

class WealthItemReactiveObject : WealthItem, IUTSReactive<WealthItem> {
    /**
     * The WealthItem that every accessor reads from and writes to; clones share this same
     * instance.
     */
    override var __v_raw: WealthItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Returns a new wrapper over the same raw item with the given flags; the flags of this wrapper
     * are not copied.
     */
    override open fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WealthItemReactiveObject {
        return WealthItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override open var id: Number
        get() {
            // Reads are recorded against the raw item under the key "id", so any wrapper over that
            // item reports to the same target.
            return trackReactiveGet(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the write is ignored without error and nothing is
            // reported.
            if (!this.__v_canSet("id")) {
                return;
            }
            // Saved before the raw field changes so that the report carries the value being
            // replaced.
            val old_value = this.__v_raw.id;
            this.__v_raw.id = value;
            triggerReactiveSet(this.__v_raw, "id", old_value, value);
        }
    override open var relevancy_id: Number
        get() {
            return trackReactiveGet(this.__v_raw, "relevancy_id", this.__v_raw.relevancy_id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("relevancy_id")) {
                return;
            }
            val old_value = this.__v_raw.relevancy_id;
            this.__v_raw.relevancy_id = value;
            triggerReactiveSet(this.__v_raw, "relevancy_id", old_value, value);
        }
    override open var score: Number
        get() {
            return trackReactiveGet(this.__v_raw, "score", this.__v_raw.score, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("score")) {
                return;
            }
            val old_value = this.__v_raw.score;
            // For example, if raw.score is 5 and 8 is assigned, old_value is 5, raw.score becomes
            // 8 and triggerReactiveSet gets (raw, "score", 5, 8).
            this.__v_raw.score = value;
            triggerReactiveSet(this.__v_raw, "score", old_value, value);
        }
    override open var sign: String
        get() {
            return trackReactiveGet(this.__v_raw, "sign", this.__v_raw.sign, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("sign")) {
                return;
            }
            val old_value = this.__v_raw.sign;
            this.__v_raw.sign = value;
            triggerReactiveSet(this.__v_raw, "sign", old_value, value);
        }
    override open var memo: String
        get() {
            return trackReactiveGet(this.__v_raw, "memo", this.__v_raw.memo, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("memo")) {
                return;
            }
            val old_value = this.__v_raw.memo;
            this.__v_raw.memo = value;
            triggerReactiveSet(this.__v_raw, "memo", old_value, value);
        }
    override open var type: Number
        get() {
            return trackReactiveGet(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return;
            }
            val old_value = this.__v_raw.type;
            this.__v_raw.type = value;
            triggerReactiveSet(this.__v_raw, "type", old_value, value);
        }
    override open var createtime: Number
        get() {
            return trackReactiveGet(this.__v_raw, "createtime", this.__v_raw.createtime, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("createtime")) {
                return;
            }
            val old_value = this.__v_raw.createtime;
            this.__v_raw.createtime = value;
            triggerReactiveSet(this.__v_raw, "createtime", old_value, value);
        }
    override open var relevancy_title: String
        get() {
            // Each key string matches its property name in both getter and setter; a rename has to
            // change both so writes are reported under the key that reads tracked.
            return trackReactiveGet(this.__v_raw, "relevancy_title", this.__v_raw.relevancy_title, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("relevancy_title")) {
                return;
            }
            val old_value = this.__v_raw.relevancy_title;
            this.__v_raw.relevancy_title = value;
            triggerReactiveSet(this.__v_raw, "relevancy_title", old_value, value);
        }
    /**
     * The superclass receives the raw item's current values for all eight fields, while the
     * overridden accessors always go to __v_raw instead.
     */
    constructor(__v_raw: WealthItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.relevancy_id, __v_raw.score, __v_raw.sign, __v_raw.memo, __v_raw.type, __v_raw.createtime, __v_raw.relevancy_title) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
