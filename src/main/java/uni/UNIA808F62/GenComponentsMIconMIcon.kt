/*
 * Renders an icon as either a PNG image or a glyph from the bundled "m-icon" font, picking the
 * image path when the name starts with "m-". The props feed four computed values:
 * isMulticolourIcon picks the branch, getIcon yields the image path or glyph text, getIconStyle
 * sizes and colours the icon, and getIconWrapStyle sizes the optional outer view. The render
 * function returned by setup reads these computeds on each render, so prop changes flow through
 * them into the view. Clicks go out as a "click" event carrying the pointer event, from the
 * wrapper view when one is rendered and from the icon itself otherwise.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsMIconMIcon : VueComponent {
  constructor(__ins: ComponentInternalInstance) : super(__ins) {}
  open var name: String by `$props`
  open var size: Number by `$props`
  open var extent: Number by `$props`
  open var color: String by `$props`
  open var fontWeight: String by `$props`
  open var clickable: Boolean by `$props`
  open var isDot: Boolean by `$props`
  companion object {
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = utsMapOf()
    var emits: Map<String, Any?> = utsMapOf("click" to null)
    /**
     * A size or extent of 0 is the "unset" value: getIconStyle and getIconWrapStyle then add no
     * size, leaving the stylesheet sizes in force.
     */
    var props = normalizePropsOptions(utsMapOf("name" to utsMapOf("type" to "String", "required" to true, "default" to ""), "size" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "extent" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "color" to utsMapOf("type" to "String", "required" to false, "default" to ""), "fontWeight" to utsMapOf("type" to "String", "required" to false, "default" to "normal"), "clickable" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "isDot" to utsMapOf("type" to "Boolean", "required" to false, "default" to false)))
    var propsNeedCastKeys = utsArrayOf(
      "name",
      "size",
      "extent",
      "color",
      "fontWeight",
      "clickable",
      "isDot"
    )
    var components: Map<String, CreateVueComponent> = utsMapOf()
    /**
     * Built once on first access from styles0.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      normalizeCssStyles(utsArrayOf(
        styles0
      ))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        // The @FONT-FACE entry registers the "m-icon" family from the bundled ttf that
        // m-icon__font uses. The 16px sizes here apply whenever size is 0, and m-icon's relative
        // position anchors the absolutely placed dot.
        return utsMapOf("m-icon" to padStyleMapOf(utsMapOf("alignItems" to "center", "justifyContent" to "center", "position" to "relative", "overflow" to "visible", "boxSizing" to "border-box")), "m-icon__font" to padStyleMapOf(utsMapOf("fontFamily" to "m-icon", "color" to "#606266", "fontSize" to 16, "lineHeight" to "16px", "textAlign" to "center")), "m-icon__img" to padStyleMapOf(utsMapOf("width" to 16, "height" to 16, "boxSizing" to "border-box")), "m-icon__dot" to padStyleMapOf(utsMapOf("position" to "absolute", "width" to 7, "height" to 7, "borderTopLeftRadius" to 7, "borderTopRightRadius" to 7, "borderBottomRightRadius" to 7, "borderBottomLeftRadius" to 7, "backgroundColor" to "#f66157", "top" to 0, "right" to 0)), "@FONT-FACE" to utsMapOf("0" to utsMapOf("fontFamily" to "m-icon", "src" to "url(\"/static/fonts/iconfont.ttf\")")))
      }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    var setup: (__props: GenComponentsMIconMIcon) -> Any? = fun(__props: GenComponentsMIconMIcon): Any? {
      // The non-null assertion means setup must run while a component instance is being set up, or
      // it throws.
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenComponentsMIconMIcon
      val _cache = __ins.renderCache
      val `$props` = __props
      fun emit(event: String, vararg do_not_transform_spread: Any?) {
        __ins.emit(event, *do_not_transform_spread)
      }
      val isMulticolourIcon = computed(fun(): Boolean {
        // "m-logo" matches and renders as an image; "home" does not and renders as a font glyph.
        return UTSRegExp("^m-.*", "").test(`$props`.name)
      }
      )
      val getIcon = computed(fun(): String {
        val name = `$props`.name
        return if (isMulticolourIcon.value) {
          "/static/icons/" + name + ".png"
        } else {
          // When iconfont gives null for the name, the raw name is shown as the glyph text.
          iconfont[name] ?: name
        }
      }
      )
      val getIconStyle = computed(fun(): Map<String, String> {
        val baseStyle = Map<String, String>()
        val size = `$props`.size
        val isMulticolourIcon = isMulticolourIcon.value
        // For glyphs, fontWeight and a non-empty color are set before the size check, so they
        // still apply when size is 0.
        if (!isMulticolourIcon) {
          baseStyle.set("fontWeight", `$props`.fontWeight)
          if (`$props`.color != "") {
            baseStyle.set("color", `$props`.color)
          }
          if (numberEquals(size, 0)) {
            return baseStyle
          }
          // toString(10) gives the decimal form, so size 24 yields "24px" for both font size and
          // line height, and 20.5 yields "20.5px".
          baseStyle.set("fontSize", size.toString(10) + "px")
          baseStyle.set("lineHeight", size.toString(10) + "px")
        } else {
          // For images, size 0 returns an empty map, keeping the 16 by 16 from m-icon__img.
          if (numberEquals(size, 0)) {
            return baseStyle
          }
          baseStyle.set("width", size.toString(10) + "px")
          baseStyle.set("height", size.toString(10) + "px")
        }
        return baseStyle
      }
      )
      val getIconWrapStyle = computed(fun(): Map<String, String> {
        val baseStyle = Map<String, String>()
        val extend = `$props`.extent
        // extent 40 yields width and height "40px"; extent 0 leaves the wrapper unsized.
        if (numberEquals(extend, 0)) {
          return baseStyle
        }
        baseStyle.set("width", extend.toString(10) + "px")
        baseStyle.set("height", extend.toString(10) + "px")
        return baseStyle
      }
      )
      val handleClick = fun(e: UniPointerEvent){
        emit("click", e)
      }
      // Render function: wrapped view when a dot or an extent is set, a bare fragment otherwise
      return fun(): Any? {
        // With isDot false and extent 0 the icon renders without a wrapper; isDot true with extent
        // 0 still gets the wrapper, sized only by its content.
        return if (isTrue(`$props`.isDot || !numberEquals(`$props`.extent, 0))) {
          // hover-class depends on clickable, but onClick is attached either way, so taps emit
          // "click" even when clickable is false.
          createElementVNode("view", utsMapOf("key" to 0, "class" to "m-icon", "style" to normalizeStyle(unref(getIconWrapStyle)), "hover-class" to if (`$props`.clickable) {
            "hover"
          } else {
            "none"
          }, "onClick" to handleClick), utsArrayOf(
            if (isTrue(unref(isMulticolourIcon))) {
              // The image and text branches share the ref "iconRef"; only one exists at a time,
              // and keys 0 and 1 tell them apart.
              createElementVNode("image", utsMapOf("key" to 0, "ref" to "iconRef", "class" to "m-icon__img", "style" to normalizeStyle(unref(getIconStyle)), "src" to unref(getIcon), "mode" to ""), null, 12, utsArrayOf(
                "src"
              ))
            } else {
              createElementVNode("text", utsMapOf("key" to 1, "ref" to "iconRef", "class" to "m-icon__font", "style" to normalizeStyle(unref(getIconStyle))), toDisplayString(unref(getIcon)), 5)
            }
  ,
            if (isTrue(`$props`.isDot)) {
              createElementVNode("text", utsMapOf("key" to 2, "class" to "m-icon__dot"))
            } else {
              // The comment node holds the dot's slot when isDot is false, so the child list keeps
              // the same shape.
              createCommentVNode("v-if", true)
            }
          ), 12, utsArrayOf(
            "hover-class"
          ))
        } else {
          // isDot is false on this branch, so no dot is drawn; with no wrapper to catch taps,
          // handleClick sits on the icon element itself.
          createElementVNode(Fragment, utsMapOf("key" to 1), utsArrayOf(
            if (isTrue(unref(isMulticolourIcon))) {
              createElementVNode("image", utsMapOf("key" to 0, "ref" to "iconRef", "class" to "m-icon__img", "style" to normalizeStyle(unref(getIconStyle)), "src" to unref(getIcon), "mode" to "", "onClick" to handleClick), null, 12, utsArrayOf(
                "src"
              ))
            } else {
              createElementVNode("text", utsMapOf("key" to 1, "ref" to "iconRef", "class" to "m-icon__font", "style" to normalizeStyle(unref(getIconStyle)), "onClick" to handleClick), toDisplayString(unref(getIcon)), 5)
            }
          ), 64)
        }
      }
    }
  }
}
