/*
 * Request failure callback: toasts the error code in decimal, then rejects with the original
 * error.
 */
package uni.UNIA808F62

import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestFail

class RequestFailHandler(private val reject: (Any?) -> Unit) : Function1<RequestFail, Unit> {
    override fun invoke(err: RequestFail): Unit {
        val errCode = err.errCode
        toast("网络错误：" + errCode.toString(10))
        return reject.invoke(err)
    }
}
