package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

/**
 * Sends the request object as the body under businessPrefix.
 */
val getProductDetailApi = fun(data:GetProductDetailRequest):UTSPromise<Any> {
    return post(businessPrefix + "/productDetail", data)
}
