/*
 * Upload-failure callback that toasts the base-10 error code, then passes the failure to reject.
 */
package uni.UNIA808F62

import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail

class UploadFileFailHandler(private val reject: (Any?) -> Unit) : Function1<UploadFileFail, Unit> {
    override fun invoke(err: UploadFileFail) {
        toast("网络错误：" + err.errCode.toString(10))
        reject(err)
    }
}
