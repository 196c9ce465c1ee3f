package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

/**
 * Sends the request body to addServe under prefix4.
 */
val addServiceApi = fun(data: AddServiceRequest): UTSPromise<Any> {
    return post("${prefix4}/addServe", data)
}
