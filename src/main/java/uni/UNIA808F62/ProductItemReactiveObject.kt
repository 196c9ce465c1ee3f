/*
 * Wraps a ProductItem so that property access goes through the reactive layer. Each getter passes
 * the raw object, the property key, its current value and the readonly and shallow flags to
 * trackReactiveGet. Each setter first asks __v_canSet, then writes the raw object and reports the
 * old and new values to triggerReactiveSet. All real state lives in __v_raw, and the overridden
 * accessors never read the values handed to the superclass constructor. __v_clone yields another
 * wrapper over the same raw object, so a write through either wrapper is seen by both.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

/**
 * Subclasses ProductItem so the wrapper can be used wherever a ProductItem is expected, with nine
 * overridden properties that all route to __v_raw.
 */
open class ProductItemReactiveObject : ProductItem, IUTSReactive<ProductItem> {
    /**
     * The wrapped object: every getter reads it and every setter writes it, so it holds the state
     * that is actually used.
     */
    override var __v_raw: ProductItem
    /**
     * Passed to trackReactiveGet on each read; the setters here do not consult it directly and
     * rely on __v_canSet instead.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Hands the raw object's current field values to the ProductItem constructor only because that
     * constructor requires them; later reads go to __v_raw, not to these copies.
     */
    constructor(__v_raw: ProductItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.title, __v_raw.image, __v_raw.intro, __v_raw.normal_price, __v_raw.createtime, __v_raw.product_id, __v_raw.content, __v_raw.list) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Keeps the same __v_raw and changes only the flags, so a readonly clone of a writable wrapper
     * still reflects writes made through the original.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProductItemReactiveObject {
        return ProductItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Returns the result of trackReactiveGet rather than __v_raw.id itself, passing along the
     * readonly and shallow flags.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var id: Number
        get() { return trackReactiveGet(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)}
        set(value) {
            // A rejected write returns silently: the raw field stays unchanged and
            // triggerReactiveSet is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value must be captured before the assignment, or triggerReactiveSet would
            // receive the new value twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            // Reported after the write, so anything reached from triggerReactiveSet that reads
            // __v_raw sees the new value.
            triggerReactiveSet(__v_raw, "id", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var title: String
        get() { return trackReactiveGet(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            triggerReactiveSet(__v_raw, "title", oldValue, value)
        }
    /**
     * Nullable properties follow the same path, and assigning null is stored and reported like any
     * other value.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var image: String?
        get() { return trackReactiveGet(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!this.__v_canSet("image")) {
                return
            }
            val oldValue = __v_raw.image
            __v_raw.image = value
            triggerReactiveSet(__v_raw, "image", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var intro: String?
        get() { return trackReactiveGet(__v_raw, "intro", __v_raw.intro, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!this.__v_canSet("intro")) {
                return
            }
            val oldValue = __v_raw.intro
            __v_raw.intro = value
            triggerReactiveSet(__v_raw, "intro", oldValue, value)
        }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var normal_price: String?
        get() { return trackReactiveGet(__v_raw, "normal_price", __v_raw.normal_price, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!this.__v_canSet("normal_price")) {
                return
            }
            val oldValue = __v_raw.normal_price
            __v_raw.normal_price = value
            triggerReactiveSet(__v_raw, "normal_price", oldValue, value)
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
    override var product_id: Number?
        get() { return trackReactiveGet(__v_raw, "product_id", __v_raw.product_id, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!this.__v_canSet("product_id")) {
                return
            }
            val oldValue = __v_raw.product_id
            __v_raw.product_id = value
            triggerReactiveSet(__v_raw, "product_id", oldValue, value)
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
    /**
     * The list is tracked as a single value: this setter replaces the reference, while adding or
     * removing items mutates the UTSArray itself and never passes through it.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var list: UTSArray<ProductItem>?
        get() { return trackReactiveGet(__v_raw, "list", __v_raw.list, __v_isReadonly, __v_isShallow)}
        set(value) {
            if (!this.__v_canSet("list")) {
                return
            }
            val oldValue = __v_raw.list
            __v_raw.list = value
            triggerReactiveSet(__v_raw, "list", oldValue, value)
        }
}
