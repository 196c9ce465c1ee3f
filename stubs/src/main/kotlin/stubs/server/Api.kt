// Stand-in for the app's backend server (not served by any registry): the 36 API endpoints the
// app calls (see backend-api.md sections 5-7), each returning the payload that goes into `data`.
package stubs.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

/** A business error: answered with code 0 and [message] as msg, which the app toasts. */
class Fail(message: String) : Exception(message)
/** No user behind the token: answered with HTTP 401. */
class NoLogin : Exception()

class Call(val body: JsonObject, val user: User?, val token: String?, val base: String,
           val contentType: String = "", val raw: ByteArray = ByteArray(0)) {
    val me: User get() = user ?: throw NoLogin()
    /** A request value given as a number or a string; the aliases are the names some pages use. */
    fun str(vararg keys: String): String? = keys.firstNotNullOfOrNull { k ->
        body[k]?.takeIf { it.isJsonPrimitive }?.asString
    }
    fun int(vararg keys: String): Int? = str(*keys)?.trim()?.toDoubleOrNull()?.toInt()
    fun need(key: String, msg: String) = str(key)?.trim()?.takeIf { it.isNotEmpty() } ?: throw Fail(msg)
    val keyword get() = str("keyword", "q")?.trim().orEmpty()
}

class Route(val login: Boolean, val fn: (Call) -> Any)

class Api(private val s: ServerState) {
    private val seed = s.seed
    private fun arr(name: String) = seed.getAsJsonArray(name).map { it.asJsonObject }
    private val products = arr("products")
    private val cases = arr("cases")
    private val member = seed.getAsJsonObject("member")
    private val coinRatio = seed["coin_ratio"].asInt
    private val coinMax = seed["coin_max"].asInt

    val routes: Map<String, Route> = mapOf(
        // user
        "/api/user/register" to open(::register),
        "/api/user/login" to open(::login),
        "/api/user/resetPwd" to auth(::resetPwd),
        "/api/user/logout" to open(::logout),
        "/api/user/editUserinfo" to auth(::editUserinfo),
        "/api/user/getUserinfo" to auth { userJson(it.me) },
        // index
        "/api/index/home" to open { home(it) },
        "/api/index/notice" to open { mapOf("list" to seed["notices"]) },
        "/api/index/search" to open(::search),
        "/api/index/partnerPage" to open { seed["partner"] },
        // common
        "/api/common/sendSms" to open(::sendSms),
        "/api/common/upload" to auth(::upload),
        "/api/common/checkVersion" to open {
            mapOf("version" to s.version, "download" to "${it.base}/download/app-${s.version}.apk", "vip_status" to "1")
        },
        // business
        "/api/business/classifyList" to open { arr("categories").map { c -> pick(c, "id", "title") } },
        "/api/business/productList" to open { c ->
            mapOf("list" to products.filter { it["class_id"].asInt == c.int("p_class_id") }.map(::listItem))
        },
        "/api/business/casusList" to open { c ->
            val id = c.int("p_class_id")
            page(c, cases.filter { id == null || id == 0 || it["class_id"].asInt == id }, ::listItem)
        },
        "/api/business/productDetail" to open { c -> pick(byId(products, c.int("product_id"), "服务不存在"),
            "id", "title", "image", "intro", "normal_price", "createtime", "content", "flow", "feature", "apply") },
        "/api/business/casusDetail" to open { c -> pick(byId(cases, c.int("casus_id"), "案例不存在"),
            "id", "title", "image", "intro", "createtime", "content") },
        "/api/business/casusSearch" to open { c ->
            page(c, cases.filter { hit(c.keyword, it["title"].asString, it["intro"].asString) }) { pick(it, "id", "title") }
        },
        // serve
        "/api/serve/serveList" to auth(::serveList),
        "/api/serve/addServe" to auth(::addServe),
        "/api/serve/consultDetail" to auth(::consultDetail),
        "/api/serve/sendConsult" to auth(::sendConsult),
        "/api/serve/getContract" to auth { c ->
            val k = s.contracts.first { it.id == service(c).contractId }
            mapOf("product_id" to k.productId, "list_id" to k.id, "title" to k.title, "image" to k.image)
        },
        "/api/serve/getOrder" to auth(::orderList),
        "/api/serve/getOrderInfo" to auth { c -> orderJson(order(c)) },
        "/api/serve/orderPay" to auth(::orderPay),
        // member
        "/api/member/index" to auth(::memberIndex),
        "/api/member/addOrder" to auth(::addMemberOrder),
        "/api/member/vipPay" to auth(::vipPay),
        "/api/member/vipOrder" to auth { c ->
            page(c, s.memberOrders.filter { it.userId == c.me.id && it.paidAt != null }.reversed()) {
                mapOf("id" to it.id, "title" to it.title, "order_number" to it.orderNumber,
                    "createtime" to it.paidAt, "price" to it.paidPrice)
            }
        },
        "/api/member/scoreLog" to auth { c ->
            page(c, s.scoreLogs.filter { it.userId == c.me.id }.reversed()) {
                mapOf("id" to it.id, "relevancy_id" to it.relevancyId, "score" to it.score, "sign" to it.sign,
                    "memo" to it.memo, "type" to it.type, "createtime" to it.createtime, "relevancy_title" to it.relevancyTitle)
            } + ("total_score" to c.me.score)
        },
        "/api/member/bindingPromoCode" to auth(::bindInviter),
        // message
        "/api/message/messageList" to auth { c -> page(c, myMessages(c).reversed(), ::messageJson) },
        "/api/message/messageInfo" to auth { c ->
            val m = myMessages(c).firstOrNull { it.id == c.int("id") } ?: throw Fail("消息不存在")
            m.read = true
            messageJson(m)
        },
        "/api/message/oneMessageRead" to auth { c -> myMessages(c).forEach { it.read = true }; mapOf<String, Any>() },
    )

    private fun open(fn: (Call) -> Any) = Route(false, fn)
    private fun auth(fn: (Call) -> Any) = Route(true, fn)

    // ---- helpers

    private fun pick(o: JsonObject, vararg keys: String) = JsonObject().also { r -> keys.forEach { k -> o[k]?.let { r.add(k, it) } } }
    private fun listItem(o: JsonObject) = pick(o, "id", "title", "image", "intro", "normal_price", "createtime")
    private fun byId(list: List<JsonObject>, id: Int?, msg: String) = list.firstOrNull { it["id"].asInt == id } ?: throw Fail(msg)
    private fun hit(kw: String, vararg texts: String?) = kw.isBlank() || texts.any { it?.contains(kw, true) == true }
    private fun <T> page(c: Call, rows: List<T>, map: (T) -> Any): Map<String, Any> {
        val page = (c.int("page", "pageNum") ?: 1).coerceAtLeast(1)
        val num = (c.int("num", "pageSize", "page_size", "limit") ?: 15).coerceIn(1, 100)
        return mapOf("total" to rows.size, "list" to rows.drop((page - 1) * num).take(num).map(map))
    }
    private fun money(v: BigDecimal) = v.setScale(2, RoundingMode.HALF_UP).toPlainString()
    private fun checkCode(mobile: String, event: String, code: String?) {
        val sent = s.sms[mobile to event]
        if (sent == null || sent.code != code?.trim() || sent.expires < s.now()) throw Fail("验证码错误或已过期")
        s.sms.remove(mobile to event)
    }
    private fun payment(c: Call) = c.need("payment", "请选择支付方式").also {
        if (it != "alipay" && it != "wxpay") throw Fail("不支持的支付方式")
    }

    // ---- user

    private fun sendSms(c: Call): Any {
        val mobile = c.need("mobile", "请输入手机号")
        if (!Regex("1\\d{10}").matches(mobile)) throw Fail("手机号格式不正确")
        val event = c.need("event", "缺少事件类型")
        if (event != "mobilelogin" && event != "unsubscribe") throw Fail("事件类型错误")
        if (event == "unsubscribe" && mobile !in s.users) throw Fail("该手机号未注册")
        val code = s.digits(6)
        s.sms[mobile to event] = SmsCode(code, s.now() + 600)
        // The verification code is printed to the server's standard output rather than sent to the
        // phone by SMS, so it has to be read from this console.
        println("[sms] $mobile $event $code")
        return mapOf<String, Any>()
    }

    private fun register(c: Call): Any {
        val mobile = c.need("mobile", "请输入手机号")
        checkCode(mobile, "mobilelogin", c.str("code"))
        val u = s.users[mobile] ?: s.createUser(mobile)
        return mapOf("userinfo" to mapOf("token" to s.issueToken(u)))
    }

    private fun login(c: Call): Any {
        val u = s.users[c.str("account")?.trim()]
        if (u == null || u.password.isEmpty() || u.password != c.str("password")) throw Fail("账号或密码错误")
        return mapOf("userinfo" to mapOf("token" to s.issueToken(u)))
    }

    private fun resetPwd(c: Call): Any {
        val pwd = c.str("password").orEmpty()
        if (!Regex("\\w{6,14}").matches(pwd)) throw Fail("密码须为6-14位字母、数字或下划线")
        c.me.password = pwd
        return mapOf<String, Any>()
    }

    /** Logout (no body) or, when the body carries mobileCode, log-off: the account is deleted. */
    private fun logout(c: Call): Any {
        if (c.body.has("mobileCode")) {
            val u = c.me
            if (c.str("mobile")?.trim() != u.mobile) throw Fail("手机号与当前账号不一致")
            checkCode(u.mobile, "unsubscribe", c.str("mobileCode"))
            s.deleteUser(u)
        } else c.token?.let { s.tokens.remove(it) }
        return mapOf<String, Any>()
    }

    private fun editUserinfo(c: Call): Any {
        val u = c.me
        val nickname = c.str("nickname")?.trim()
        val gender = c.int("gender")
        val email = c.str("email")?.trim()
        if (nickname != null && nickname.isEmpty()) throw Fail("昵称不能为空")
        if (gender != null && gender !in 0..2) throw Fail("性别不正确")
        if (!email.isNullOrEmpty() && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw Fail("邮箱格式不正确")
        nickname?.let { u.nickname = it }
        gender?.let { u.gender = it }
        email?.let { u.email = it }
        c.str("avatar")?.takeIf { it.isNotBlank() }?.let { u.avatar = it }
        return mapOf<String, Any>()
    }

    private fun userJson(u: User) = mapOf(
        "id" to u.id, "username" to u.mobile, "avatar" to u.avatar, "promo_code" to u.promoCode,
        "referrer_code" to u.referrer, "email" to u.email, "vip_sign" to s.vipOf(u), "jointime" to u.jointime,
        "nickname" to u.nickname, "gender" to u.gender, "mobile" to u.mobile, "score" to u.score,
        "coin_ratio" to coinRatio, "coin_max" to coinMax,
    )

    private fun bindInviter(c: Call): Any {
        val u = c.me
        val code = c.need("promo_code", "请输入邀请码").uppercase()
        if (u.referrer.isNotEmpty()) throw Fail("已绑定邀请人")
        if (code == u.promoCode) throw Fail("邀请人不能为自己")
        val inviter = s.users.values.firstOrNull { it.promoCode == code } ?: throw Fail("邀请码不存在")
        if (inviter.referrer == u.promoCode) throw Fail("不能互相邀请")
        u.referrer = code
        return mapOf<String, Any>()
    }

    private fun upload(c: Call): Any {
        val (filename, bytes) = Multipart.file(c.contentType, c.raw, "file") ?: throw Fail("请选择文件")
        if (bytes.size > 10 shl 20) throw Fail("文件不能超过10MB")
        val ext = filename.substringAfterLast('.', "").lowercase().takeIf { Regex("[a-z0-9]{1,5}").matches(it) } ?: "bin"
        val name = "${s.nextId()}.$ext"
        s.uploads[name] = bytes
        return mapOf("file" to "/uploads/$name")
    }

    // ---- index

    private fun home(c: Call): Any {
        val banners = arr("banners").map { b ->
            b.deepCopy().also { // a web link (type 2) must be absolute: the web-view loads it as is
                if (it["type"].asInt == 2 && it["type_id"].asString.startsWith("/")) it.addProperty("type_id", c.base + it["type_id"].asString)
            }
        }
        val hotProducts = seed.getAsJsonArray("hot_products").map { byId(products, it.asInt, "") }
            .map { mapOf("file" to it["image"], "title" to it["title"], "type" to 1, "type_id" to it["id"].asString) }
        val hotCases = seed.getAsJsonArray("hot_cases").map { pick(byId(cases, it.asInt, ""), "id", "title", "createtime", "image") }
        return mapOf("banner" to banners, "classify" to seed["categories"], "hot_product_img" to hotProducts, "hot_casus" to hotCases)
    }

    private fun search(c: Call): Any {
        val rows = products.map { it to "product" } + cases.map { it to "case" }
        return page(c, rows.filter { (o, _) -> hit(c.keyword, o["title"].asString, o["intro"]?.asString) }) { (o, type) ->
            mapOf("id" to o["id"].asInt, "title" to o["title"].asString, "type" to type)
        }
    }

    // ---- serve

    private fun service(c: Call) = s.services.firstOrNull { it.id == c.int("serve_id") && it.userId == c.me.id } ?: throw Fail("服务不存在")

    /** My services; with a keyword it is the service search. */
    private fun serveList(c: Call) = page(c, s.services.filter { it.userId == c.me.id && hit(c.keyword, it.title) }.reversed()) {
        mapOf("id" to it.id, "user_id" to it.userId, "product_id" to it.productId, "consult_id" to it.consultId,
            "contract_id" to it.contractId, "title" to it.title, "status" to it.status, "createtime" to it.createtime)
    }

    private fun addServe(c: Call): Any {
        val u = c.me
        val p = byId(products, c.int("product_id"), "服务不存在")
        if (p["apply"]?.asInt != 1) throw Fail("该服务暂不支持在线申请")
        val sv = s.services.firstOrNull { it.userId == u.id && it.productId == p["id"].asInt && it.status < 4 } ?: run {
            val now = s.now()
            val sv = Service(s.nextId(), u.id, p["id"].asInt, s.nextId(), s.nextId(), p["title"].asString, 1, now)
            val doc = seed.getAsJsonObject("contract")
            s.contracts += Contract(sv.contractId, sv.id, sv.productId, sv.title + doc["title_suffix"].asString, doc["image"].asString)
            val oid = s.nextId()
            val price = money(p["normal_price"].asBigDecimal) // paid_price is the amount due until the payment sets it
            s.orders += Order(oid, u.id, sv.id, sv.productId, "SO$now$oid", sv.title, price, now, paidPrice = price)
            s.greet(sv.consultId, u.id)
            sv.also { s.services += it }
        }
        return mapOf("serve_id" to sv.id, "consult_id" to sv.consultId)
    }

    private fun consultDetail(c: Call): Any {
        val u = c.me
        val kw = c.keyword
        val rows = when {
            c.str("serve_id") != null -> service(c).consultId.let { id -> s.chats.filter { it.consultId == id } }
            kw.isNotEmpty() -> s.chats.filter { it.userId == u.id && hit(kw, it.content) }
            else -> s.chats.filter { it.consultId == u.consultId }
        }
        return page(c, rows.reversed()) {
            val mine = it.fromSource == "user"
            mapOf("id" to it.id, "consult_id" to it.consultId, "from_id" to if (mine) u.id else 0, "from_source" to it.fromSource,
                "from_name" to if (mine) u.nickname else it.fromName, "from_avatar" to if (mine) u.avatar else it.fromAvatar,
                "content" to it.content, "createtime" to it.createtime)
        }
    }

    private fun sendConsult(c: Call): Any {
        val u = c.me
        val text = c.str("content", "message")?.trim().orEmpty()
        if (text.isEmpty()) throw Fail("消息不能为空")
        val consult = if (c.str("serve_id") != null) service(c).consultId else u.consultId
        val r = ChatRecord(s.nextId(), consult, u.id, "user", u.nickname, u.avatar, text, s.now())
        s.chats += r
        return mapOf("id" to r.id, "createtime" to r.createtime)
    }

    private fun order(c: Call) = s.orders.firstOrNull { it.id == c.int("order_id") && it.userId == c.me.id } ?: throw Fail("订单不存在")
    private fun orderJson(o: Order) = mapOf("id" to o.id, "product_id" to o.productId, "order_number" to o.orderNumber,
        "title" to o.title, "normal_price" to o.normalPrice, "paid_price" to o.paidPrice, "status" to o.status,
        "createtime" to o.createtime, "payment" to o.payment, "discount" to o.discount)

    private fun orderList(c: Call): Any {
        val serve = c.str("serve_id")?.let { service(c).id }
        val status = c.int("status")?.takeIf { it != -1 }
        return page(c, s.orders.filter { it.userId == c.me.id && (serve == null || it.serveId == serve) &&
            (status == null || it.status == status) }.reversed(), ::orderJson)
    }

    /** A payment request for the provider; the order is paid only when [notify] runs. */
    private fun payRequest(c: Call, orderId: Int, member: Boolean, price: String, isScore: String?, subject: String): Any {
        val provider = payment(c)
        val u = c.me
        val full = BigDecimal(price)
        val used = if (isScore == "1") minOf(u.score, coinMax, full.multiply(BigDecimal(coinRatio)).toInt()) else 0
        val discount = BigDecimal(used).divide(BigDecimal(coinRatio), 2, RoundingMode.DOWN)
        val p = Payment(s.randomHex(8), s.randomHex(16), u.id, orderId, member, money(full - discount), money(discount), used, provider)
        s.payments[p.trade] = p
        // The order info is plain JSON rather than the signed order data the Alipay and WeChat Pay
        // SDKs expect, and its notify_url points back at this server. Nothing is charged;
        // requesting that URL with the trade number and sign completes the payment.
        val info = JsonObject().apply {
            addProperty("provider", provider); addProperty("trade_no", p.trade); addProperty("subject", subject)
            addProperty("amount", p.amount); addProperty("notify_url", "${c.base}/pay/notify?trade=${p.trade}&sign=${p.sign}")
        }
        return mapOf("order_id" to orderId.toString(), "orderInfo" to info.toString())
    }

    private fun orderPay(c: Call): Any {
        val o = order(c)
        if (o.status != 1) throw Fail("订单已支付")
        return payRequest(c, o.id, false, o.paidPrice, c.str("is_score"), o.title)
    }

    /** The provider's callback: settles the payment once; false for an unknown trade or a bad sign. */
    fun notify(trade: String?, sign: String?): Boolean {
        val p = s.payments[trade] ?: return false
        if (p.sign != sign) return false
        if (p.paid) return true
        p.paid = true
        val u = s.userById(p.userId) ?: return true
        val now = s.now()
        val (number, title) = if (p.member) {
            val o = s.memberOrders.first { it.id == p.orderId }
            if (o.paidAt != null) return true
            o.payment = p.provider; o.paidPrice = p.amount; o.paidAt = now
            u.vip = o.tier; u.vipStart = now; u.vipEnd = now + 365 * 86400
            o.orderNumber to o.title
        } else {
            val o = s.orders.first { it.id == p.orderId }
            if (o.status != 1) return true
            o.status = 2; o.payment = p.provider; o.paidPrice = p.amount; o.discount = p.discount
            s.services.firstOrNull { it.id == o.serveId && it.status == 1 }?.status = 2
            o.orderNumber to o.title
        }
        val used = p.scoreUsed.coerceAtMost(u.score)
        if (used > 0) {
            u.score -= used
            s.scoreLogs += ScoreLog(s.nextId(), u.id, p.orderId, used, "dec", "支付抵扣", 2, now, title)
        }
        s.messages += Message(s.nextId(), u.id, "支付成功", "订单 $number（$title）已支付 ${p.amount} 元。", 2, now)
        return true
    }

    // ---- member

    private fun memberIndex(c: Call): Any {
        val u = c.me
        val vip = s.vipOf(u)
        val user = mapOf("id" to u.id, "vip_sign" to vip, "vip_start_date" to u.vipStart?.takeIf { vip > 0 },
            "vip_end_date" to u.vipEnd?.takeIf { vip > 0 })
        return mapOf("user" to user) + member.entrySet().associate { it.key to it.value }
    }

    private fun addMemberOrder(c: Call): Any {
        val u = c.me
        val tier = c.int("vip_sign")
        if (tier != 1 && tier != 2) throw Fail("会员等级错误")
        if (s.vipOf(u) > tier) throw Fail("当前会员等级更高")
        payment(c)
        val prefix = if (tier == 1) "vip" else "vvip"
        val id = s.nextId()
        val o = MemberOrder(id, u.id, "VO${s.now()}$id", tier, member["${prefix}_title"].asString,
            money(member["${prefix}_normal_price"].asBigDecimal), c.str("is_score") ?: "0", s.now())
        s.memberOrders += o
        return mapOf("order_id" to id.toString(), "order_number" to o.orderNumber)
    }

    private fun vipPay(c: Call): Any {
        val o = s.memberOrders.firstOrNull { it.id == c.int("order_id") && it.userId == c.me.id } ?: throw Fail("订单不存在")
        if (o.paidAt != null) throw Fail("订单已支付")
        return payRequest(c, o.id, true, o.price, o.isScore, o.title)
    }

    // ---- messages

    private fun myMessages(c: Call) = s.messages.filter { it.userId == c.me.id }
    private fun messageJson(m: Message) = mapOf("id" to m.id, "title" to m.title, "content" to m.content,
        "type" to m.type, "createtime" to m.createtime, "is_read" to if (m.read) 1 else 0)
}
