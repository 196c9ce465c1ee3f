/*
 * Plain UTSObject carrying three non-null strings, version, download and vip_status, with no
 * reactive wrapper.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CheckVersionResponse(
    @JsonNotNull
    open var version: String,
    @JsonNotNull
    open var download: String,
    @JsonNotNull
    open var vip_status: String
) : UTSObject() {
}
