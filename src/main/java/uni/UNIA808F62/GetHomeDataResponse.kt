/*
 * Bundles four UTSArray lists in one UTSObject. banner and hot_product_img both hold LinkItem
 * entries, classify holds CategoryItem entries and hot_casus holds CaseItem entries, each set by
 * the constructor and marked @JsonNotNull.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetHomeDataResponse(banner: UTSArray<LinkItem>, classify: UTSArray<CategoryItem>, hot_product_img: UTSArray<LinkItem>, hot_casus: UTSArray<CaseItem>): UTSObject() {
    @JsonNotNull
    open var banner: UTSArray<LinkItem> = banner
    @JsonNotNull
    open var classify: UTSArray<CategoryItem> = classify
    @JsonNotNull
    open var hot_product_img: UTSArray<LinkItem> = hot_product_img
    @JsonNotNull
    open var hot_casus: UTSArray<CaseItem> = hot_casus
}
