package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

open class OrderDetailApi : (GetOrderDetailRequest) -> UTSPromise<Any> {
  override fun invoke(data: GetOrderDetailRequest): UTSPromise<Any> {
    // Posts the request to getOrderInfo under prefix4 and returns the pending promise.
    return post("$prefix4/getOrderInfo", data)
  }
}
