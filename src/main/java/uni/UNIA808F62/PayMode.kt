/*
 * Describes one payment option: provider, name, and icon name, size and color, each marked
 * non-null for JSON.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PayMode (
    @JsonNotNull
    open var provider: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var iconName: String,
    @JsonNotNull
    open var iconSize: Number,
    @JsonNotNull
    open var iconColor: String
) : UTSObject()
