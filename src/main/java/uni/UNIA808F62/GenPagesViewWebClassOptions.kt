package uni.UNIA808F62

import io.dcloud.uniapp.vue.VueComponentOptions

fun GenPagesViewWebClassOptions(): VueComponentOptions {
    // Registers this component as a "page", with setup routed through GenPagesViewWebClassSetup.
    return VueComponentOptions("", GenPagesViewWeb.inheritAttrs, false, "page", inject = GenPagesViewWeb.inject, props = GenPagesViewWeb.props, propsNeedCastKeys = GenPagesViewWeb.propsNeedCastKeys, emits = GenPagesViewWeb.emits, components = GenPagesViewWeb.components, styles = GenPagesViewWeb.styles, setup = GenPagesViewWebClassSetup)
}
