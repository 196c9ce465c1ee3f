/*
 * Builds the user tab page: a pull-to-refresh scroll view holds a gradient header (avatar,
 * optional level badge, and either a greeting with nickname and mobile or a login prompt) above a
 * column of cells that each navigate to another page. The setup function creates the page state
 * (the arc element ref and the refresh flag), registers lifecycle hooks and returns the render
 * function, which reads the shared user state each time it runs. On ready, drawArc paints a white
 * curved shape onto the element that the render binds to arcRef. Showing the page sets the
 * navigation bar text to white, and hiding it sets the text back to black. The companion also
 * holds the page's style table, merged lazily with the app styles.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniElement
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
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise

open class GenPagesTabBarUser : io.dcloud.uniapp.framework.Page {
    constructor(__ins: io.dcloud.uniapp.vue.ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance; the locals it creates live on in the closures of the hooks
        // and of the returned render function, so they keep their values across re-renders.
        var setup = fun(__props: GenPagesTabBarUser): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesTabBarUser
            val _cache = __ins.renderCache
            // Bound through the ref_key/ref pair on the header__arc view; it stays null until that
            // view is mounted.
            val arcRef = ref<UniElement?>(null)
            // Fills the area under a cubic curve that runs from the top-left to the top-right
            // corner, with both control points on the bottom edge. For width 300 and height 34,
            // the curve reaches y = 25.5 (three quarters of the height) at x = 150, so the white
            // band is full height at the edges and 8.5 high in the middle.
            val drawArc = fun() {
                // Does nothing if the view is not mounted yet.
                val canvas = arcRef.value ?: return
                // Throws if the element offers no drawable context.
                val ctx = canvas.drawableContext!!
                // Sizes come from layout, so the shape fits whatever width the element gets.
                val rect = canvas.boundingClientRect
                val width = rect.width
                val height = rect.height
                // Clears earlier drawing so a repeat call does not stack a second fill.
                ctx.reset()
                ctx.beginPath()
                val sx = 0 as Number // 起点 x
                val sy = 0 as Number // 起点 y
                val ex = width // 终点 x
                // The control points sit a quarter of the width in from each side; for width 300
                // they are (75, 34) and (225, 34).
                val cp1x = sx + width / 4
                val cp1y = height
                val cp2x = width - width / 4
                val cp2y = height
                ctx.beginPath()
                ctx.moveTo(sx, sy)
                ctx.bezierCurveTo(cp1x, cp1y, cp2x, cp2y, ex, sy)
                // Closing along the right edge, the bottom and back to the start makes the fill
                // cover the region below the curve.
                ctx.lineTo(ex, height)
                ctx.lineTo(0, height)
                ctx.closePath()
                // White matches the end colour of the header gradient, so the area under the curve
                // blends into the page below while the part above still shows the gradient.
                ctx.fillStyle = "#fff"
                ctx.fill()
                // Commits the queued drawing to the element; the fill is not shown without it.
                ctx.update()
            }
            // Bound to the scroll view's refresher-triggered, so true keeps the pull-down
            // indicator showing and false collapses it.
            val refreshState = ref(false)
            // Bound to onRefresherrefresh: it raises the flag and calls getUserInfo() to reload
            // the user data.
            val handlePullDownRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refreshState.value = true
                    getUserInfo()
                    // The flag is cleared 600 ms after getUserInfo() returns, so the indicator
                    // stays up for at least that long.
                    setTimeout(fun() {
                            refreshState.value = false
                        }
                    , 600)
                }
                )
            }
            // Drawing waits for onReady because the arc view must exist and have a laid-out size.
            onReady(fun() {
                drawArc()
            }
            )
            // The navigation bar text is white while this page is visible, to stand out against
            // the blue header.
            onPageShow(fun() {
                setPageStyle(object : UTSJSONObject() {
                    var navigationBarTextStyle = "white"
                })
            }
            )
            // Restores black text on leaving, so the next page does not inherit the white setting.
            onPageHide(fun() {
                setPageStyle(object : UTSJSONObject() {
                    var navigationBarTextStyle = "black"
                })
            }
            )
            // Re-runs whenever reactive state read inside it changes, such as refreshState or
            // userState.
            return fun(): Any? {
                // The three child components are looked up each time the render runs.
                val _component_m_avatar = resolveEasyComponent("m-avatar", GenComponentsMAvatarMAvatarClass)
                val _component_m_icon = resolveEasyComponent("m-icon", GenComponentsMIconMIconClass)
                val _component_m_cell = resolveEasyComponent("m-cell", GenComponentsMCellMCellClass)
                // The root fragment holds two siblings: the scroll view and, after it, the
                // floating button.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createElementVNode("scroll-view", utsMapOf("class" to "container", "refresher-enabled" to true, "refresher-triggered" to unref(refreshState), "onRefresherrefresh" to handlePullDownRefresh), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "header"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "header-inner", "onClick" to fun() {
                                // Tapping anywhere in the header opens UserInfo, the same target
                                // as the first cell.
                                unref(routerTo).invoke("UserInfo", null)
                            }
                            ), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "header-left"), utsArrayOf(
                                    createVNode(_component_m_avatar, utsMapOf("src" to unref(userState).avatar, "gender" to unref(userState).gender, "size" to "large"), null, 8, utsArrayOf(
                                        "src",
                                        "gender"
                                    )),
                                    if (unref(userState).level > 0) {
                                        // The badge shows only when the level is above 0, with the
                                        // text from getLevel() beside a diamond icon.
                                        createElementVNode("view", utsMapOf("key" to 0, "class" to "header-level"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "header-level__text"), toDisplayString(unref(getLevel)()), 1),
                                            createElementVNode("view", utsMapOf("class" to "header-level__icon"), utsArrayOf(
                                                createVNode(_component_m_icon, utsMapOf("name" to "diamond-fill", "color" to "#ffc600", "size" to 20))
                                            ))
                                        ))
                                    } else {
                                        // A comment node stands in when the level is 0 or below,
                                        // so the avatar's sibling slot is still filled.
                                        createCommentVNode("v-if", true)
                                    }
                                )),
                                createElementVNode("view", utsMapOf("class" to "header-right"), utsArrayOf(
                                    if (isTrue(unref(isLogin)())) {
                                        // When logged in, shows two rows: the greeting with the
                                        // nickname and the text from getGender(), then a phone
                                        // icon with the mobile number. The keys 0 and 1 keep this
                                        // branch apart from the login prompt.
                                        createElementVNode(Fragment, utsMapOf("key" to 0), utsArrayOf(
                                            createElementVNode("view", utsMapOf("class" to "header-row"), utsArrayOf(
                                                createElementVNode("text", utsMapOf("class" to "header-row__text"), "尊敬的"),
                                                createElementVNode("text", utsMapOf("class" to "header-row__name"), toDisplayString(unref(userState).nickname), 1),
                                                createElementVNode("text", utsMapOf("class" to "header-row__text"), toDisplayString(unref(getGender)()) + "您好", 1)
                                            )),
                                            createElementVNode("view", utsMapOf("class" to "header-row"), utsArrayOf(
                                                createVNode(_component_m_icon, utsMapOf("name" to "phone", "size" to 16, "color" to "#fdfdfd")),
                                                createElementVNode("text", utsMapOf("class" to "header-row__mobile"), toDisplayString(unref(userState).mobile), 1)
                                            ))
                                        ), 64)
                                    } else {
                                        // When not logged in, shows a prompt asking the user to
                                        // log in, with an arrow icon; tapping it goes through the
                                        // header's onClick.
                                        createElementVNode("view", utsMapOf("key" to 1, "class" to "header-row"), utsArrayOf(
                                            createElementVNode("text", utsMapOf("class" to "header-row__text"), "请登陆"),
                                            createVNode(_component_m_icon, utsMapOf("name" to "arrow-right", "color" to "#fff"))
                                        ))
                                    }
                                ))
                            ), 8, utsArrayOf(
                                "onClick"
                            )),
                            createElementVNode("view", utsMapOf("ref_key" to "arcRef", "ref" to arcRef, "class" to "header__arc"), null, 512)
                        )),
                        createElementVNode("view", utsMapOf("class" to "cell-wrap"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "cell"), utsArrayOf(
                                createVNode(_component_m_cell, utsMapOf("left-icon" to "m-info", "title" to "我的信息", "right-icon" to "arrow-right", "clickable" to true, "onClick" to fun() {
                                    // Each cell is clickable and calls routerTo with a page name
                                    // and null.
                                    unref(routerTo).invoke("UserInfo", null)
                                }
                                ), null, 8, utsArrayOf(
                                    "onClick"
                                )),
                                createVNode(_component_m_cell, utsMapOf("left-icon" to "m-service", "title" to "我的咨询", "right-icon" to "arrow-right", "clickable" to true, "onClick" to fun() {
                                    unref(routerTo).invoke("Chat", null)
                                }
                                ), null, 8, utsArrayOf(
                                    "onClick"
                                )),
                                createVNode(_component_m_cell, utsMapOf("left-icon" to "m-contract", "title" to "我的服务", "right-icon" to "arrow-right", "clickable" to true, "onClick" to fun() {
                                    // This is the only cell that goes through routerSwitch instead
                                    // of routerTo.
                                    unref(routerSwitch).invoke("Service", null)
                                }
                                ), null, 8, utsArrayOf(
                                    "onClick"
                                )),
                                createVNode(_component_m_cell, utsMapOf("left-icon" to "m-order", "title" to "我的订单", "right-icon" to "arrow-right", "clickable" to true, "onClick" to fun() {
                                    unref(routerTo).invoke("MyOrder", null)
                                }
                                ), null, 8, utsArrayOf(
                                    "onClick"
                                )),
                                createVNode(_component_m_cell, utsMapOf("left-icon" to "m-member", "title" to "我的会员", "right-icon" to "arrow-right", "clickable" to true, "onClick" to fun() {
                                    unref(routerTo).invoke("Member", null)
                                }
                                ), null, 8, utsArrayOf(
                                    "onClick"
                                )),
                                createVNode(_component_m_cell, utsMapOf("left-icon" to "m-wealth", "title" to "我的财豆", "right-icon" to "arrow-right", "clickable" to true, "onClick" to fun() {
                                    unref(routerTo).invoke("Wealth", null)
                                }
                                ), null, 8, utsArrayOf(
                                    "onClick"
                                )),
                                createVNode(_component_m_cell, utsMapOf("left-icon" to "m-user", "title" to "分享邀请", "right-icon" to "arrow-right", "clickable" to true, "onClick" to fun() {
                                    unref(routerTo).invoke("Share", null)
                                }
                                ), null, 8, utsArrayOf(
                                    "onClick"
                                )),
                                createVNode(_component_m_cell, utsMapOf("left-icon" to "m-set", "title" to "设置", "right-icon" to "arrow-right", "border" to false, "clickable" to true, "onClick" to fun() {
                                    // Last cell: border is false, so no divider is drawn below it.
                                    unref(routerTo).invoke("Set", null)
                                }
                                ), null, 8, utsArrayOf(
                                    "onClick"
                                ))
                            ))
                        ))
                    ), 40, utsArrayOf(
                        "refresher-triggered"
                    )),
                    createVNode(unref(GenPagesTabBarComponentsFloatingButtonClass))
                ), 64)
            }
        }
        ;
        // Built on first access by merging this page's styles0 with GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        var inheritAttrs = true
        // Inject, emits, props and components are all empty: the page takes no input and emits
        // nothing.
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        // Builds a new map on each read; styles reads it only once because it is lazy.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The header pads its top by the status bar height so content starts below it, and
                // its bottom by 60. header__arc is absolutely placed at bottom 0 with height 34,
                // inside that padding. header-level sits at bottom -2, slightly overlapping the
                // avatar's lower edge. header-row__name is capped at 90 wide, with no wrapping and
                // an ellipsis.
                return utsMapOf("header-row" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center", "height" to 22)), "header-inner" to padStyleMapOf(utsMapOf("flexDirection" to "row", "marginTop" to 30)), "header-right" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignContent" to "center", "flex" to 1, "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 0)), "header-left" to padStyleMapOf(utsMapOf("alignItems" to "center", "position" to "relative", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 20)), "header-row__name" to padStyleMapOf(utsMapOf("whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "fontSize" to 15, "fontWeight" to "bold", "color" to "#fdfdfd", "marginTop" to 0, "marginRight" to 3, "marginBottom" to 0, "marginLeft" to 3, "maxWidth" to 90)), "header" to padStyleMapOf(utsMapOf("paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingRight" to 0, "paddingBottom" to 60, "paddingLeft" to 0, "backgroundImage" to "linear-gradient(to bottom, #3594fd, #fff)")), "header__arc" to padStyleMapOf(utsMapOf("position" to "absolute", "height" to 34, "bottom" to 0, "left" to 0, "right" to 0)), "header-level" to padStyleMapOf(utsMapOf("position" to "absolute", "bottom" to -2, "marginTop" to 0, "marginRight" to 3, "marginBottom" to 0, "marginLeft" to 3, "height" to 20, "paddingTop" to 5, "paddingRight" to 0, "paddingBottom" to 2, "paddingLeft" to 5, "boxSizing" to "border-box")), "header-level__icon" to padStyleMapOf(utsMapOf("position" to "absolute", "left" to 0, "bottom" to 0, "opacity" to 0.9)), "header-level__text" to padStyleMapOf(utsMapOf("fontFamily" to "AlimamaShuHeiTi-Bold", "lineHeight" to "13px", "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 17, "borderTopLeftRadius" to 0, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "backgroundImage" to "linear-gradient(to top right, #FF8E29, #FFA658)", "fontSize" to 9, "fontWeight" to "bold", "color" to "#ffffff")), "header-row__text" to padStyleMapOf(utsMapOf("fontSize" to 15, "fontWeight" to "bold", "color" to "#fdfdfd")), "header-row__mobile" to padStyleMapOf(utsMapOf("fontSize" to 15, "fontWeight" to "normal", "color" to "#fdfdfd")), "cell" to padStyleMapOf(utsMapOf("boxShadow" to "0 0 7px 4px rgba(216, 216, 216, 0.2)", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "overflow" to "hidden")), "cell-wrap" to padStyleMapOf(utsMapOf("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)))
            }
    }
}
