/*
 * Plain UTSObject holding a base string and a socket string for each of two modes, DEV and PRO.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ConfigEnvModeList(
    @JsonNotNull
    open var APP_BASE_DEV: String,
    @JsonNotNull
    open var APP_SOCKET_DEV: String,
    @JsonNotNull
    open var APP_BASE_PRO: String,
    @JsonNotNull
    open var APP_SOCKET_PRO: String
) : UTSObject() {
}
