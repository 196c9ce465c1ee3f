package uni.UNIA808F62

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

/**
 * Lazy, so page styles and app styles merge once, on first use.
 */
val GenPagesTabBarIndexCompanionStyles2 : Map<String, Map<String, Map<String, Any>>> by lazy {
    normalizeCssStyles(utsArrayOf(
        GenPagesTabBarIndex.styles0
    ), utsArrayOf(
        GenApp.styles
    ))
}
