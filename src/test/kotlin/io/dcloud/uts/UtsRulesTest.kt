package io.dcloud.uts

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.toDisplayString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.host.Loop
import uni.UNIA808F62.CodeLoginRequest
import uni.UNIA808F62.CodeLoginResponse
import uni.UNIA808F62.ResponseData

/** The script-library rules the app's requests, pages and countdowns rest on. */
class UtsRulesTest {
    @Test
    fun jsonFillsTheAppsClassesAndRefusesMissingRequiredFields() {
        val res = JSON.parse<ResponseData>("""{"code":1,"msg":"ok","time":"1","data":{"userinfo":{"token":"t1"}}}""")!!
        assertTrue(numberEquals(res.code, 1))
        assertEquals("t1", JSON.parse<CodeLoginResponse>(JSON.stringify(res.data))!!.userinfo.token)
        assertNull(JSON.parse<ResponseData>("""{"code":1,"msg":"ok","time":"1"}"""))
        assertNull(JSON.parse<CodeLoginResponse>("""{"userinfo":{}}"""))
        assertNull(JSON.parse<ResponseData>("{not json"))
        assertEquals("""{"mobile":"138","code":"6"}""", JSON.stringify(reactive(CodeLoginRequest("138", "6"))))
        assertEquals("""{"type":2,"id":"7"}""", JSON.stringify(object : UTSJSONObject() { var type = 2; var id = "7" }))
    }

    @Test
    fun wholeNumbersStayWholeAndCompareByValue() {
        var seconds: Number = 60
        seconds = seconds - 1
        assertEquals("59s", "" + seconds.toString(10) + "s")
        assertEquals("2", toDisplayString(4.0 / 2))
        assertTrue(numberEquals(1, 1.0) && !numberEquals(null, 0))
        assertTrue(numberEquals((10 as Number) / 4, 2.5))
        assertEquals("99.00", JSON.parse<Number>("99")!!.toFixed(2))
        assertTrue(numberEquals(parseInt("ff", 16), 255))
    }

    @Test
    fun aRejectionReachesCatchAndThrowsFromAwait() {
        val log = ArrayList<String>()
        Loop.call {
            UTSPromise<Any> { _, reject -> reject("bad") }.then(fun(_: Any) { log.add("then") }).catch(fun() { log.add("catch") })
            val p: UTSPromise<Unit> = wrapUTSPromise {
                try {
                    await(UTSPromise<Any> { _, reject -> reject("gone") })
                    log.add("resumed")
                } catch (e: Throwable) {
                    log.add("await threw " + e.message)
                }
            }
        }
        Loop.awaitIdle()
        assertEquals(listOf("await threw gone", "catch"), log.sorted())
    }
}
