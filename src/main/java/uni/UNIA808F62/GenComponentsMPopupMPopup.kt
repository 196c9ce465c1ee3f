/*
 * A bottom-sheet popup: a full-screen mask plus a fixed panel that slides up from the bottom,
 * driven by the required show prop. setup watches show immediately; true runs open, which sets
 * isShow and then, after nextTick and 50 ms, calls animation(true) to fade the mask in and move
 * the panel to translateY(0). False runs close only when isShow is set. animation writes inline
 * styles through the two element refs, and on hiding defers visibility:hidden by 300 ms, with the
 * timer kept in hideTimer so a reopen can cancel it. Mask and close-button taps only emit close
 * and update:show false, so the parent must set show back to false for the panel to hide.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsMPopupMPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * These props read from and write to the delegated $props; their defaults and types come from
     * the props map at the end of the companion.
     */
    open var show: Boolean by `$props`
    open var title: String by `$props`
    open var clearable: Boolean by `$props`
    open var maskClosable: Boolean by `$props`
    open var safeArea: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsMPopupMPopup) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsMPopupMPopup
            val _cache = __ins.renderCache
            // isShow records whether open ran. With show false at mount, the immediate watch fires
            // with false, finds isShow false and skips close, so animation never dereferences the
            // refs before they are bound.
            val isShow = ref<Boolean>(false);
                val popupRef = ref<UniElement?>(null);
            val maskRef = ref<UniElement?>(null);
            
            // Holds the id of the pending hide; it stays set after it fires, and clearing an
            // expired id is harmless.
            var hideTimer: Number? = null
            fun animation (show: Boolean) {
                // Opacity and transform change together so the stylesheet transitions run: 0.2s on
                // the mask and 0.3s on the panel, which is why the hide timer waits 300 ms.
                maskRef.value!!.style.setProperty("opacity", if(show)"1" else "0");
                popupRef.value!!.style.setProperty("transform", "translateY(" + (if(!show)"100%" else "0") + ")");
                if(show){
                    // a hide still pending from a quick close is cancelled
                    clearTimeout(hideTimer);
                    maskRef.value!!.style.setProperty("visibility", "visible");
                    popupRef.value!!.style.setProperty("visibility", "visible");
                }else{
                    // hide only after the slide-out transition has finished
                    hideTimer = setTimeout(fun(){
                        maskRef.value!!.style.setProperty("visibility", "hidden");
                        popupRef.value!!.style.setProperty("visibility", "hidden");
                    }, 300);
                }
            }
            
            val handleClose: () -> Unit = fun(){
                // Both the mask and the close button route through here, so maskClosable false
                // also disables the close button.
                if (!__props.maskClosable) {
                    return;
                }
                __ins.emit("close");
                __ins.emit("update:show", false);
            }
            
            fun open () {
                isShow.value = true;
                // let the elements render before starting the slide-in
                nextTick(fun(){
                    // When show is true at mount, open runs during setup; waiting for nextTick
                    // plus 50 ms lets the refs be bound and the hidden start state be painted, so
                    // the transform change animates.
                    setTimeout(fun(){
                        animation(true);
                    }, 50);
                });
            }
            
            fun close () {
                isShow.value = false;
                animation(false);
            }
            
            watch<Boolean>(fun():Boolean{
                return __props.show;
            }
            , fun(show: Boolean){
                if (show) {
                    open();
                } else {
                    if (isShow.value) {
                        close();
                    }
                }
            }
            , WatchOptions(immediate = true));
            val render = fun(): Any? {
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                val _component_m_safe_area = resolveEasyComponent("m-safe-area", GenComponentsMSafeAreaMSafeAreaClass)
                // The fragment holds the mask and the panel as siblings. The panel's empty
                // stop-handler keeps its taps from bubbling to ancestors. The numbers are Vue
                // patch flags: ref-bearing node, dynamic onClick prop, and stable fragment.
                return createElementVNode(Fragment, null, utsArrayOf(createElementVNode("view", utsMapOf("ref_key" to "maskRef", "ref" to maskRef, "class" to "m-popup__mask", "onClick" to withModifiers(handleClose, utsArrayOf<String>("stop"))), null, 512), createElementVNode("view", utsMapOf("ref_key" to "popupRef", "ref" to popupRef, "class" to "m-popup", "onClick" to withModifiers(fun(){}, utsArrayOf<String>("stop"))), utsArrayOf(
                    if (__ctx.title != "") {
                        createElementVNode("text", utsMapOf("key" to 0, "class" to "m-popup__title"), toDisplayString(__ctx.title), 1);
                    } else {
                        createCommentVNode("v-if", true);
                    }
                    ,
                    if (isTrue(__ctx.clearable)) {
                        createElementVNode("view", utsMapOf("key" to 1, "class" to "m-popup__close", "onClick" to withModifiers(handleClose, utsArrayOf<String>("stop"))), utsArrayOf(
                            createVNode(_component_m_icon, utsMapOf("name" to "close", "size" to 15))
                        ));
                    } else {
                        createCommentVNode("v-if", true);
                    }
                    ,
                    renderSlot(__ctx.`$slots`, "default"),
                    if (isTrue(__ctx.safeArea)) {
                        createVNode(_component_m_safe_area, utsMapOf("key" to 2));
                    } else {
                        createCommentVNode("v-if", true);
                    }
                ), 8, utsArrayOf(
                    "onClick"
                ))), 64);
            }
            ;
            return render;
        }
        ;
        var inheritAttrs: Boolean = true
        /**
         * emits: close, and update:show, which the parent can bind as a two-way value for show.
         */
        var emits: Map<String, Any?> = utsMapOf("close" to null, "update:show" to null)
        /**
         * show is required but still defaults to false; clearable, maskClosable and safeArea
         * default to true and title defaults to the empty string.
         */
        var props = normalizePropsOptions(utsMapOf("show" to utsMapOf("type" to "Boolean", "required" to true, "default" to false), "title" to utsMapOf("type" to "String", "required" to false, "default" to ""), "clearable" to utsMapOf("type" to "Boolean", "required" to false, "default" to true), "maskClosable" to utsMapOf("type" to "Boolean", "required" to false, "default" to true), "safeArea" to utsMapOf("type" to "Boolean", "required" to false, "default" to true)))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "show",
            "title",
            "clearable",
            "maskClosable",
            "safeArea"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask starts hidden at opacity 0 and the panel at translateY(100%), so
                // nothing shows until animation(true) runs. @TRANSITION repeats the transition
                // settings of both classes.
                return utsMapOf("m-popup__close" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "position" to "absolute", "top" to 0, "right" to 0, "width" to 50, "height" to 50)), "m-popup__mask" to padStyleMapOf(utsMapOf("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.6)", "transitionProperty" to "opacity,visibility", "transitionTimingFunction" to "ease-in-out", "transitionDuration" to "0.2s", "visibility" to "hidden", "opacity" to 0, "zIndex" to 991)), "m-popup" to padStyleMapOf(utsMapOf("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "width" to "100%", "transitionProperty" to "transform", "transitionTimingFunction" to "ease-in-out", "transitionDuration" to "0.3s", "minHeight" to 10, "overflow" to "hidden", "transform" to "translateY(100%)", "zIndex" to 992, "backgroundColor" to "#ffffff", "borderTopRightRadius" to 7, "borderTopLeftRadius" to 7)), "m-popup__title" to padStyleMapOf(utsMapOf("lineHeight" to "50px", "textAlign" to "center", "fontSize" to 14, "color" to "#181818")), "safe-weex" to padStyleMapOf(utsMapOf("paddingBottom" to 34)), "@TRANSITION" to utsMapOf("m-popup__mask" to utsMapOf("property" to "opacity,visibility", "timingFunction" to "ease-in-out", "duration" to "0.2s"), "m-popup" to utsMapOf("property" to "transform", "timingFunction" to "ease-in-out", "duration" to "0.3s")))
            }
    }
}
