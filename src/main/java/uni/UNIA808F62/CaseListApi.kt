package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

open class CaseListApi : (GetCaseListRequest) -> UTSPromise<Any> {
  override fun invoke(data: GetCaseListRequest): UTSPromise<Any> {
    // Posts the request to casusList under businessPrefix and returns the pending promise.
    return post("$businessPrefix/casusList", data)
  }
}
