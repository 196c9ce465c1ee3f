package uni.UNIA808F62

import io.dcloud.uniapp.vue.ComponentInternalInstance

/**
 * Builds a fresh GenPagesViewWeb for each instance and renderer pair.
 */
val GenPagesViewWebFactory = fun(instance: ComponentInternalInstance, renderer: String?): GenPagesViewWeb {
    return GenPagesViewWeb(instance, renderer)
}
