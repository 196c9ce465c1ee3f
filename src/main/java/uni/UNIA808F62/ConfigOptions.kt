/*
 * Plain UTSObject of settings: a mode string, the ConfigEnvModeList of per-mode strings, three URL
 * strings and a cache prefix, all non-null.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ConfigOptions(
    @JsonNotNull
    open var APP_ENV_MODE: String,
    @JsonNotNull
    open var APP_ENV_MODE_LIST: ConfigEnvModeList,
    @JsonNotNull
    open var APP_BASE_URL: String,
    @JsonNotNull
    open var APP_STATIC_URL: String,
    @JsonNotNull
    open var APP_SOCKET_URL: String,
    @JsonNotNull
    open var APP_CACHE_PREFIX: String
) : UTSObject() {
}
