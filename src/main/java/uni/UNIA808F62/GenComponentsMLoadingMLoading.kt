/*
 * Renders a loading indicator (a spinning circle plus optional text) that disappears when the
 * loading prop is false. Typed accessors read and write each prop through the $props map. The
 * companion's setup returns a render function that re-reads those props on every render. Layout
 * depends on CSS classes built from type and height, and a nonzero height also sets an inline
 * pixel height.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map

open class GenComponentsMLoadingMLoading : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
	/**
	 * Each prop getter casts the raw $props entry with as, so a missing or mistyped value throws a
	 * cast exception instead of falling back.
	 */
	open var loading: Boolean
		get() {
			return this.`$props`["loading"] as Boolean
		}
		set(value) {
			this.`$props`["loading"] = value
		}
	/**
	 * Concatenated into the class m-loading--<type>; only row (the default) and col have styles
	 * here.
	 */
	open var type: String
		get() {
			return this.`$props`["type"] as String
		}
		set(value) {
			this.`$props`["type"] = value
		}
	open var size: Number
		get() {
			return this.`$props`["size"] as Number
		}
		set(value) {
			this.`$props`["size"] = value
		}
	open var text: String
		get() {
			return this.`$props`["text"] as String
		}
		set(value) {
			this.`$props`["text"] = value
		}
	/**
	 * Becomes both a class suffix and, when nonzero, an inline height; for example, 40 yields
	 * class m-loading--40 and style "height: 40px", while 0 yields m-loading--0 and an empty
	 * style.
	 */
	open var height: Number
		get() {
			return this.`$props`["height"] as Number
		}
		set(value) {
			this.`$props`["height"] = value
		}
	open var color: String
		get() {
			return this.`$props`["color"] as String
		}
		set(value) {
			this.`$props`["color"] = value
		}
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenComponentsMLoadingMLoading) -> Any = fun(__props: GenComponentsMLoadingMLoading): Any {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenComponentsMLoadingMLoading
			val _cache = __ins.renderCache
			val props = __props
			// Render function
			return fun(): Any? {
				// A false loading prop hides the indicator.
				if (!props.loading) {
					// A comment node keeps the slot in the tree so the indicator can reappear in
					// place when loading turns true.
					return createCommentVNode("v-if", true)
				}
				// With type col and height 0 the class is "m-loading m-loading--col m-loading--0";
				// patch flag 6 marks class and style as dynamic.
				return createElementVNode("view", utsMapOf("class" to normalizeClass("m-loading m-loading--" + _ctx.type + " m-loading--" + _ctx.height.toString(10)), "style" to normalizeStyle(if (!numberEquals(_ctx.height, 0)) "height: " + _ctx.height.toString(10) + "px" else "")), utsArrayOf(
					createVNode(unref(GenComponentsMLoadingLoadingCircleClass), utsMapOf("speed" to 16, "size" to _ctx.size, "color" to props.color), null, 8, utsArrayOf(
						"size",
						"color"
					)),
					if (_ctx.text != "") {
						// Patch flag 5 marks text and style as dynamic, and the text takes the
						// same color as the circle.
						createElementVNode("text", utsMapOf("key" to 0, "class" to "m-loading__text", "style" to normalizeStyle(utsMapOf("color" to props.color))), toDisplayString(_ctx.text), 5)
					} else {
						createCommentVNode("v-if", true)
					}
				), 6)
			}
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any>> = utsMapOf()
		var emits: Map<String, Any> = utsMapOf()
		var props = normalizePropsOptions(utsMapOf("loading" to utsMapOf("type" to "Boolean", "required" to false, "default" to true), "type" to utsMapOf("type" to "String", "required" to false, "default" to "row"), "size" to utsMapOf("type" to "Number", "required" to false, "default" to 20), "text" to utsMapOf("type" to "String", "required" to false, "default" to "\u52A0\u8F7D\u4E2D..."), "height" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "color" to utsMapOf("type" to "String", "required" to false, "default" to "#3594fd")))
		var propsNeedCastKeys = utsArrayOf(
			"loading",
			"type",
			"size",
			"text",
			"height",
			"color"
		)
		var components: Map<String, CreateVueComponent> = utsMapOf()
		/**
		 * Normalized lazily once, even though styles0 builds a fresh map each time it is read.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			normalizeCssStyles(
				utsArrayOf(
					styles0
				)
			)
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The fixed, full-viewport rule with zIndex 989 sits under m-loading--col, paired
				// with the .m-loading--0 selector.
				return utsMapOf("m-loading--col" to utsMapOf("" to utsMapOf("flexDirection" to "column"), ".m-loading--0" to utsMapOf("flex" to 1, "position" to "fixed", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "zIndex" to 989)), "m-loading--row" to padStyleMapOf(utsMapOf("flexDirection" to "row")), "m-loading" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center")), "m-loading__text" to padStyleMapOf(utsMapOf("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "whiteSpace" to "nowrap", "fontSize" to 12, "color" to "#7f7f7f")))
			}
	}
}
