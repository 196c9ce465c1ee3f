package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

val getUserInfoApi = fun():UTSPromise<Any> {
    // Uses userPrefix and sends no body.
    return post(userPrefix + "/getUserinfo")
}
