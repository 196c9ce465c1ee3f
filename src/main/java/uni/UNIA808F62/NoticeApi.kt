package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

open class NoticeApi : () -> UTSPromise<Any> {
  override fun invoke(): UTSPromise<Any> {
    // Posts to notice under indexPrefix with no body and returns the promise.
    return post("$indexPrefix/notice")
  }
}
