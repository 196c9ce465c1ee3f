// Stand-in for the uni-app x runtime's network module: request, upload and download over real HTTP
// (java.net.http). The call runs on the HTTP client's workers; its result comes back on the app's
// loop (Loop.endWork), so app code runs on the loop thread as on a phone. Any HTTP status is a
// success; a transport failure, a timeout, or a phone without network (Device) is a fail.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import stubs.host.Device
import stubs.host.Loop
import java.lang.reflect.Type
import java.net.URI
import java.net.URLConnection
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.HttpTimeoutException
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import java.util.concurrent.CompletionException

typealias GetNetworkTypeOptions = uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions

class RequestOptions<T>(
    val url: String,
    val header: UTSJSONObject? = null,
    val data: Any? = null,
    val method: String? = null,
    val timeout: Number? = null,
    val success: ((RequestSuccess<T>) -> Unit)? = null,
    val fail: ((RequestFail) -> Unit)? = null,
)

class RequestSuccess<T>(val statusCode: Number, val data: T?)

class RequestFail(val errCode: Number, val errMsg: String)

/** Turns a response into the type the app asked for (null when the body doesn't parse as it). */
class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: Type, val className: String) {
    fun onResponse(statusCode: Int, body: String) { options.success?.invoke(RequestSuccess(statusCode, JSON.parse<T>(body, type))) }
    fun onFail(errCode: Number, errMsg: String) { options.fail?.invoke(RequestFail(errCode, errMsg)) }
}

class NetworkManager private constructor() {
    fun <T> request(options: RequestOptions<T>, listener: RequestNetworkListener<T>) {
        Http.send(options.url, options.header, options.timeout, { b ->
            val body = options.data?.let { it as? String ?: JSON.stringify(it) }
            b.method((options.method ?: "GET").uppercase(), body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
            if (options.header?.__keys().orEmpty().none { it.equals("content-type", true) }) b.header("Content-Type", "application/json")
            HttpResponse.BodyHandlers.ofString()
        }, { listener.onResponse(it.statusCode(), it.body()) }, listener::onFail)
    }

    companion object {
        private val instance = NetworkManager()
        fun getInstance(): NetworkManager = instance
    }
}

class UploadFileOptions(
    val url: String,
    val filePath: String? = null,
    val name: String? = null,
    val header: UTSJSONObject? = null,
    val timeout: Number? = null,
    val success: ((UploadFileSuccess) -> Unit)? = null,
    val fail: ((UploadFileFail) -> Unit)? = null,
)

class UploadFileSuccess(val statusCode: Number, val data: String)

class UploadFileFail(val errCode: Number, val errMsg: String)

class DownloadFileOptions(
    val url: String,
    val header: UTSJSONObject? = null,
    val filePath: String? = null,
    val timeout: Number? = null,
    val success: ((DownloadFileSuccess) -> Unit)? = null,
    val fail: ((DownloadFileFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)

class DownloadFileSuccess(val tempFilePath: String, val statusCode: Number)

class DownloadFileFail(val errCode: Number, val errMsg: String)

internal object Http {
    const val TIMEOUT = 5
    const val UNREACHABLE = 600003
    private val client: HttpClient = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build()

    /** Sends what [prepare] sets up (method, body; it returns how to read the answer), as off the loop as a phone's HTTP. */
    fun <R> send(url: String, header: UTSJSONObject?, timeout: Number?, prepare: (HttpRequest.Builder) -> HttpResponse.BodyHandler<R>,
                 done: (HttpResponse<R>) -> Unit, fail: (Number, String) -> Unit) {
        Loop.beginWork()
        try {
            if (Device.networkType == "none") throw java.net.ConnectException("no network")
            val b = HttpRequest.newBuilder(URI(url)).timeout(Duration.ofMillis(timeout?.toLong()?.takeIf { it > 0 } ?: 60_000))
            header?.__keys()?.forEach { k -> header[k]?.let { b.header(k, it as? String ?: JSON.stringify(it)) } }
            val handler = prepare(b)
            client.sendAsync(b.build(), handler).whenComplete { res, err ->
                Loop.endWork { if (res != null) done(res) else failed(err, fail) }
            }
        } catch (e: Exception) {
            Loop.endWork { failed(e, fail) }
        }
    }

    private fun failed(e: Throwable, fail: (Number, String) -> Unit) {
        val cause = if (e is CompletionException) e.cause ?: e else e
        fail(if (cause is HttpTimeoutException) TIMEOUT else UNREACHABLE, cause.toString())
    }

    /** A multipart/form-data body holding the file at [path] as the field [name]. */
    fun multipart(b: HttpRequest.Builder, name: String, path: Path) {
        val boundary = "----unia808f62" + System.nanoTime()
        val fileName = path.fileName.toString()
        val head = "--$boundary\r\nContent-Disposition: form-data; name=\"$name\"; filename=\"$fileName\"\r\n" +
            "Content-Type: ${URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"}\r\n\r\n"
        val body = head.toByteArray() + Files.readAllBytes(path) + "\r\n--$boundary--\r\n".toByteArray()
        b.header("Content-Type", "multipart/form-data; boundary=$boundary").POST(HttpRequest.BodyPublishers.ofByteArray(body))
    }
}
