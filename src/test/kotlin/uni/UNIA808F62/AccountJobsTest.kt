/*
 * Drives the app end to end against a test server through text commands and checks the account
 * flows: SMS login and registration, password login behind a slider, setting a password, switching
 * account, the user tab, editing the profile, logout, account deletion and a refused token. Each
 * test gets its own server and app; start() sets the server version and taps past the agreement
 * dialog, and stop() closes the app before stopping the server. Assertions read app.screen and
 * app.printed as text, and server.state for what the backend stored.
 */
package uni.UNIA808F62

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Issue 11: the account jobs, driven as a user drives the app from its start. */
class AccountJobsTest {
    private val server = TestApp.server()
    private lateinit var app: TestApp

    @Before
    fun start() {
        // The version is set before the app starts; in MemberJobsTest, 1.1.4 is the version the
        // settings update check reports as current.
        server.state.version = "1.1.4"
        app = TestApp(server)
        // Every test begins past the agreement dialog.
        app.run("tap 同意")
    }

    @After
    fun stop() {
        app.close()
        server.stop()
    }

    /**
     * On failure the message shows the whole screen and names the first text that is missing.
     */
    private fun see(vararg texts: String) = texts.forEach { assertTrue("screen shows $it:\n${app.screen}", app.screen.contains(it)) }
    /**
     * The !! fails the test at once when the server holds no code for that mobile and event. The
     * default event is mobilelogin; the log-off flow passes unsubscribe.
     */
    private fun sms(mobile: String, event: String = "mobilelogin") = server.state.smsCode(mobile, event)!!

    /** SMS login from the user tab; buttons take one tap per 800 ms, the success toast leaves after 1.5 s. */
    private fun login(mobile: String) {
        app.run("tab 个人信息", "tap 请登陆", "type 请输入手机号 = $mobile", "tap 获取验证码")
        app.run("type 请输入验证码 = ${sms(mobile)}", "tap 登陆/注册", "wait 1600")
    }

    /**
     * Reads the slider target's offset in px from the rendered style; the !! fails the test when
     * the verify panel is not on screen.
     */
    private fun target() = Regex("m-slide-verify__target \\{transform: translateX\\((\\d+)px").find(app.screen)!!.groupValues[1].toInt()

    @Test
    fun smsCodeLogsInAndRegistersANewNumber() {
        app.run("tab 个人信息", "tap 请登陆", "tap 获取验证码")
        see("[toast] 请输入手机号")
        app.run("type 请输入手机号 = 1380000111", "tap 获取验证码")
        see("[toast] 手机号格式错误")
        // Offline, the send shows the network error, and after the wait the button label is back
        // with no success toast, so a failed send starts no countdown.
        app.run("type 请输入手机号 = 13800001111", "network none", "tap 获取验证码")
        see("网络错误")
        app.run("wait 1100")
        see("获取验证码")
        assertFalse(app.screen, app.screen.contains("验证码发送成功"))
        app.run("network wifi", "tap 获取验证码")
        assertTrue(app.printed.contains("[sms] 13800001111 mobilelogin"))
        app.run("wait 1100")
        // After a successful send the button label ends in s后重试, and tapping it during the
        // countdown is refused.
        see("[toast] 验证码发送成功", "s后重试")
        app.run("tap s后重试")
        see("[toast] 请在倒计时结束后重试")
        app.run("tap 登陆/注册")
        see("[toast] 请输入验证码")
        val code = sms("13800001111")
        // Types a code that always differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        app.run("type 请输入验证码 = ${if (code == "000000") "111111" else "000000"}", "wait 800", "tap 登陆/注册")
        see("[toast] 验证码错误或已过期")
        // This tap on the agreement checkbox unticks it, so the login is refused and no user is
        // created; the next tap ticks it again.
        app.run("type 请输入验证码 = $code", "tap 已阅读并同意", "wait 800", "tap 登陆/注册")
        see("[toast] 请同意并勾选服务协议和隐私政策")
        assertFalse(server.state.users.containsKey("13800001111"))
        app.run("tap 已阅读并同意", "wait 800", "tap 登陆/注册")
        see("[toast] 登陆成功")
        app.run("wait 1600")
        see("== pages/tab-bar/user", "用户1111", "13800001111")
        assertTrue(server.state.users.containsKey("13800001111"))
    }

    @Test
    fun passwordLoginNeedsTheSliderOnItsTarget() {
        // The user already has password pass_123, so a first attempt with pass_999 gets past the
        // slider and is refused by the server.
        server.state.createUser("13700003333").password = "pass_123"
        app.run("tab 个人信息", "tap 请登陆", "tap 密码登陆", "type 请输入手机号 = 13700003333", "type 请输入密码 = pass_999", "wait 800", "tap 登陆")
        see("拖动滑块至虚线框内完成验证")
        app.run("drag arrow-double-right ${target()}", "wait 900")
        see("[toast] 账号或密码错误")
        app.run("type 请输入密码 = pass_123", "tap 登陆")
        val missed = target()
        // Dropping the slider 40 px short of the target keeps the verify panel up, and no token is
        // issued.
        app.run("drag arrow-double-right ${missed - 40}", "wait 900")
        see("拖动滑块至虚线框内完成验证")
        assertTrue(server.state.tokens.isEmpty())
        app.run("drag arrow-double-right ${target()}", "wait 900")
        see("[toast] 登陆成功")
        app.run("wait 1600")
        see("== pages/tab-bar/user", "用户3333")
    }

    @Test
    fun setPasswordKeepsToTheRules() {
        login("13800001111")
        app.run("tap 我的信息", "tap 修改密码", "wait 800", "type 请输入新密码 = abc_12", "tap 确认")
        see("[toast] 请输入确认密码")
        app.run("type 请再次确认密码 = abc_13", "wait 800", "tap 确认")
        see("[toast] 两次输入密码不一致，请检查")
        // abc12 is one character short of six, and abc-123 holds a hyphen; both are refused, and
        // the stored password stays empty.
        for (bad in listOf("abc12", "abc-123")) {
            app.run("type 请输入新密码 = $bad", "type 请再次确认密码 = $bad", "wait 800", "tap 确认")
            see("[toast] 密码长度应在6~14之间，只能包含大小写字母、数字和下划线")
        }
        assertEquals("", server.state.users["13800001111"]!!.password)
        app.run("type 请输入新密码 = abc_12", "type 请再次确认密码 = abc_12", "wait 800", "tap 确认")
        see("[toast] 操作成功")
        assertEquals("abc_12", server.state.users["13800001111"]!!.password)
        app.run("wait 1600")
        // After a successful change, the app goes back to the login page with an empty mobile
        // field.
        see("== pages/user/login", "[请输入手机号] = \"\"")
    }

    @Test
    fun switchAccountRefusesTheSameNumber() {
        login("13800001111")
        // The number that is already logged in is refused before any code is asked for.
        app.run("tap 设置", "tap 切换账号", "type 请输入手机号 = 13800001111", "tap 登陆/注册")
        see("[toast] 当前账号已经登陆")
        app.run("type 请输入手机号 = 13900002222", "tap 获取验证码")
        app.run("type 请输入验证码 = ${sms("13900002222")}", "wait 800", "tap 登陆/注册", "wait 1600")
        see("== pages/tab-bar/user", "用户2222", "13900002222")
    }

    @Test
    fun userTabReflectsTheUser() {
        app.run("tab 个人信息")
        see("请登陆")
        app.run("tap 我的财豆")
        see("== pages/user/login")
        // The user is created after the first visit to the login page, so the login that follows
        // reads vip 1, gender 2 and score 350. These show as the VIP level, 女士您好 and a wealth
        // count of 350.
        server.state.createUser("13800001111").apply { vip = 1; gender = 2; score = 350 }
        app.run("back")
        login("13800001111")
        see("header-level__text VIP", "用户1111", "女士您好")
        app.run("tap 我的财豆")
        see("== pages/user/wealth", "banner__count 350")
    }

    @Test
    fun editProfileIsSavedAndShownAfterARestart() {
        login("13800001111")
        app.run("tap 我的信息", "type 请输入姓名 = ", "tap 保存信息")
        see("[toast] 请输入姓名")
        app.run("type 请输入姓名 = 张三", "type 请输入邮箱 = zhang@", "wait 800", "tap 保存信息")
        see("[toast] 邮箱格式错误")
        app.run("type 请输入邮箱 = zhang@example.com", "tap 女士", "tap 头像")
        // The picked avatar is not an uploaded path yet; only the save uploads it, after which the
        // stored avatar starts with /uploads/ and names a stored upload.
        val chosen = Regex("m-avatar--medium src=(\\S+)").find(app.screen)!!.groupValues[1]
        assertFalse(chosen.contains("/uploads/"))
        // An offline save shows the network error, and the next online save still succeeds.
        app.run("network none", "wait 800", "tap 保存信息")
        see("网络错误")
        app.run("network wifi", "wait 800", "tap 保存信息")
        see("[toast] 保存成功")
        val u = server.state.users["13800001111"]!!
        assertEquals(listOf("张三", "zhang@example.com", 2), listOf(u.nickname, u.email, u.gender))
        assertTrue(u.avatar.startsWith("/uploads/") && server.state.uploads.containsKey(u.avatar.substringAfterLast('/')))
        app = app.restart()
        app.run("tab 个人信息")
        see("张三", "女士您好", u.avatar)
        app.run("tap 我的信息")
        see("\"张三\"", "\"zhang@example.com\"", u.avatar)
    }

    @Test
    fun logoutDropsTheTokenAndTheProfile() {
        login("13800001111")
        app.run("tap 设置", "tap 退出登陆", "tap 确定")
        // After logout the default avatar_man.png is back and the server holds no tokens.
        see("== pages/tab-bar/user", "请登陆", "avatar_man.png")
        assertFalse(app.screen.contains("用户1111"))
        assertTrue(server.state.tokens.isEmpty())
        app.run("tap 我的订单")
        see("== pages/user/login", "[请输入手机号] = \"\"")
        app = app.restart()
        app.run("tab 个人信息")
        see("请登陆")
    }

    @Test
    fun logOffDeletesTheAccountAfterAnSmsCode() {
        login("13800001111")
        app.run("tap 设置", "tap 账号注销", "tap 获取验证码")
        val code = sms("13800001111", "unsubscribe")
        // A wrong code leaves the account in place. The 确定 tap answers the confirmation modal.
        app.run("type 请输入验证码 = ${if (code == "000000") "111111" else "000000"}", "wait 800", "tap 注销", "tap 确定")
        see("[toast] 验证码错误或已过期")
        assertTrue(server.state.users.containsKey("13800001111"))
        app.run("type 请输入验证码 = $code", "wait 800", "tap 注销", "tap 确定")
        see("== pages/tab-bar/user", "请登陆")
        assertFalse(app.screen.contains("[loading]"))
        assertFalse(server.state.users.containsKey("13800001111"))
    }

    @Test
    fun aRefusedTokenEndsTheLogin() {
        login("13800001111")
        // With the server's tokens cleared, the next authenticated call fails, and the app ends
        // the login; the logged-out state also holds after a restart.
        server.state.tokens.clear()
        app.run("tab 我的服务")
        see("[toast] 登陆失效")
        app.run("tab 个人信息")
        see("请登陆")
        app = app.restart()
        app.run("tab 个人信息")
        see("请登陆")
    }
}
