package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

val payMemberOrderApi = object : Function1<PayMemberOrderRequest, UTSPromise<Any>> {
    override fun invoke(data: PayMemberOrderRequest): UTSPromise<Any> {
        // Uses prefix5, unlike the login calls, which use prefix.
        return post(prefix5 + "/vipPay", data)
    }
}
