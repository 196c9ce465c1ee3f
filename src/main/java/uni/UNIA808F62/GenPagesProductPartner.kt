/*
 * Shows partner content fetched when the page loads, as a navbar title above rich text in a scroll
 * view. setup makes two reactive refs: title, which starts with a default string, and content,
 * which starts empty. It registers an onLoad hook that calls getPartnerDetail, and returns the
 * render function. getPartnerDetail awaits getPartnerDetailApi and writes the response's title and
 * value into the refs, and render reads them through unref.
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
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

open class GenPagesProductPartner : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)

    companion object {
        var setup: (GenPagesProductPartner) -> Any? = { __props: GenPagesProductPartner ->
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenPagesProductPartner
            instance.renderCache
            
            val title = ref<String>("合伙人服务")
            val content = ref<String>("")
            
            // 获取合伙人内容
            
            val getPartnerDetail = fun (): UTSPromise<Unit> {
                return wrapUTSPromise {
                    val res = await(getPartnerDetailApi())
                    // The result is turned into a JSON string and parsed back to get a typed
                    // GetPartnerDetailResponse; the !! throws if parsing yields null, so neither
                    // ref is assigned in that case.
                    val response = JSON.parse<GetPartnerDetailResponse>(JSON.stringify(res))!!
                    
                    // Assigning the refs triggers a re-render; the default title shows until this
                    // line runs.
                    title.value = (response.title)
                    content.value = (response.value)
                }
            }
            
            // 页面加载
            
            onLoad { _: OnLoadOptions ->
                getPartnerDetail()
            }
            fun render(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                // Patch flag 8 marks the listed props ("title", "nodes") as the only dynamic ones
                // to diff, and 64 marks the fragment's children as stable in order.
                return createElementVNode(Fragment, null, utsArrayOf(
                        createVNode(_component_m_navbar, utsMapOf("title" to unref(title)), null, 8, utsArrayOf(
                            "title"
                        )),
                        createElementVNode("scroll-view", utsMapOf("class" to "container"), utsArrayOf(
                                createElementVNode("rich-text", utsMapOf("nodes" to unref(content)), null, 8, utsArrayOf(
                                    "nodes"
                                ))
                            ))
                    ), 64)
            }
            ::render
        }
        var inheritAttrs = true
        var components = utsMapOf<String, CreateVueComponent>()
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = utsArrayOf<String>()
        // Built lazily on first access by merging an empty page style list with GenApp.styles, so
        // the page carries only the app-wide styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(
        
                utsArrayOf(
            
                ),
        
                utsArrayOf(
            
                    GenApp.styles
                )
            )
        }
    }
}
