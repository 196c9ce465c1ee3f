/*
 * Saves the token, calls getUserInfo, then caches userState under "user".
 */
package uni.UNIA808F62

internal val setToken = setToken@{ token: String ->
    userState.token = token
    getUserInfo()
    setCache("user", userState)
}
