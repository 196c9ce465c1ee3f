/*
 * Carries a search result: a total number and a UTSArray of SearchItem entries, both marked
 * @JsonNotNull.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class SearchResponse (@JsonNotNull 
    open var total: Number, @JsonNotNull 
    open var list: UTSArray<SearchItem>) : UTSObject() {
}
