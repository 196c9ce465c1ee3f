/*
 * Drives membership purchase, 财豆 history, invitations, messages and settings against one server,
 * whose user me with MOBILE exists before any app starts. loggedIn() takes an app through the
 * agreement and SMS login to the user tab. providerConfirmsLastPayment() calls the server's notify
 * URL for the single unpaid payment. Tests add rows to server.state before logging in, so the
 * first page load sees them. stop() closes every app that was started or restarted, and then the
 * server.
 */
package uni.UNIA808F62

import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.BackendServer
import stubs.server.MemberOrder
import stubs.server.ScoreLog

/** Issue 13: membership, 财豆, invitations, messages and settings, driven as a user does. */
class MemberJobsTest {
    /**
     * With 1.1.4 the settings update check reports the app as current; raising the server version
     * to 1.2.0 shows a new version.
     */
    private val server = TestApp.server().also { it.state.version = "1.1.4" }
    /**
     * JUnit builds a new instance for each test, so every test starts with a fresh server and this
     * user, with no orders of their own.
     */
    private val me = server.state.createUser(MOBILE)
    private val apps = ArrayList<TestApp>()

    @After
    fun stop() {
        apps.forEach { it.close() }
        server.stop()
    }

    /**
     * Every app goes into apps, so stop() closes it.
     */
    private fun start(on: BackendServer = server) = TestApp(on).also { apps += it }

    /** A new user on the phone: accepts the agreement and logs in with the SMS code. */
    private fun loggedIn(app: TestApp = start(), on: BackendServer = server): TestApp {
        app.run("tap 同意", "tab 个人信息", "tap 登", "type 手机号 = $MOBILE", "tap 获取验证码")
        app.run("type 验证码 = " + on.state.smsCode(MOBILE, "mobilelogin"), "tap 登陆/注册", "wait 1500")
        assertTrue(app.screen, app.screen.contains("我的会员"))
        return app
    }

    /** The provider's callback for the last payment the server handed out, as the billing side sends it once paid. */
    private fun providerConfirmsLastPayment() {
        // The read is synchronized on server.state, and single() fails the test unless exactly one
        // payment is unpaid.
        val p = synchronized(server.state) { server.state.payments.values.single { !it.paid } }
        // The server must answer success to the trade and sign of that payment.
        assertEquals("success", URL("${server.baseUrl}/pay/notify?trade=${p.trade}&sign=${p.sign}").readText())
    }

    private fun count(screen: String, text: String) = Regex(Regex.escape(text)).findAll(screen).count()

    @Test
    fun membershipShowsTiersAndOpensPaymentForTheTier() {
        val app = loggedIn()
        var s = app.run("tap 我的会员")
        // The first 开通 buys tier 1 at ¥199. The payment ends unpaid, so the order exists with tier
        // 1 and no paid time until the notify call.
        assertTrue(s, s.contains("普通用户") && s.contains("充值会员享更多用户权益") && s.contains("¥199") && s.contains("¥399"))
        assertEquals(2, count(s, "m-button__text 开通"))
        s = app.run("tap 开通", "wait 800", "tap 确认支付")
        assertTrue(app.printed, app.printed.contains("[payment] alipay unpaid") && app.printed.contains("\"amount\":\"199.00\""))
        assertTrue(s, s.contains("[toast] 支付未完成"))
        val order = server.state.memberOrders.single()
        assertEquals(1, order.tier); assertEquals(null, order.paidAt)

        providerConfirmsLastPayment()
        s = app.run("back", "tap 我的会员")
        val year = java.time.LocalDate.now().year
        // After payment the validity runs from this year to next year; the year comes from the
        // test machine's clock.
        assertTrue(s, s.contains("banner__level VIP会员") && s.contains("会员有效期：$year/") && s.contains(" - ${year + 1}/"))
        assertFalse(s, s.contains("开通"))
        // The upgrade pays for tier 2 with the second payment method and the subject VVIP会员.
        s = app.run("wait 800", "tap 升级", "wait 800", "tap 微信支付", "tap 确认支付")
        assertTrue(app.printed, app.printed.contains("[payment] wxpay unpaid") && app.printed.contains("\"subject\":\"VVIP会员\""))
        assertEquals(2, server.state.memberOrders.last().tier)
    }

    @Test
    fun memberRecordsLoadMoreAtTheBottom() {
        // Adds orders VO0 to VO31 with amounts "1${i}9.00"; for example, i = 31 gives 1319.00.
        // Pages hold 15, newest first, so the first page runs from VO31 to VO17 and leaves out
        // VO16.
        repeat(32) { i ->
            server.state.memberOrders += MemberOrder(server.state.nextId(), me.id, "VO$i", 1, "VIP会员", "199.00", "0", 1_700_000_000L + i,
                "alipay", "1${i}9.00", 1_700_000_000L + i)
        }
        val app = loggedIn()
        var s = app.run("tap 我的会员", "tap 充值记录")
        assertEquals(15, count(s, "member-cell__title VIP会员"))
        assertTrue(s, s.contains("订单编号：VO31") && s.contains("¥1319.00") && !s.contains("订单编号：VO16\n"))
        s = app.run("scroll 2")
        assertEquals("two scrolls while a page loads load it once", 30, count(s, "member-cell__title VIP会员"))
        s = app.run("scroll")
        assertEquals(32, count(s, "member-cell__title VIP会员"))
        assertTrue(s, s.contains("订单编号：VO0") && s.contains("没有更多了"))
    }

    @Test
    fun wealthShowsBalanceAndHistoryLoadingMore() {
        // Adds 31 check-ins worth 10 + i, so 签到30 shows +40. With the registration row 注册赠送 +200,
        // the user has 32 rows.
        repeat(31) { i -> server.state.scoreLogs += ScoreLog(server.state.nextId(), me.id, 0, 10 + i, "inc", "签到$i", 1, 1_700_000_000L + i, "每日签到") }
        me.score = 536
        val app = loggedIn()
        var s = app.run("tap 我的财豆")
        assertTrue(s, s.contains("banner__count 536") && s.contains("签到30") && s.contains("+40"))
        assertEquals(15, count(s, "wealth-cell__title"))
        s = app.run("scroll 2")
        assertEquals("two scrolls while a page loads load it once", 30, count(s, "wealth-cell__title"))
        s = app.run("network none", "scroll", "network wifi", "scroll")
        assertEquals("the page that failed is asked for again", 32, count(s, "wealth-cell__title"))
        assertTrue(s, s.contains("注册赠送") && s.contains("+200") && s.contains("没有更多了"))
    }

    @Test
    fun shareCopiesCodeAndLinkAndHandsTheLinkToTheSystem() {
        val app = loggedIn()
        var s = app.run("tap 分享邀请")
        // The share sheet stays closed until 分享 is tapped; 复制 puts the bare promo code on the
        // clipboard.
        assertTrue(s, s.contains("code__value " + me.promoCode))
        assertFalse("the share sheet is closed", s.contains("生成链接"))
        s = app.run("tap 复制")
        assertTrue(s, s.contains("[toast] 复制成功"))
        assertEquals("[clipboard] " + me.promoCode, app.run("clip").lines().first())
        // The link is the server's h5 invite page with the code. 更多 hands it to the system share,
        // and 生成链接 copies it and closes the sheet.
        val link = "${server.baseUrl}/h5/invite.html?code=${me.promoCode}"
        app.run("tap 分享", "tap 更多")
        assertTrue(app.printed, app.printed.contains("[device] share text: $link"))
        s = app.run("wait 800", "tap 分享", "tap 生成链接")
        assertTrue(s, s.contains("[toast] 生成链接成功") && !s.contains("更多"))
        assertEquals("[clipboard] $link", app.run("clip").lines().first())
    }

    @Test
    fun inviterBindsAnotherUsersTypedCodeOnce() {
        val other = server.state.createUser("13900000002")
        val app = loggedIn()
        // The own code and an unknown one are both refused. A valid code binds and returns to the
        // share page; after that the field is read-only and the bind button is gone.
        var s = app.run("tap 分享邀请", "tap 邀请人", "wait 800", "type 邀请码 = " + me.promoCode, "tap 绑定")
        assertTrue(s, s.contains("[toast] 邀请人不能为自己"))
        s = app.run("wait 800", "type 邀请码 = ZZZZZZ", "tap 绑定")
        assertTrue(s, s.contains("[toast] 邀请码不存在"))
        s = app.run("wait 800", "type 邀请码 = " + other.promoCode, "tap 绑定", "wait 1600")
        assertTrue(s, s.contains("== pages/user/share"))
        assertEquals(other.promoCode, me.referrer)
        s = app.run("tap 邀请人")
        assertTrue(s, s.contains("m-input__inner--readonly [请填入他人提供给您的邀请码] = \"${other.promoCode}\"") && !s.contains("绑定"))
    }

    @Test
    fun anInviteCodeOnTheClipboardIsBoundAtTheNextStartOnceLoggedIn() {
        val other = server.state.createUser("13900000002")
        var app = start()
        // The clipboard text carries the other user's code after the colon. While the user is
        // logged out, the next start leaves the clipboard as it is.
        app.run("tap 同意", "clip 打開示例應用識別邀請碼：" + other.promoCode)
        app = app.restart().also { apps += it }
        assertEquals("not logged in: the code stays for later", "[clipboard] 打開示例應用識別邀請碼：" + other.promoCode, app.run("clip").lines().first())
        // At the restart after login, the unknown NOPE99 is reported, the clipboard is emptied,
        // and no referrer is set.
        app.run("clip 打開示例應用識別邀請碼：NOPE99")
        loggedIn(app)
        app = app.restart().also { apps += it }
        assertTrue(app.screen, app.screen.contains("[toast] 邀请码不存在"))
        assertEquals("[clipboard] ", app.run("clip").lines().first())
        assertEquals("", me.referrer)

        // With a valid code on the clipboard, the next start binds it.
        app.run("clip 打開示例應用識別邀請碼：" + other.promoCode)
        app = app.restart().also { apps += it }
        assertTrue(app.screen, app.screen.contains("[toast] 绑定邀请码成功"))
        assertEquals(other.promoCode, me.referrer)
        val s = app.run("tab 个人信息", "tap 分享邀请", "tap 邀请人")
        assertTrue(s, s.contains("= \"${other.promoCode}\"") && !s.contains("m-button__text 绑定"))
    }

    @Test
    fun messagesShowUnreadMarksDetailAndReadAll() {
        // Thirty old messages are inserted at the front, already read. takeLast(2) therefore
        // reaches the two welcome messages, and the user has 32 in all.
        repeat(30) { i -> server.state.messages.add(0, stubs.server.Message(server.state.nextId(), me.id, "旧消息$i", "内容$i", 1, 1_600_000_000L + i, true)) }
        val app = loggedIn()
        var s = app.run("tab 我的服务", "tap notification", "wait 300")
        assertTrue(s, s.contains("新人福利") && s.contains("欢迎加入"))
        assertEquals(2, count(s, "message-cell__unread 未读"))
        s = app.run("tap 新人福利")
        assertTrue(s, s.contains("m-navbar__title-text 新人福利") && s.contains("注册赠送的财豆可在支付时抵扣。"))
        // The pair reads false then true, so only the opened 新人福利, the later of the two, is marked
        // read.
        assertEquals(listOf(false, true), server.state.messages.filter { it.userId == me.id }.takeLast(2).map { it.read })
        s = app.run("back")
        assertEquals(1, count(s, "未读"))
        s = app.run("tap 全部已读")
        assertTrue(s, s.contains("[toast] 操作成功") && !s.contains("未读"))
        assertTrue(server.state.messages.filter { it.userId == me.id }.all { it.read })
        s = app.run("scroll 2")
        assertEquals("two scrolls while a page loads load it once", 30, count(s, "message-cell__title"))
        s = app.run("scroll")
        assertEquals(32, count(s, "message-cell__title"))
    }

    @Test
    fun settingsClearCacheCheckUpdateAndAgreements() {
        val app = loggedIn()
        var s = app.run("tap 设置")
        // Reads the cache size in KB from the settings cell; 取消 keeps that size and 确定 sets it to
        // 0.
        val size = Regex("m-cell__value-text (\\d+) KB").find(s)!!.groupValues[1].toInt()
        assertTrue(s, size > 0)
        s = app.run("tap 清除缓存", "tap 取消")
        assertTrue(s, s.contains("$size KB"))
        s = app.run("tap 清除缓存")
        assertTrue(s, s.contains("确定要清除缓存吗？"))
        s = app.run("tap 确定")
        assertTrue(s, s.contains("0 KB") && s.contains("[toast] 清除缓存成功"))

        // The wait lets the earlier toast pass, so the next toast on screen is the update check's.
        s = app.run("wait 1600", "tap 检查更新")
        assertTrue(s, s.contains("[toast] 当前已是最新版本"))
        server.state.version = "1.2.0"
        s = app.run("wait 1600", "tap 检查更新")
        assertTrue(s, s.contains("发现新版本") && s.contains("V1.2.0"))
        app.run("tap 立即升级")
        // Upgrading prints an install of the 1.2.0 package.
        assertTrue(app.printed, Regex("\\[device] install \\S+app-1\\.2\\.0\\.apk").containsMatchIn(app.printed))

        s = app.run("tap 服务协议")
        assertTrue(s, s.contains("web-view.container src=${server.baseUrl}/agreement/apk_user.html"))
        s = app.run("back", "tap 隐私政策")
        assertTrue(s, s.contains("src=${server.baseUrl}/agreement/apk_privacy.html"))

        // all but the login is gone: the agreement asks again, the user is still logged in
        val next = app.restart().also { apps += it }
        assertTrue(next.screen, next.screen.contains("== dialog pages/dialog/agreement"))
        assertTrue(next.run("tap 同意", "tab 个人信息").contains("header-row__mobile $MOBILE"))
    }

    @Test
    fun hiddenEnvironmentSwitchPointsTheAppAtTheOtherAddress() {
        val dev = TestApp.server().also { it.state.version = "1.1.4" }
        // dev is a second server that the app.server.dev property points at. The finally block
        // clears the property and stops dev, so later tests see neither.
        System.setProperty("app.server.dev", dev.baseUrl)
        try {
            val app = loggedIn()
            val proCode = server.state.sms[MOBILE to "mobilelogin"]
            // Blank taps in counts 3, 2, 1 reveal nothing; counts 1, 2, 3 reveal the 环境切换 switch.
            var s = app.run("tap 设置", "tap (blank) 3", "tap (blank) 2", "tap (blank)")
            assertFalse("a wrong rhythm reveals nothing", s.contains("环境切换"))
            s = app.run("tap (blank)", "tap (blank) 2", "tap (blank) 3")
            assertTrue(s, s.contains("环境切换") && s.contains("switch [off]"))
            // Taps the switch by the #number printed just before it on screen.
            s = app.run("tap #" + Regex("#(\\d+) switch").find(s)!!.groupValues[1])
            assertTrue(s, s.contains("环境切换(测试)") && s.contains("switch [on]") && s.contains("[toast] 操作成功"))
            assertTrue("logged out on the old server", server.state.tokens.isEmpty())
            s = app.run("back")
            assertTrue(s, s.contains("请登陆"))
            app.run("tap 登", "type 手机号 = $MOBILE", "tap 获取验证码")
            assertTrue(dev.state.smsCode(MOBILE, "mobilelogin") != null)
            // The === check shows the PRO server's stored code is the same object as before, so
            // that server made no new code.
            assertTrue("no SMS from the PRO server", proCode === server.state.sms[MOBILE to "mobilelogin"])
            // the choice is kept: after a restart the app still talks to the DEV address
            val next = app.restart().also { apps += it }
            assertTrue(next.screen, next.screen.contains("src=${dev.baseUrl}/static/"))
        } finally {
            System.clearProperty("app.server.dev")
            dev.stop()
        }
    }

    companion object {
        /**
         * MOBILE is the number of me; every login in this class uses it.
         */
        const val MOBILE = "13800000001"
    }
}
