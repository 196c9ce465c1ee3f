package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

open class MessageDetailApi : (GetMessageDetailRequest) -> UTSPromise<Any> {
  override fun invoke(data: GetMessageDetailRequest): UTSPromise<Any> {
    // Posts the request to messageInfo under messagePrefix and returns the pending promise.
    return post("$messagePrefix/messageInfo", data)
  }
}
