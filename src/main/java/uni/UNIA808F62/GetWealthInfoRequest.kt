/*
 * Holds two required numbers, page and num, as a UTS object.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetWealthInfoRequest(
    @JsonNotNull 
    open var page: Number,
    @JsonNotNull 
    open var num: Number
) : UTSObject()
