package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

val payMemberOrderApi = object : Function1<PayMemberOrderRequest, UTSPromise<Any>> {
    override fun invoke(data: PayMemberOrderRequest): UTSPromise<Any> {
        // Uses memberPrefix, unlike the login calls, which use userPrefix.
        return post(memberPrefix + "/vipPay", data)
    }
}
