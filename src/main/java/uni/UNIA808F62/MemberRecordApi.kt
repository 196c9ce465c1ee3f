package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

open class MemberRecordApi : (GetMemberRecordRequest) -> UTSPromise<Any> {
  override fun invoke(data: GetMemberRecordRequest): UTSPromise<Any> {
    // Posts the request to vipOrder under memberPrefix and returns the pending promise.
    return post("$memberPrefix/vipOrder", data)
  }
}
