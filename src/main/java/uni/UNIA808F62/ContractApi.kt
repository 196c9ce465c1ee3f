package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

open class ContractApi : (GetContractRequest) -> UTSPromise<Any> {
  override fun invoke(data: GetContractRequest): UTSPromise<Any> {
    // Posts the request to getContract under servePrefix and returns the pending promise.
    return post("$servePrefix/getContract", data)
  }
}
