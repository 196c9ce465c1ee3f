/*
 * Holds an upload result with a single non-null file string.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UploadFileResponse (
    @JsonNotNull
    open var file: String
) : UTSObject()
