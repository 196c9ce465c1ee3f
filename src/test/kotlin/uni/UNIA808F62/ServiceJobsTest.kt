/*
 * Drives the app through TestApp against the backend server, seeding `server.state` under its own
 * lock and checking the rendered screen text, what the app printed, and the server's records. Each
 * test gets a fresh server, with `state.version` set, and an app that has already done the opening
 * `tap 同意`. `run` spaces out "press" taps so the throttle never swallows one. `apply` ends on a
 * product's docket, logging in by SMS code when the login page appears. `payWithTestProvider`
 * swaps the payment provider inside the app's class loader. Several tests count list items to
 * check how pages load.
 */
package uni.UNIA808F62

import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.ChatRecord
import stubs.server.Service

/** Issue 12: my services, the docket, the consultation chat and its records, orders and payment. */
class ServiceJobsTest {
    private val server = TestApp.server().apply { state.version = "1.1.4" }
    private var app = TestApp(server).apply { run("tap 同意") }
    private val mobile = "13800000012"

    @After fun stop() { app.close(); server.stop() }

    /**
     * Time of the last "press" in epoch milliseconds; 0 makes the first press wait nothing.
     */
    private var pressed = 0L

    /** Runs commands; "press X" taps an m-button, which takes one tap per 800 ms (m-button's throttle). */
    private fun run(vararg commands: String): String {
        for (c in commands) {
            if (!c.startsWith("press ")) { app.run(c); continue }
            // Waits out the rest of 850 ms since the last press, a 50 ms margin over the 800 ms
            // throttle: a press at 1000 and now 1300 gives `wait 550`, while a press long ago
            // gives a negative value that `coerceAtLeast(0)` turns into `wait 0`.
            app.run("wait ${(pressed + 850 - System.currentTimeMillis()).coerceAtLeast(0)}")
            pressed = System.currentTimeMillis()
            app.run("tap " + c.removePrefix("press "))
        }
        return app.screen
    }

    /**
     * The failure message carries the whole screen, so a failed check shows what was rendered
     * instead.
     */
    private fun has(vararg texts: String) = texts.forEach { assertTrue("no \"$it\" in\n${app.screen}", app.screen.contains(it)) }
    private fun hasNot(vararg texts: String) = texts.forEach { assertFalse("\"$it\" in\n${app.screen}", app.screen.contains(it)) }
    private fun user() = server.state.users.getValue(mobile)
    /**
     * Reads under the same monitor that the tests' seeding blocks hold. `user()` uses `getValue`,
     * so it throws until a user exists for `mobile`.
     */
    private fun orders() = synchronized(server.state) { server.state.orders.filter { it.userId == user().id } }

    /** On the login page: the SMS code login, then back where the user came from. */
    private fun login() {
        run("type 手机号 = $mobile", "tap 获取验证码")
        // The code is read straight from server state for the "mobilelogin" purpose, so no SMS is
        // parsed. The 1600 ms wait gives the login time to finish and return.
        run("type 验证码 = ${server.state.smsCode(mobile, "mobilelogin")}", "press 登陆/注册", "wait 1600")
    }

    /** Applies for a product from the home page (logging in when asked) and lands on its docket. */
    private fun apply(product: String) {
        run("tab 首页", "tap $product", "press 申请服务")
        // After login the app comes back to the product page, so the apply button is pressed a
        // second time.
        if (app.screen.startsWith("== pages/user/login")) { login(); run("press 申请服务") }
        run("wait 300")
        has("== pages/service/docket", "${product}服务合同")
    }

    @Test fun serviceTabListsMyServicesLoadsMoreAndFollowsLoginAndLogout() {
        run("tab 我的服务")
        has("请先登陆")
        synchronized(server.state) {
            val u = server.state.createUser(mobile)
            // Seeds 31 services whose status cycles through 1..4 (`i % 4 + 1`: i=1 gives 2, i=3
            // gives 4, i=4 gives 1), so all four status labels appear on the first page.
            for (i in 1..31) server.state.services += Service(900 + i, u.id, 101, 950 + i, 970 + i, "服务%02d".format(i), i % 4 + 1, 1700000000L + i)
        }
        run("press 请先登陆"); login()
        // The first page holds the 15 newest, 服务31 down to 服务17. Two scrolls then reach 服务02 (30
        // items), and one more brings the last item.
        has("== pages/tab-bar/service", "服务31", "服务17", "咨询中", "服务中", "合同中", "已完成")
        hasNot("服务16", "请先登陆")
        run("scroll 2")
        has("服务02")
        hasNot("服务01", "没有更多了")
        // A scroll while offline must neither load 服务01 nor mark the list as ended. Only the
        // scroll after going back to wifi does.
        run("network none", "scroll", "network wifi", "scroll")
        has("服务01", "没有更多了")
        run("tab 个人信息", "tap 设置", "tap 退出登陆", "tap 确定", "wait 300", "tab 我的服务")
        has("请先登陆")
        hasNot("服务16")
    }

    @Test fun docketShowsTheContractInTheViewerAndLeadsToChatAndOrders() {
        apply("商标注册")
        val service = server.state.services.single { it.userId == user().id }
        // The viewer gets the contract's URL URL-encoded in its `file` query parameter.
        has("web-view.container src=${server.baseUrl}/h5/viewer.html?file=" + java.net.URLEncoder.encode("${server.baseUrl}/h5/contract.html", "UTF-8"))
        run("back", "back", "tab 我的服务", "tap 商标注册")
        has("== pages/service/docket", "商标注册服务合同", "服务咨询", "服务订单")
        run("press 服务咨询")
        has("== pages/service/chat/index", "商标注册服务合同咨询", server.state.seed["greeting"].asString)
        run("back", "press 服务订单")
        has("服务订单-商标注册服务合同", "商标注册", "待支付", "订单编号：${orders().single { it.serveId == service.id }.orderNumber}")
    }

    @Test fun chatLoadsOlderOnScrollSendsTextAndItsActionSheetWorks() {
        apply("商标注册")
        synchronized(server.state) {
            val s = server.state.services.single { it.userId == user().id }
            // 65 older messages plus the greeting. The chat opens on the newest 30 (第65条 to 第36条),
            // each further page is 30 more, and the last scroll brings 第05条 to 第01条 and the
            // greeting.
            for (i in 1..65) server.state.chats += ChatRecord(server.state.nextId(), s.consultId, 0, "admin", "顾问", "/static/avatar.png", "第%02d条".format(i), server.state.now())
        }
        run("press 服务咨询")
        has("第65条", "第36条")
        hasNot("第35条", "查找聊天记录")
        run("scroll 2")
        has("第35条", "第06条")
        hasNot("第05条")
        run("scroll")
        has("第05条", "第01条", server.state.seed["greeting"].asString)
        val count = server.state.chats.size
        run("press 发送", "confirm 请输入")
        assertEquals("an empty message is not kept", count, server.state.chats.size)
        hasNot("消息不能为空")
        // Runs of spaces and the newline are each sent as a single space, and the input is cleared
        // after sending.
        run("type 请输入 = 请问  多久\n能下证", "press 发送")
        has("请问 多久 能下证", "[请输入] = \"\"")
        assertEquals("请问 多久 能下证" to "user", server.state.chats.last().let { it.content to it.fromSource })
        run("tap elipsis")
        has("查找聊天记录", "取消")
        run("tap 取消")
        hasNot("查找聊天记录")
        run("tap elipsis", "tap 查找聊天记录")
        has("== pages/service/chat/record", "请输入关键字搜索")
    }

    @Test fun chatRecordsFindMessagesOfAllMyThreadsByKeyword() {
        apply("公司注册")
        run("press 服务咨询", "type 请输入 = 公司注册要准备什么材料", "press 发送", "back", "back", "back", "tab 我的服务", "tap 我的咨询")
        has("== pages/service/chat/index", "我的咨询")
        run("type 请输入 = 商标注册要多久", "press 发送", "type 请输入 = 发票怎么开", "press 发送")
        // A search sent while offline must not leave the loading text on screen. The same keyword
        // is confirmed again once wifi is back.
        run("tap elipsis", "tap 查找聊天记录", "network none", "type 关键字 = 注册", "confirm 关键字")
        hasNot("加载中")
        run("network wifi", "confirm 关键字")
        has("公司注册要准备什么材料", "商标注册要多久", "没有更多了")
        hasNot("发票怎么开")
        run("type 关键字 = 退款", "confirm 关键字")
        hasNot("公司注册要准备什么材料", "商标注册要多久")
        synchronized(server.state) {
            // 61 matches against a page of 60, so the first load shows 60 and one more scroll
            // shows all 61.
            for (i in 1..61) server.state.chats += ChatRecord(server.state.nextId(), user().consultId, user().id, "user", "我", "", "问题%02d".format(i), server.state.now())
        }
        run("type 关键字 = 问题", "confirm 关键字", "scroll 2")
        assertEquals("two scrolls while a page loads load it once", 60, Regex("问题\\d\\d").findAll(app.screen).count())
        run("scroll")
        assertEquals(61, Regex("问题\\d\\d").findAll(app.screen).count())
    }

    @Test fun orderListsLoadOnePageAtATime() {
        apply("商标注册")
        val first = orders().single()
        // 31 copies plus the original make 32 orders. A page of 30 means the second page carries
        // only 2.
        synchronized(server.state) { for (i in 1..31) server.state.orders += first.copy(id = server.state.nextId(), orderNumber = "SO-$i") }
        run("press 服务订单", "scroll 2")
        assertEquals("two scrolls while a page loads load it once", 30, Regex("订单编号：").findAll(app.screen).count())
        assertEquals(32, Regex("订单编号：").findAll(run("scroll")).count())
        run("back", "back", "back", "tab 个人信息", "tap 我的订单", "scroll 2")
        assertEquals(30, Regex("订单编号：").findAll(app.screen).count())
        assertEquals(32, Regex("订单编号：").findAll(run("scroll")).count())
    }

    @Test fun ordersOfAServiceAndMyOrdersByStatusWithTheirDetail() {
        // With a score of 0 the payment sheet shows 可用0财豆, and that option must stay unchecked.
        server.state.createUser(mobile).score = 0
        apply("商标注册")
        run("back", "back")
        apply("公司注册")
        val (trademark, company) = orders().sortedBy { it.id }
        // Orders sorted by id put the 商标注册 order first, since it was applied for first. Status 2
        // is what the lists show as 已支付.
        synchronized(server.state) { trademark.status = 2; trademark.paidPrice = "800.00"; trademark.payment = "alipay" }
        run("press 服务订单")
        has("服务订单-公司注册服务合同", company.orderNumber, "待支付", "立即支付")
        hasNot(trademark.orderNumber)
        run("back", "back", "back", "tab 个人信息", "tap 我的订单")
        has("我的订单", trademark.orderNumber, company.orderNumber, "已支付", "待支付")
        run("tap 待支付")
        has(company.orderNumber)
        hasNot(trademark.orderNumber)
        run("tap 已支付")
        has(trademark.orderNumber)
        hasNot(company.orderNumber, "立即支付")
        run("tap 已退款")
        has("暂无订单")
        run("tap 已支付", "press 查看详情")
        has("订单详情", "订单金额：", "￥800.00", "已支付", trademark.orderNumber)
        hasNot("立即支付")
        // The payment sheet and the amount sent to the provider follow `paidPrice` (700), not the
        // original price.
        synchronized(server.state) { company.paidPrice = "700.00"; company.discount = "100.00" }
        run("back", "tap 待支付", "press 查看详情", "press 立即支付")
        has("支付订单", "m-price__amount--large 700", "可用0财豆")
        assertEquals("only the chosen provider is checked, not the disabled 财豆", 1, Regex("m-icon__font check").findAll(app.screen).count())
        run("press 确认支付")
        assertTrue(app.printed, app.printed.contains("\"amount\":\"700.00\""))
    }

    @Test fun copyingTheOrderNumberPutsItOnTheClipboard() {
        apply("合同审查")
        run("press 服务订单", "press 查看详情", "tap 复制")
        has("[toast] 复制成功")
        // The clipboard module is read through the app's own class loader, because a class loaded
        // by the test's loader would hold separate state.
        val clipboard = app.loader.loadClass("uts.sdk.modules.waClipboard.ClipboardKt").getMethod("getClipboardData").invoke(null)
        assertEquals(orders().single().orderNumber, clipboard)
    }

    /** Puts a provider into the app that pays: it confirms the payment at the notify_url of orderInfo. */
    private fun payWithTestProvider() {
        val type = app.loader.loadClass("uts.sdk.modules.DCloudUniPayment.PaymentProvider")
        val provider = java.lang.reflect.Proxy.newProxyInstance(app.loader, arrayOf(type)) { _, method, args ->
            if (method.name != "pay") return@newProxyInstance method.invoke(this, *(args ?: emptyArray()))
            // The second argument of `pay` is the order info string. Its `notify_url` is POSTed
            // with no body, and the answer to the app is whether the server replied 200.
            val notify = Regex("\"notify_url\":\"([^\"]+)\"").find(args[1] as String)!!.groupValues[1]
            val http = URL(notify).openConnection() as HttpURLConnection
            http.requestMethod = "POST"
            http.responseCode == 200
        }
        val payment = app.loader.loadClass("uts.sdk.modules.DCloudUniPayment.Payment")
        // `setProvider` is called on the module object's `INSTANCE` singleton.
        payment.getMethod("setProvider", type).invoke(payment.getField("INSTANCE").get(null), provider)
    }

    @Test fun paymentSheetAsksTheProviderUnpaidStaysUnpaidAndPaidShowsSuccess() {
        apply("商标注册")
        run("press 服务订单", "press 立即支付")
        has("支付订单", "800", "支付宝", "微信支付", "财豆抵扣", "可用200财豆，抵扣¥2.00", "确认支付")
        run("tap 财豆抵扣", "tap 微信支付", "press 确认支付")
        has("[toast] 支付未完成", "待支付", "立即支付")
        // 200 score points take ¥2.00 off 800, so 798.00 is sent. The default provider reports
        // unpaid, so neither the order status nor the score changes.
        assertTrue(app.printed, app.printed.contains("[payment] wxpay unpaid") && app.printed.contains("\"amount\":\"798.00\""))
        assertEquals(1, orders().single().status)
        assertEquals(200, user().score)

        run("back", "back", "back", "tab 个人信息", "tap 我的订单", "tap 已支付", "tap 待支付", "tap 全部")
        payWithTestProvider()
        // The same score option is tapped on again. The provider is left at its default, which the
        // order then records as alipay.
        run("press 立即支付", "tap 财豆抵扣", "press 确认支付")
        has("== pages/status/payment-success", "支付成功")
        val order = orders().single()
        assertEquals(listOf(2, "798.00", "2.00", "alipay"), listOf(order.status, order.paidPrice, order.discount, order.payment))
        assertEquals(0, user().score)
        run("press 完成")
        has("== pages/user/order", "已支付")
        hasNot("立即支付")
        run("tap 待支付")
        has("暂无订单")
        run("tap 已支付")
        has(order.orderNumber)
    }

    @Test fun payingAnOrderPaidMeanwhileIsRefusedWithoutAskingTheProvider() {
        apply("商标注册")
        run("press 服务订单")
        // The order becomes paid on the server after the list still showed it unpaid. Confirming
        // must then be refused with a toast, nothing logged under `[payment]` and no payment
        // recorded.
        synchronized(server.state) { orders().single().status = 2 }
        run("press 立即支付", "press 确认支付")
        has("[toast] 订单已支付", "确认支付")
        assertFalse(app.printed, app.printed.contains("[payment]"))
        assertTrue(server.state.payments.isEmpty())
    }
}
