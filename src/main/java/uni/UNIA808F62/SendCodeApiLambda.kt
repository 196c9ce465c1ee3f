package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

val sendCodeApi = object : Function1<SendCodeRequest, UTSPromise<Any>> {
    override fun invoke(data: SendCodeRequest): UTSPromise<Any> {
        // Posts the SMS request under commonPrefix.
        return post(commonPrefix + "/sendSms", data)
    }
}
