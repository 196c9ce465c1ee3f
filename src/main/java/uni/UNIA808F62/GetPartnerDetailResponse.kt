package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The partner page: its title and its rich-text value.
 */
open class GetPartnerDetailResponse(
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var value: String
) : UTSObject()
