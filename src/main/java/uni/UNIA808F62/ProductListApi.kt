package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

/**
 * Shares the prefix3 base with the class and detail requests.
 */
val getProductListApi = fun(data:GetProductListRequest):UTSPromise<Any> {
    return post(prefix3 + "/productList", data)
}
