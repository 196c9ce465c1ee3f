package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

/**
 * Code login posts to register under userPrefix.
 */
val codeLoginApi = fun(data: CodeLoginRequest): UTSPromise<Any> {
    return post("${userPrefix}/register", data)
}
