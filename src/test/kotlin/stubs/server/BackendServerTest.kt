package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The backend stand-in over real HTTP: the rules the app relies on. */
class BackendServerTest {
    private val server = BackendServer.start(0)
    private val http = HttpClient.newHttpClient()

    @After fun stop() = server.stop()

    private fun call(url: String, body: String, token: String? = null): Pair<Int, String> {
        val req = HttpRequest.newBuilder(URI(url)).POST(HttpRequest.BodyPublishers.ofString(body))
        token?.let { req.header("token", it) }
        val res = http.send(req.build(), HttpResponse.BodyHandlers.ofString())
        return res.statusCode() to res.body()
    }

    /** Posts to an API path; returns (HTTP status, envelope). */
    private fun post(path: String, body: String = "null", token: String? = null): Pair<Int, JsonObject> =
        call(server.baseUrl + path, body, token).let { (status, text) -> status to JsonParser.parseString(text).asJsonObject }

    private fun data(path: String, body: String = "null", token: String? = null): JsonObject {
        val (status, env) = post(path, body, token)
        assertEquals(env.toString(), 200 to 1, status to env["code"].asInt)
        return env["data"].asJsonObject
    }

    private fun login(mobile: String): String {
        data("/api/common/sendSms", """{"mobile":"$mobile","event":"mobilelogin"}""")
        val code = server.state.smsCode(mobile, "mobilelogin")
        return data("/api/user/register", """{"mobile":"$mobile","code":"$code"}""")["userinfo"].asJsonObject["token"].asString
    }

    @Test fun smsCodeLoginIssuesAWorkingToken() {
        data("/api/common/sendSms", """{"mobile":"13800000001","event":"mobilelogin"}""")
        val code = server.state.smsCode("13800000001", "mobilelogin")!!
        assertEquals(6, code.length)
        val wrong = if (code == "000000") "111111" else "000000"
        val (status, env) = post("/api/user/register", """{"mobile":"13800000001","code":"$wrong"}""")
        assertEquals(200 to 0, status to env["code"].asInt)
        val token = data("/api/user/register", """{"mobile":"13800000001","code":"$code"}""")["userinfo"].asJsonObject["token"].asString
        val user = data("/api/user/getUserinfo", token = token)
        assertEquals("13800000001", user["mobile"].asString)
        assertNotEquals("", user["promo_code"].asString)
    }

    @Test fun badOrEndedTokenGetsHttp401() {
        assertEquals(401, post("/api/user/getUserinfo", token = "nope").first)
        assertEquals(401, post("/api/serve/serveList", "{}").first)
        val token = login("13800000002")
        data("/api/user/logout", token = token)
        val (status, env) = post("/api/user/getUserinfo", token = token)
        assertEquals(401 to 401, status to env["code"].asInt)
    }

    @Test fun listsPageWithTheFullTotal() {
        val token = login("13800000003")
        for (id in listOf("\"101\"", "102", "\"103\"")) data("/api/serve/addServe", """{"product_id":$id}""", token) // ids as text or number
        val page = data("/api/serve/serveList", """{"page":2,"num":2}""", token)
        assertEquals(3, page["total"].asInt)
        assertEquals(1, page["list"].asJsonArray.size())
        val cases = data("/api/business/casusList", """{"p_class_id":"1","page":1,"num":1}""")
        assertEquals(2 to 1, cases["total"].asInt to cases["list"].asJsonArray.size())
    }

    @Test fun orderStaysUnpaidUntilTheProviderNotifies() {
        val token = login("13800000004")
        val serve = data("/api/serve/addServe", """{"product_id":"101"}""", token)["serve_id"].asInt
        val order = data("/api/serve/getOrder", """{"page":1,"num":15,"serve_id":"$serve","status":-1}""", token)["list"]
            .asJsonArray[0].asJsonObject["id"].asString
        val pay = data("/api/serve/orderPay", """{"order_id":"$order","payment":"alipay","is_score":"1"}""", token)
        val notify = JsonParser.parseString(pay["orderInfo"].asString).asJsonObject["notify_url"].asString
        val info = """{"order_id":"$order"}"""
        assertEquals(1, data("/api/serve/getOrderInfo", info, token)["status"].asInt)
        assertEquals(400, call("$notify-forged", "").first)
        assertEquals(200, call(notify, "").first)
        val paid = data("/api/serve/getOrderInfo", info, token)
        assertEquals(2, paid["status"].asInt)
        assertEquals("alipay", paid["payment"].asString)
        assertEquals(0, data("/api/user/getUserinfo", token = token)["score"].asInt)
        assertEquals("dec", data("/api/member/scoreLog", "{}", token)["list"].asJsonArray[0].asJsonObject["sign"].asString)
    }
}
