package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

/**
 * Shares the businessPrefix base with the class and detail requests.
 */
val getProductListApi = fun(data:GetProductListRequest):UTSPromise<Any> {
    return post(businessPrefix + "/productList", data)
}
