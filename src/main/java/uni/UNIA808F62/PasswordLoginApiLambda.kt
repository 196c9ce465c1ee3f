package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

val passwordLoginApi = object : Function1<PasswordLoginRequest, UTSPromise<Any>> {
    override fun invoke(data: PasswordLoginRequest): UTSPromise<Any> {
        // Credentials go in the body to the login path under userPrefix.
        return post(userPrefix + "/login", data)
    }
}
