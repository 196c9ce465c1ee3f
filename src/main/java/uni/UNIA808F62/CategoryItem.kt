/*
 * Holds one category entry with id, pid, title, image and an optional content, and can create a
 * reactive wrapper of itself.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CategoryItem : UTSReactiveObject {
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var pid: Number
    @JsonNotNull
    open var title: String
    @JsonNotNull
    open var image: String
    /**
     * Content is the only nullable field and defaults to null when the constructor omits it.
     */
    open var content: String? = null
    constructor(id: Number, pid: Number, title: String, image: String, content: String? = null) {
        this.id = id
        this.pid = pid
        this.title = title
        this.image = image
        this.content = content
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CategoryItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
