/*
 * Posts a version-check request with no payload and returns its promise.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

val checkVersionApi = fun(): UTSPromise<Any> {
    return post("${commonPrefix}/checkVersion")
}
