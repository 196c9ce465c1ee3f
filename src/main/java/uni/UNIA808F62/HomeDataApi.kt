package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

open class HomeDataApi : () -> UTSPromise<Any> {
  override fun invoke(): UTSPromise<Any> {
    // Posts to home under prefix1 with no body and returns the promise.
    return post("$prefix1/home")
  }
}
