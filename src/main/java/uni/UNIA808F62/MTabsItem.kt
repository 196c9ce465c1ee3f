package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One m-tabs tab: the shown name and the value it stands for.
 */
open class MTabsItem(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var value: Number
) : UTSObject()
