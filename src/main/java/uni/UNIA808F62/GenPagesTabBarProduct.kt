/*
 * A uni-app page that shows a navbar, a product list driven by a selected tab index, and a
 * floating button. Setup keeps the selected tab in a reactive ref, which the list's change events
 * update. On load and on later page shows, it looks up a pending productClassId in productState to
 * jump to the matching tab. The isLoad flag lets onPageShow repeat that lookup only after onLoad
 * has run init once.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenPagesTabBarProduct : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        var setup: (__props: GenPagesTabBarProduct) -> Any? = fun(__props): Any? {
            val _ctx = getCurrentInstance()!!.proxy as GenPagesTabBarProduct
            getCurrentInstance()!!.renderCache;
            // Starts at tab 0 and is passed to the product list as its current prop, so writes
            // here re-render the list.
            val current = ref<Number>(0);
            // A plain captured variable, not reactive; only init sets it to true.
            var isLoad = false;
            val handleChange = fun(index: Number){
                current.value = index;
            }
            ;
            // Selects the tab of a pending product class id, then clears that id.
            val init = fun(){
                isLoad = true;
                if (productClassId.value != null) {
                    // numberEquals compares the ids as numbers, and findIndex gives -1 when none
                    // match. For example, with ids [3, 7, 9] and a pending id of 7, the index is
                    // 1, so tab 1 is selected.
                    val index = productState.findIndex(fun(item: ProductClassItem): Boolean {
                        return numberEquals(item.id, productClassId.value);
                    }
                    );
                    if (index !== -1) {
                        current.value = index;
                    }
                    // The id is cleared even when nothing matched, so later page shows do not
                    // apply it again.
                    setProductClassId(null);
                }
            }
            ;
            onLoad(fun(_: OnLoadOptions){
                init();
            }
            );
            // Re-runs init on later page shows, once the page has loaded.
            onPageShow(fun(){
                if (isLoad) {
                    init();
                }
            }
            );
            // The render function passes handleChange as onChange, so the list reports index
            // changes back into current. Flag 8 with ["current"] marks current as the list's only
            // dynamic prop.
            return fun(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass);
                return createElementVNode(Fragment, null, utsArrayOf(createVNode(_component_m_navbar, null, utsMapOf("arrowIcon" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(createElementVNode("text", utsMapOf("class" to "navbar__icon-left"), "服务介绍"));
                }
                ), "_" to 1)), createVNode(unref(GenPagesProductComponentsProductListClass), utsMapOf("current" to unref(current), "onChange" to handleChange), null, 8, utsArrayOf("current")), createVNode(unref(GenPagesTabBarComponentsFloatingButtonClass))), 64);
            }
            ;
        }
        ;
        /**
         * Built lazily on first access, merging this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ));
        }
        /**
         * A getter, so each read builds a new map.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("navbar__icon-left" to padStyleMapOf(utsMapOf("marginTop" to 0, "marginRight" to 15, "marginBottom" to 0, "marginLeft" to 15, "fontSize" to 16, "fontWeight" to "bold", "color" to "#2d2d2d")));
            }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
