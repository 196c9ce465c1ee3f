package uni.UNIA808F62

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenComponentsMCopyrightMCopyright(__ins: ComponentInternalInstance): VueComponent(__ins) {
    open var mode: String by `$props`

    companion object {
        // Renders either a copyright line or the app version, depending on mode
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsMCopyrightMCopyright) -> Any? = fun(__props: GenComponentsMCopyrightMCopyright): Any? {
            // The non-null assertion means setup must run while an instance is current, or it
            // throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMCopyrightMCopyright
            val _cache = __ins.renderCache
            return fun(): Any? {
                return createElementVNode("view", utsMapOf("class" to "m-footer"), utsArrayOf(
                    if (_ctx.mode == "copyright") {
                        // If timeFormat returns "2024" and appName is "Demo", this reads "© 2024
                        // Demo". Keys 0 and 1 differ, so a mode switch replaces the node rather
                        // than patching it.
                        createElementVNode("text", utsMapOf("key" to 0, "class" to "m-footer__text"), "\u00a9 " + toDisplayString(unref(timeFormat)(null, "YYYY") + " " + unref(deviceState).appName), 1)
                    } else if (_ctx.mode == "version") {
                        createElementVNode("text", utsMapOf("key" to 1, "class" to "m-footer__text"), toDisplayString(unref(deviceState).appName + " Version " + unref(deviceState).appVersion), 1)
                    } else {
                        // Any other mode value leaves only this placeholder, so the footer is
                        // empty.
                        createCommentVNode("v-if", true)
                    }
                ))
            }
        }
        /**
         * Normalized once on first access; styles0 builds a fresh map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            normalizeCssStyles(utsArrayOf(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "m-footer" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "height" to 60)),
                    "m-footer__text" to padStyleMapOf(utsMapOf("fontSize" to 12, "color" to "#b2b2b2"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(
            utsMapOf(
                "mode" to utsMapOf(
                    "type" to "String",
                    "required" to false,
                    "default" to "copyright"
                )
            )
        )
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf(
            "mode"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
