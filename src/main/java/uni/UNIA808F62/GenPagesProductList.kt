/*
 * Renders a page with a navbar and a product list whose selected tab comes from the "index" page
 * parameter. The setup function runs once per page instance. It creates the reactive current
 * value, registers an onLoad handler that may overwrite it, and returns a render closure. Because
 * that closure reads current, a value set in onLoad reaches the product list on the next render.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesProductList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesProductList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesProductList;
            val _cache = __ins.renderCache;
    
            // state
            val current = ref<Number>(0);
    
            // lifecycle
            // the "index" page parameter selects the initial tab; unparsable values are ignored
            onLoad(fun(params: OnLoadOptions){
                // A missing parameter falls back to "0", so current stays 0; for example, index=2
                // parses to 2 and selects that tab.
                val index = params["index"] ?: "0";
                val indexNumber = JSON.parse<Number>(index);
                if (indexNumber != null) {
                    current.value = indexNumber;
                }
            });
    
            // Called on each render; unref reads current's latest value rather than passing the
            // ref itself.
            return fun(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass);
                // Patch flag 8 with the "current" list marks only that prop as dynamic for
                // diffing.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("title" to "热门服务")),
                    createVNode(unref(GenPagesProductComponentsProductListClass), utsMapOf("current" to unref(current)), null, 8, utsArrayOf(
                        "current"
                    ))
                ), 64 /* STABLE_FRAGMENT */);
            }
            
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        // The page has no styles of its own, so only the app-wide styles are normalized, once, on
        // first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { normalizeCssStyles(utsArrayOf(), utsArrayOf(
            GenApp.styles
        )) }
    }
}
