package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One m-actionsheet row; id 0 is the cancel row.
 */
open class MActionsheetItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String
) : UTSObject()
