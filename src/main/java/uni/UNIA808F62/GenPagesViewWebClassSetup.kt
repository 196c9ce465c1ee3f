package uni.UNIA808F62

import io.dcloud.uniapp.vue.VueComponent

/**
 * Casts props to GenPagesViewWeb, so any other component type throws ClassCastException here.
 */
val GenPagesViewWebClassSetup = fun(props: VueComponent): Any? {
    return GenPagesViewWeb.`setup`(props as GenPagesViewWeb)
}
