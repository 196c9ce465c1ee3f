/*
 * Holds a non-null numeric id and a text string; when the reactive layer calls __v_create, this
 * instance is wrapped in a NoticeItemReactiveObject carrying the given readonly, shallow and skip
 * flags.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INAPPLICABLE_JVM_NAME")
open class NoticeItem: UTSReactiveObject {
	@JsonNotNull
	open var id: Number
	@JsonNotNull
	open var text: String
	constructor(@JsonNotNull id: Number, @JsonNotNull text: String) : super() {
		this.id = id
		this.text = text
	}
	override fun __v_create(isReadonly: Boolean, isShallow: Boolean, isSkip: Boolean): UTSReactiveObject {
		return NoticeItemReactiveObject(this, isReadonly, isShallow, isSkip)
	}
}
