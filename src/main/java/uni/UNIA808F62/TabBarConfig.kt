/*
 * Builds the tab bar settings as a map: text and selected colours, border style, background, and a
 * list of four tabs. Each tab pairs a page path and a label with a default icon and a selected
 * icon.
 */
package uni.UNIA808F62

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Tab bar config; list order is tab order, left to right.
 */
val tabBarConfig = fun(): Map<String, Any?> {
    // The function builds a new map on each call, so a caller that edits its result changes only
    // that copy. The labels are the ones the tests tap, in this order; for example "tab 个人信息"
    // reaches pages/tab-bar/user, and the tab bar prints as 首页 服务介绍 我的服务 个人信息.
    return utsMapOf(
        "color" to "#7A7E83",
        "selectedColor" to "#007AFF",
        "borderStyle" to "black",
        "backgroundColor" to "#F8F8F8",
        "list" to utsArrayOf(
            utsMapOf(
                "pagePath" to "pages/tab-bar/index",
                "text" to "首页",
                "iconPath" to "static/images/tab/home_default.png",
                "selectedIconPath" to "static/images/tab/home_actived.png"
            ),
            utsMapOf(
                "pagePath" to "pages/tab-bar/product",
                "text" to "服务介绍",
                "iconPath" to "static/images/tab/product_default.png",
                "selectedIconPath" to "static/images/tab/product_actived.png"
            ),
            utsMapOf(
                "pagePath" to "pages/tab-bar/service",
                "text" to "我的服务",
                "iconPath" to "static/images/tab/service_default.png",
                "selectedIconPath" to "static/images/tab/service_actived.png"
            ),
            utsMapOf(
                "pagePath" to "pages/tab-bar/user",
                "text" to "个人信息",
                "iconPath" to "static/images/tab/user_default.png",
                "selectedIconPath" to "static/images/tab/user_actived.png"
            )
        )
    )
}
