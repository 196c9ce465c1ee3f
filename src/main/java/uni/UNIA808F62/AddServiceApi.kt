package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

/**
 * Sends the request body to addServe under servePrefix.
 */
val addServiceApi = fun(data: AddServiceRequest): UTSPromise<Any> {
    return post("${servePrefix}/addServe", data)
}
