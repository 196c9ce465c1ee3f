/*
 * Groups the notice, category, banner, product and case lists as one plain UTSObject. Unlike
 * CaseItem, it overrides no __v_create.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class CacheHomeData : UTSObject {
    @JsonNotNull
    open var notice: UTSArray<NoticeItem>
    @JsonNotNull
    open var category: UTSArray<CategoryItem>
    @JsonNotNull
    open var banner: UTSArray<LinkItem>
    @JsonNotNull
    open var product: UTSArray<LinkItem>
    @JsonNotNull
    open var case: UTSArray<CaseItem>
    constructor(notice: UTSArray<NoticeItem>, category: UTSArray<CategoryItem>, banner: UTSArray<LinkItem>, product: UTSArray<LinkItem>, case: UTSArray<CaseItem>) {
        this.notice = notice
        this.category = category
        this.banner = banner
        this.product = product
        this.case = case
    }
}
