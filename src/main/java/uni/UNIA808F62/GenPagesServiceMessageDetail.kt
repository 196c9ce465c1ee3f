/*
 * Shows the detail page of one message. When the page loads, it reads the "id" parameter and
 * fetches that message through getMessageDetailApi. The result goes into reactive refs that the
 * render function reads. The setup closure keeps the shared state (id, title, detail), and onLoad
 * must assign id before getDetail builds its request. The styles merge this page's content and
 * date classes with the app-wide styles.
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
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

open class GenPagesServiceMessageDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @JvmStatic
        var setup: (__props: GenPagesServiceMessageDetail) -> Any? = fun(__props): Any? {
            
            // The non-null assertion throws if setup runs without a current component instance.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesServiceMessageDetail;
            val _cache = __ins.renderCache;
            // Plain, non-reactive variable: onLoad writes it and getDetail reads it when building
            // the request, so it must be set before getDetail is called.
            var id: String = "";
            val title = ref("");
            // A placeholder item lets the first render show an empty title and content and a
            // createtime of 0 until the response arrives.
            val detail = ref<MessageItem>(MessageItem(id = 0, title = "", content = "", type = 1, createtime = 0));
            // Awaits the API call, converts the response and then replaces both refs; the
            // assignments trigger a re-render.
            val getDetail = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = await(getMessageDetailApi(GetMessageDetailRequest(id = id)));
                    // Round-trip through JSON to turn the response into a typed MessageItem
                    val item = JSON.parseType<MessageItem>(JSON.stringify(res))!!;
                    // If parseType returns null, the assertion above throws before either ref is
                    // written, so the previous values stay on screen.
                    title.value = item.title;
                    detail.value = item;
                }
                );
            }
            ;
            // The id parameter is required: a missing key throws at the assertion. getDetail is
            // not awaited, so the page renders the placeholder first.
            onLoad(fun(params: OnLoadOptions){
                id = params["id"]!!;
                getDetail();
            }
            );
            // The render function is re-run when the refs it reads change; it returns a Fragment
            // holding navbar, scroll view and toolbar as siblings.
            return fun(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass);
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass);
                val _component_m_tool_bar = resolveEasyComponent("m-tool-bar", GenComponentsMToolBarMToolBarClass);
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("title" to unref(detail).title), null, 8, utsArrayOf(
                        "title"
                    )),
                    createElementVNode("scroll-view", utsMapOf("class" to "container"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "content"), toDisplayString(unref(detail).content), 1),
                        createElementVNode("text", utsMapOf("class" to "date"), toDisplayString(unref(timeFormat)(unref(detail).createtime, null)), 1)
                    )),
                    createVNode(_component_m_tool_bar, null, utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(_component_m_button, utsMapOf("text" to "确定", "onClick" to fun(){
                                // Tapping the toolbar button calls routerBack with 1.
                                unref(routerBack)(1);
                            }), null, 8, utsArrayOf(
                                "onClick"
                            ))
                        );
                    }
                    ), "_" to 1))
                ), 64);
            }
            ;
        }
        ;
        // Computed on first access and cached, so styles0 is read at most once through this
        // property.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        // A fresh map is built on every access: content text at size 15, date text at size 14 in
        // grey and right-aligned, both with equal margins.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("content" to padStyleMapOf(utsMapOf("marginTop" to 10, "marginRight" to 15, "marginBottom" to 10, "marginLeft" to 15, "fontSize" to 15, "color" to "#2a2a2a")), "date" to padStyleMapOf(utsMapOf("marginTop" to 10, "marginRight" to 15, "marginBottom" to 10, "marginLeft" to 15, "fontSize" to 14, "color" to "#909090", "textAlign" to "right")));
            }
        // The page declares no props, emits, injections or registered components; child components
        // are resolved inside the render function instead.
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        var emits: Map<String, Any?> = utsMapOf();
        var props = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys = utsArrayOf<String>();
        var components: Map<String, CreateVueComponent> = utsMapOf();
    }
}
