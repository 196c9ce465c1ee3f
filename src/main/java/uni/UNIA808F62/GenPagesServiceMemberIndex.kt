/*
 * Renders the membership page: the user's current tier and validity dates, a two-tier price table
 * with open or upgrade buttons, and rich-text benefit content. Setup keeps one reactive memberInfo
 * that starts as a zero-and-empty placeholder and is replaced whole each time the page is shown.
 * The render closure reads only memberInfo and a few handlers, so replacing that value refreshes
 * every derived label, price and button. A tier button calls handleActivateMember, which passes
 * the tier and its price to the m-pay child through payRef.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.Fragment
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
import io.dcloud.uts.UTSArray
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

open class GenPagesServiceMemberIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesServiceMemberIndex) -> Any? = fun(__props): Any? {
            // The non-null assertion throws unless a component instance is active at this point.
            val __ins = getCurrentInstance()!!
            @Suppress("UNUSED_VARIABLE") val _ctx = __ins.proxy as GenPagesServiceMemberIndex
            @Suppress("UNUSED_VARIABLE") val _cache = __ins.renderCache
            // Placeholder response so the first render has values to read before the request
            // finishes.
            val memberInfo = ref(GetMemberDataResponse(UserMemberInfo(0, 0), "", 0, "", "", 0))
            // Maps vip_sign to a display label: 1 gives vip_title, 2 gives vvip_title, and any
            // other value gives the fixed ordinary-user label.
            val getLevel = fun(): String {
                val vip_sign = memberInfo.value.user.vip_sign
                // numberEquals compares numerically, so the check does not depend on how the
                // parsed number is boxed.
                return if (numberEquals(vip_sign, 1)) {
                    memberInfo.value.vip_title
                } else if (numberEquals(vip_sign, 2)) {
                    memberInfo.value.vvip_title
                } else {
                    "普通用户"
                }
            }
            // Awaits the member API and swaps in the whole response; if the API rejects or the
            // parse yields null, the returned promise fails and memberInfo keeps its previous
            // value.
            val getMemberData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = await(getMemberDataApi())
                    // Round-trip through JSON to turn the raw result into a typed response
                    val memberData = JSON.parse<GetMemberDataResponse>(JSON.stringify(res))!!
                    // Assigning .value, rather than mutating fields, is what makes the render
                    // closure run again.
                    memberInfo.value = memberData
                })
            }
            // Filled by the framework through ref_key "payRef" on the m-pay vnode; it stays null
            // until that child is mounted.
            val payRef = ref<GenComponentsMPayMPay?>(null)
            // Chooses the price by tier: level 1 takes vip_normal_price and any other level takes
            // vvip_normal_price. For example, level 2 with vvip_normal_price 199 calls
            // show(MPayData(2, 199)).
            val handleActivateMember = fun(level: Number){
                val amount = if (numberEquals(level, 1)) {
                    memberInfo.value.vip_normal_price
                } else {
                    memberInfo.value.vvip_normal_price
                }
                (payRef.value)!!.show(MPayData(level, amount))
            }
            // Runs on every show, including a return from the record page, so membership data is
            // fresh after a purchase. Neither call is awaited, so the two requests run
            // concurrently.
            onPageShow(fun() {
                // The returned promise is dropped, so a failed load does not reach this hook.
                getMemberData()
                getUserInfo()
            }
            )
            // Each memberInfo.value read below registers a dependency, so replacing memberInfo
            // re-renders the tree.
            return fun(): Any? {
                // Each child component is looked up by its tag name, with the generated class
                // supplied for the lookup.
                val _component_m_button = resolveEasyComponent("m-button", GenComponentsMButtonMButtonClass)
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                val _component_m_gap = resolveEasyComponent("m-gap", GenComponentsMGapMGapClass)
                val _component_m_empty = resolveEasyComponent("m-empty", GenComponentsMEmptyMEmptyClass)
                val _component_m_pay = resolveEasyComponent("m-pay", GenComponentsMPayMPayClass)
                // The root is a Fragment with patch flag 64, which marks a stable fragment. The
                // banner date line shows the start–end range only when vip_start_date is non-null;
                // otherwise it shows a recharge prompt. Text nodes with flag 1 are patched only on
                // text change.
                return createElementVNode(Fragment, null, utsArrayOf(createVNode(_component_m_navbar, utsMapOf("title" to "我的会员", "background-color" to "transparent"), utsMapOf("moreIcon" to withSlotCtx(fun(): UTSArray<Any> {
                    // Flag 8 with the "onClick" list tells the patcher that only that prop is
                    // dynamic.
                    return utsArrayOf(
                        createVNode(_component_m_button, utsMapOf("type" to "link", "size" to "medium", "text" to "充值记录", "color" to "#5B3311", "icon" to "record", "padding" to "0 8", "onClick" to fun(){
                            // Opens the recharge-record page with no parameters.
                            unref(routerTo)("MemberRecord", null)
                        }
                        ), null, 8, utsArrayOf(
                            "onClick"
                        ))
                    )
                }
                ), "_" to 1)), createElementVNode("image", utsMapOf("class" to "bg", "src" to "/static/images/bg/member_page.png", "mode" to "")), createElementVNode("scroll-view", utsMapOf("class" to "container"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "banner"), utsArrayOf(
                        createElementVNode("image", utsMapOf("class" to "banner__bg", "src" to "/static/images/bg/member_banner.png")),
                        createElementVNode("text", utsMapOf("class" to "banner__level"), toDisplayString(getLevel()), 1),
                        createElementVNode("text", utsMapOf("class" to "banner__date"), toDisplayString(if(memberInfo.value.user.vip_start_date != null) {
                            "会员有效期：" + timeFormat(memberInfo.value.user.vip_start_date, "YYYY/MM/DD") + " - " + timeFormat(memberInfo.value.user.vip_end_date, "YYYY/MM/DD")
                        } else {
                            "充值会员享更多用户权益"
                        }), 1)
                    )),
                    createElementVNode("view", utsMapOf("class" to "table"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "table-row"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "table-column"), utsArrayOf(
                                createVNode(_component_m_icon, utsMapOf("name" to "badge", "color" to "#D19230")),
                                createVNode(_component_m_gap, utsMapOf("height" to 5)),
                                createElementVNode("text", utsMapOf("class" to "table-column__title"), "用户权益")
                            )),
                            createElementVNode("view", utsMapOf("class" to "table-column"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "table-column__title"), "普通用户")
                            )),
                            createElementVNode("view", utsMapOf("class" to "table-column"), utsArrayOf(
                                if (numberEquals(memberInfo.value.user.vip_sign, 0)) {
                                    // The tier-1 open button appears only when vip_sign is 0.
                                    // Members at tier 1 or 2 see no button in this column.
                                    createVNode(_component_m_button, utsMapOf("key" to 0, "text" to "开通", "size" to "small", "plain" to true, "margin" to "10 0", "onClick" to fun(){
                                        // Tier 1 selects vip_normal_price in handleActivateMember.
                                        handleActivateMember(1)
                                    }
                                    ), null, 8, utsArrayOf(
                                        "onClick"
                                    ))
                                } else {
                                    // Hidden branches leave a comment vnode so sibling positions
                                    // stay the same for the patcher.
                                    createCommentVNode("v-if", true)
                                }
                                ,
                                createElementVNode("text", utsMapOf("class" to "table-column__title"), toDisplayString(memberInfo.value.vip_title), 1),
                                createElementVNode("text", utsMapOf("class" to "table-column__title"), "全年优惠价"),
                                createElementVNode("text", utsMapOf("class" to "table-column__title"), "¥" + toDisplayString(memberInfo.value.vip_normal_price), 1)
                            )),
                            createElementVNode("view", utsMapOf("class" to "table-column"), utsArrayOf(
                                if (!numberEquals(memberInfo.value.user.vip_sign, 2)) {
                                    // Shown for vip_sign 0 and 1. The label is "开通" at 0 and "升级"
                                    // at 1, so "text" is listed as a dynamic prop beside
                                    // "onClick".
                                    createVNode(_component_m_button, utsMapOf("key" to 0, "text" to if (numberEquals(memberInfo.value.user.vip_sign, 0)) {
                                        "开通"
                                    } else {
                                        "升级"
                                    }
                                    , "size" to "small", "plain" to true, "margin" to "10 0", "onClick" to fun(){
                                        // Tier 2 selects vvip_normal_price in
                                        // handleActivateMember.
                                        handleActivateMember(2)
                                    }
                                    ), null, 8, utsArrayOf(
                                        "text",
                                        "onClick"
                                    ))
                                } else {
                                    // At vip_sign 2 the tier is already held, so no button is
                                    // rendered.
                                    createCommentVNode("v-if", true)
                                }
                                ,
                                createElementVNode("text", utsMapOf("class" to "table-column__title"), toDisplayString(memberInfo.value.vvip_title), 1),
                                createElementVNode("text", utsMapOf("class" to "table-column__title"), "全年优惠价"),
                                createElementVNode("text", utsMapOf("class" to "table-column__title"), "¥" + toDisplayString(memberInfo.value.vvip_normal_price), 1)
                            ))
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "content"), utsArrayOf(
                        createElementVNode("rich-text", utsMapOf("nodes" to memberInfo.value.vip_content), null, 8, utsArrayOf(
                            "nodes"
                        )),
                        if (memberInfo.value.vip_content == "") {
                            // The rich-text node is always rendered, and this empty-state block is
                            // added only when vip_content is exactly the empty string, as in the
                            // placeholder.
                            createVNode(_component_m_empty, utsMapOf("key" to 0, "mode" to "list", "text" to "暂无权益介绍"))
                        } else {
                            // Patch flag 512 on the m-pay vnode just below keeps the ref binding
                            // patched even though it has no other dynamic props.
                            createCommentVNode("v-if", true)
                        }
                    ))
                )), createVNode(_component_m_pay, utsMapOf("ref_key" to "payRef", "ref" to payRef), null, 512)), 64)
            }
        }
        ;
        // Computed once on first access, merging this page's rules with the app-wide styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Builds a new map on every call, so the lazy styles field is what avoids
                // rebuilding. The grid lines come from three sources: the table draws top and left
                // borders, each row a bottom border, and each column a right border. The banner
                // and its background image share the same height of 140, so the image exactly
                // covers the banner box.
                return utsMapOf("table-row" to padStyleMapOf(utsMapOf("flexDirection" to "row", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "table-column" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "flex" to 1, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderRightWidth" to 1, "borderRightStyle" to "solid", "borderRightColor" to "#eeeeee")), "banner" to padStyleMapOf(utsMapOf("height" to 140, "marginTop" to 15, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "position" to "relative")), "banner__bg" to padStyleMapOf(utsMapOf("position" to "absolute", "top" to 0, "right" to 0, "bottom" to 0, "left" to 0, "width" to "100%", "height" to 140)), "banner__level" to padStyleMapOf(utsMapOf("fontFamily" to "AlimamaShuHeiTi-Bold", "fontSize" to 22, "fontWeight" to "bold", "color" to "#E5B67B", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "banner__date" to padStyleMapOf(utsMapOf("position" to "absolute", "bottom" to 10, "right" to 10, "textAlign" to "right", "fontSize" to 14, "color" to "#FFE8C7", "fontWeight" to "400")), "table" to padStyleMapOf(utsMapOf("marginTop" to 10, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10, "backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eeeeee", "borderRightColor" to "#eeeeee", "borderBottomColor" to "#eeeeee", "borderLeftColor" to "#eeeeee")), "table-row__title" to padStyleMapOf(utsMapOf("textAlign" to "center", "fontSize" to 13, "color" to "#6a758d")), "table-column__title" to padStyleMapOf(utsMapOf("textAlign" to "center", "fontSize" to 13, "color" to "#6a758d", "fontWeight" to "bold")), "table-row__value" to padStyleMapOf(utsMapOf("textAlign" to "center", "fontSize" to 13, "color" to "#181818")), "bg" to padStyleMapOf(utsMapOf("position" to "absolute", "top" to 0, "right" to 0, "left" to 0, "width" to "100%", "height" to 400)))
            }
        // The page declares no props, emits or injections, so these hold empty defaults.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        // Child components are resolved in the render function rather than listed here.
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
