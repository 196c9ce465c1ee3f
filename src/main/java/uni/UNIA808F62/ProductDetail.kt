/*
 * Holds eleven optional fields, each nullable and null by default, so ProductDetail() with no
 * arguments is a valid empty record, unlike ProductItem, whose id and title are required.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject

open class ProductDetail(
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getId")
    @set:JvmName("setId")
    open var id: Number? = null,
    open var title: String? = null,
    open var image: String? = null,
    open var intro: String? = null,
    open var normal_price: String? = null,
    open var createtime: Number? = null,
    open var product_id: Number? = null,
    open var content: String? = null,
    open var flow: String? = null,
    open var feature: String? = null,
    open var apply: Number? = null
) : UTSReactiveObject() {
    /**
     * Returns a ProductDetailReactiveObject over this same instance with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ProductDetailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
