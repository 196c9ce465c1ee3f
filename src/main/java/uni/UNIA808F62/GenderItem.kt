/*
 * Pairs a gender's display name with its numeric value, and both fields are marked JsonNotNull.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GenderItem(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var value: Number,
) : UTSObject()
