/*
 * Sends a link object to the page that linkTypeMap gives for its numeric type. Null input,
 * non-objects and non-numeric types return silently.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject

val linkTo = fun(linkObject: UTSJSONObject?) {
    if (linkObject == null || UTSAndroid.`typeof`(linkObject) != "object") {
        return
    }
    if (UTSAndroid.`typeof`(linkObject[("type")]) != "number") {
        return
    }
    val page = linkTypeMap[linkObject[("type")] as Number]
    // A type with no mapped page shows a toast instead of navigating.
    if (page == null) {
        toast("未配置跳转链接")
        return
    }
    // Product goes through routerSwitch, and every other page goes through routerTo.
    if (page == "Product") {
        routerSwitch(page, linkObject)
    } else {
        routerTo(page, linkObject)
    }
}
