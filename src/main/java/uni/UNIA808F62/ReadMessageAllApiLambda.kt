package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

val readMessageAllApi = object : Function0<UTSPromise<Any>> {
    override fun invoke(): UTSPromise<Any> {
        // Sends no body and uses the message path under messagePrefix.
        return post(messagePrefix + "/oneMessageRead")
    }
}
