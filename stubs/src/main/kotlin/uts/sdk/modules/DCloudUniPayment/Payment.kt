// Plain stand-in for the payment providers (alipay, wxpay): the options of requestPayment and who
// answers it. The main code's provider never pays; only code among the tests may put in one that
// does (e.g. one that confirms the payment with the backend stand-in's notify_url).
package uts.sdk.modules.DCloudUniPayment

class RequestPaymentSuccess(val provider: String)

class RequestPaymentFail(val errCode: Number, val errMsg: String)

class RequestPaymentOptions(
    val provider: String,
    val orderInfo: String,
    val success: ((RequestPaymentSuccess) -> Unit)? = null,
    val fail: ((RequestPaymentFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)

/** Settles a payment: true when paid. Runs off the app's loop, so it may block (e.g. on HTTP). */
fun interface PaymentProvider {
    fun pay(provider: String, orderInfo: String): Boolean
}

object Payment {
    /** The provider behind requestPayment: by default the user never pays. */
    @Volatile var provider: PaymentProvider = PaymentProvider { _, _ -> false }
}
