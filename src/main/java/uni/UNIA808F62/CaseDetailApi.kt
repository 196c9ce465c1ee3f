package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

open class CaseDetailApi : (GetCaseDetailRequest) -> UTSPromise<Any> {
  override fun invoke(data: GetCaseDetailRequest): UTSPromise<Any> {
    // Posts the request to casusDetail under businessPrefix and returns the pending promise.
    return post("$businessPrefix/casusDetail", data)
  }
}
