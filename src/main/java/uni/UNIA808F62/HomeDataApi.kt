package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

open class HomeDataApi : () -> UTSPromise<Any> {
  override fun invoke(): UTSPromise<Any> {
    // Posts to home under indexPrefix with no body and returns the promise.
    return post("$indexPrefix/home")
  }
}
