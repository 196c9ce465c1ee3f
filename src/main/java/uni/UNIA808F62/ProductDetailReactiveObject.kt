/*
 * Gives ProductDetail a reactive view by overriding all eleven of its properties. Each read passes
 * through trackReactiveGet with the readonly and shallow flags. Each write checks __v_canSet,
 * saves the old value, stores the new one on __v_raw and then calls triggerReactiveSet. Only
 * __v_raw holds data, so changes made through this wrapper, through any clone, or on the raw
 * object itself all land in one place.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * Every raw field is passed to the ProductDetail constructor, but this only fills base-class
 * fields that the overriding accessors never read, so those copies go stale after the first write.
 */
internal open class ProductDetailReactiveObject(
    override var __v_raw: ProductDetail,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : ProductDetail(__v_raw.id, __v_raw.title, __v_raw.image, __v_raw.intro, __v_raw.normal_price, __v_raw.createtime, __v_raw.product_id, __v_raw.content, __v_raw.flow, __v_raw.feature, __v_raw.apply), IUTSReactive<ProductDetail> {
    /**
     * A clone shares __v_raw with this wrapper and differs only in its flags, for example a
     * readonly clone of a writable wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProductDetailReactiveObject {
        return ProductDetailReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            // The getter returns the result of trackReactiveGet rather than reading __v_raw.id
            // directly, passing the key, the current raw value and both flags.
            return trackReactiveGet(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the setter simply returns: nothing is stored, nothing
            // is triggered, and no error reaches the caller.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value must be read before the raw field is overwritten, or
            // triggerReactiveSet would receive the new value twice.
            val old_value = this.__v_raw.id
            this.__v_raw.id = value
            // The trigger runs after the store, so __v_raw already holds the new value when
            // triggerReactiveSet is called.
            triggerReactiveSet(this.__v_raw, "id", old_value, value)
        }
    override var title: String?
        get() {
            return trackReactiveGet(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            val old_value = this.__v_raw.title
            this.__v_raw.title = value
            // Example: changing title from "Basic" to "Pro" stores "Pro" on __v_raw and passes
            // "Basic" and "Pro" as the old and new values.
            triggerReactiveSet(this.__v_raw, "title", old_value, value)
        }
    override var image: String?
        get() {
            return trackReactiveGet(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("image")) {
                return
            }
            val old_value = this.__v_raw.image
            // Null may be assigned and takes the same path, so the trigger can receive a non-null
            // old value with a null new value.
            this.__v_raw.image = value
            triggerReactiveSet(this.__v_raw, "image", old_value, value)
        }
    override var intro: String?
        get() {
            return trackReactiveGet(this.__v_raw, "intro", this.__v_raw.intro, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("intro")) {
                return
            }
            val old_value = this.__v_raw.intro
            this.__v_raw.intro = value
            triggerReactiveSet(this.__v_raw, "intro", old_value, value)
        }
    override var normal_price: String?
        get() {
            // The getter and the setter use the same literal "normal_price"; if the two ever
            // differed, one property would reach the tracker under two keys.
            return trackReactiveGet(this.__v_raw, "normal_price", this.__v_raw.normal_price, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("normal_price")) {
                return
            }
            val old_value = this.__v_raw.normal_price
            this.__v_raw.normal_price = value
            triggerReactiveSet(this.__v_raw, "normal_price", old_value, value)
        }
    override var createtime: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "createtime", this.__v_raw.createtime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("createtime")) {
                return
            }
            val old_value = this.__v_raw.createtime
            // createtime is a nullable Number and is stored exactly as given; no conversion or
            // check is done on it here.
            this.__v_raw.createtime = value
            triggerReactiveSet(this.__v_raw, "createtime", old_value, value)
        }
    override var product_id: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "product_id", this.__v_raw.product_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("product_id")) {
                return
            }
            val old_value = this.__v_raw.product_id
            this.__v_raw.product_id = value
            triggerReactiveSet(this.__v_raw, "product_id", old_value, value)
        }
    override var content: String?
        get() {
            return trackReactiveGet(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("content")) {
                return
            }
            val old_value = this.__v_raw.content
            this.__v_raw.content = value
            triggerReactiveSet(this.__v_raw, "content", old_value, value)
        }
    override var flow: String?
        get() {
            return trackReactiveGet(this.__v_raw, "flow", this.__v_raw.flow, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("flow")) {
                return
            }
            val old_value = this.__v_raw.flow
            this.__v_raw.flow = value
            // flow, feature and apply exist on ProductDetail but not on ProductItem, yet they are
            // wrapped the same way.
            triggerReactiveSet(this.__v_raw, "flow", old_value, value)
        }
    override var feature: String?
        get() {
            return trackReactiveGet(this.__v_raw, "feature", this.__v_raw.feature, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("feature")) {
                return
            }
            val old_value = this.__v_raw.feature
            this.__v_raw.feature = value
            triggerReactiveSet(this.__v_raw, "feature", old_value, value)
        }
    override var apply: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "apply", this.__v_raw.apply, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("apply")) {
                return
            }
            val old_value = this.__v_raw.apply
            this.__v_raw.apply = value
            // apply is the last override. Any property added to ProductDetail needs its own
            // override here, or reads and writes of it would hit the stale base field and skip the
            // tracker.
            triggerReactiveSet(this.__v_raw, "apply", old_value, value)
        }
}
