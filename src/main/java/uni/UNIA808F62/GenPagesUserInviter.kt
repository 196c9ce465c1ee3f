package uni.UNIA808F62

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsMapOf

open class GenPagesUserInviter : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
    }
    companion object {
        /**
         * Run once per page instance; the function it returns renders the page.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenPagesUserInviter) -> Any = GenPagesUserInviterCompanionSetup1
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { GenPagesUserInviterCompanionStyles2() }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Keys are class selectors, and sizes carry no unit. An "invite" row is 120 high, matching
         * each "invite-item", with 10 of padding on each side.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return utsMapOf("invite" to padStyleMapOf(utsMapOf("flexDirection" to "row", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "height" to 120)), "code" to padStyleMapOf(utsMapOf("flexDirection" to "row", "alignItems" to "center")), "invite-item__icon" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "width" to 60, "height" to 60)), "invite-item" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center", "flex" to 1, "height" to 120)), "code__value" to padStyleMapOf(utsMapOf("color" to "#7f7f7f", "fontSize" to 14)), "code__copy" to padStyleMapOf(utsMapOf("color" to "#3594fd", "fontSize" to 12)), "invite-item__name" to padStyleMapOf(utsMapOf("fontSize" to 15, "color" to "#181818")))
        }
        
    }
}
