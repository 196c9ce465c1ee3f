/*
 * Shows a page with a navigation bar titled from the page parameters and a web-view that loads the
 * src parameter. setup creates title and src refs, fills them in an onLoad handler, and returns a
 * render function that reads them with unref. The companion fields hold the component options.
 * GenPagesViewWebClassOptions packs them into a VueComponentOptions of kind "page" with
 * GenPagesViewWebClassSetup as setup. GenPagesViewWebFactory builds the page object for a given
 * instance and renderer.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesViewWeb : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (GenPagesViewWeb) -> Any? = fun(__props: GenPagesViewWeb): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesViewWeb;
            val _cache = __ins.renderCache;
            val title = ref("");
            // src stays empty when the parameter is missing or not a string, so the web-view is
            // then given an empty address.
            val src = ref("");
            // Take the title and address from the page parameters when they are strings
            onLoad(fun(params: OnLoadOptions) {
                if (UTSAndroid.`typeof`(params["title"]) == "string") {
                    title.value = params["title"] as String;
                }
                if (UTSAndroid.`typeof`(params["src"]) == "string") {
                    src.value = params["src"] as String;
                }
            }
            );
            return fun(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass);
                // Flag 8 with ["title"] marks title as the navbar's only dynamic prop, and 64
                // marks a stable fragment.
                return createElementVNode(Fragment, null, utsArrayOf(createVNode(_component_m_navbar, utsMapOf("title" to unref(title), "background-color" to "transparent"), null, 8, utsArrayOf(
                    "title"
                )), createElementVNode("web-view", utsMapOf("class" to "container", "webview-styles" to object : UTSJSONObject() {
                    var progress: Boolean = false
                }, "src" to unref(src)), null, 8, utsArrayOf(
                    "src"
                ))), 64);
            }
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            normalizeCssStyles(utsArrayOf(), utsArrayOf(GenApp.styles))
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        var emits: Map<String, Any?> = utsMapOf();
        var props = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf();
        var components: Map<String, CreateVueComponent> = utsMapOf();
    }
}

/**
 * The fields are read from the companion object at call time, so changing them beforehand changes
 * the options built here.
 */
fun GenPagesViewWebClassOptions(): VueComponentOptions {
    return VueComponentOptions("", GenPagesViewWeb.inheritAttrs, false, "page", inject = GenPagesViewWeb.inject, props = GenPagesViewWeb.props, propsNeedCastKeys = GenPagesViewWeb.propsNeedCastKeys, emits = GenPagesViewWeb.emits, components = GenPagesViewWeb.components, styles = GenPagesViewWeb.styles, setup = GenPagesViewWebClassSetup)
}

/**
 * Casts the generic component to GenPagesViewWeb and throws ClassCastException for any other
 * component type.
 */
val GenPagesViewWebClassSetup = fun(props: VueComponent): Any? {
    return GenPagesViewWeb.`setup`(props as GenPagesViewWeb)
}

val GenPagesViewWebFactory = fun(instance: ComponentInternalInstance, renderer: String?): GenPagesViewWeb {
    return GenPagesViewWeb(instance, renderer)
}
