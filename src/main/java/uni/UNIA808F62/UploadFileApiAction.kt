package uni.UNIA808F62

import io.dcloud.uts.UTSJSONObject

/**
 * Uploads go under commonPrefix, not userPrefix.
 */
internal val uploadFileApi = uploadFileApi@{ data: UTSJSONObject ->
    return@uploadFileApi upload(
        (commonPrefix + "/upload"),
        data
    )
}
