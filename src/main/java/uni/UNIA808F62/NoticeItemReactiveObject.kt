/*
 * Wraps a NoticeItem so reads and writes of id and text go through the reactive runtime: getters
 * pass the raw value to trackReactiveGet, and setters write to the raw object and then call
 * triggerReactiveSet.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

class NoticeItemReactiveObject: NoticeItem, IUTSReactive<NoticeItem> {
	override var __v_raw: NoticeItem;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	constructor(raw: NoticeItem, isReadonly: Boolean, isShallow: Boolean, isSkip: Boolean) : super(raw.id, raw.text) {
		__v_raw = raw
		__v_isReadonly = isReadonly
		__v_isShallow = isShallow
		__v_skip = isSkip
	}
	/**
	 * Builds a second wrapper over the same raw item with different flags, so writes through
	 * either wrapper change the same object.
	 */
	override fun __v_clone(isReadonly: Boolean, isShallow: Boolean, isSkip: Boolean): NoticeItemReactiveObject {
		return NoticeItemReactiveObject(__v_raw, isReadonly, isShallow, isSkip)
	}
	override var id: Number
		get() {
			return trackReactiveGet(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// When __v_canSet refuses the key, the write is dropped silently: raw keeps its value
			// and no change is triggered.
			if (!__v_canSet("id")) {
				return
			}
			val raw = __v_raw;
			val oldValue = raw.id;
			raw.id = value
			triggerReactiveSet(raw, "id", oldValue, value);
		}
	override var text: String
		get() {
			return trackReactiveGet(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("text")) {
				return
			}
			val raw = __v_raw;
			val oldValue = raw.text;
			raw.text = value
			triggerReactiveSet(raw, "text", oldValue, value);
		}
}
