package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

/**
 * Payment requests go to orderPay under servePrefix.
 */
val createOrderPayApi = fun(data: CreateOrderPayRequest): UTSPromise<Any> {
    return post("${servePrefix}/orderPay", data)
}
