/*
 * Renders a centred, horizontal load-more footer whose content is picked by the numeric state
 * prop. The footer shows a label taken from one of three text props between two short divider
 * lines, and while state is 2 it swaps the lines for an m-loading spinner. The companion object
 * holds the options the runtime reads: prop definitions with defaults, the cast list, and styles
 * built lazily from styles0. setup runs once per instance and returns a render closure that reads
 * props on every render, so a new state value changes the output without running setup again.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Each prop-backed property below delegates to $props, so reads and writes go through the props
 * map instead of fields of their own.
 */
open class GenComponentsMLoadmoreMLoadmore : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    @Suppress("UNUSED_EXPRESSION", "UNCHECKED_CAST", "USELESS_CAST")
    open var loadmoreText: String by `$props`
    @Suppress("UNUSED_EXPRESSION", "UNCHECKED_CAST", "USELESS_CAST")
    open var loadingText: String by `$props`
    @Suppress("UNUSED_EXPRESSION", "UNCHECKED_CAST", "USELESS_CAST")
    open var nomoreText: String by `$props`
    @Suppress("UNUSED_EXPRESSION", "UNCHECKED_CAST", "USELESS_CAST")
    open var state: Number by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * A parent that omits a prop gets these defaults, so a footer with no props shows state 1
         * and the first label.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf(
            "state" to utsMapOf(
                "type" to "Number",
                "required" to false,
                "default" to 1
            ),
            "loadmoreText" to utsMapOf(
                "type" to "String",
                "required" to false,
                "default" to "上拉加载"
            ),
            "loadingText" to utsMapOf(
                "type" to "String",
                "required" to false,
                "default" to "正在加载 ..."
            ),
            "nomoreText" to utsMapOf(
                "type" to "String",
                "required" to false,
                "default" to "没有更多了"
            )
        ))
        /**
         * Lists every declared prop, so its names must match the keys of props above.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "state",
            "loadmoreText",
            "loadingText",
            "nomoreText"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Built on first access from styles0. styles0 returns a new map on each get, so the lazy
         * delegate keeps a single normalized copy.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }

        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The selector keys match the class strings used in the render closure. The sizes
                // are plain numbers with no unit.
                return utsMapOf("m-loadmore" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to 50)), "m-loadmore__text" to padStyleMapOf(utsMapOf("paddingTop" to 0, "paddingRight" to 2, "paddingBottom" to 0, "paddingLeft" to 2, "fontSize" to 12, "color" to "#7f7f7f")), "m-loadmore__line" to padStyleMapOf(utsMapOf("width" to 5, "height" to 1, "marginTop" to 0, "marginRight" to 4, "marginBottom" to 0, "marginLeft" to 4, "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "backgroundColor" to "#7f7f7f")))
            }
        var setup = fun(props: GenComponentsMLoadmoreMLoadmore): Any {
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenComponentsMLoadmoreMLoadmore
            val _cache = instance.renderCache
            return fun(): Any? {
                // Resolved inside the render closure, so this lookup runs again on every render.
                val _component_m_loading = resolveEasyComponent("m-loading", GenComponentsMLoadingMLoadingClass)
                // The children keep a fixed order: left line, spinner or placeholder, label, right
                // line.
                return createElementVNode("view", utsMapOf("class" to "m-loadmore"), utsArrayOf(
                    withDirectives(
                        createElementVNode(
                            "view",
                            utsMapOf("class" to "m-loadmore__line"),
                            null,
                            512
                        ) /* NEED_PATCH */,
                        utsArrayOf(
                            utsArrayOf(
                                vShow,
                                !numberEquals(props.state, 2)
                            )
                        )
                    ),
                    if (numberEquals(props.state, 2)) {
                        createVNode(_component_m_loading, utsMapOf("key" to 0, "text" to "", "size" to 14, "color" to "#909090"))
                    } else {
                        // The comment node fills the spinner's place when it is absent, so the
                        // positions of the other children stay the same across states.
                        createCommentVNode("v-if", true)
                    },
                    createElementVNode(
                        "text",
                        utsMapOf("class" to "m-loadmore__text"),
                        toDisplayString(if (numberEquals(props.state, 1)) {
                            props.loadmoreText
                        } else {
                            if (numberEquals(props.state, 2)) {
                                props.loadingText
                            } else {
                                props.nomoreText
                            }
                        }),
                        1 /* TEXT */
                    ),
                    withDirectives(
                        createElementVNode(
                            "view",
                            utsMapOf("class" to "m-loadmore__line"),
                            null,
                            512
                        ) /* NEED_PATCH */,
                        utsArrayOf(
                            utsArrayOf(
                                vShow,
                                !numberEquals(props.state, 2)
                            )
                        )
                    )
                ))
            }
        }
    }
}
