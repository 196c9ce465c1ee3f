/*
 * Holds a tab's id, name and scrollTop number. __v_create builds a TabsItemReactiveObject around
 * this same instance, so the wrapper's reads and writes reach these fields.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TabsItem : UTSReactiveObject {
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var name: String
    @JsonNotNull
    open var scrollTop: Number
    constructor(id: String, name: String, scrollTop: Number) : super() {
        this.id = id
        this.name = name
        this.scrollTop = scrollTop
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TabsItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
