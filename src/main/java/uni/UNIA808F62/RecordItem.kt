/*
 * Holds one chat record with every field nullable and defaulting to null, so an empty RecordItem()
 * is valid; __v_create supplies its reactive wrapper.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject

open class RecordItem (
    open var id: Number? = null,
    // 单独咨询id
    open var consult_id: Number? = null,
    // 用户id
    open var from_id: Number? = null,
    open var from_source: String? = null,
    // 用户名称
    open var from_name: String? = null,
    // 用户头像
    open var from_avatar: String? = null,
    // 消息内容
    open var content: String? = null,
    // 消息时间戳
    open var createtime: Number? = null,
    // 日期
    open var date: String? = null,
    // 时间
    open var time: String? = null,
    // 是否显示日期
    open var show_date: Boolean? = null,
) : UTSReactiveObject() {
    /**
     * Wraps this very instance, so reactive writes land on this object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RecordItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
