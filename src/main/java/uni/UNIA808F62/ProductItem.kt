/*
 * Holds an entry whose id and title are required and non-null for JSON, while the other fields are
 * optional. The list field holds child ProductItem entries of the same type, so entries can nest.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ProductItem(
    @JsonNotNull
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getId")
    @set:JvmName("setId")
    open var id: Number,
    @JsonNotNull
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getTitle")
    @set:JvmName("setTitle")
    open var title: String,
    open var image: String? = null,
    open var intro: String? = null,
    open var normal_price: String? = null,
    open var createtime: Number? = null,
    open var product_id: Number? = null,
    open var content: String? = null,
    open var list: UTSArray<ProductItem>? = null
) : UTSReactiveObject() {
    /**
     * Returns a ProductItemReactiveObject wrapping this instance itself with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ProductItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
