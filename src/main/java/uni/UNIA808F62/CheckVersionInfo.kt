/*
 * Pairs a caller-supplied version string with the download path taken from a version-check
 * response.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSJSONObject

class CheckVersionInfo: UTSJSONObject {
    var version: String
    var filePath: String

    constructor(version: String, response: CheckVersionResponse) {
        this.version = version
        this.filePath = response.download
    }
}
