/*
 * Shows a slide-to-verify check inside an m-modal: the user drags a slider along a bar until it
 * lines up with a dashed target box placed at a random offset. setup keeps measured element boxes
 * and drag offsets in local variables shared by its closures, while the reactive status ref (null
 * for no result, 1 for pass, 0 for fail) drives what the render function draws. The show watcher
 * calls init, which measures the bar on the next tick, places the target, resets the slider and
 * starts a looping cursor shimmer. The touch handlers move the slider and judge the drop, and a
 * judged drop runs init again after 800ms, which reports finish and closes, or reports fail and
 * resets for another try.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Component class whose props are read through the delegated properties below; all behaviour lives
 * in the companion's setup closure.
 */
open class GenComponentsMSlideVerifyMSlideVerify: VueComponent {
    constructor(__ins: ComponentInternalInstance):super(__ins)
    /**
     * Each of these properties reads and writes its value through the component's $props map.
     */
    open var show: Boolean by `$props`
    open var title: String by `$props`
    open var contentText: String by `$props`
    open var finishText: String by `$props`
    open var failText: String by `$props`
    open var closable: Boolean by `$props`
    open var maskClosable: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance; every closure below shares the same local variables, so state
         * survives between touch events and re-renders without being reactive.
         */
        var setup: (__props: GenComponentsMSlideVerifyMSlideVerify) -> Any? = fun(__props: GenComponentsMSlideVerifyMSlideVerify): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsMSlideVerifyMSlideVerify
            val _cache = __ins.renderCache
            // Filled in by the render function through the matching ref_key entries once the
            // elements are mounted.
            val barRef: Ref<UniElement?> = ref<UniElement?>(null)
            val foregroundRef: Ref<UniElement?> = ref<UniElement?>(null)
            val sliderRef: Ref<UniElement?> = ref<UniElement?>(null)
            val targetRef: Ref<UniElement?> = ref<UniElement?>(null)
            val textRef: Ref<UniElement?> = ref<UniElement?>(null)
            val cursorRef: Ref<UniElement?> = ref<UniElement?>(null)
            // Only status is reactive, so changing it re-renders the result text and the slider
            // icon.
            val status: Ref<Number?> = ref<Number?>(null)
            // Page x coordinate where the current touch began; moveX is measured relative to it.
            var touchX: Number = 0
            // Current slider offset in px from the bar's left edge, clamped to the range startX to
            // endX.
            var moveX: Number = 0
            // Offset of the target box that the slider must reach.
            var targetX: Number = 0
            // startX is never reassigned here, so the drag's lower bound stays 0.
            var startX: Number = 0
            var endX: Number = 0
            // Boxes measured on the first init and reused afterwards, so later shows keep the
            // first measurements.
            var barRect: DOMRect? = null
            var silderRect: DOMRect? = null
            var textRect: DOMRect? = null
            // Forwards to the instance emitter so the events declared in emits reach the parent.
            fun emit(name: String, vararg args: Any?) {
                __ins.emit(name, *args)
            }
            // Fired when the cursor's sweep transition ends: dropping the duration to 0 first
            // makes the jump back to -20px instant instead of animated.
            val handleCursorAniEnd = fun(){
                cursorRef.value!!.style.setProperty("transition-duration", "0")
                cursorRef.value!!.style.setProperty("transform", "translateX(-20px)")
            }
            // Turning transitions off while dragging makes the slider and fill follow the finger
            // without lag.
            val handleStart = fun(e: UniTouchEvent){
                sliderRef.value!!.style.setProperty("transition-duration", "0")
                foregroundRef.value!!.style.setProperty("transition-duration", "0")
                touchX = e.touches[0].clientX
                // A new touch starts with no offset, so a tap without a move is no attempt.
                moveX = 0
            }
            // Offset is finger travel since touch start, so where the finger first landed on the
            // slider does not matter.
            val handleMove = fun(e: UniTouchEvent){
                moveX = e.touches[0].clientX - touchX
                // Clamps the offset, e.g. with endX 228 a 300px drag stops at 228 and a leftward
                // drag stops at 0.
                if (moveX <= startX) {
                    moveX = startX
                }
                if (moveX >= endX) {
                    moveX = endX
                }
                // The fill width equals the slider offset, so the coloured foreground always ends
                // where the slider starts.
                sliderRef.value!!.style.setProperty("transform", "translateX(" + moveX.toString(10) + "px" + ")")
                foregroundRef.value!!.style.setProperty("width", moveX.toString(10) + "px")
            }
            // Returns a whole number from min to max inclusive when both are integers, e.g. min 84
            // and max 207 give floor(random*124)+84, which lies in 84 to 207.
            val getRandom = fun(min: Number, max: Number): Number {
                return Math.floor(Math.random() * (max - min + 1)) + min
            }
            // Asks the parent to set show to false through the update:show binding, then reports
            // closed; it is also the m-modal's onClosed handler.
            val handleClosed = fun(){
                emit("update:show", false)
                emit("closed")
            }
            // Holds the latest pending cursor timer id; 0 means none has been set yet.
            var cursorAniTimer: Number = 0
            // Sweeps the cursor across the text, then repeats every 3 seconds
            fun gen_cursorAniStart_fn() {
                // Clearing first keeps a single loop running when init calls this again while a
                // previous cycle is still scheduled.
                if (!numberEquals(cursorAniTimer, 0)) {
                    clearTimeout(cursorAniTimer)
                }
                cursorRef.value!!.style.setProperty("transition-duration", "1200" + "ms")
                // Moves the cursor past the right end of the text, e.g. a 168px-wide text gives
                // translateX(188px).
                cursorRef.value!!.style.setProperty("transform", "translateX(" + (textRect!!.width + 20).toString(10) + "px" + ")")
                cursorAniTimer = setTimeout(fun(){
                    gen_cursorAniStart_fn()
                }, 3000)
            }
            val cursorAniStart = ::gen_cursorAniStart_fn
            // Resets the puzzle for a new attempt and, when the previous attempt was judged,
            // reports its result first.
            val init = fun(){
                // Deferred to the next tick so the elements are laid out before their boxes are
                // measured.
                nextTick(fun(){
                    // Measures only while barRect is still unset, so the boxes are read once per
                    // instance.
                    if (barRect == null) {
                        barRect = barRef.value?.getBoundingClientRect() as DOMRect
                        silderRect = sliderRef.value?.getBoundingClientRect() as DOMRect
                        textRect = textRef.value?.getBoundingClientRect() as DOMRect
                    }
                    if (barRect != null && silderRect != null) {
                        // With the styled sizes, a 270px bar and a 42px slider give endX 228, the
                        // furthest the slider's left edge can go.
                        endX = barRect!!.width - silderRect!!.width
                        // Place the target at a random position the slider can reach
                        targetX = getRandom(startX + silderRect!!.width * 2, endX - silderRect!!.width / 2)
                        targetRef.value!!.style.setProperty("transform", "translateX(" + targetX.toString(10) + "px" + ")")
                        // Slider and fill go back to the start; the 200ms transitions set by
                        // handleEnd make this reset animate.
                        sliderRef.value!!.style.setProperty("transform", "translateX(0" + "px" + ")")
                        foregroundRef.value!!.style.setProperty("width", "0" + "px")
                        // Reads the result of the drop that scheduled this call; status 1 emits
                        // finish and closes, status 0 emits fail and keeps the modal open.
                        if (numberEquals(status.value, 1)) {
                            emit("finish")
                            handleClosed()
                        } else if (numberEquals(status.value, 0)) {
                            emit("fail")
                        }
                        // Clearing status removes the result text and restores the plain prompt
                        // and arrow icon for the next try.
                        status.value = null
                        // Kept in cursorAniTimer, so hiding or unmounting within the 800ms stops
                        // the loop before it starts.
                        cursorAniTimer = setTimeout(fun(){
                            cursorAniStart()
                        }, 800)
                    }
                })
            }
            // The 200ms transitions make the judged position and the later reset animate instead
            // of jumping.
            val handleEnd = fun(){
                sliderRef.value!!.style.setProperty("transition-duration", "200" + "ms")
                foregroundRef.value!!.style.setProperty("transition-duration", "200" + "ms")
                // A touch that never moved keeps status null and skips scheduling init, so nothing
                // is reported.
                if (numberEquals(moveX, 0)) {
                    status.value = null
                    return
                }
                // Passed when the slider stops within 10px of the target
                if (targetX - moveX <= 10 && targetX - moveX >= -10) {
                    status.value = 1
                } else {
                    status.value = 0
                }
                // The 800ms pause leaves the result text and icon visible before init reports and
                // resets.
                setTimeout(fun(){
                    init()
                }, 800)
            }
            // Runs immediately, so a component created with show true is set up on mount as well.
            watch(fun(): Boolean {
                return __props.show
            }, fun(n: Boolean){
                // Each time the modal opens the target is placed again at a new random position.
                if (n) {
                    init()
                } else {
                    // Hiding the modal stops the pending cursor timer, so the shimmer loop does
                    // not keep running while hidden.
                    if (!numberEquals(cursorAniTimer, 0)) {
                        clearTimeout(cursorAniTimer)
                    }
                }
            }, WatchOptions(immediate = true))
            // Stops the cursor loop when the component is removed, since the timer otherwise keeps
            // rescheduling itself.
            onUnmounted(fun(){
                clearTimeout(cursorAniTimer)
            })
            // Render function: builds an m-modal whose default slot holds the bar, prompt text,
            // cursor, fill, slider and target, re-evaluated whenever status or a prop changes.
            return fun(): Any? {
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                // The modal takes show, title, closable and mask-closable from this component's
                // props, and its onClosed calls handleClosed.
                return createVNode(resolveEasyComponent("m-modal", GenComponentsMModalMModalClass), utsMapOf("show" to __props.show, "title" to __props.title, "closable" to __props.closable, "mask-closable" to __props.maskClosable, "onClosed" to handleClosed), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any>{
                    return utsArrayOf(
                        createElementVNode("view", utsMapOf("ref_key" to "barRef", "ref" to barRef, "class" to "m-slide-verify"), utsArrayOf(
                            createElementVNode("view", utsMapOf("ref_key" to "textRef", "ref" to textRef, "class" to "m-slide-verify__text-wrap"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "m-slide-verify__text"), toDisplayString(__props.contentText), 1),
                                createElementVNode("text", utsMapOf("ref_key" to "cursorRef", "ref" to cursorRef, "class" to "m-slide-verify__cursor", "onTransitionend" to handleCursorAniEnd), null, 544)
                            ), 512),
                            createElementVNode("view", utsMapOf("ref_key" to "foregroundRef", "ref" to foregroundRef, "class" to "m-slide-verify__foreground"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "m-slide-verify"), utsArrayOf(
                                    if (unref(status) == null) {
                                        // The prompt inside the fill is only drawn while there is
                                        // no result, so the result text takes its place after a
                                        // drop.
                                        createElementVNode("text", utsMapOf("key" to 0, "class" to "m-slide-verify__text"), toDisplayString(__props.contentText), 1)
                                    } else {
                                        createCommentVNode("v-if", true)
                                    }
                                )),
                                if (unref(status) != null) {
                                    // Shown once a drop is judged: finishText for status 1,
                                    // failText for status 0.
                                    createElementVNode("text", utsMapOf("key" to 0, "class" to "m-slide-verify__foreground-text"), toDisplayString(if (numberEquals(unref(status), 1)) {
                                        __props.finishText
                                    } else {
                                        __props.failText
                                    }), 1)
                                } else {
                                    createCommentVNode("v-if", true)
                                }
                            ), 512),
                            createElementVNode("view", utsMapOf("ref_key" to "sliderRef", "ref" to sliderRef, "class" to "m-slide-verify__slider", "onTouchstart" to handleStart, "onTouchmove" to handleMove, "onTouchend" to handleEnd), utsArrayOf(
                                createVNode(_component_m_icon, utsMapOf("name" to if (numberEquals(unref(status), 1)) {
                                        "success-fill"
                                    } else {
                                        "arrow-double-right"
                                    }, "color" to if (numberEquals(unref(status), 1)) {
                                        "#3172f6"
                                    } else {
                                        "#181818"
                                    }), null, 8, utsArrayOf(
                                    "name",
                                    "color"
                                ))
                            ), 544),
                            createElementVNode("view", utsMapOf("ref_key" to "targetRef", "ref" to targetRef, "class" to "m-slide-verify__target"), null, 512)
                        ), 512)
                    )
                }), "_" to 1), 8, utsArrayOf(
                    "show",
                    "title",
                    "closable",
                    "mask-closable"
                ))
            }
        }
        /**
         * Built lazily once from styles0 on first access and then shared by all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The bar width 270 and slider width 42 here are the sizes behind the endX and
                // target range computed in init.
                return utsMapOf("m-slide-verify__slider" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "zIndex" to 2, "backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee", "transitionProperty" to "transform", "transitionDuration" to "0ms", "transitionTimingFunction" to "linear", "position" to "absolute", "top" to 0, "left" to 0, "width" to 42, "height" to 42, "boxSizing" to "border-box", "transform" to "translateX(0)")), "m-slide-verify" to utsMapOf("" to utsMapOf("justifyContent" to "center", "alignItems" to "center", "position" to "relative", "width" to 270, "height" to 42, "marginTop" to 0, "marginRight" to 10, "marginBottom" to 20, "marginLeft" to 10, "backgroundColor" to "#eeeeee"), ".m-slide-verify__foreground " to utsMapOf("marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "backgroundColor" to "#3594fd")), "m-slide-verify__foreground" to padStyleMapOf(utsMapOf("position" to "absolute", "top" to 0, "left" to 0, "overflow" to "hidden", "width" to 0, "height" to 42, "transitionProperty" to "width", "transitionDuration" to "0ms", "transitionTimingFunction" to "linear")), "m-slide-verify__foreground-text" to padStyleMapOf(utsMapOf("position" to "absolute", "top" to "50%", "left" to "50%", "transform" to "translateX(" + "-" + "50%" + ")" + " " + "translateY(" + "-" + "50%" + ")", "fontSize" to 12, "whiteSpace" to "nowrap", "fontWeight" to "bold", "color" to "#ffffff")), "m-slide-verify__text" to utsMapOf(".m-slide-verify__foreground " to utsMapOf("color" to "#ffffff"), "" to utsMapOf("fontSize" to 12, "color" to "#181818", "whiteSpace" to "nowrap", "lineHeight" to "42" + "px")), "m-slide-verify__text-wrap" to padStyleMapOf(utsMapOf("position" to "relative")), "m-slide-verify__cursor" to padStyleMapOf(utsMapOf("position" to "absolute", "zIndex" to 1, "top" to "50%", "left" to -10, "marginTop" to -8, "width" to 1, "height" to 16, "backgroundColor" to "rgba(255,255,255,0.9)", "boxShadow" to "0 0 4px 1.5px rgba(255, 255, 255, 0.9)", "transitionProperty" to "transform", "transitionDuration" to "0ms", "transitionTimingFunction" to "ease-in-out")), "m-slide-verify__target" to padStyleMapOf(utsMapOf("zIndex" to 3, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#b2b2b2", "borderRightColor" to "#b2b2b2", "borderBottomColor" to "#b2b2b2", "borderLeftColor" to "#b2b2b2", "transitionProperty" to "transform", "transitionDuration" to "200ms", "transitionTimingFunction" to "linear", "position" to "absolute", "top" to 0, "left" to 0, "width" to 42, "height" to 42, "boxSizing" to "border-box", "transform" to "translateX(0)")), "@TRANSITION" to utsMapOf("m-slide-verify__foreground" to utsMapOf("property" to "width", "duration" to "0ms", "timingFunction" to "linear"), "m-slide-verify__cursor" to utsMapOf("property" to "transform", "duration" to "0ms", "timingFunction" to "ease-in-out"), "m-slide-verify__slider" to utsMapOf("property" to "transform", "duration" to "0ms", "timingFunction" to "linear"), "m-slide-verify__target" to utsMapOf("property" to "transform", "duration" to "200ms", "timingFunction" to "linear")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * The four events this component emits: update:show and closed from handleClosed, finish
         * and fail from init.
         */
        var emits: Map<String, Any?> = utsMapOf("update:show" to null, "closed" to null, "finish" to null, "fail" to null)
        /**
         * Every prop is optional; show defaults to false, closable to true and maskClosable to
         * false, and the four text props default to fixed strings.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf("show" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "title" to utsMapOf("type" to "String", "required" to false, "default" to "安全验证"), "contentText" to utsMapOf("type" to "String", "required" to false, "default" to "拖动滑块至虚线框内完成验证"), "finishText" to utsMapOf("type" to "String", "required" to false, "default" to "验证通过"), "failText" to utsMapOf("type" to "String", "required" to false, "default" to "验证失败"), "closable" to utsMapOf("type" to "Boolean", "required" to false, "default" to true), "maskClosable" to utsMapOf("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * Lists all seven props as needing conversion to their declared types.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf("show", "title", "contentText", "finishText", "failText", "closable", "maskClosable")
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
