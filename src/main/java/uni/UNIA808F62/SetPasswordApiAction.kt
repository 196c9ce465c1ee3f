package uni.UNIA808F62

/**
 * Sends the request to the "/resetPwd" path under userPrefix and returns the post result unchanged.
 */
internal val setPasswordApi = setPasswordApi@{ data: SetPasswordRequest ->
    return@setPasswordApi post(
        (userPrefix + "/resetPwd"),
        data
    )
}
