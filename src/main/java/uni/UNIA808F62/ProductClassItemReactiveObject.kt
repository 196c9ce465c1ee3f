/*
 * Wraps a ProductClassItem so that each read of id or title goes through trackReactiveGet, and
 * each permitted write updates the wrapped object and then calls triggerReactiveSet. The wrapper
 * keeps no data of its own: __v_raw is the single store, and every clone shares it.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uniapp.vue.trackReactiveGet

/**
 * The values passed to the ProductClassItem constructor only fill the base fields, and the
 * overriding accessors below never read those fields.
 */
internal open class ProductClassItemReactiveObject(
    override var __v_raw: ProductClassItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : ProductClassItem(__v_raw.id, __v_raw.title), IUTSReactive<ProductClassItem> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProductClassItemReactiveObject {
        return ProductClassItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return trackReactiveGet(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the write does nothing: no value is stored and
            // nothing is triggered.
            if (!this.__v_canSet("id")) {
                return
            }
            val old_value = this.__v_raw.id
            this.__v_raw.id = value
            // The old value was read before the overwrite, so the trigger gets both values, for
            // example 3 and then 7.
            triggerReactiveSet(this.__v_raw, "id", old_value, value)
        }
    override var title: String
        get() {
            return trackReactiveGet(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            val old_value = this.__v_raw.title
            this.__v_raw.title = value
            triggerReactiveSet(this.__v_raw, "title", old_value, value)
        }
}
