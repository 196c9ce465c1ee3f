/*
 * Gives an OrderItem a reactive view by overriding each of its ten properties. A read returns
 * trackReactiveGet's result for the raw value. A write is checked with __v_canSet, stored on the
 * raw item and reported through triggerReactiveSet with the old and new value. The wrapper reads
 * no field values of its own: __v_raw is the single source, and each wrapper keeps its own
 * readonly, shallow and skip flags. __v_clone creates a new wrapper over the same raw item when
 * different flags are needed.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class OrderItemReactiveObject: OrderItem, IUTSReactive<OrderItem> {
	override var __v_raw: OrderItem;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	/**
	 * Takes the raw item and the three flags; after construction every property access is routed
	 * to raw rather than to this object.
	 */
	constructor(raw: OrderItem, isReadonly: Boolean, isShallow: Boolean, isSkip: Boolean) : super(raw.id, raw.product_id, raw.order_number, raw.title, raw.normal_price, raw.paid_price, raw.status, raw.createtime, raw.payment, raw.discount) {
		__v_raw = raw
		__v_isReadonly = isReadonly
		__v_isShallow = isShallow
		__v_skip = isSkip
	}
	/**
	 * Returns a fresh wrapper sharing __v_raw, so changes made through the clone and through this
	 * wrapper are seen by both.
	 */
	override fun __v_clone(isReadonly: Boolean, isShallow: Boolean, isSkip: Boolean): OrderItemReactiveObject {
		return OrderItemReactiveObject(__v_raw, isReadonly, isShallow, isSkip)
	}
	override var id: Number
		get() {
			// The key string is the property's own name; the setter uses the same literal in its
			// __v_canSet check and its trigger call.
			return trackReactiveGet(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("id")) {
				return
			}
			val raw = __v_raw;
			// oldValue is read before the assignment so triggerReactiveSet receives both values;
			// for example, status going from 0 to 1 is reported as old 0, new 1.
			val oldValue = raw.id;
			raw.id = value
			triggerReactiveSet(raw, "id", oldValue, value);
		}
	override var product_id: Number
		get() {
			return trackReactiveGet(__v_raw, "product_id", __v_raw.product_id, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("product_id")) {
				return
			}
			val raw = __v_raw;
			val oldValue = raw.product_id;
			raw.product_id = value
			triggerReactiveSet(raw, "product_id", oldValue, value);
		}
	override var order_number: String
		get() {
			return trackReactiveGet(__v_raw, "order_number", __v_raw.order_number, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("order_number")) {
				return
			}
			val raw = __v_raw;
			val oldValue = raw.order_number;
			raw.order_number = value
			triggerReactiveSet(raw, "order_number", oldValue, value);
		}
	override var title: String
		get() {
			return trackReactiveGet(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("title")) {
				return
			}
			val raw = __v_raw;
			val oldValue = raw.title;
			raw.title = value
			triggerReactiveSet(raw, "title", oldValue, value);
		}
	override var normal_price: String
		get() {
			return trackReactiveGet(__v_raw, "normal_price", __v_raw.normal_price, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("normal_price")) {
				return
			}
			val raw = __v_raw;
			val oldValue = raw.normal_price;
			raw.normal_price = value
			triggerReactiveSet(raw, "normal_price", oldValue, value);
		}
	override var paid_price: String
		get() {
			return trackReactiveGet(__v_raw, "paid_price", __v_raw.paid_price, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("paid_price")) {
				return
			}
			val raw = __v_raw;
			val oldValue = raw.paid_price;
			raw.paid_price = value
			triggerReactiveSet(raw, "paid_price", oldValue, value);
		}
	override var status: Number
		get() {
			return trackReactiveGet(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// A refused status update leaves raw.status as it was and fires nothing, with no error
			// for the caller.
			if (!__v_canSet("status")) {
				return
			}
			val raw = __v_raw;
			val oldValue = raw.status;
			raw.status = value
			triggerReactiveSet(raw, "status", oldValue, value);
		}
	override var createtime: Number
		get() {
			return trackReactiveGet(__v_raw, "createtime", __v_raw.createtime, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("createtime")) {
				return
			}
			val raw = __v_raw;
			val oldValue = raw.createtime;
			raw.createtime = value
			triggerReactiveSet(raw, "createtime", oldValue, value);
		}
	override var payment: String
		get() {
			return trackReactiveGet(__v_raw, "payment", __v_raw.payment, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("payment")) {
				return
			}
			val raw = __v_raw;
			val oldValue = raw.payment;
			raw.payment = value
			triggerReactiveSet(raw, "payment", oldValue, value);
		}
	override var discount: String
		get() {
			return trackReactiveGet(__v_raw, "discount", __v_raw.discount, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("discount")) {
				return
			}
			val raw = __v_raw;
			val oldValue = raw.discount;
			// The write to raw comes before the trigger, so anything that reacts to the trigger
			// and reads raw.discount already sees the new string.
			raw.discount = value
			triggerReactiveSet(raw, "discount", oldValue, value);
		}
}
