/*
 * Renders a horizontally scrolling row of tab labels with a sliding underline, and reports taps to
 * the parent without changing the selection itself. A tap emits update:current and change. Only
 * when the parent writes the new value back into the current prop does the prop watcher call
 * setCurrentIndex, which moves the slider and scrolls the row. Tab positions are measured into
 * tabsItemsRect after mount and after each tabs change, on the next tick so the items have
 * rendered. setCurrentIndex reads those measurements, so it must run after a measurement pass.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsMTabsMTabs : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * 激活的下标
     */
    open var current: Number by `$props`
    /**
     * Each entry supplies the name shown in its label; the list index, not any field of the item,
     * identifies the tab in events and in the active style.
     */
    open var tabs: UTSArray<MTabsItem> by `$props`
    open var showSlider: Boolean by `$props`
    companion object {
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * Both events carry the tapped index.
         */
        var emits: Map<String, Any?> = utsMapOf("update:current" to null, "change" to null)
        /**
         * tabs has no declared type, and its default is a factory so each instance gets its own
         * empty array; current defaults to 0 and showSlider to true.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf("current" to utsMapOf("type" to "Number", "required" to false, "default" to 0), "tabs" to utsMapOf("required" to true, "default" to fun(): UTSArray<MTabsItem> = utsArrayOf<MTabsItem>(
                )
            ), "showSlider" to utsMapOf("type" to "Boolean", "required" to false, "default" to true)))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf("current", "tabs", "showSlider")
        var components: Map<String, CreateVueComponent> = utsMapOf()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsMTabsMTabs) -> Any? = fun(__props: GenComponentsMTabsMTabs): Any? {
            val currentInstance = getCurrentInstance()!!
            val _ctx = currentInstance.proxy as GenComponentsMTabsMTabs
            val _cache = currentInstance.renderCache
            fun emit(event: String, vararg args: Any?) {
                currentInstance.emit(event, *args)
            }
            // Local copy of the selected index; it drives the active label style and lets the
            // handlers skip work when prop and selection already agree.
            val current = ref<Number>(__props.current)
            // Visible width of the scroll-view, refreshed on each measurement; it is a plain
            // variable, so changing it triggers no re-render.
            var swiperWidth: Number = 0
            val tabsRef = ref<UniElement?>(null)
            val tabsSliderRef = ref<UniElement?>(null)
            // Filled by the ref_for binding with one element per rendered tab, in list order, so
            // its indices line up with tabsItemsRect.
            val tabsItemsRef = ref<UTSArray<UniElement>?>(null)
            // Holds offsetLeft as x and offsetWidth as w for each tab.
            val tabsItemsRect = reactive<UTSArray<TabsItemRect>>(utsArrayOf<TabsItemRect>())
            // Moves the slider under the given tab and scrolls that tab to the centre
            val setCurrentIndex = fun(index: Number){
                current.value = index
                // Needs a measured rect at this index and both element refs mounted; the !!
                // assertions throw otherwise.
                val itemRect = tabsItemsRect[index]
                // The slider is half the tab's width and starts a quarter of the way in, so it
                // sits centred under the tab. Example: x = 100, w = 80 gives width 40 and
                // translateX 120, covering 120 to 160 around the tab centre 140.
                val width = div(itemRect.w, 2)
                val translateX = plus(itemRect.x, (div(width, 2)))
                tabsSliderRef.value!!.style.setProperty("width", "" + width.toString(10) + "px")
                tabsSliderRef.value!!.style.setProperty("transform", "translateX(" + translateX.toString(10) + "px)")
                // Puts the tab centre in the middle of the viewport. With the example above and
                // swiperWidth 300, scrollLeft = 120 − 150 + 20 = −10, which is the tab centre 140
                // minus half the viewport.
                tabsRef.value!!.scrollLeft = plus(minus(translateX, (div(swiperWidth, 2))), (div(width, 2)))
            }
            val cacheTabItemsSize = fun(){
                // Clears the old measurements first so removed tabs leave no stale rects. If no
                // items are rendered, the array stays empty and the slider is not repositioned.
                tabsItemsRect.length = 0
                if (tabsItemsRef.value == null) {
                    return
                }
                tabsItemsRef.value!!.forEach(fun(el: UniElement){
                    tabsItemsRect.push(TabsItemRect(el.offsetLeft, el.offsetWidth))
                }
                )
                swiperWidth = tabsRef.value?.getBoundingClientRect()?.width ?: 0
                // Re-applies the current index so the slider and scroll offset follow the new
                // layout.
                setCurrentIndex(current.value)
            }
            watch(fun(): Number {
                return __props.current
            }
            , fun(nval: Number){
                // Equal values mean the selection is already shown, so the slider is not moved a
                // second time.
                if (numberEquals(current.value, nval)) {
                    return
                }
                setCurrentIndex(nval)
            }
            )
            // Tabs that change or arrive after mount are measured again once they have rendered.
            watch(fun(): UTSArray<MTabsItem> {
                return __props.tabs
            }
            , fun(_: UTSArray<MTabsItem>){
                nextTick(fun(){
                    cacheTabItemsSize()
                }
                )
            }
            )
            val handleChangeTabs = fun(index: Number){
                // Tapping the active tab emits nothing. Otherwise the local index is left
                // untouched, and the selection moves only if the parent feeds the index back
                // through current.
                if (numberEquals(current.value, index)) {
                    return
                }
                emit("update:current", index)
                emit("change", index)
            }
            onMounted(fun(){
                // Waits one tick so the item elements have their laid-out offsets before they are
                // measured.
                nextTick(fun(){
                    cacheTabItemsSize()
                }
                )
            }
            )
            return fun(): Any? {
                // The scroll-view is bound to tabsRef, and scroll-with-animation animates the
                // scrollLeft writes from setCurrentIndex. The slider view after the items is the
                // element that setCurrentIndex sizes and translates.
                return _createElementVNode("scroll-view", utsMapOf("ref_key" to "tabsRef", "ref" to tabsRef, "class" to "m-tabs", "direction" to "horizontal", "show-scrollbar" to false, "scroll-with-animation" to true), utsArrayOf(
                    _createElementVNode(Fragment, null, RenderHelpers.renderList(_ctx.tabs, fun(item, index, __index, _cached): Any {
                        // Keys are list indices, so items are matched by position when tabs
                        // change. The active class compares against the local index, not the prop,
                        // so the highlight changes together with the slider.
                        return _createElementVNode("view", utsMapOf("ref_for" to true, "ref_key" to "tabsItemsRef", "ref" to tabsItemsRef, "class" to "m-tabs__item", "key" to index, "onClick" to fun(){
                            handleChangeTabs(index)
                        }), utsArrayOf(
                            _createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                                        "m-tabs__item-text",
                                        utsMapOf("m-tabs__item-text--actived" to numberEquals(index, unref(current)))
                                    ))), toDisplayString(item.name), 3)
                        ), 8, utsArrayOf(
                                "onClick"
                            ))
                    }
                    ), 128),
                    _createElementVNode("view", utsMapOf("ref_key" to "tabsSliderRef", "ref" to tabsSliderRef, "class" to "m-tabs__item-slider"), null, 512)
                ), 512)
            }
            ;
        }
        ;
        /**
         * Computed once, on first access, from the single style table.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        /**
         * Builds a fresh map on every read. The slider starts at width 0 and is sized by
         * setCurrentIndex. Only its transform is animated, so width changes apply at once while
         * the position slides over 0.2 s.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return utsMapOf("m-tabs__item" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to 42, "flexShrink" to 0, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "minWidth" to 60)), "m-tabs" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-around", "position" to "relative", "backgroundColor" to "#ffffff", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee", "height" to 42)), "m-tabs__item-text" to padStyleMapOf(utsMapOf("whiteSpace" to "nowrap", "fontSize" to 15, "color" to "#7f7f7f", "transitionProperty" to "transform", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease-in-out")), "m-tabs__item-text--actived" to padStyleMapOf(utsMapOf("transform" to "scale(1.08)", "color" to "#3594fd", "fontWeight" to "bold")), "m-tabs__item-slider" to padStyleMapOf(utsMapOf("position" to "absolute", "bottom" to 1, "left" to 0, "width" to 0, "height" to 2, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "backgroundColor" to "#3594fd", "transitionProperty" to "transform", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease-in-out")), "@TRANSITION" to utsMapOf("m-tabs__item-text" to utsMapOf("property" to "transform", "duration" to "0.2s", "timingFunction" to "ease-in-out"), "m-tabs__item-slider" to utsMapOf("property" to "transform", "duration" to "0.2s", "timingFunction" to "ease-in-out")))
            }
    }
}
