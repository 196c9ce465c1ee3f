package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

/**
 * Code login posts to register under prefix.
 */
val codeLoginApi = fun(data: CodeLoginRequest): UTSPromise<Any> {
    return post("${prefix}/register", data)
}
