/*
 * Applies a style object to the last, topmost page from getCurrentPages().
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.*

internal val setPageStyle = setPageStyle@{ style: UTSJSONObject ->
    val currentPages = getCurrentPages()
    currentPages[currentPages.length - 1].`$setPageStyle`(style)
}
