/*
 * Drives start-up, the home page, the tabs, browsing and search through TestApp text commands. A
 * test may start several servers and apps. server() starts one on a seeded state with version
 * 1.1.4 and records it, app() records each app, and stop() closes every app and then every server.
 * home() returns an app past the agreement dialog; login() runs the SMS login on a login page that
 * is already on screen. has and hasNot check screen or printed text and report the whole text on
 * failure.
 */
package uni.UNIA808F62

import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.BackendServer
import stubs.server.ServerState

/** Issue 10: start, home, tabs, browsing and search, driven as a user does. */
class HomeJobsTest {
    /**
     * These lists let stop() release everything a test started, including apps returned by
     * restart().
     */
    private val servers = ArrayList<BackendServer>()
    private val apps = ArrayList<TestApp>()

    @After
    fun stop() {
        apps.forEach { it.close() }
        servers.forEach { it.stop() }
    }

    /**
     * A caller may pass a state it has edited first; by default the state is a fresh seed.
     */
    private fun server(state: ServerState = ServerState.fromSeed()) =
        BackendServer.start(0, state).also { it.state.version = "1.1.4"; servers.add(it) }

    private fun app(server: BackendServer) = TestApp(server).also { apps.add(it) }

    /** A new user who agreed to the terms, on the home page. */
    private fun home(server: BackendServer = server()) = app(server).also { it.run("tap 同意") }

    /**
     * The code is read only after 获取验证码 is tapped, and wait 1600 lets the success toast pass
     * before the next step.
     */
    private fun TestApp.login(mobile: String = "13800000001") {
        run("type 手机号 = $mobile", "tap 获取验证码")
        run("type 验证码 = ${server.state.smsCode(mobile, "mobilelogin")}", "tap 登陆/注册", "wait 1600")
    }

    private fun has(screen: String, vararg texts: String) = texts.forEach { assertTrue("missing $it in\n$screen", screen.contains(it)) }
    private fun hasNot(screen: String, vararg texts: String) = texts.forEach { assertFalse("unexpected $it in\n$screen", screen.contains(it)) }

    @Test
    fun firstStartAsksForAgreementOnceAndExitsOnRefusal() {
        val server = server()
        val app = app(server)
        // Before agreement the home content such as 知识产权 is absent, because the dialog covers the
        // start.
        has(app.screen, "== dialog pages/dialog/agreement", "服务协议和隐私政策")
        hasNot(app.screen, "知识产权")
        has(app.run("tap 同意"), "知识产权", "热门服务")
        hasNot(app.screen, "dialog/agreement")
        // A restart of the agreed app skips the dialog, so the choice is kept across starts.
        val again = app.restart().also { apps.add(it) }
        has(again.screen, "知识产权")
        hasNot(again.screen, "dialog/agreement")

        // A second app on the same server still shows the dialog, so the agreement is kept by each
        // app rather than by the server.
        val refusing = app(server)
        assertEquals("(the app has exited)", refusing.run("tap 不同意").trim())
        has(refusing.printed, "[device] exit")
    }

    @Test
    fun homeShowsServerDataAndEachItemOpensItsTarget() {
        val server = server()
        // The seed is edited before the app starts, so the first notice carries a known text.
        server.state.seed.getAsJsonArray("notices")[0].asJsonObject.addProperty("text", "今日公告")
        val app = home(server)
        has(app.screen, "banner-1.png", "grid-item__name 知识产权", "今日公告", "service-item__name 合同审查", "case-cell__title 三天完成公司注册")
        // Each banner is reached with swipe n, where n is its zero-based index; for example,
        // banner-2 is swipe 1 and banner-5 is swipe 4. Back returns to home before each swipe.
        has(app.run("tap banner-1.png"), "== pages/product/detail", "m-navbar__title-text 商标注册")
        has(app.run("back", "swipe 1", "tap banner-2.png"), "== pages/view/web", "服务协议", "src=${server.baseUrl}/agreement/apk_user.html")
        has(app.run("back", "swipe 2", "tap banner-3.png"), "== pages/product/case-detail", "某餐饮品牌商标成功注册")
        has(app.run("back", "swipe 3", "tap banner-4.png"), "== pages/product/partner", "诚邀律所")
        has(app.run("back", "swipe 4", "tap banner-5.png"), "== pages/tab-bar/product", "--actived 企业服务", "公司注册")
        has(app.run("tab 首页", "tap 法律咨询"), "== pages/view/rich-text", "合同审查与法律顾问服务")
        has(app.run("back", "tap 合同审查"), "== pages/product/detail", "律师审查")
        has(app.run("back", "tap 三天完成公司注册"), "== pages/product/case-detail", "三个工作日领取执照")
        // Notices carry no link: a tap on one does nothing.
        has(app.run("back", "tap 今日公告"), "? nothing happens on a tap there", "== pages/tab-bar/index")
    }

    @Test
    fun tabsKeepTheirStateAndTheContactDialogCallsOrChats() {
        val app = home()
        // 企业服务 stays selected on the product tab after visits to the other tabs.
        has(app.run("tab 服务介绍", "tap 企业服务"), "--actived 企业服务", "公司注册")
        has(app.run("tab 我的服务"), "tabbar: 首页 服务介绍 [我的服务] 个人信息", "请先登陆")
        has(app.run("tab 个人信息"), "我的订单")
        has(app.run("tab 服务介绍"), "--actived 企业服务")
        has(app.run("tab 首页", "tap 客服"), "== dialog pages/dialog/contact", "联系客服")
        app.run("tap 10000000000")
        // The permission tips registered at launch are what the phone shows when the call asks.
        has(app.printed, "[permission] android.permission.CALL_PHONE: 用于拨打客服电话", "[device] call 10000000000")
        hasNot(app.run("tap close-circle"), "联系客服")
        // Chat needs a login. While logged out, 前往咨询 leads to the login page; after login, the
        // same taps open the chat.
        has(app.run("tap 客服", "tap 前往咨询"), "== pages/user/login")
        app.login()
        has(app.run("tap 客服", "tap 前往咨询"), "== pages/service/chat/index", "我的咨询", "请问有什么可以帮您")
    }

    @Test
    fun backAsksTwiceOnTabPagesAndReturnsElsewhere() {
        val app = home()
        has(app.run("tap 三天完成公司注册"), "== pages/product/case-detail")
        has(app.run("back"), "== pages/tab-bar/index")
        hasNot(app.screen, "再按一次")
        // The first back on a tab page only shows the toast. After 2100 ms a back shows it again,
        // so the exit window is shorter than that; a back straight after exits.
        has(app.run("back"), "[toast] 再按一次退出应用")
        has(app.run("wait 2100", "back"), "[toast] 再按一次退出应用")
        assertEquals("(the app has exited)", app.run("back").trim())
        has(app.printed, "[device] exit")
    }

    @Test
    fun offlineHomeWaitsForTheNetwork() {
        val app = app(server())
        // Offline at start, home shows the skeleton and none of its data; going online is enough
        // to fill it, with no tap or reload.
        app.run("network none")
        val waiting = app.run("tap 同意", "wait 500")
        has(waiting, "m-skeleton")
        hasNot(waiting, "知识产权", "banner-1.png")
        has(app.run("network wifi"), "知识产权", "banner-1.png", "三天完成公司注册")
    }

    @Test
    fun homeSearchUsesTheServerAndKeepsHistory() {
        val app = home()
        has(app.run("tap 搜索服务"), "== pages/service/search", "历史搜索")
        // A failed search goes back to the history, and the same search works once online.
        has(app.run("network none", "type 搜索 = 公司", "confirm 搜索"), "网络错误", "历史搜索")
        val found = app.run("network wifi", "confirm 搜索")
        has(found, "search__item-text 公司注册", "某科技公司获得发明专利", "三天完成公司注册", "没有更多了")
        hasNot(found, "商标注册")
        // Clearing the field brings back the history, which now holds the keyword that was
        // searched.
        has(app.run("type 搜索 ="), "history-list__item 公司")
        has(app.run("tap 公司"), "search__item-text 公司注册")
        // The ashbin asks through a modal: 取消 keeps the history and 确定 clears it.
        has(app.run("type 搜索 =", "tap ashbin"), "== modal", "是否清空历史记录？")
        has(app.run("tap 取消"), "history-list__item 公司")
        val cleared = app.run("tap ashbin", "tap 确定")
        has(cleared, "[toast] 操作成功")
        hasNot(cleared, "history-list__item")
        // An empty keyword does not search: the confirm key goes back.
        has(app.run("confirm 搜索"), "== pages/tab-bar/index")
    }

    @Test
    fun searchHistoryIsPerSearchNewestFirstWithoutRepeatsAndAtMostTen() {
        val server = server()
        val app = home(server)
        app.run("tap 搜索服务")
        // Eleven searches, k0 to k10, are followed by k3 again. k3 moves to the front instead of
        // being repeated, and k0, the oldest, drops out to keep ten.
        for (i in 0..10) app.run("type 搜索 = k$i", "confirm 搜索")
        app.run("type 搜索 = k3", "confirm 搜索", "type 搜索 =")
        val items = Regex("history-list__item (\\S+)").findAll(app.screen).map { it.groupValues[1] }.toList()
        assertEquals(listOf("k3", "k10", "k9", "k8", "k7", "k6", "k5", "k4", "k2", "k1"), items)

        // The case list searches cases only, with a history of its own; the service tab needs a login.
        app.run("back", "open /pages/product/case-list", "tap 搜索服务相关案例")
        hasNot(app.screen, "history-list__item")
        val cases = app.run("type 搜索 = 注册", "confirm 搜索")
        has(cases, "search__item-text 某餐饮品牌商标成功注册", "search__item-text 三天完成公司注册")
        hasNot(cases, "search__item-text 商标注册")
        has(app.run("tap 三天完成公司注册"), "== pages/product/case-detail")
        // The service tab's search needs a login; with none, the request ends in 登陆失效.
        has(app.run("back", "back", "back", "tab 我的服务", "tap 搜索我的服务", "type 搜索 = 商标", "confirm 搜索"), "[toast] 登陆失效")
    }

    @Test
    fun productTabAndListShowEachCategorysServices() {
        val app = home()
        val tab = app.run("tab 服务介绍")
        // Each cell shows its picture once loaded, in place of the placeholder icon.
        has(tab, "--actived 知识产权", "企业服务", "法律咨询", "商标注册", "专利申请", "m-image__inner src=${app.server.baseUrl}/static/p101.png")
        // tower does not appear, so no cell still shows the placeholder.
        hasNot(tab, "公司注册", "tower")
        has(app.run("tap 企业服务"), "--actived 企业服务", "公司注册", "代理记账")
        has(app.run("swipe 2"), "--actived 法律咨询", "合同审查")
        has(app.run("tap 合同审查"), "== pages/product/detail", "律师审查")
        val list = app.run("back", "open /pages/product/list?index=1")
        has(list, "热门服务", "--actived 企业服务", "公司注册", "static/p103.png")
        hasNot(list, "tower")
        // An index that is not a number is ignored: the first tab.
        has(app.run("back", "open /pages/product/list?index=x"), "--actived 知识产权", "商标注册")
    }

    @Test
    fun applyingForAServiceNeedsLoginAndOpensItsDocket() {
        val server = server()
        val app = home(server)
        has(app.run("tap 商标注册"), "申请服务", "提供商标近似查询")
        has(app.run("tap 申请服务"), "== pages/user/login")
        // While logged out, 申请服务 opens the login page and creates no service; after login the app
        // returns to the product detail.
        assertTrue(server.state.services.isEmpty())
        app.login()
        has(app.screen, "== pages/product/detail")
        has(app.run("tap 申请服务"), "== pages/service/docket", "商标注册服务合同")
        // Applying again opens the same service.
        has(app.run("back", "tap 申请服务"), "== pages/service/docket")
        val user = server.state.users.getValue("13800000001")
        // Two applications leave one service for the user.
        assertEquals(listOf("商标注册"), server.state.services.filter { it.userId == user.id }.map { it.title })
        // My services' search on the service tab finds it.
        app.run("back", "back", "tab 我的服务", "tap 搜索我的服务")
        has(app.run("type 搜索 = 商标", "confirm 搜索"), "search__item-text 商标注册")
        has(app.run("tap 商标注册"), "== pages/service/docket")
        // Some products, such as 代理记账, offer no 申请服务 button.
        hasNot(app.run("back", "back", "tab 服务介绍", "tap 企业服务", "tap 代理记账"), "申请服务")
    }

    @Test
    fun caseListPagesByCategoryAndOpensCases() {
        val state = ServerState.fromSeed()
        val cases = state.seed.getAsJsonArray("cases")
        // Adds 案例1 to 案例45 with ids 301 to 345 in class 1, alongside the seeded cases. The first
        // page ends at 案例13, and a double scroll loads only up to 案例28.
        for (i in 1..45) cases.add(JsonParser.parseString("""{"id":${300 + i},"class_id":1,"title":"案例$i","image":"/static/c.png","intro":"简介$i","createtime":1701000000,"content":"<p>内容$i</p>"}"""))
        // The partner page shows the seed's partner value.
        state.seed.getAsJsonObject("partner").addProperty("value", "<p>伙伴计划</p>")
        val app = home(server(state))
        val first = app.run("open /pages/product/case-list")
        has(first, "搜索服务相关案例", "--actived 知识产权", "某餐饮品牌商标成功注册", "案例13", "上拉加载")
        hasNot(first, "案例14", "tower")
        // Two scrolls while a page loads load it once.
        has(app.run("scroll 2"), "案例28", "上拉加载")
        hasNot(app.screen, "案例29")
        // Two single scrolls load two pages, which reach 案例45 and the end marker.
        val more = app.run("scroll", "scroll")
        has(more, "案例44", "案例45", "没有更多了")
        hasNot(more, "上拉加载")
        val found = app.run("tap 搜索服务相关案例", "type 搜索 = 案例", "confirm 搜索", "scroll 2")
        // In search, the double scroll stops at 40 matches, and one more scroll reaches all 45.
        assertEquals(40, Regex("search__item-text 案例").findAll(found).count())
        assertEquals(45, Regex("search__item-text 案例").findAll(app.run("scroll")).count())
        app.run("back")
        has(app.run("tap 案例15"), "== pages/product/case-detail", "简介15", "内容15")
        has(app.run("back", "tap 企业服务"), "--actived 企业服务", "三天完成公司注册")
        has(app.run("back", "swipe 3", "tap banner-4.png"), "== pages/product/partner", "合作伙伴", "伙伴计划")
    }

    @Test
    fun agreementAndPrivacyOpenWithTheirTitles() {
        val server = server()
        val app = app(server)
        // The links open from the start dialog and from the login page, and back returns to
        // wherever each link was opened.
        has(app.run("tap 《服务协议》"), "== pages/view/web", "m-navbar__title-text 服务协议", "src=${server.baseUrl}/agreement/apk_user.html")
        has(app.run("back"), "== dialog pages/dialog/agreement")
        has(app.run("tap 《隐私政策》"), "m-navbar__title-text 隐私政策", "/agreement/apk_privacy.html")
        app.run("back", "tap 同意", "tap 请登陆")
        has(app.run("tap 《隐私政策》"), "m-navbar__title-text 隐私政策", "/agreement/apk_privacy.html")
        has(app.run("back", "tap 《服务协议》"), "m-navbar__title-text 服务协议", "/agreement/apk_user.html")
        has(app.run("back"), "== pages/user/login")
    }
}
