package uni.UNIA808F62

import io.dcloud.uts.UTSObject

/**
 * Every field is nullable with a null default. A duration of -1 keeps the loading until
 * closeLoading; finish runs after an automatic close.
 */
open class LoadingOptions (
    open var mask: Boolean? = null,
    open var duration: Number? = null,
    open var finish: (() -> Unit)? = null
) : UTSObject()
