package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

/**
 * Uses servePrefix, unlike the product requests under businessPrefix.
 */
val getServiceListApi = fun(data:GetServiceListRequest):UTSPromise<Any> {
    return post(servePrefix + "/serveList", data)
}
