/*
 * Navigates via linkTo with the item's type, title and type_id, which fills both src and id.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt

internal object LinkToHandler : (LinkItem) -> Unit {
    override fun invoke(item: LinkItem) {
        // 类型为 5 时，设置产品分类ID
        if (numberEquals(item.type, 5)) {
            setProductClassId(parseInt(item.type_id))
        }
        linkTo(object : UTSJSONObject() {
            var type = item.type
            var title = item.title
            var src = item.type_id
            var id = item.type_id
        })
    }
}
