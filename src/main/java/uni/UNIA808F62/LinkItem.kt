package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * An image link: type picks the target and type_id names it.
 */
open class LinkItem(
    @JsonNotNull
    open var file: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var type_id: String
) : UTSObject()
