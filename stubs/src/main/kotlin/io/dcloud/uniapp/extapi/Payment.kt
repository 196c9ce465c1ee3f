// Plain stand-in for the uni-app x runtime's payment (io.dcloud.uniapp.extapi): hands the order to
// the provider stand-in (uts.sdk.modules.DCloudUniPayment.Payment.provider) off the loop, prints one
// line, and answers on the loop: unpaid (fail, 700601) unless a test's provider paid.
package io.dcloud.uniapp.extapi

import stubs.host.Loop
import uts.sdk.modules.DCloudUniPayment.Payment
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess

fun requestPayment(options: RequestPaymentOptions) {
    val provider = Payment.provider
    Loop.beginWork()
    Thread({
        val paid = try { provider.pay(options.provider, options.orderInfo) } catch (e: Exception) { false }
        println("[payment] ${options.provider} ${if (paid) "paid" else "unpaid"}: ${options.orderInfo}")
        Loop.endWork {
            if (paid) RequestPaymentSuccess(options.provider).let { options.success?.invoke(it); options.complete?.invoke(it) }
            else RequestPaymentFail(700601, "unpaid").let { options.fail?.invoke(it); options.complete?.invoke(it) }
        }
    }, "payment").start()
}
