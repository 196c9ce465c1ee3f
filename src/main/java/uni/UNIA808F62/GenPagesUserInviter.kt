/*
 * Shows the user's inviter code and, when none is set yet, lets them enter one and bind it. The
 * companion `setup` reads the user's own code and current inviter from `userState` and keeps the
 * edited code in a reactive `request`. It returns a render function that builds the navbar, an
 * input cell and a bind toolbar. The input is read-only and the toolbar is left out whenever
 * `inviter` is non-empty. The bind handler rejects the user's own code, calls `bindInviteCodeApi`,
 * then saves the inviter and goes back one page.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.Page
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
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

open class GenPagesUserInviter : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenPagesUserInviter) -> Any = fun(__props: GenPagesUserInviter): Any {
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenPagesUserInviter
            val _cache = instance.renderCache
            // Kept only for the self-invite check in `handleBindInviter`.
            val code = userState.code
            val inviter = userState.inviter
            // Starts out holding the current inviter, so a bound inviter shows in the input, while
            // an empty one leaves it blank for entry.
            val request = reactive(BindInviteCodeRequest(promo_code = userState.inviter))
            // Set true just before the API call and cleared on failure or when the success toast
            // completes, so the button spins for the whole request and toast.
            val btnLoading = ref(false)
            val handleBindInviter = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Exact string comparison: with own code "A1" and entered "A1" the toast
                    // shows, no request is sent and loading is never set.
                    if (code == request.promo_code) {
                        toast("邀请人不能为自己")
                        return@w
                    }
                    btnLoading.value = true
                    try {
                        // Any thrown error lands in the catch. That block only clears loading and
                        // returns, with nothing stored and no navigation.
                        await(bindInviteCodeApi(request))
                    }
                    catch (e: Throwable) {
                        btnLoading.value = false
                        return@w
                    }
                    // Storing the inviter and `routerBack(1)` run in the toast's complete
                    // callback, so the page leaves only after the success toast has finished.
                    toast(title = "绑定邀请人成功", options = ToastOptions(complete = {
                        btnLoading.value = false
                        setInviter(request.promo_code)
                        routerBack(1)
                    }
                    ))
                })
            }
            return fun(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                val _component_m_gap = resolveEasyComponent("m-gap", GenComponentsMGapMGapClass)
                val _component_m_input = resolveEasyComponent("m-input", GenComponentsMInputMInputClass)
                val _component_m_cell = resolveEasyComponent("m-cell", GenComponentsMCellMCellClass)
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
                val _component_m_tool_bar = resolveEasyComponent("m-tool-bar", GenComponentsMToolBarMToolBarClass)
                // Patch flag 64 marks this as a stable fragment, whose children keep the same
                // order across renders.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createVNode(_component_m_navbar, utsMapOf("title" to "邀请人")),
                    createElementVNode("scroll-view", utsMapOf("class" to "container"), utsArrayOf(
                        createVNode(_component_m_gap, utsMapOf("height" to 10)),
                        createVNode(_component_m_cell, utsMapOf("title" to "我的邀请人：", "border" to false), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createVNode(_component_m_input, utsMapOf("modelValue" to unref(request).promo_code, "onUpdate:modelValue" to fun(`$event`: String){
                                    unref(request).promo_code = `$event`
                                }
                                , "type" to "text", "placeholder" to "请填入他人提供给您的邀请码", "border" to "none", "clearable" to true, "align" to "right", "readonly" to (unref(inviter) != "")), null, 8, utsArrayOf(
                                    "modelValue",
                                    "onUpdate:modelValue",
                                    "readonly"
                                ))
                            )
                        }
                        ), "_" to 1))
                    )),
                    if (unref(inviter) == "") {
                        createVNode(_component_m_tool_bar, utsMapOf("key" to 0), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createVNode(_component_m_button, utsMapOf("text" to "绑定", "disabled" to (unref(request).promo_code == ""), "loading" to unref(btnLoading), "onClick" to handleBindInviter), null, 8, utsArrayOf(
                                    "disabled",
                                    "loading"
                                ))
                            )
                        }
                        ), "_" to 1))
                    } else {
                        createCommentVNode("v-if", true)
                    }
                ), 64)
            }
            ;
        }
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                GenPagesUserInviter.getStyles0()
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        /**
         * No inject, emits, props or components are declared, so the page takes its data only from
         * `userState` and `request`.
         */
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // Each key is a class name mapped to its style properties, with numbers given as plain
            // values and colours as hex strings.
            return utsMapOf("invite" to padStyleMapOf(utsMapOf("flexDirection" to "row", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "height" to 120)), "code" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center")), "invite-item__icon" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "width" to 60, "height" to 60)), "invite-item" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "flex" to 1, "height" to 120)), "code__value" to padStyleMapOf(utsMapOf("color" to "#7f7f7f", "fontSize" to 14)), "code__copy" to padStyleMapOf(utsMapOf("color" to "#3594fd", "fontSize" to 12)), "invite-item__name" to padStyleMapOf(utsMapOf("fontSize" to 15, "color" to "#181818")))
        }
        
    }
}
