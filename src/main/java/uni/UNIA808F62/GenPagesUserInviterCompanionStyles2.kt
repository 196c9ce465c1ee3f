package uni.UNIA808F62

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uniapp.vue.normalizeCssStyles

/**
 * Page styles are merged with the app-wide GenApp.styles.
 */
internal val GenPagesUserInviterCompanionStyles2 = fun(): Map<String, Map<String, Map<String, Any>>> {
    return normalizeCssStyles(utsArrayOf(
        GenPagesUserInviter.getStyles0()
    ), utsArrayOf(
        GenApp.styles
    ))
}
