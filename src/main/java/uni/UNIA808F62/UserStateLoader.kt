package uni.UNIA808F62

import io.dcloud.uts.JSON

/**
 * Falls back to a copy of defaultUserState when the cache is missing or unparseable.
 */
val getUserState = fun():UserState {
    val cached = getCache("user")
    if (cached != null) {
        val res = JSON.parse<UserState>(JSON.stringify(cached))
        if (res != null) {
            return res
        }
    }
    return JSON.parse<UserState>(JSON.stringify(defaultUserState))!!
}
