/*
 * Holds one service record of eight fields, all marked @JsonNotNull, as a UTSReactiveObject. When
 * __v_create is asked for a reactive view, it returns a ServiceItemReactiveObject that wraps this
 * same instance. Writes made through that view therefore land in these fields directly.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ServiceItem : UTSReactiveObject {
    @JsonNotNull 
    open var id: Number
    @JsonNotNull 
    open var user_id: Number
    @JsonNotNull 
    open var product_id: Number
    @JsonNotNull 
    open var consult_id: Number
    @JsonNotNull 
    open var contract_id: Number
    @JsonNotNull 
    open var title: String
    @JsonNotNull 
    open var status: Number
    @JsonNotNull 
    open var createtime: Number
    constructor(id: Number, user_id: Number, product_id: Number, consult_id: Number, contract_id: Number, title: String, status: Number, createtime: Number) : super() {
        this.id = id
        this.user_id = user_id
        this.product_id = product_id
        this.consult_id = consult_id
        this.contract_id = contract_id
        this.title = title
        this.status = status
        this.createtime = createtime
    }
    /**
     * The three flags are passed through unchanged, and no copy of the record is made here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ServiceItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
