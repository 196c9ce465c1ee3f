package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

val sendMessageApi = object : Function1<SendMessageRequest, UTSPromise<Any>> {
    override fun invoke(data: SendMessageRequest): UTSPromise<Any> {
        // The consultation message goes in the body under servePrefix.
        return post(servePrefix + "/sendConsult", data)
    }
}
