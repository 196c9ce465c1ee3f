// Stand-in for the app's backend server (not served by any registry): its in-memory data,
// started from the seed file seed.json (catalogue, home page, member tiers, documents, version).
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom

data class User(
    val id: Int, val mobile: String, val promoCode: String, val jointime: Long, val consultId: Int,
    var password: String = "", var nickname: String = "", var avatar: String = "", var gender: Int = 0,
    var email: String = "", var score: Int = 0, var vip: Int = 0, var vipStart: Long? = null,
    var vipEnd: Long? = null, var referrer: String = "",
)
data class Service(
    val id: Int, val userId: Int, val productId: Int, val consultId: Int, val contractId: Int,
    val title: String, var status: Int, val createtime: Long,
)
data class ChatRecord(
    val id: Int, val consultId: Int, val userId: Int, val fromSource: String, val fromName: String,
    val fromAvatar: String, val content: String, val createtime: Long,
)
data class Contract(val id: Int, val serveId: Int, val productId: Int, val title: String, val image: String)
data class Order(
    val id: Int, val userId: Int, val serveId: Int, val productId: Int, val orderNumber: String,
    val title: String, val normalPrice: String, val createtime: Long, var status: Int = 1,
    var paidPrice: String = "0.00", var payment: String = "", var discount: String = "0.00",
)
data class MemberOrder(
    val id: Int, val userId: Int, val orderNumber: String, val tier: Int, val title: String,
    val price: String, val isScore: String, val createtime: Long, var payment: String = "",
    var paidPrice: String = "", var paidAt: Long? = null,
)
data class Message(
    val id: Int, val userId: Int, val title: String, val content: String, val type: Int,
    val createtime: Long, var read: Boolean = false,
)
data class ScoreLog(
    val id: Int, val userId: Int, val relevancyId: Int, val score: Int, val sign: String,
    val memo: String, val type: Int, val createtime: Long, val relevancyTitle: String,
)
/** A payment request handed to the provider; settled when its notify URL is called. */
data class Payment(
    val trade: String, val sign: String, val userId: Int, val orderId: Int, val member: Boolean,
    val amount: String, val discount: String, val scoreUsed: Int, val provider: String, var paid: Boolean = false,
)
data class SmsCode(val code: String, val expires: Long)

class ServerState(val seed: JsonObject) {
    var version: String = seed["version"].asString
    val users = LinkedHashMap<String, User>()             // by mobile
    val tokens = HashMap<String, Int>()                   // token -> user id
    val sms = HashMap<Pair<String, String>, SmsCode>()    // (mobile, event) -> last code
    val services = mutableListOf<Service>()
    val chats = mutableListOf<ChatRecord>()
    val contracts = mutableListOf<Contract>()
    val orders = mutableListOf<Order>()
    val memberOrders = mutableListOf<MemberOrder>()
    val messages = mutableListOf<Message>()
    val scoreLogs = mutableListOf<ScoreLog>()
    val payments = HashMap<String, Payment>()             // by trade id
    val uploads = HashMap<String, ByteArray>()            // by file name
    private var lastId = 1000
    private val random = SecureRandom()

    fun smsCode(mobile: String, event: String): String? = sms[mobile to event]?.code
    fun nextId() = ++lastId
    fun now() = System.currentTimeMillis() / 1000
    fun userById(id: Int?) = users.values.firstOrNull { it.id == id }
    fun userByToken(token: String?) = token?.let { userById(tokens[it]) }
    fun randomHex(bytes: Int) = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }
    fun digits(n: Int) = (1..n).joinToString("") { random.nextInt(10).toString() }

    /** The member tier the user holds now: 0 once the membership has run out. */
    fun vipOf(u: User) = if ((u.vipEnd ?: Long.MAX_VALUE) < now()) 0 else u.vip

    fun issueToken(u: User) = randomHex(16).also { tokens[it] = u.id }

    fun createUser(mobile: String): User {
        val abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        var code: String
        do code = (1..6).map { abc[random.nextInt(abc.length)] }.joinToString("")
        while (users.values.any { it.promoCode == code })
        val u = User(nextId(), mobile, code, now(), nextId(), nickname = "用户" + mobile.takeLast(4),
            avatar = seed["avatar"].asString)
        users[mobile] = u
        seed.getAsJsonArray("messages").map { it.asJsonObject }.forEach {
            messages += Message(nextId(), u.id, it["title"].asString, it["content"].asString, it["type"].asInt, now())
        }
        val bonus = seed["signup_score"].asInt
        if (bonus > 0) {
            u.score = bonus
            scoreLogs += ScoreLog(nextId(), u.id, u.id, bonus, "inc", "注册赠送", 1, now(), "新用户注册")
        }
        greet(u.consultId, u.id)
        return u
    }

    fun greet(consultId: Int, userId: Int) {
        chats += ChatRecord(nextId(), consultId, userId, "admin", "顾问", seed["avatar"].asString,
            seed["greeting"].asString, now())
    }

    fun deleteUser(u: User) {
        users.remove(u.mobile)
        tokens.values.removeIf { it == u.id }
    }

    companion object {
        fun fromSeed(): ServerState {
            val text = ServerState::class.java.getResourceAsStream("/seed.json")!!.reader(Charsets.UTF_8).readText()
            return ServerState(JsonParser.parseString(text).asJsonObject)
        }
    }
}
