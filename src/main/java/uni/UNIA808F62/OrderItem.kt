/*
 * Carries one order record as ten non-null fields: id, product_id, status and createtime are
 * numbers, and the prices, payment and discount are strings. __v_create lets the reactive runtime
 * wrap an instance in an OrderItemReactiveObject.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INAPPLICABLE_JVM_NAME")
open class OrderItem: UTSReactiveObject {
	@JsonNotNull
	open var id: Number
	@JsonNotNull
	open var product_id: Number
	@JsonNotNull
	open var order_number: String
	@JsonNotNull
	open var title: String
	/**
	 * Both prices are typed String, so any arithmetic on normal_price or paid_price needs a parse
	 * first.
	 */
	@JsonNotNull
	open var normal_price: String
	@JsonNotNull
	open var paid_price: String
	@JsonNotNull
	open var status: Number
	@JsonNotNull
	open var createtime: Number
	@JsonNotNull
	open var payment: String
	@JsonNotNull
	open var discount: String
	constructor(@JsonNotNull id: Number, @JsonNotNull product_id: Number, @JsonNotNull order_number: String, @JsonNotNull title: String, @JsonNotNull normal_price: String, @JsonNotNull paid_price: String, @JsonNotNull status: Number, @JsonNotNull createtime: Number, @JsonNotNull payment: String, @JsonNotNull discount: String) : super() {
		this.id = id
		this.product_id = product_id
		this.order_number = order_number
		this.title = title
		this.normal_price = normal_price
		this.paid_price = paid_price
		this.status = status
		this.createtime = createtime
		this.payment = payment
		this.discount = discount
	}
	override fun __v_create(isReadonly: Boolean, isShallow: Boolean, isSkip: Boolean): UTSReactiveObject {
		return OrderItemReactiveObject(this, isReadonly, isShallow, isSkip)
	}
}
