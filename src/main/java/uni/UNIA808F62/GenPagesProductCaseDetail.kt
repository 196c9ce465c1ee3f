/*
 * A uni-app page that loads one case record by the id in its page options and shows its title in
 * the navbar, then its intro, creation time and rich-text content. setup keeps the id and a
 * reactive detail ref. onLoad stores the id first and then starts getCaseDetail, which awaits
 * getCaseDetailApi and replaces detail. The render closure reads detail through unref, so the view
 * redraws once the request resolves. Page styles are merged with the app-wide styles.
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
import io.dcloud.uts.Map
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

open class GenPagesProductCaseDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        /**
         * Runs once per page instance; the state declared here is captured by the onLoad handler
         * and by the returned render closure.
         */
        var setup: (__props: GenPagesProductCaseDetail) -> Any? = fun(__props: GenPagesProductCaseDetail): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProductCaseDetail
            val _cache = __ins.renderCache
            // Stays null until onLoad, so getCaseDetail must not run before it; otherwise the
            // String cast fails inside the first try and the call returns without a change.
            var id: String? = null
            // Starts as an empty ProductDetail so the first render has fields to read before the
            // request finishes.
            val detail = ref<ProductDetail>(ProductDetail())
            val _loading = ref(false)
            val getCaseDetail = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(w@{
                    // A failed request ends the promise quietly, and detail keeps its previous
                    // value.
                    val _response = try{
                        await(getCaseDetailApi(GetCaseDetailRequest(casus_id = id as String)))
                    }
                     catch (e: Throwable){
                        return@w
                    }
                    try {
                        // Round-tripping through JSON converts the untyped response into a
                        // ProductDetail; a parse error or null result is swallowed, leaving detail
                        // unchanged.
                        detail.value = JSON.parse<ProductDetail>(JSON.stringify(_response))!!
                    }
                     catch (e: Throwable){}
                }
                )
            }

            onLoad(fun(params: OnLoadOptions) {
                // Stored before the fetch because getCaseDetail reads id when it builds the
                // request.
                id = params.get("id") as String
                // Not awaited, so the page first renders the empty detail and updates when the
                // promise resolves.
                getCaseDetail()
            }
            )
            return fun(): Any? {
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                // The Vue patch flags mark which parts change: 8 with a name list means only those
                // props are dynamic, 1 means dynamic text, and 64 marks a stable fragment.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("title" to unref(detail).title, "align" to "left"), utsMapOf("moreIcon" to withSlotCtx(fun(): UTSArray<Any> {
                        // The navbar's moreIcon slot holds a small link button that opens the Chat
                        // route through routerTo.
                        return utsArrayOf(
                            createVNode(_component_m_button, utsMapOf(
                                "type" to "link",
                                "size" to "small",
                                "icon" to "service",
                                "text" to "咨询",
                                "onClick" to fun(){ unref(routerTo)("Chat", null) }
                            ), null, 8, utsArrayOf(
                                "onClick"
                            ))
                        )
                    }
                    ), "_" to 1), 8, utsArrayOf(
                        "title"
                    )),
                    createElementVNode("scroll-view", utsMapOf("class" to "container"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "head"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "head__title"), toDisplayString(unref(detail).intro), 1),
                            createElementVNode("text", utsMapOf("class" to "head__date"), toDisplayString(unref(timeFormat)(unref(detail).createtime, "YYYY年MM月DD hh:mm:ss")), 1)
                        )),
                        createElementVNode("rich-text", utsMapOf("nodes" to unref(detail).content), null, 8, utsArrayOf(
                            "nodes"
                        ))
                    ))
                ), 64)
            }
            /* End of render */

        }
        /* setup() */

        // Page styles merged with the app-wide styles
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // Lazily computed on first access and then reused.
            normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        /**
         * A getter, so each read builds a new map; styles reads it only once through lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "container" to padStyleMapOf(utsMapOf("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)),
                    "head" to padStyleMapOf(utsMapOf("paddingTop" to 20, "paddingRight" to 10, "paddingBottom" to 20, "paddingLeft" to 10)),
                    "head__title" to padStyleMapOf(utsMapOf("textAlign" to "left", "fontSize" to 15, "color" to "#2a2a2a")),
                    "head__date" to padStyleMapOf(utsMapOf("lineHeight" to "20px", "textAlign" to "right", "fontSize" to 12, "color" to "#c0c0c0"))
                )
            }
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any?>> = utsMapOf()
        open var emits = utsMapOf<String, Any?>()
        /**
         * The page declares no props, emits, injections or registered components; its child
         * components are resolved by name at render time.
         */
        open var props = normalizePropsOptions(utsMapOf())
        open var propsNeedCastKeys = utsArrayOf<String>()
        open var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
