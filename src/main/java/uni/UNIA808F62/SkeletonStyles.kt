package uni.UNIA808F62

import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

/**
 * The style table is built from the skeleton component's styles0 alone.
 */
internal val SkeletonStyles: () -> Map<String, Map<String, Map<String, Any?>>> = fun(): Map<String, Map<String, Map<String, Any?>>> {
    return normalizeCssStyles(utsArrayOf(
        GenComponentsMSkeletonMSkeleton.styles0
    ))
}
