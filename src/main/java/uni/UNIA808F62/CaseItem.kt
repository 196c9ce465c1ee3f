/*
 * Holds one case entry with id, title, createtime and image, and can create a reactive wrapper of
 * itself.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CaseItem : UTSReactiveObject {
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var title: String
    @JsonNotNull
    open var createtime: Number
    @JsonNotNull
    open var image: String
    constructor(id: Number, title: String, createtime: Number, image: String) {
        this.id = id
        this.title = title
        this.createtime = createtime
        this.image = image
    }
    /**
     * The new wrapper keeps this instance as its raw target and takes the three flags as given.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CaseItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
