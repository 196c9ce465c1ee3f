/*
 * Opens the Search route with type "index" and the placeholder given at construction.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSJSONObject

internal class SearchRouteAction(
    private val searchPlaceholder: String
) : () -> Unit {
    override fun invoke() {
        routerTo("Search", object : UTSJSONObject() {
            var type = "index"
            var placeholder = searchPlaceholder
        })
    }
}
