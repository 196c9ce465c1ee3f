package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

val logoffApi = object : Function1<LogoffRequest, UTSPromise<Any>> {
    override fun invoke(data: LogoffRequest): UTSPromise<Any> {
        // Posts the logoff body to the logout path under userPrefix.
        return post(userPrefix + "/logout", data)
    }
}
