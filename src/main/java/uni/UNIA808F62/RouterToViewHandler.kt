/*
 * Opens the RichText route, handing over the category's title and content as route parameters.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSJSONObject

internal object RouterToViewHandler : (CategoryItem) -> Unit {
    override fun invoke(item: CategoryItem) {
        routerTo("RichText", object : UTSJSONObject() {
            var title = item.title
            var content = item.content
        })
    }
}
