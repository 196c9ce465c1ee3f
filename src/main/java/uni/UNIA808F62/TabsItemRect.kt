/*
 * Holds the numbers x and w for a tab item. __v_create wraps this instance in a
 * TabsItemRectReactiveObject, which reads and writes these fields.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TabsItemRect : UTSReactiveObject {
    @JsonNotNull
    open var x: Number
    @JsonNotNull
    open var w: Number
    constructor(x: Number, w: Number) : super() {
        this.x = x
        this.w = w
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TabsItemRectReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
