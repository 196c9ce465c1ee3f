/*
 * Wraps a CaseItem so that each of its four properties is read through trackReactiveGet and
 * written through triggerReactiveSet, with the values stored on the wrapped raw CaseItem. Every
 * setter follows the same order: it asks __v_canSet, reads the old value, writes to __v_raw, then
 * triggers with the old and new values.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class CaseItemReactiveObject : CaseItem, IUTSReactive<CaseItem> {
    override var __v_raw: CaseItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean = false
    /**
     * The super call copies the raw fields into the base class only because its constructor
     * requires them; the overridden accessors use __v_raw instead.
     */
    constructor(__v_raw: CaseItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, title = __v_raw.title, createtime = __v_raw.createtime, image = __v_raw.image) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone points at the same raw CaseItem, so a write through either wrapper is seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CaseItemReactiveObject {
        return CaseItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // Returns what trackReactiveGet gives for the key and the current raw value, passing
            // the readonly and shallow flags along.
            return trackReactiveGet<CaseItem, Number>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns without writing or triggering,
            // so the raw value stays as it was.
            if (!this.__v_canSet("id")) {
                return
            }
            val __old__value = this.__v_raw.id
            this.__v_raw.id = value
            triggerReactiveSet(this.__v_raw, "id", __old__value, value)
        }
    override var title: String
        get() {
            return trackReactiveGet<CaseItem, String>(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            val __old__value = this.__v_raw.title
            this.__v_raw.title = value
            triggerReactiveSet(this.__v_raw, "title", __old__value, value)
        }
    override var createtime: Number
        get() {
            return trackReactiveGet<CaseItem, Number>(this.__v_raw, "createtime", this.__v_raw.createtime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("createtime")) {
                return
            }
            val __old__value = this.__v_raw.createtime
            this.__v_raw.createtime = value
            triggerReactiveSet(this.__v_raw, "createtime", __old__value, value)
        }
    override var image: String
        get() {
            return trackReactiveGet<CaseItem, String>(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("image")) {
                return
            }
            val __old__value = this.__v_raw.image
            this.__v_raw.image = value
            triggerReactiveSet(this.__v_raw, "image", __old__value, value)
        }
}
