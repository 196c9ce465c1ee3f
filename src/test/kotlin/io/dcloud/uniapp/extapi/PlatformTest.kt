package io.dcloud.uniapp.extapi

import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.dcloud.uts.UTSJSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import stubs.host.Loop
import stubs.server.Multipart
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/** The runtime stand-in's storage and HTTP: what the app's cache, requests and uploads rest on. */
class PlatformTest {
    @get:Rule val tmp = TemporaryFolder()
    private var server: HttpServer? = null

    @After fun stop() { server?.stop(0); System.clearProperty("app.storage"); Storage.reset() }

    /** A loopback server answering 201 {"code":1} (after 1.5 s on /slow); [seen] gets each exchange and its body. */
    private fun serve(seen: (HttpExchange, ByteArray) -> Unit): String {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { ex ->
            seen(ex, ex.requestBody.readBytes())
            if (ex.requestURI.path == "/slow") Thread.sleep(1500)
            val out = """{"code":1}""".toByteArray()
            ex.sendResponseHeaders(201, out.size.toLong()); ex.responseBody.write(out); ex.close()
        }
        http.executor = Executors.newCachedThreadPool()
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}"
    }

    @Test fun storageSurvivesARestart() {
        System.setProperty("app.storage", tmp.root.path)
        Storage.reset()
        setStorageSync("productState", """{"id":1}""")
        setStorageSync("loginUser", UTSJSONObject(mapOf("token" to "t1", "level" to 2)))
        setStorageSync("gone", 1)
        removeStorageSync("gone")
        Storage.reset() // the app restarts: storage is read again from its file
        assertEquals("""{"id":1}""", getStorageSync("productState"))
        val user = getStorageSync("loginUser") as UTSJSONObject
        assertEquals("t1" to 2, user["token"] to user["level"])
        assertEquals("", getStorageSync("gone"))
        assertEquals(listOf("productState", "loginUser"), getStorageInfoSync().keys)
    }

    @Test fun requestCarriesMethodHeadersBodyAndTimeout() {
        val seen = ArrayList<String>()
        val base = serve { ex, body -> synchronized(seen) { seen += "${ex.requestMethod} ${ex.requestHeaders.getFirst("token")} ${String(body)}" } }
        val results = ArrayList<Any?>()
        fun send(path: String, timeout: Number) = Loop.call {
            val o = RequestOptions<UTSJSONObject>(base + path, UTSJSONObject(mapOf("token" to "t1")), """{"a":1}""", "PUT", timeout,
                success = { results += Triple(Loop.isLoopThread(), it.statusCode, it.data?.get("code")) },
                fail = { results += Loop.isLoopThread() to it.errCode })
            NetworkManager.getInstance().request(o, RequestNetworkListener(o, object : TypeToken<UTSJSONObject>() {}.type, "UTSJSONObject"))
        }
        send("/ok", 5000)
        Loop.awaitIdle()
        val start = System.currentTimeMillis()
        send("/slow", 300)
        Loop.awaitIdle()
        assert(System.currentTimeMillis() - start < 1400) { "the timeout was not honoured" }
        assertEquals(listOf(Triple(true, 201, 1), true to 5), results)
        assertEquals(listOf("PUT t1 {\"a\":1}", "PUT t1 {\"a\":1}"), seen)
    }

    @Test fun uploadSendsTheFieldAndTheBytes() {
        val bytes = ByteArray(256) { it.toByte() }
        val file = tmp.newFile("avatar.png").apply { writeBytes(bytes) }
        var got: Pair<String, ByteArray>? = null
        val base = serve { ex, body -> got = Multipart.file(ex.requestHeaders.getFirst("Content-Type"), body, "avatar") }
        var answer: Any? = null
        Loop.call { uploadFile(UploadFileOptions(base + "/upload", file.path, "avatar", success = { answer = it.statusCode to it.data })) }
        Loop.awaitIdle()
        assertEquals(201 to """{"code":1}""", answer)
        assertEquals("avatar.png", got!!.first)
        assertArrayEquals(bytes, got!!.second)
    }
}
