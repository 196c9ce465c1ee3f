package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

val logoutApi = object : Function0<UTSPromise<Any>> {
    override fun invoke(): UTSPromise<Any> {
        // Posts with no body to the logout path under userPrefix.
        return post(userPrefix + "/logout")
    }
}
