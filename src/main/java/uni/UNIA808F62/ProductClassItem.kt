/*
 * Holds a required numeric id and a string title, and can create a reactive wrapper around itself.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ProductClassItem(
    @JsonNotNull
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getId")
    @set:JvmName("setId")
    open var id: Number,
    @JsonNotNull
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getTitle")
    @set:JvmName("setTitle")
    open var title: String
) : UTSReactiveObject() {
    /**
     * Wraps this instance itself, not a copy, with the given readonly, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ProductClassItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
