package uni.UNIA808F62

import io.dcloud.uts.UTSJSONObject

/**
 * Uploads go under prefix2, not prefix.
 */
internal val uploadFileApi = uploadFileApi@{ data: UTSJSONObject ->
    return@uploadFileApi upload(
        (prefix2 + "/upload"),
        data
    )
}
