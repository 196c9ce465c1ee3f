package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

open class OrderListApi : (GetOrderListRequest) -> UTSPromise<Any> {
  override fun invoke(data: GetOrderListRequest): UTSPromise<Any> {
    // Posts the request to getOrder under servePrefix and returns the pending promise.
    return post("$servePrefix/getOrder", data)
  }
}
