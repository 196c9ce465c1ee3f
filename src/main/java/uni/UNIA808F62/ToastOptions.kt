/*
 * Holds optional toast settings and a completion callback, each field null unless set.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSObject

open class ToastOptions (
    open var icon: String? = null,
    open var mask: Boolean? = null,
    open var position: String? = null,
    open var duration: Number? = null,
    open var complete: (() -> Unit)? = null
) : UTSObject()
