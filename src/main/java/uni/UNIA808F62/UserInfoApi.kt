package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

val getUserInfoApi = fun():UTSPromise<Any> {
    // Uses the plain prefix and sends no body.
    return post(prefix + "/getUserinfo")
}
