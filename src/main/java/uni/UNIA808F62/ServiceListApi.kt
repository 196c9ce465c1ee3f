package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

/**
 * Uses prefix4, unlike the product requests under prefix3.
 */
val getServiceListApi = fun(data:GetServiceListRequest):UTSPromise<Any> {
    return post(prefix4 + "/serveList", data)
}
