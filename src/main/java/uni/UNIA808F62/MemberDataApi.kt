package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

open class MemberDataApi : () -> UTSPromise<Any> {
  override fun invoke(): UTSPromise<Any> {
    // Posts to index under memberPrefix with no body and returns the promise.
    return post("$memberPrefix/index")
  }
}
