/*
 * A full-screen overlay that fades in or out as its show prop changes and reports clicks to its
 * parent. Setup finds its own view through a generated ref key and sets opacity at once.
 * Visibility is switched on at once but switched off only after a short delay, so the fade can
 * play first. switchShow runs on mount and on every change of show.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.parseInt
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsMMaskMMask : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var show: Boolean by `$props`

    open var closable: Boolean by `$props`

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf("click" to null, "update:show" to null)
        /**
         * Both props default to false, so a mask used without props starts hidden and ignores
         * clicks.
         */
        var props = normalizePropsOptions(utsMapOf("show" to utsMapOf("type" to "Boolean", "required" to false, "default" to false), "closable" to utsMapOf("type" to "Boolean", "required" to false, "default" to false)))
        var propsNeedCastKeys = utsArrayOf(
            "show",
            "closable"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        var setup = fun(__props: GenComponentsMMaskMMask): Any? {
            val __ins = getCurrentInstance()!!
            val `$props` = __props
            val `$ctx` = __ins.proxy as GenComponentsMMaskMMask
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val `$instance` = getCurrentInstance()
            val vm = `$instance`!!.proxy!!
            // Random ref key so each mask instance can look up its own element
            val maskId = "m_mask_" + parseInt(Math.ceil(Math.random() * 1e6).toString(10), 36).toString(10)
            var maskEl = ref<UniElement?>(null)
            // Holds the id of the most recent pending hide. It stays null until the mask is first
            // closed.
            var hideTimer: Number? = null
            val switchShow = fun(){
                // The element is looked up once and cached in maskEl. The first call comes from
                // onMounted, after rendering has set the ref.
                if (maskEl.value == null) {
                    maskEl.value = vm.`$refs`[maskId] as UniElement
                }
                // Opacity is set on every call in both directions, and the 0.3s transition in the
                // styles animates it.
                maskEl.value!!.style.setProperty("opacity", if (`$props`.show) "1" else "0");
                if (`$props`.show) {
                    // A hide still pending from a quick close is cancelled.
                    clearTimeout(hideTimer)
                    maskEl.value!!.style.setProperty("visibility", "visible");
                }
                else {
                    // The 250 ms delay keeps the mask visible while most of the fade runs. Only
                    // the latest timer id is kept, so reopening can cancel it.
                    hideTimer = setTimeout(fun(){
                        maskEl.value!!.style.setProperty("visibility", "hidden");
                    }, 250);
                }
            }
            watch({ `$props`.show }, fun(){
                switchShow()
            })
            val handleClick = fun(e: UniPointerEvent){
                // A click does nothing unless the mask is both closable and currently shown.
                if (`$props`.closable && `$props`.show) {
                    emit("click", e)
                    // The component never changes show itself. Only a parent that handles
                    // update:show will actually close it.
                    emit("update:show", false)
                }
            }
            onMounted(fun(){
                switchShow()
            })
            return fun(): Any {
                // The stop modifier keeps a click on the mask from bubbling up to ancestor
                // elements.
                return createElementVNode("view", utsMapOf("ref" to maskId, "class" to "m-mask", "onClick" to withModifiers(handleClick, utsArrayOf(
                    "stop"
                ))), utsArrayOf(
                    renderSlot(`$ctx`.`$slots`, "default")
                ))
            }
        }
        
        /**
         * Built lazily, so styles0 is normalized only once.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask starts hidden, covers the whole screen at zIndex 991, and the
                // @TRANSITION entry repeats the transition settings.
                return utsMapOf("m-mask" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "position" to "fixed", "zIndex" to 991, "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "backgroundColor" to "rgba(0,0,0,0.6)", "visibility" to "hidden", "transitionProperty" to "visibility,opacity", "transitionDuration" to "0.3s")), "@TRANSITION" to utsMapOf("m-mask" to utsMapOf("property" to "visibility,opacity", "duration" to "0.3s")))
            }
    }
}
