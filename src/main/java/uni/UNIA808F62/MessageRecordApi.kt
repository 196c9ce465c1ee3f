package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

open class MessageRecordApi : (GetMessageRecordRequest) -> UTSPromise<Any> {
  override fun invoke(data: GetMessageRecordRequest): UTSPromise<Any> {
    // Posts the request to consultDetail under servePrefix and returns the pending promise.
    return post("$servePrefix/consultDetail", data)
  }
}
