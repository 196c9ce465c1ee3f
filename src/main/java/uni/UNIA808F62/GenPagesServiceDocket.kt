/*
 * Fetches a contract for the service whose serve_id arrives when the page loads, shows its title
 * in the navbar and shows the contract file in a web view through a static viewer page. onLoad
 * stores the id and starts getContract. getContract calls getContractApi, parses the reply into
 * GetContractResponse, sets the title, appends the file to the viewer URL and moves loadingState.
 * The render closure picks a web view, a loading indicator, an empty notice or nothing from that
 * state. Two navbar buttons route to Chat or Order with the id and title.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createCommentVNode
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
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.globalError
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "DEPRECATION_ERROR", "WRONG_MODIFIER_TARGET", "UNRESOLVED_REFERENCE")
open class GenPagesServiceDocket : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        /**
         * Runs once per page instance; serveId, title, file and loadingState are locals captured
         * and shared by getContract, handleRouterTo, the onLoad handler and the returned render
         * closure.
         */
        var setup: (GenPagesServiceDocket) -> Any = fun(__props: GenPagesServiceDocket): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesServiceDocket
            val _cache = __ins.renderCache
            // Stays null until onLoad assigns it, and getContract casts it to String, so
            // getContract must only run after onLoad.
            var serveId: String? = null
            val title = ref("")
            // Starts as the bare viewer URL; getContract appends the file query parameter to it.
            val file = ref(getStaticUrl("/h5/viewer.html"))
            // -1 initial, 1 loading, 2 document available, 0 no document
            val loadingState = ref<Number>(-1)
            fun getContract(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Set before the await so the render closure shows the loading component while
                    // the request is pending.
                    loadingState.value = 1
                    val body = GetContractRequest(serveId as String)
                    val res = getContractApi(body).await()
                    // The reply is serialized and parsed back as GetContractResponse; the type
                    // name compared here is "GetContractResponse", not "String", so the Gson
                    // branch is the one taken.
                    val `res$cache` = JSON.stringify(res)
                    val `res$cache$cache` = "GetContractResponse"
                    val response = if ("String" == `res$cache$cache`) {
                        `res$cache` as GetContractResponse
                    } else {
                        // Cleared first so an error recorded earlier on this thread is not read as
                        // the result of this parse; on failure the exception is stored under the
                        // thread name and response becomes null.
                        globalError[Thread.currentThread().name] = null
                        try {
                            JSON.cacheParseGson.fromJson<GetContractResponse>(`res$cache`, object : TypeToken<GetContractResponse>() {}.type)
                        } catch (e: Exception) {
                            globalError[Thread.currentThread().name] = e
                            null
                        }
                    }
                    val res_title = response!!.title
                    val res_image = response!!.image
                    title.value = res_title
                    if (res_image.length != 0) {
                        // For example, an image of "/c.pdf" yields the viewer URL followed by
                        // "?file=" and the URL-encoded static URL of "/c.pdf", which the viewer
                        // page reads.
                        file.value += "?file=" + encodeURIComponent(getStaticUrl(res_image))
                    }
                    // 2 means a file exists and the web view is shown; an empty image string gives
                    // 0 and the empty notice.
                    loadingState.value = if (res_image.length != 0) {
                        2
                    } else {
                        0
                    }
                })
            }
            // Passes serveId and the current title to routerTo as a UTSJSONObject; name selects
            // the destination page.
            fun handleRouterTo(name: String) {
                routerTo(name, UTSJSONObject(Map<String, Any?>(utsArrayOf(utsArrayOf("serveId", serveId), utsArrayOf("title", title.value)))))
            }
            onLoad(fun(params: OnLoadOptions) {
                // The promise from getContract is not awaited, so the page first renders with
                // state -1 and then with 1 while the request runs.
                serveId = params.get("serve_id") as String
                getContract()
            }
            )
            // Called again whenever title, file or loadingState changes.
            return fun(): Any? {
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                val _component_m_loading = resolveEasyComponent("m-loading", GenComponentsMLoadingMLoadingClass)
                val _component_m_empty = resolveEasyComponent("m-empty", GenComponentsMEmptyMEmptyClass)
                // In Vue's patch flags, 64 marks a stable fragment, and 8 with a list of names
                // marks only those props as dynamic.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("title" to unref(title), "align" to "left"), utsMapOf("moreIcon" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            createVNode(_component_m_button, utsMapOf("type" to "link", "size" to "small", "text" to "服务咨询", "onClick" to fun(){
                                handleRouterTo("Chat")
                            }
                            ), null, 8, utsArrayOf(
                                "onClick"
                            )),
                            createVNode(_component_m_button, utsMapOf("size" to "small", "text" to "服务订单", "margin" to "0 8 0 0", "onClick" to fun(){
                                handleRouterTo("Order")
                            }
                            ), null, 8, utsArrayOf(
                                "onClick"
                            ))
                        )
                    }
                    ), "_" to 1), 8, utsArrayOf(
                        "title"
                    )),
                    if (numberEquals(unref(loadingState), 2)) {
                        // The distinct keys 0, 1 and 2 let each branch replace the previous one
                        // instead of being patched in place; progress false turns off the web
                        // view's progress bar.
                        createElementVNode("web-view", utsMapOf("key" to 0, "class" to "container", "webview-styles" to object : UTSJSONObject() {
                            var progress: Boolean = false
                        }, "src" to unref(file)), null, 8, utsArrayOf(
                            "src"
                        ))
                    } else {
                        if (numberEquals(unref(loadingState), 1)) {
                            createVNode(_component_m_loading, utsMapOf("key" to 1, "type" to "col"))
                        } else {
                            if (numberEquals(unref(loadingState), 0)) {
                                createVNode(_component_m_empty, utsMapOf("key" to 2, "mode" to "list", "text" to "暂无合同"))
                            } else {
                                // State -1 renders only a placeholder comment, which holds the
                                // branch position until the first request starts.
                                createCommentVNode("v-if", true)
                            }
                        }
                    }
                ), 64)
            }
            ;
        }
        ;
        /**
         * Built lazily by merging this page's styles0 with the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flex 1 lets the web view take the height left below the navbar.
                return utsMapOf("container" to padStyleMapOf(utsMapOf("flex" to 1)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * The page declares no props, emits, injections or local components, so these hold empty
         * values.
         */
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
