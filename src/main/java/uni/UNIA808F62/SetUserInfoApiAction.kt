package uni.UNIA808F62

/**
 * Sends the request to the "/editUserinfo" path under userPrefix and returns the post result
 * unchanged.
 */
internal val setUserInfoApi = setUserInfoApi@{ data: SetUserInfoRequest ->
    return@setUserInfoApi post(
        (userPrefix + "/editUserinfo"),
        data
    )
}
