package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

/**
 * Payment requests go to orderPay under prefix4.
 */
val createOrderPayApi = fun(data: CreateOrderPayRequest): UTSPromise<Any> {
    return post("${prefix4}/orderPay", data)
}
