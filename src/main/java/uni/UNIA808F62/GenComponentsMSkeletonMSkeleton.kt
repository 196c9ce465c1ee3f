package uni.UNIA808F62

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Grey placeholder rows (and an optional round avatar) shown while `loading`; otherwise the
 * default slot. The helpers its setup calls follow the class.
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
        /**
         * Wires the skeleton's props to its style, row and animation helpers, and restarts the
         * animation when loading or animate change.
         */
        var setup: (__props: GenComponentsMSkeletonMSkeleton) -> Any? = fun(props: GenComponentsMSkeletonMSkeleton): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMSkeletonMSkeleton
            @Suppress("UNUSED_VARIABLE")
            val _cache = __ins.renderCache
            val xStyle = ::genXStyle
            val getPx = genGetPx
            // Each ref holds the id of the latest pending timeout of its loop: alphaTimer for the
            // opacity pulse, glowTimer for the row glow.
            val alphaTimer = ref<Number>(0)
            val glowTimer = ref<Number>(0)
            val root = ref<UniElement?>(null)
            val rows = ref<UTSArray<UniElement>?>(null)
            val styleRef = computed(SetupStyle(xStyle, props))
            val wrapStyle = computed(SetupWarpStyle(props))
            val avatarStyle = computed(avatarStyleFn(props))
            val rowHeight = fun(idx: Number): Number {
                return genRowHeight(props, getPx, idx)
            }
            val rowStyle = fun(warpWidth: String?, idx: Number): Map<String, Any?> {
                return genRowStyle(rowHeight, props, warpWidth, idx)
            }
            val alpha = fun(skeletonElement: UniElement) {
                genAlpha(props, alphaTimer, skeletonElement)
            }
            val glow = fun(skeletonElement: UniElement) {
                genGlow(props, glowTimer, skeletonElement)
            }
            val startAnim = fun() {
                genStartAnim(root, alpha, rows, glow)
            }
            val init = fun() {
                genInit(startAnim)
            }
            val loadingRef = computed(SetupLoading(props))
            // Changes to loading and to animate both go through init, so either one schedules a
            // fresh start.
            watch(loadingRef, initOnChange(init))
            watch(computed(animateFn(props)), initOnChange(init))
            onMounted(mountedFn(startAnim))
            onUnmounted(unmountedFn(alphaTimer, glowTimer))
            return skeletonRender(styleRef, _ctx, loadingRef, wrapStyle, root, avatarStyle, rowStyle, rows)
        }
        /**
         * The style table is built from the skeleton component's styles0 alone.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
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
/**
 * A null value gives an empty string. Percentages come back unchanged. rpx or upx values are
 * converted to px numbers. Anything else comes back as its lowercased text.
 */
private fun addUnit(value: Any?, unit: String = "px"): String {
    if (value == null) {
        return ""
    }
    val text = value.toString(10).toLowerCase()
    if (!numberEquals(text.indexOf("%"), -1)) {
        return text
    }
    val unitRegexp = UTSRegExp("(rpx|upx)$", "")
    if (unitRegexp.test(text)) {
        try {
            // For example, "20rpx" parses to 20 and becomes rpx2px(20). If conversion throws, the
            // lowercased text is returned as is.
            val valueNumber = parseInt(text.replace(UTSRegExp("rpx", "g"), "").replace(UTSRegExp("upx", "g"), ""))
            return (rpx2px(valueNumber)).toString(10)
        }
        catch (e: Throwable) {
        }
    }
    return text
}
/**
 * A non-empty margin or padding array wins over the single sides. A single side is written only
 * when it is not zero.
 */
private fun genXStyle(style: Map<String, Any>, mArr: UTSArray<Any>, mt: Number, mr: Number, mb: Number, ml: Number, pArr: UTSArray<Any>, pt: Number, pr: Number, pb: Number, pl: Number): Map<String, Any> {
    if (mArr.length > 0) {
        val mArrStyle = mArr.map(xStyleMargin).join(" ")
        style.set("margin", mArrStyle)
    } else {
        if (!numberEquals(mt, 0)) {
            style.set("margin-top", addUnit(mt))
        }
        if (!numberEquals(mr, 0)) {
            style.set("margin-right", addUnit(mr))
        }
        if (!numberEquals(mb, 0)) {
            style.set("margin-bottom", addUnit(mb))
        }
        if (!numberEquals(ml, 0)) {
            style.set("margin-left", addUnit(ml))
        }
    }
    if (pArr.length > 0) {
        val pArrStyle = pArr.map(xStylePadding).join(" ")
        style.set("padding", pArrStyle)
    } else {
        if (!numberEquals(pt, 0)) {
            style.set("padding-top", addUnit(pt))
        }
        if (!numberEquals(pr, 0)) {
            style.set("padding-right", addUnit(pr))
        }
        if (!numberEquals(pb, 0)) {
            style.set("padding-bottom", addUnit(pb))
        }
        if (!numberEquals(pl, 0)) {
            style.set("padding-left", addUnit(pl))
        }
    }
    return style
}
/**
 * Percentages are taken against the window width, so "50%" on a 375-wide window gives 187.5. rpx
 * and upx are converted. Otherwise "px" is removed before parsing, so "18px" gives 18.
 */
private val genGetPx = fun(value: Any?): Number {
    if (value == null) {
        return 0
    }
    val text = value.toString(10).toLowerCase()
    val pLength = text.indexOf("%")
    if (!numberEquals(pLength, -1)) {
        try {
            val windowWidth = (getWindowInfo()).windowWidth
            return windowWidth * (parseFloat(text.replace("%", "")) / 100)
        }
        catch (e: Throwable) {
        }
    }
    val unitRegexp = UTSRegExp("(rpx|upx)$", "")
    if (unitRegexp.test(text)) {
        try {
            val valueNumber = parseInt(text.replace(UTSRegExp("rpx", "g"), "").replace(UTSRegExp("upx", "g"), ""))
            return rpx2px(valueNumber)
        }
        catch (e: Throwable) {
        }
    }
    return parseFloat(text.replace("px", ""))
}
/**
 * With no heights, every row is 18. An index past the end falls back to the first height, so
 * ["20","30"] at index 3 gives 20.
 */
private fun genRowHeight(skeleton: GenComponentsMSkeletonMSkeleton, getPx: (value: Any?) -> Number, idx: Number): Number {
    var height = UTSArray<Any?>()
    if (skeleton.height != null) {
        height = skeleton.height as UTSArray<Any?>
    }
    if (numberEquals(height.length, 0)) {
        return 18
    }
    if (idx <= height.length - 1) {
        return getPx(height[idx])
    }
    return getPx(height[0])
}
private fun genRowStyle(rowHeight: (idx: Number) -> Number, skeleton: GenComponentsMSkeletonMSkeleton, warpWidth: String?, idx: Number): Map<String, Any?> {
    val style = Map<String, Any?>()
    style.set("width", addUnit(warpWidth))
    style.set("height", addUnit(rowHeight(idx)))
    style.set("margin-top", addUnit(skeleton.spacing))
    style.set("background-color", skeleton.background)
    return style
}
// Pulses the skeleton's opacity while it is loading and animated.
private fun genAlpha(skeleton: GenComponentsMSkeletonMSkeleton, alphaTimer: Ref<Number>, skeletonElement: UniElement) {
    if (!skeleton.animate || !skeleton.loading) {
        return
    }
    skeletonElement.style.setProperty("transition-duration", skeleton.duration.toString(10) + "ms")
    skeletonElement.style.setProperty("opacity", 0.8)
    // Fades to 0.8 over one duration, then back to 1. alphaTimer is updated at each step so it
    // always holds the timeout still pending.
    val timeoutA = setTimeout(fun(){
        skeletonElement.style.setProperty("opacity", 1)
        val timeoutB = setTimeout(alphaInner(skeletonElement, skeleton, alphaTimer), skeleton.duration)
        alphaTimer.value = timeoutB
    }
    , skeleton.duration)
    alphaTimer.value = timeoutA
}
// Sweeps a glow across a row, then jumps it back to the start.
private fun genGlow(skeleton: GenComponentsMSkeletonMSkeleton, glowTimer: Ref<Number>, skeletonElement: UniElement) {
    // glowTimer holds only the last row's timeout, so the other rows' loops stop here once the
    // skeleton is unmounted.
    if (!skeleton.animate || !skeleton.loading || skeleton.`$`.isUnmounted) {
        return
    }
    skeletonElement.style.setProperty("opacity", 1)
    skeletonElement.style.setProperty("transition-duration", skeleton.duration.toString(10) + "ms")
    skeletonElement.style.setProperty("transform", "translateX(100%)")
    // The 10 ms transition at opacity 0 hides the jump back to -100%. The 30 ms wait lets that
    // settle before the next sweep.
    val timeoutA = setTimeout(fun(){
        skeletonElement.style.setProperty("opacity", 0)
        skeletonElement.style.setProperty("transition-duration", "10ms")
        skeletonElement.style.setProperty("transform", "translateX(-100%)")
        val timeoutB = setTimeout(glowInner(skeletonElement, skeleton, glowTimer), 30)
        glowTimer.value = timeoutB
    }
    , skeleton.duration)
    glowTimer.value = timeoutA
}
/**
 * With no root element, rows still glow but nothing pulses. With no rows, only the root pulses.
 */
private fun genStartAnim(skeleton: Ref<UniElement?>, alpha: (skeletonElement: UniElement) -> Unit, rows: Ref<UTSArray<UniElement>?>, glow: (skeletonElement: UniElement) -> Unit) {
    if (skeleton.value != null) {
        val sk = skeleton.value!!
        alpha(sk)
    }
    val glows = rows.value
    if (glows != null) {
        for (row in glows) {
            glow(row)
        }
    }
}
/**
 * Each call schedules its own start 100 ms later and does not cancel an earlier pending one.
 */
private fun genInit(startAnim: () -> Unit) {
    setTimeout(fun(){
        startAnim()
    }
    , 100)
}
// Margin and padding array items, each with its unit added.
private val xStyleMargin = fun(value: Any): String {
    return addUnit(value)
}
private val xStylePadding = xStyleMargin
// A fixed 40 × 40 circle in the row colour.
private fun avatarStyleFn(skeleton: GenComponentsMSkeletonMSkeleton): () -> Map<String, Any> {
    return fun(): Map<String, Any> {
        return utsMapOf("width" to "40px", "height" to "40px", "border-radius" to "40px", "background-color" to skeleton.background)
    }
}
private fun animateFn(skeleton: GenComponentsMSkeletonMSkeleton): () -> Boolean {
    return fun(): Boolean {
        return skeleton.animate
    }
}
private fun initOnChange(init: () -> Unit): (Boolean) -> Unit {
    return fun(_: Boolean) {
        init()
    }
}
private fun mountedFn(startAnim: () -> Unit): () -> Unit {
    return fun() {
        startAnim()
    }
}
// Both loops stop once their pending timeouts are cleared (the other rows' glows at their next
// step, in genGlow).
private fun unmountedFn(alphaTimer: Ref<Number>, glowTimer: Ref<Number>): () -> Unit {
    return fun() {
        clearTimeout(alphaTimer.value)
        clearTimeout(glowTimer.value)
    }
}
// The next pulse or sweep, scheduled at the end of the current one.
private fun alphaInner(skeletonElement: UniElement, skeleton: GenComponentsMSkeletonMSkeleton, alphaTimer: Ref<Number>): () -> Unit {
    return fun() {
        genAlpha(skeleton, alphaTimer, skeletonElement)
    }
}
private fun glowInner(skeletonElement: UniElement, skeleton: GenComponentsMSkeletonMSkeleton, glowTimer: Ref<Number>): () -> Unit {
    return fun() {
        genGlow(skeleton, glowTimer, skeletonElement)
    }
}
/**
 * The outer view takes the margin and padding. While loading: the wrap (ref root, pulsed) holds
 * the avatar and one row per width, each with a glow collected into rows; else the default slot.
 */
private fun skeletonRender(styleRef: Ref<Map<String, Any>>, _ctx: GenComponentsMSkeletonMSkeleton, loadingRef: Ref<Boolean>, wrapStyle: Ref<Map<String, Any>>, root: Ref<UniElement?>, avatarStyle: Ref<Map<String, Any>>, rowStyle: (String?, Number) -> Map<String, Any?>, rows: Ref<UTSArray<UniElement>?>): () -> Any? {
    return fun(): Any? {
        return createElementVNode("view", utsMapOf("class" to "m-skeleton", "style" to normalizeStyle(unref(styleRef))), utsArrayOf(
            if (isTrue(unref(loadingRef))) {
                createElementVNode("view", utsMapOf("key" to 0, "ref_key" to "root", "ref" to root, "class" to "m-skeleton__wrap", "style" to normalizeStyle(unref(wrapStyle))), utsArrayOf(
                    if (isTrue(_ctx.avatar)) {
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "m-skeleton__avatar", "style" to normalizeStyle(unref(avatarStyle))), null, 4)
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    createElementVNode("view", utsMapOf("class" to "m-skeleton__rows"), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.rows, fun(w, i, _index, _cached): Any {
                            return createElementVNode("view", utsMapOf("key" to i, "class" to "m-skeleton__row", "style" to normalizeStyle(rowStyle(w, i))), utsArrayOf(
                                createElementVNode("view", utsMapOf("ref_for" to true, "ref_key" to "rows", "ref" to rows, "class" to "m-skeleton__glow"), null, 512)
                            ), 4)
                        }), 128)
                    ))
                ), 4)
            } else {
                renderSlot(_ctx.`$slots`, "default")
            }
        ), 4)
    }
}

/**
 * The helpers above under the names the Setup* wrappers below call them by.
 */
@Suppress("UNCHECKED_CAST")
internal object GenComponentsMSkeletonMSkeletonSetup {
    fun gen_getPx_fn(o: Any?): Number = genGetPx(o)
    fun gen_glow_fn(props: GenComponentsMSkeletonMSkeleton, glowTimer: Ref<Number?>, n: UniElement) = genGlow(props, glowTimer as Ref<Number>, n)
    fun gen_init_fn(startAnim: () -> Unit) = genInit(startAnim)
    fun gen_rowHeight_fn(props: GenComponentsMSkeletonMSkeleton, getPx: (Any?) -> Number, i: Number): Number = genRowHeight(props, getPx, i)
    fun gen_rowStyle_fn(rowHeight: (Number) -> Number, props: GenComponentsMSkeletonMSkeleton, w: String, i: Number): Map<String, Any> = genRowStyle(rowHeight, props, w, i) as Map<String, Any>
    fun gen_startAnim_fn(root: Ref<UniElement?>, alpha: () -> Unit, glowRef: Ref<UTSArray<UniElement?>>, glow: (UniElement) -> Unit) = genStartAnim(root, { _ -> alpha() }, glowRef as Ref<UTSArray<UniElement>?>, glow)
    fun gen_xStyle_fn(a: Map<String, Any>, m: UTSArray<Any>, mt: Number, mr: Number, mb: Number, ml: Number, p: UTSArray<Any>, pt: Number, pr: Number, pb: Number, pl: Number): Map<String, Any> = genXStyle(a, m, mt, mr, mb, ml, p, pt, pr, pb, pl)
    fun addUnit(n: Any): String = uni.UNIA808F62.addUnit(n)
}
/**
 * Accepts a null argument and holds no state, so one shared instance suffices.
 */
internal object SetupGetPx : (Any?) -> Number {
    override fun invoke(o: Any?): Number {
        return GenComponentsMSkeletonMSkeletonSetup.gen_getPx_fn(o)
    }
}
/**
 * Captures props and glowTimer so each glow call uses this component's state.
 */
internal class SetupGlow(
    private val props: GenComponentsMSkeletonMSkeleton,
    private val glowTimer: Ref<Number?>
    ) : (UniElement) -> Unit {
    override fun invoke(n: UniElement) {
        return GenComponentsMSkeletonMSkeletonSetup.gen_glow_fn(this.props, this.glowTimer, n)
    }
}
/**
 * Each call hands the captured startAnim callback to gen_init_fn.
 */
internal class SetupInit(
    private val startAnim: (() -> Unit)
    ) : () -> Unit {
    override fun invoke() {
        return GenComponentsMSkeletonMSkeletonSetup.gen_init_fn(this.startAnim)
    }
}
/**
 * Reads props.loading on every call, so later prop changes are seen.
 */
internal class SetupLoading(
    private val props: GenComponentsMSkeletonMSkeleton
    ) : () -> Boolean {
    override fun invoke(): Boolean {
        return this.props.loading
    }
}
/**
 * Row height for index i, converted through the injected getPx.
 */
internal class SetupRowHeight(
    private val props: GenComponentsMSkeletonMSkeleton,
    private val getPx: ((o: Any?) -> Number)
    ) : (Number) -> Number {
    override fun invoke(i: Number): Number {
        return GenComponentsMSkeletonMSkeletonSetup.gen_rowHeight_fn(this.props, this.getPx, i)
    }
}
/**
 * Style for a row of width w at index i, built on the injected rowHeight.
 */
internal class SetupRowStyle(
    private val rowHeight: ((i: Number) -> Number),
    private val props: GenComponentsMSkeletonMSkeleton
    ) : (String, Number) -> Map<String, Any> {
    override fun invoke(w: String, i: Number): Map<String, Any> {
        return GenComponentsMSkeletonMSkeletonSetup.gen_rowStyle_fn(this.rowHeight, this.props, w, i)
    }
}
/**
 * Holds refs rather than elements, so each run uses whatever elements the refs hold then.
 */
internal class SetupStartAnim(
    private val uxSkeletonRootRef: Ref<UniElement?>,
    private val alpha: (() -> Unit),
    private val uxSkeletonGlowRef: Ref<UTSArray<UniElement?>>,
    private val glow: ((n: UniElement) -> Unit)
    ) : () -> Unit {
    override fun invoke() {
        return GenComponentsMSkeletonMSkeletonSetup.gen_startAnim_fn(this.uxSkeletonRootRef, this.alpha, this.uxSkeletonGlowRef, this.glow)
    }
}
/**
 * Argument order must match xStyle: margin array, then mt, mr, mb, ml, then padding array, then
 * pt, pr, pb, pl.
 */
internal class SetupStyle(
    private val xStyle: ((a: Map<String, Any>, m: UTSArray<Any>, mt: Number, mr: Number, mb: Number, ml: Number, p: UTSArray<Any>, pt: Number, pr: Number, pb: Number, pl: Number) -> Map<String, Any>),
    private val props: GenComponentsMSkeletonMSkeleton
    ) : () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        // Builds margin and padding styles into a fresh map
        return this.xStyle(Map<String, Any>(), this.props.margin, this.props.mt, this.props.mr, this.props.mb, this.props.ml, this.props.padding, this.props.pt, this.props.pr, this.props.pb, this.props.pl)
    }
}
internal class SetupWarpStyle(
    private val props: GenComponentsMSkeletonMSkeleton
    ) : () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        // A new map on every call, so callers never share one instance.
        val map = Map<String, Any>()
        // Lay out side by side when an avatar is shown
        map.set("flex-direction", if (this.props.avatar) "row" else "column")
        return map
    }
}
/**
 * Holds no state; SetupStyle passes an empty map as a, props.margin as m and props.padding as p.
 */
internal object SetupXStyle : (Map<String, Any>, UTSArray<Any>, Number, Number, Number, Number, UTSArray<Any>, Number, Number, Number, Number) -> Map<String, Any> {
    override fun invoke(a: Map<String, Any>, m: UTSArray<Any>, mt: Number, mr: Number, mb: Number, ml: Number, p: UTSArray<Any>, pt: Number, pr: Number, pb: Number, pl: Number): Map<String, Any> {
        return GenComponentsMSkeletonMSkeletonSetup.gen_xStyle_fn(a, m, mt, mr, mb, ml, p, pt, pr, pb, pl)
    }
}
/**
 * Holds no state, so one shared instance serves every caller.
 */
internal object SetupXStyleAddUnit : (Any) -> String {
    override fun invoke(n: Any): String {
        // Second argument left at its default unit
        return GenComponentsMSkeletonMSkeletonSetup.addUnit(n)
    }
}
