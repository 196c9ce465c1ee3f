/*
 * Holds the four fields sent with a search call, each marked @JsonNotNull, on a UTSObject base.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SearchRequest (@JsonNotNull 
    open var type: String, @JsonNotNull 
    open var keyword: String, @JsonNotNull 
    open var page: Number, @JsonNotNull 
    open var num: Number) : UTSObject() {
}
