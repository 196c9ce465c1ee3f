/*
 * Settles a request by HTTP status and body code. Only status 200 with code 1 resolves, with the
 * body's data, and every other case shows a toast and rejects with the raw response body.
 */
package uni.UNIA808F62

import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class RequestSuccessHandler(private val resolve: (Any?) -> Unit, private val reject: (Any?) -> Unit) : Function1<RequestSuccess<ResponseData>, Unit> {
    override fun invoke(response: RequestSuccess<ResponseData>): Unit {
        if (numberEquals(response.statusCode, 200)) {
            val res = response.data!!
            val code = res.code
            val msg = res.msg
            val data = res.data
            if (numberEquals(code, 1)) {
                return resolve.invoke(data)
            }
            toast(msg)
        } else if (numberEquals(response.statusCode, 401)) {
            // On 401 the token is set to an empty string.
            setToken.invoke("")
            toast("登陆失效")
        } else {
            toast("网络错误")
        }
        return reject.invoke(response.data)
    }
}
