/*
 * Wraps a CategoryItem so that reads and writes of its five fields go through uni-app's reactive
 * tracking. Each overridden getter passes the raw object's value, the field's key and the readonly
 * and shallow flags to trackReactiveGet. Each setter checks __v_canSet, writes into the raw object
 * and then calls triggerReactiveSet. The raw object is the only place field values live, so this
 * proxy and any clone of it share the same state.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class CategoryItemReactiveObject : CategoryItem, IUTSReactive<CategoryItem> {
    override var __v_raw: CategoryItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The super call only satisfies CategoryItem's constructor; afterwards every accessor reads
     * and writes through __v_raw, so changes made directly on the raw object are still seen here.
     */
    constructor(__v_raw: CategoryItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.pid, __v_raw.title, __v_raw.image, __v_raw.content){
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
     * Builds another proxy over the same raw object with new flags, so a readonly view and a
     * writable view of one CategoryItem see each other's writes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CategoryItemReactiveObject {
        return CategoryItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            // The key string must match the one the setter passes to triggerReactiveSet, since
            // both name the same field.
            return trackReactiveGet<CategoryItem, Number>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently, with no
            // exception, no raw write and no trigger.
            if (!this.__v_canSet("id")) {
                return;
            }
            // The old value is read before the raw write so that triggerReactiveSet gets both;
            // setting id from 3 to 7 passes oldValue 3 and value 7.
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            triggerReactiveSet<CategoryItem, Number>(this.__v_raw, "id", oldValue, value);
        }
    override var pid: Number
        get() {
            return trackReactiveGet<CategoryItem, Number>(this.__v_raw, "pid", this.__v_raw.pid, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("pid")) {
                return;
            }
            val oldValue = this.__v_raw.pid;
            this.__v_raw.pid = value;
            triggerReactiveSet<CategoryItem, Number>(this.__v_raw, "pid", oldValue, value);
        }
    override var title: String
        get() {
            return trackReactiveGet<CategoryItem, String>(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return;
            }
            val oldValue = this.__v_raw.title;
            this.__v_raw.title = value;
            triggerReactiveSet<CategoryItem, String>(this.__v_raw, "title", oldValue, value);
        }
    override var image: String
        get() {
            return trackReactiveGet<CategoryItem, String>(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("image")) {
                return;
            }
            val oldValue = this.__v_raw.image;
            this.__v_raw.image = value;
            triggerReactiveSet<CategoryItem, String>(this.__v_raw, "image", oldValue, value);
        }
    override var content: String?
        get() {
            return trackReactiveGet<CategoryItem, String?>(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("content")) {
                return;
            }
            val oldValue = this.__v_raw.content;
            this.__v_raw.content = value;
            triggerReactiveSet<CategoryItem, String?>(this.__v_raw, "content", oldValue, value);
        }
}
