package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

open class OrderDetailApi : (GetOrderDetailRequest) -> UTSPromise<Any> {
  override fun invoke(data: GetOrderDetailRequest): UTSPromise<Any> {
    // Posts the request to getOrderInfo under servePrefix and returns the pending promise.
    return post("$servePrefix/getOrderInfo", data)
  }
}
