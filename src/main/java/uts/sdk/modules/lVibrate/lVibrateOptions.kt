package uts.sdk.modules.lVibrate

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * style is "light", "medium" or "heavy"; duration is in ms.
 */
open class lVibrateOptions(
    @JsonNotNull
    open var style: String,
    @JsonNotNull
    open var duration: Number
) : UTSObject()
