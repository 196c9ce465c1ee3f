/*
 * Settles a pending promise from an upload reply by parsing the body text as ResponseData. Only an
 * HTTP 200 reply with code 1 resolves, and it resolves with the payload. Any other code shows the
 * server's msg as a toast. A non-200 status or a body that fails to parse shows a network-error
 * toast.
 */
package uni.UNIA808F62

import io.dcloud.uts.JSON
import io.dcloud.uts.globalError
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess

open class UploadSuccessHandler(
  private var resolve: (res: Any?) -> Unit,
  private var reject: (err: Any?) -> Unit
) : (UploadFileSuccess) -> Unit {
  override fun invoke(response: UploadFileSuccess) {
    val data = response.data
    // A parse failure is recorded for the current thread and yields null
    globalError[Thread.currentThread().name] = null
    val resp: ResponseData? = try {
      JSON.cacheParseGson.fromJson<ResponseData>(data, object : TypeToken<ResponseData>() {}.type)
    } catch (e: Exception) {
      globalError[Thread.currentThread().name] = e
      null
    }
    if (numberEquals(response.statusCode, 200) && resp != null) {
      val code = resp.code
      val msg = resp.msg
      val payload = resp.data
      // For example, {code:1, data:x} resolves with x and returns before any reject call is
      // reached.
      if (numberEquals(code, 1)) {
        resolve(payload)
        return
      } else {
        toast(msg)
      }
    } else {
      toast("网络错误")
    }
    reject(response.data)
    reject(null)
  }
}
