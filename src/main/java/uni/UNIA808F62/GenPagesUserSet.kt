/*
 * Builds a settings page: setup creates the handlers and reactive refs once per page instance, and
 * the render function it returns closes over them to draw a scrolling list of cells. Changing
 * cacheSize, currentEnv or showEnvSwitch re-renders only the cells that read them, while the
 * login-dependent rows are chosen anew on every render by calling isLogin. A hidden tap sequence
 * on the blank area reveals an environment switch that rewrites the global mode and URLs. The
 * companion holds the merged style table and empty component option tables.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createCommentVNode as _cC
import io.dcloud.uniapp.vue.createElementVNode as _cE
import io.dcloud.uniapp.vue.createVNode as _cV
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uts.utsMapOf

open class GenPagesUserSet : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
    }
    companion object {
        /**
         * Runs once when the page instance is set up; everything declared here lives as long as
         * the page.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserSet) -> Any? = fun(__props: GenPagesUserSet): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserSet
            val _cache = __ins.renderCache
            
            // 升级应用
            val handleUpdate = fun() {
                checkVersion(true)
            }
            
            // 清除缓存
            val cacheSize = ref(getCacheInfo().currentSize)
            val handleClear = fun() {
                modal(ModalOptions(
                    content = "确定要清除缓存吗？",
                    confirm = fun(){
                        val cache = getCacheInfo()
                        for(item in cache.keys){
                            // Keys ending in "user" in any case, such as "currentUser" or
                            // "LOGINUSER", are kept, and every other key, such as "cartList", is
                            // removed, so the user's stored data survives the clear.
                            if(!UTSRegExp("user$", "i").test(item)){
                                removeStorageSync(item)
                            }
                        }
                        cacheSize.value = 0
                        toast("清除缓存成功")
                    }
                ))
            }
            
            // 退出登录
            val handleLogout = fun() {
                modal(ModalOptions(
                    content = "确定要退出登陆吗？",
                    confirm = fun() {
                        loading("正在退出登陆...")
                        // The token is cleared, the loading closed and the page popped only after
                        // logoutApi resolves.
                        logoutApi().then(fun(){
                            setToken("")
                            closeLoading()
                            routerBack(null)
                        })
                    }
                ))
            }
            
            // 快速切换账号
            val handleSwitch = fun() {
                // Passes route data with switch set to true, so Login can tell an account switch
                // from a plain sign-in.
                routerTo("Login", object : UTSJSONObject() {
                    var switch = true
                })
            }
            
            // 环境切换
            val currentEnv = ref(default.APP_ENV_MODE)
            // The switch row starts visible only in DEV mode; in any other mode it appears only
            // after the tap sequence matches.
            val showEnvSwitch = ref(default.APP_ENV_MODE == "DEV")
            // A plain captured var, not a ref, so it keeps its digits across taps without ever
            // causing a re-render.
            var dbCounts = ""
            val dbPassword = "123"
            // 连击输入的数字与口令一致时显示环境切换
            val handleDbClick = fun() {
                dbClick(fun(count: Number){
                    // Digits are matched in fixed blocks the length of the passcode: a full buffer
                    // is emptied before the next digit is added, so a wrong digit spoils its whole
                    // block instead of the match sliding along.
                    if(dbCounts.length >= dbPassword.length){
                        dbCounts = ""
                    }
                    dbCounts += count.toString(10)
                    if(dbCounts == dbPassword){
                        showEnvSwitch.value = true
                    }
                })
            }
            // The switch's checked state selects the mode: true gives "DEV", false gives "PRO".
            val handleEnvChange = fun(e: UniSwitchChangeEvent){
                val value = e.detail.value
                // The logout is not awaited, and the token is cleared right away, so no token
                // carries over into the new environment.
                if(isLogin()){
                    logoutApi()
                }
                setToken("")
                currentEnv.value = if(value) "DEV" else "PRO"
                // The mode must be assigned before the lookups below, because each key is built
                // from it; for example, "DEV" reads "APP_BASE_DEV" and "APP_SOCKET_DEV". It is
                // also persisted under "env".
                default.APP_ENV_MODE = currentEnv.value
                setCache("env", default.APP_ENV_MODE)
                default.APP_BASE_URL = default.APP_ENV_MODE_LIST["APP_BASE_" + default.APP_ENV_MODE] as String
                default.APP_STATIC_URL = default.APP_ENV_MODE_LIST["APP_BASE_" + default.APP_ENV_MODE] as String
                default.APP_SOCKET_URL = default.APP_ENV_MODE_LIST["APP_SOCKET_" + default.APP_ENV_MODE] as String
                toast("操作成功")
            }
            // The last blank view takes the remaining height with flex 1 0 0 and is the tap target
            // for handleDbClick.
            return fun(): Any? {
                val _component_m_navbar = resolveEasyComponent("m-navbar", GenComponentsMNavbarMNavbarClass)
                val _component_m_cell = resolveEasyComponent("m-cell", GenComponentsMCellMCellClass)
                val _component_m_gap = resolveEasyComponent("m-gap", GenComponentsMGapMGapClass)
                val _component_switch = resolveComponent("switch")
                val _component_m_copyright = resolveEasyComponent("m-copyright", GenComponentsMCopyrightMCopyrightClass)
                // Flag 8 with the listed prop names marks which props can change between renders,
                // and 64 marks a fragment whose children keep a stable order.
                return _cE(Fragment, null, _uA(
                    _cV(_component_m_navbar, utsMapOf("title" to "设置")),
                    _cE("scroll-view", utsMapOf("class" to "container"), _uA(
                    _cV(_component_m_cell, utsMapOf("title" to "服务协议", "right-icon" to "arrow-right", "clickable" to true, "onClick" to (fun() {
                        unref(linkToDoc)("Agreement")
                    })), null, 8, _uA(
                        "onClick"
                    )),
                    _cV(_component_m_cell, utsMapOf("title" to "隐私政策", "right-icon" to "arrow-right", "clickable" to true, "onClick" to (fun() {
                        unref(linkToDoc)("Privacy")
                    })), null, 8, _uA(
                        "onClick"
                    )),
                    if (isTrue(unref(isLogin)())) {
                        _cV(_component_m_cell, utsMapOf("key" to 0, "right-icon" to "arrow-right", "title" to "账号注销", "clickable" to true, "onClick" to (fun() {
                            unref(routerTo)("Logoff", null)
                        })), null, 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_m_cell, utsMapOf("title" to "检查更新", "value" to ("V " + unref(deviceState).appVersion), "right-icon" to "arrow-right", "clickable" to true, "onClick" to handleUpdate), null, 8, _uA(
                        "value"
                    )),
                    _cV(_component_m_cell, utsMapOf("title" to "清除缓存", "value" to (unref(cacheSize).toString(10) + " KB"), "right-icon" to "clear", "clickable" to true, "border" to false, "onClick" to handleClear), null, 8, _uA(
                        "value"
                    )),
                    _cV(_component_m_gap, utsMapOf("height" to 15)),
                    if (isTrue(unref(isLogin)())) {
                        // Keys 1 and 2 tell the logged-in pair apart from the single login cell,
                        // so switching between them replaces the nodes instead of patching one
                        // into the other.
                        _cE(Fragment, utsMapOf("key" to 1), _uA(
                            _cV(_component_m_cell, utsMapOf("title" to "切换账号", "right-icon" to "switch-user", "clickable" to true, "onClick" to handleSwitch)),
                            _cV(_component_m_cell, utsMapOf("title" to "退出登陆", "right-icon" to "sign-out", "clickable" to true, "border" to false, "onClick" to handleLogout))
                        ), 64)
                    } else {
                        _cV(_component_m_cell, utsMapOf("key" to 2, "title" to "登陆", "right-icon" to "sign-in", "clickable" to true, "border" to false, "onClick" to (fun() {
                            unref(routerTo)("Login", null)
                        })), null, 8, _uA(
                            "onClick"
                        ))
                    },
                    if (isTrue(unref(showEnvSwitch))) {
                        // In DEV mode the title gains a suffix, and the default slot holds the
                        // switch; "_" set to 1 marks the slot as stable.
                        _cE(Fragment, utsMapOf("key" to 3), _uA(
                            _cV(_component_m_gap, utsMapOf("height" to 15)),
                            _cV(_component_m_cell, utsMapOf("title" to ("环境切换" + (if (unref(currentEnv) == "DEV") { "(测试)" } else { "" })), "border" to false), utsMapOf( "default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", utsMapOf("class" to "m-switch"), _uA(
                                        _cV(_component_switch, utsMapOf("checked" to (unref(currentEnv) == "DEV"), "active-background-color" to "#3594fd", "onChange" to handleEnvChange), null, 8, _uA(
                                            "checked"
                                        ))
                                    ))
                                )
                            }), "_" to 1 /* STABLE */ ), 8, _uA(
                                "title"
                            ))
                        ), 64)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1 0 0")), "onClick" to handleDbClick), null, 4),
                    _cV(_component_m_copyright, utsMapOf("mode" to "version"))
                ))), 64)
            }
        }
        /**
         * Built once on first access, merging this page's classes with the app-wide styles from
         * GenApp.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(
                _uA(styles0),
                _uA(GenApp.styles)
            )
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // "m-switch" scales the switch to 80% from its right edge, so it stays aligned
                // with the cell's right side.
                return utsMapOf("value__text" to padStyleMapOf(utsMapOf("fontSize" to 15, "color" to "#2a2a2a")), "m-switch" to padStyleMapOf(utsMapOf("transformOrigin" to "right center", "transform" to "scale(0.8)")))
            }
        
        /**
         * The page declares no props, emits, injections or local components; the child cells are
         * resolved by name inside the render function.
         */
        var inheritAttrs = true
        
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        
        var emits: Map<String, Any?> = utsMapOf()
        
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
