package uni.UNIA808F62

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Grey placeholder rows (and an optional round avatar) shown while `loading`; otherwise the
 * default slot. Setup and helpers live in SkeletonSetup.kt, the style table in SkeletonStyles.kt.
 */
open class GenComponentsMSkeletonMSkeleton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var loading: Boolean by `$props`
    open var animate: Boolean by `$props`
    open var avatar: Boolean by `$props`
    open var rows: UTSArray<String> by `$props`
    open var height: UTSArray<Any>? by `$props`
    open var spacing: Number by `$props`
    open var background: String by `$props`
    open var duration: Number by `$props`
    open var margin: UTSArray<Any> by `$props`
    open var mt: Number by `$props`
    open var mr: Number by `$props`
    open var mb: Number by `$props`
    open var ml: Number by `$props`
    open var padding: UTSArray<Any> by `$props`
    open var pt: Number by `$props`
    open var pr: Number by `$props`
    open var pb: Number by `$props`
    open var pl: Number by `$props`
    companion object {
        var setup: (__props: GenComponentsMSkeletonMSkeleton) -> Any? = SkeletonSetup
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            SkeletonStyles()
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The glow is a lighter band parked left of its row (translateX(-100%)); the row
                // clips it, so it only shows while it sweeps across.
                return utsMapOf("m-skeleton__wrap" to padStyleMapOf(utsMapOf("transitionProperty" to "opacity")), "m-skeleton__avatar" to padStyleMapOf(utsMapOf("marginRight" to 10)), "m-skeleton__rows" to padStyleMapOf(utsMapOf("flex" to 1)), "m-skeleton__row" to padStyleMapOf(utsMapOf("position" to "relative", "overflow" to "hidden", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "m-skeleton__glow" to padStyleMapOf(utsMapOf("position" to "absolute", "top" to 0, "bottom" to 0, "left" to 0, "width" to "100%", "backgroundColor" to "rgba(255,255,255,0.5)", "transform" to "translateX(-100%)", "transitionProperty" to "transform,opacity")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Every prop is optional. Without heights each row is 18 high; rows are 10 apart.
         */
        var props = normalizePropsOptions(utsMapOf("loading" to utsMapOf("type" to "Boolean", "required" to false, "default" to true), "animate" to utsMapOf("type" to "Boolean", "required" to false, "default" to true), "avatar" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "rows" to utsMapOf("required" to false, "default" to fun(): UTSArray<String> {
            return UTSArray()
        }), "height" to utsMapOf("required" to false, "default" to null), "spacing" to utsMapOf("type" to "Number", "required" to false, "default" to 10), "background" to utsMapOf("type" to "String", "required" to false, "default" to "#f1f2f4"), "duration" to utsMapOf("type" to "Number", "required" to false, "default" to 1000), "margin" to utsMapOf("required" to false, "default" to fun(): UTSArray<Any> {
            return UTSArray()
        }), "mt" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "mr" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "mb" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "ml" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "padding" to utsMapOf("required" to false, "default" to fun(): UTSArray<Any> {
            return UTSArray()
        }), "pt" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "pr" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "pb" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "pl" to utsMapOf("type" to "Number", "required" to false, "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf("loading", "animate", "avatar", "rows", "height", "spacing", "background", "duration", "margin", "mt", "mr", "mb", "ml", "padding", "pt", "pr", "pb", "pl")
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
