// Stand-in for the app's backend server (not served by any registry): the HTTP side on loopback -
// the {code, msg, time, data} envelope, token check (HTTP 401), the payment provider's notify
// callback, uploads and the static files (images, documents, the APK of checkVersion).
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO

/** A setting: the JVM system property [name], else the environment variable NAME_WITH_UNDERSCORES. */
fun setting(name: String, default: String): String =
    System.getProperty(name) ?: System.getenv(name.uppercase().replace('.', '_')) ?: default

fun main() {
    val server = BackendServer.start(setting("stub.server.port", "8920").toInt())
    println("[server] listening on ${server.baseUrl}")
}

class BackendServer private constructor(val state: ServerState, private val http: HttpServer) {
    private val api = Api(state)
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://localhost:$port"

    fun stop() = http.stop(0)

    companion object {
        private val gson = GsonBuilder().disableHtmlEscaping().create()
        // Every request under /static/ that ends in .png gets this same flat 16x16 image, whatever
        // the file name, where the real server would send the picture that was named.
        private val placeholderPng: ByteArray = ByteArrayOutputStream().also { out ->
            val img = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
            val g = img.createGraphics()
            g.color = Color(0xD8E4F0); g.fillRect(0, 0, 16, 16); g.dispose()
            ImageIO.write(img, "png", out)
        }.toByteArray()

        /** Binds 127.0.0.1:[port] (0 = any free port) and starts serving [state]. */
        fun start(port: Int, state: ServerState = ServerState.fromSeed()): BackendServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = BackendServer(state, http)
            http.createContext("/") { ex -> ex.use { server.handle(it) } }
            http.start()
            return server
        }
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val base = "http://" + (ex.requestHeaders.getFirst("Host") ?: "localhost:$port")
        try {
            when {
                path.startsWith("/api/") -> api(ex, path, base)
                path == "/pay/notify" -> {
                    val q = query(ex)
                    val ok = synchronized(state) { api.notify(q["trade"], q["sign"]) }
                    send(ex, if (ok) 200 else 400, "text/plain", (if (ok) "success" else "fail").toByteArray())
                }
                else -> static(ex, path)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, "application/json", envelope(0, "服务器错误", JsonObject()))
        }
    }

    private fun api(ex: HttpExchange, path: String, base: String) {
        val route = api.routes[path] ?: return send(ex, 404, "application/json", envelope(0, "接口不存在", JsonObject()))
        val raw = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val token = ex.requestHeaders.getFirst("token")?.takeIf { it.isNotEmpty() }
        val (status, reply) = synchronized(state) {
            val user = state.userByToken(token)
            try {
                if (route.login && user == null) throw NoLogin()
                val call = Call(body(type, raw), user, token, base, type, raw)
                200 to envelope(1, "ok", route.fn(call))
            } catch (e: Fail) {
                200 to envelope(0, e.message ?: "操作失败", JsonObject())
            } catch (e: NoLogin) {
                401 to envelope(401, "请先登录", JsonObject())
            }
        }
        send(ex, status, "application/json; charset=utf-8", reply)
    }

    /** The JSON body; `null`, an empty body and a multipart upload mean no parameters. */
    private fun body(type: String, raw: ByteArray): JsonObject {
        val text = String(raw, Charsets.UTF_8).trim()
        if (type.startsWith("multipart/") || text.isEmpty() || text == "null") return JsonObject()
        val json = try { JsonParser.parseString(text) } catch (e: Exception) { throw Fail("请求格式错误") }
        return if (json.isJsonObject) json.asJsonObject else JsonObject()
    }

    private fun envelope(code: Int, msg: String, data: Any) =
        gson.toJson(mapOf("code" to code, "msg" to msg, "time" to state.now().toString(), "data" to data)).toByteArray()

    private fun static(ex: HttpExchange, path: String) {
        val name = path.substringAfterLast('/')
        val doc = state.seed.getAsJsonObject("docs")[path]?.asString
        when {
            doc != null -> { // {name} in a document is replaced by the query parameter `name`
                val q = query(ex)
                val html = Regex("\\{([a-z]+)\\}").replace(doc) { escape(q[it.groupValues[1]].orEmpty()) }
                send(ex, 200, "text/html; charset=utf-8", html.toByteArray())
            }
            path.startsWith("/uploads/") && state.uploads.containsKey(name) ->
                send(ex, 200, mime(name), synchronized(state) { state.uploads.getValue(name) })
            path.startsWith("/static/") && name.endsWith(".png") -> send(ex, 200, "image/png", placeholderPng)
            // The body is one line of text giving the version, not an installable package, so a
            // client that downloads and installs it gets a file that is not a valid APK.
            path.startsWith("/download/") && name.endsWith(".apk") ->
                send(ex, 200, "application/vnd.android.package-archive", "stand-in APK ${state.version}\n".toByteArray())
            else -> send(ex, 404, "text/plain", "not found".toByteArray())
        }
    }

    private fun query(ex: HttpExchange): Map<String, String> = ex.requestURI.rawQuery.orEmpty().split('&')
        .filter { '=' in it }.associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8) }

    private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replace("'", "&#39;")

    private fun mime(name: String) = when (name.substringAfterLast('.')) {
        "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"
        else -> "application/octet-stream"
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders["Content-Type"] = type
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }
}

/** Reads one file field out of a multipart/form-data body: (file name, bytes). */
object Multipart {
    fun file(contentType: String, body: ByteArray, field: String): Pair<String, ByteArray>? {
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1) ?: return null
        val text = String(body, Charsets.ISO_8859_1) // one char per byte, so the bytes survive
        for (part in text.split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            if (!Regex("(?<![a-z])name=\"$field\"").containsMatchIn(head)) continue
            val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            return String(name.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8) to content.toByteArray(Charsets.ISO_8859_1)
        }
        return null
    }
}
