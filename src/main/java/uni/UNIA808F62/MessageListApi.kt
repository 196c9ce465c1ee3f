package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

open class MessageListApi : (GetMessageListRequest) -> UTSPromise<Any> {
  override fun invoke(data: GetMessageListRequest): UTSPromise<Any> {
    // Posts the request to messageList under messagePrefix and returns the pending promise.
    return post("$messagePrefix/messageList", data)
  }
}
