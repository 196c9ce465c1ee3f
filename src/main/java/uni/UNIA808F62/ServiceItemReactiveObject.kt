/*
 * Wraps a ServiceItem so that each of its eight fields is read through trackReactiveGet and
 * written through a guarded setter that reports the change to triggerReactiveSet. The data lives
 * only in __v_raw, and this wrapper adds just the readonly, shallow and skip flags. Every setter
 * follows the same order: check __v_canSet with the field's name, capture the old raw value, write
 * the new one into __v_raw, then trigger with both values. __v_clone builds further wrappers over
 * the same raw record, so all of them observe one set of values.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

open class ServiceItemReactiveObject : ServiceItem, IUTSReactive<ServiceItem> {
    override var __v_raw: ServiceItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * All eight current raw values are forwarded to the ServiceItem constructor. After
     * construction, the overridden accessors go to __v_raw instead of those copies.
     */
    constructor(__v_raw: ServiceItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.user_id, __v_raw.product_id, __v_raw.consult_id, __v_raw.contract_id, __v_raw.title, __v_raw.status, __v_raw.createtime) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * This only changes the flags. The clone and this wrapper still read and write one shared
     * ServiceItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ServiceItemReactiveObject {
        return ServiceItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        set(value) {
            // If __v_canSet refuses the key, the setter returns silently: the raw record keeps its
            // value and no change is reported.
            if (!this.__v_canSet("id")) {
                return;
            }
            // Reading before the write is what lets triggerReactiveSet receive the previous value.
            // Swapping the two steps would report the new value as the old one.
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value
            triggerReactiveSet(__v_raw, "id", oldValue, value)
        }
        get() {
            // The getter returns whatever trackReactiveGet gives back for the raw value, passing
            // along this wrapper's readonly and shallow flags.
            return trackReactiveGet(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
    override var user_id: Number
        set(value) {
            if (!this.__v_canSet("user_id")) {
                return;
            }
            val oldValue = this.__v_raw.user_id;
            this.__v_raw.user_id = value
            triggerReactiveSet(__v_raw, "user_id", oldValue, value)
        }
        get() {
            return trackReactiveGet(__v_raw, "user_id", __v_raw.user_id, this.__v_isReadonly, this.__v_isShallow);
        }
    override var product_id: Number
        set(value) {
            if (!this.__v_canSet("product_id")) {
                return;
            }
            val oldValue = this.__v_raw.product_id;
            this.__v_raw.product_id = value
            triggerReactiveSet(__v_raw, "product_id", oldValue, value)
        }
        get() {
            return trackReactiveGet(__v_raw, "product_id", __v_raw.product_id, this.__v_isReadonly, this.__v_isShallow);
        }
    /**
     * consult_id is non-null here, unlike in SearchItem's wrapper, so assigning null does not
     * compile.
     */
    override var consult_id: Number
        set(value) {
            if (!this.__v_canSet("consult_id")) {
                return;
            }
            val oldValue = this.__v_raw.consult_id;
            this.__v_raw.consult_id = value
            triggerReactiveSet(__v_raw, "consult_id", oldValue, value)
        }
        get() {
            return trackReactiveGet(__v_raw, "consult_id", __v_raw.consult_id, this.__v_isReadonly, this.__v_isShallow);
        }
    override var contract_id: Number
        set(value) {
            if (!this.__v_canSet("contract_id")) {
                return;
            }
            val oldValue = this.__v_raw.contract_id;
            this.__v_raw.contract_id = value
            triggerReactiveSet(__v_raw, "contract_id", oldValue, value)
        }
        get() {
            return trackReactiveGet(__v_raw, "contract_id", __v_raw.contract_id, this.__v_isReadonly, this.__v_isShallow);
        }
    override var title: String
        set(value) {
            if (!this.__v_canSet("title")) {
                return;
            }
            val oldValue = this.__v_raw.title;
            this.__v_raw.title = value
            triggerReactiveSet(__v_raw, "title", oldValue, value)
        }
        get() {
            return trackReactiveGet(__v_raw, "title", __v_raw.title, this.__v_isReadonly, this.__v_isShallow);
        }
    override var status: Number
        set(value) {
            if (!this.__v_canSet("status")) {
                return;
            }
            // For example, setting status from 1 to 2 writes 2 into __v_raw.status and calls
            // triggerReactiveSet(__v_raw, "status", 1, 2).
            val oldValue = this.__v_raw.status;
            this.__v_raw.status = value
            triggerReactiveSet(__v_raw, "status", oldValue, value)
        }
        get() {
            return trackReactiveGet(__v_raw, "status", __v_raw.status, this.__v_isReadonly, this.__v_isShallow);
        }
    /**
     * createtime uses the same guard, capture, write and trigger order as the other seven
     * properties of this class.
     */
    override var createtime: Number
        set(value) {
            if (!this.__v_canSet("createtime")) {
                return;
            }
            val oldValue = this.__v_raw.createtime;
            this.__v_raw.createtime = value
            triggerReactiveSet(__v_raw, "createtime", oldValue, value)
        }
        get() {
            return trackReactiveGet(__v_raw, "createtime", __v_raw.createtime, this.__v_isReadonly, this.__v_isShallow);
        }
}
