/*
 * Describes a search entry with a required id and title and an optional type and consult_id. Its
 * __v_create wraps this instance in a SearchItemReactiveObject using the given flags.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SearchItem (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String,
    // 其他特殊
    open var type: String? = null,
    // 搜索的id
    open var consult_id: Number? = null,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SearchItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
