/*
 * Holds one wealth record of eight required fields, each marked JsonNotNull, and can produce a
 * reactive view of itself for the uni-app Vue runtime.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class WealthItem : UTSReactiveObject {
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var relevancy_id: Number
    @JsonNotNull
    open var score: Number
    @JsonNotNull
    open var sign: String
    @JsonNotNull
    open var memo: String
    @JsonNotNull
    open var type: Number
    @JsonNotNull
    open var createtime: Number
    @JsonNotNull
    open var relevancy_title: String
    constructor(id: Number, relevancy_id: Number, score: Number, sign: String, memo: String, type: Number, createtime: Number, relevancy_title: String) : super() {
        this.id = id
        this.relevancy_id = relevancy_id
        this.score = score
        this.sign = sign
        this.memo = memo
        this.type = type
        this.createtime = createtime
        this.relevancy_title = relevancy_title
    }
    /**
     * Wraps this very instance rather than a copy, so writes made through the returned view that
     * __v_canSet allows are stored on this object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WealthItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
