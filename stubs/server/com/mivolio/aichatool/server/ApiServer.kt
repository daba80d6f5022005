// Stand-in for the app's API server (https://api.example/): users, codes, tokens, VIP, orders and chat kept in memory on 127.0.0.1.
package com.mivolio.aichatool.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * Success is code 1000; a failure carries a code and the Chinese message the app shows.
 * Start with [start] (once per JVM, free port, sets `api.base.url`).
 */
object ApiServer {
    /**
     * Answers the app's JSON API from in-memory maps over an HTTP server bound to the loopback
     * address. Every request passes through handle, which parses the body, picks one handler by
     * path and wraps its result as code, msg and data; a Fail thrown by a handler becomes that
     * envelope's code and message. Users are keyed by phone, tokens point at the same User
     * objects, and freeLeft counts chat uses per user id or guest id. The public helpers change
     * the same maps the endpoints read, so state can be arranged before the app calls in.
     */
    const val OK = 1000
    const val BAD_PARAM = 1001
    const val BAD_CODE = 1002
    const val BAD_TOKEN = 1003
    const val ONEKEY_FAILED = 1004
    const val NO_TURN = 1005
    const val FREE_SPENT = 1100
    /**
     * FREE_USES is the count a user id gets the first time freeLeft is looked up for it.
     */
    const val FREE_USES = 3
    /**
     * 300000 ms, reported by smsCode as "300" seconds.
     */
    const val CODE_LIFE_MS = 5 * 60 * 1000L

    class User(val userid: String, val phone: String, var vipEnd: Long = 0L) {
        /**
         * Compared with the wall clock on each read, so a vipEnd of 0 or in the past means not
         * VIP.
         */
        val isVip get() = vipEnd > System.currentTimeMillis()
    }

    class Order(val userid: String, val vipType: String, val payMethod: String)

    class Turn(val reply: String) {
        /**
         * A StringBuffer because chat appends on one request thread while poll reads it on
         * another.
         */
        val written = StringBuffer()
    }

    private class Fail(val code: Int, msg: String) : Exception(msg)

    private class Code(val code: String, val expires: Long)

    private val gson = GsonBuilder().serializeNulls().create()
    private val codes = ConcurrentHashMap<String, Code>()
    /**
     * Many tokens can map to one User, since each login adds a token and none is dropped.
     */
    private val users = ConcurrentHashMap<String, User>() // by phone
    private val tokens = ConcurrentHashMap<String, User>()
    private val freeLeft = ConcurrentHashMap<String, Int>() // by userid (a guest's device id too)
    val orders = ConcurrentHashMap<String, Order>()
    val turns = ConcurrentHashMap<String, Turn>()
    /**
     * User ids start at 100001 and grow by one per new phone.
     */
    private val nextUserId = AtomicInteger(100001)
    private val nextOrder = AtomicInteger(1)

    /** Milliseconds between two written characters of a chat reply. */
    @Volatile var charDelayMs = 30L

    /** Price list: amount, day, desc, name, origin, type (VipConfigBean.Price). */
    val prices = listOf(
        listOf("28.0", "30", "按月开通，随时可停", "月度会员", "58.00", "month"),
        listOf("68.0", "90", "三个月畅享", "季度会员", "128.00", "quarter"),
        listOf("198.0", "365", "一年无限次对话", "年度会员", "398.00", "year"),
        listOf("298.0", "36500", "一次开通，永久使用", "永久会员", "598.00", "lifetime")
    )

    private var server: HttpServer? = null

    /** Starts the server once per JVM on a free port and points the app at it; returns the base URL. */
    @Synchronized
    fun start(): String {
        // Port 0 lets the system pick a free port; a second call reuses the running server.
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            // A cached pool lets polls run while a chat request is still sleeping; daemon threads
            // do not keep the JVM alive.
            it.executor = Executors.newCachedThreadPool { r -> Thread(r, "api-stand-in").apply { isDaemon = true } }
            it.createContext("/") { ex -> handle(ex) }
            it.start()
            server = it
        }
        // Also read by payMember to build its payment page links.
        return "http://127.0.0.1:${running.address.port}/".also { System.setProperty("api.base.url", it) }
    }

    fun reset() {
        // Counters, prices and the server survive, so ids keep rising after a reset.
        listOf(codes, users, tokens, freeLeft, orders, turns).forEach { it.clear() }
    }

    /** Issues a code for [phone] as the SMS call does and returns it (the SMS a tester would read). */
    fun sendCode(phone: String): String = (100000 + (Math.random() * 900000).toInt()).toString().also {
        // Six digits from 100000 to 999999; a new code for the same phone replaces the old one.
        codes[phone] = Code(it, System.currentTimeMillis() + CODE_LIFE_MS)
    }

    /** The last code sent to [phone], if any. */
    fun codeOf(phone: String): String? = codes[phone]?.code

    /** Logs [phone] in (creating the user) and returns the token. */
    fun login(phone: String): String = UUID.randomUUID().toString().replace("-", "").also {
        // getOrPut keeps an existing user for the phone, so logging in again gives the same
        // userid.
        tokens[it] = users.getOrPut(phone) { User(nextUserId.getAndIncrement().toString(), phone) }
    }

    fun user(phone: String): User? = users[phone]

    /** Makes [phone]'s user VIP until [endMillis]. */
    fun setVip(phone: String, endMillis: Long) {
        // getValue throws for a phone that never logged in.
        users.getValue(phone).vipEnd = endMillis
    }

    /** Sets the free chat uses left for a user id (a logged-out device id too). */
    fun setFreeUses(userid: String, left: Int) {
        freeLeft[userid] = left
    }

    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        var cookie: String? = null
        val reply = JsonObject()
        try {
            // A blank body counts as an empty object, so every field then reads as "".
            val req = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
            val data: Any? = when (ex.requestURI.path) {
                "/api/sms/code" -> smsCode(req)
                "/api/user/login" -> codeLogin(req).also { cookie = it.second }.first
                "/api/user/onekey" -> oneKeyLogin(req).also { cookie = it.second }.first
                "/api/user/info" -> req.str("token").let { userJson(userOf(it), it) }
                "/api/time" -> mapOf("current" to System.currentTimeMillis())
                "/api/vip/config" -> vipConfig()
                "/api/pay/member" -> payMember(req)
                "/api/openai/stream" -> chat(req)
                "/api/openai/message" -> poll(req)
                "/api/user/unregist" -> unregister(ex)
                else -> return send(ex, 404, "{\"code\":404,\"msg\":\"接口不存在\",\"data\":null}", null)
            }
            reply.addProperty("code", OK)
            reply.addProperty("msg", "成功")
            reply.add("data", gson.toJsonTree(data))
        } catch (f: Fail) {
            reply.addProperty("code", f.code)
            reply.addProperty("msg", f.message)
            reply.add("data", null)
        } catch (e: RuntimeException) { // a body that is no JSON object
            reply.addProperty("code", BAD_PARAM)
            reply.addProperty("msg", "请求参数错误")
            reply.add("data", null)
        }
        // The status is 200 even for failures; only the two login paths set a cookie.
        send(ex, 200, gson.toJson(reply), cookie)
    }

    private fun send(ex: HttpExchange, status: Int, json: String, cookie: String?) {
        val bytes = json.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        // The Max-Age of 2592000 seconds is 30 days.
        cookie?.let { ex.responseHeaders.add("Set-Cookie", "token=$it; Path=/; Max-Age=2592000") }
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /**
     * A missing field or JSON null gives "", and a number gives its text, e.g. 123 gives "123".
     */
    private fun JsonObject.str(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

    private fun userOf(token: String): User = tokens[token] ?: throw Fail(BAD_TOKEN, "登录已失效，请重新登录")

    private fun userJson(u: User, token: String) = mapOf(
        "phone" to u.phone, "userid" to u.userid, "token" to token,
        "vipend" to u.vipEnd / 1000, "isvip" to u.isVip, "freecount" to freeLeft.getOrPut(u.userid) { FREE_USES }
    )

    private fun checkPhone(phone: String) {
        // The whole string must match, so "13800138000" passes and "+8613800138000" fails.
        if (!phone.matches(Regex("1\\d{10}"))) throw Fail(BAD_PARAM, "手机号码格式不正确")
    }

    private fun smsCode(req: JsonObject): Any {
        val phone = req.str("phone")
        checkPhone(phone)
        // Only the lifetime goes back to the app, not the code.
        sendCode(phone)
        return mapOf("dd" to (CODE_LIFE_MS / 1000).toString())
    }

    private fun codeLogin(req: JsonObject): Pair<Any, String> {
        val phone = req.str("phone")
        checkPhone(phone)
        val code = codes[phone]
        // The code is removed only on success, so wrong guesses can retry until it expires.
        if (code == null || code.expires < System.currentTimeMillis() || code.code != req.str("captcha"))
            throw Fail(BAD_CODE, "验证码错误或已过期")
        codes.remove(phone)
        val token = login(phone)
        return userJson(tokens.getValue(token), token) to token
    }

    /** The carrier's number check: an 11-digit number in the token is the phone, else one derived from the token. */
    private fun oneKeyLogin(req: JsonObject): Pair<Any, String> {
        val smstoken = req.str("smstoken")
        if (smstoken.isBlank()) throw Fail(ONEKEY_FAILED, "一键登录失败，请使用验证码登录")
        val phone = Regex("1\\d{10}").find(smstoken)?.value
            ?: "199" + (smstoken.hashCode().toLong() and 0xffffffffL).rem(100000000).toString().padStart(8, '0')
        val token = login(phone)
        return userJson(tokens.getValue(token), token) to token
    }

    private fun vipConfig() = mapOf(
        "payType" to listOf("wx", "ali"),
        "priceList" to prices.map { p -> listOf("amount", "day", "desc", "name", "origin", "type").zip(p).toMap() }
    )

    /** Creates an order that is never paid: the payment services answer unpaid here. */
    private fun payMember(req: JsonObject): Any {
        val user = userOf(req.str("token"))
        val type = req.str("vip_type")
        // Matched on type at index 5; index 0 (amount) and index 3 (name) feed the alipay string.
        val price = prices.firstOrNull { it[5] == type } ?: throw Fail(BAD_PARAM, "会员套餐不存在")
        val method = req.str("pay_method")
        if (method != "wx" && method != "ali") throw Fail(BAD_PARAM, "不支持的支付方式")
        // The counter keeps two orders from the same millisecond apart.
        val orderno = "VIP" + System.currentTimeMillis() + nextOrder.getAndIncrement()
        orders[orderno] = Order(user.userid, type, method)
        val nonce = UUID.randomUUID().toString().replace("-", "").take(16)
        val timestamp = System.currentTimeMillis() / 1000
        val alipay = if (method == "ali") "out_trade_no=$orderno&total_amount=${price[0]}&subject=${price[3]}" else ""
        return mapOf(
            "noncestr" to nonce, "prepayid" to if (method == "wx") "wx$orderno" else "",
            "sign" to Integer.toHexString("$orderno$nonce$timestamp".hashCode()), "timestamp" to timestamp,
            "orderno" to orderno, "alipay" to alipay, "appid" to "wx_stand_in", "partnerid" to "stand_in",
            "jhali" to if (method == "ali") "${System.getProperty("api.base.url")}pay/h5?order=$orderno" else "",
            "jhwx" to if (method == "wx") "${System.getProperty("api.base.url")}pay/h5?order=$orderno" else ""
        )
    }

    /** Answers when the whole reply is written; meanwhile [poll] returns what is written so far. */
    private fun chat(req: JsonObject): Any {
        val question = req.str("content").trim()
        if (question.isEmpty()) throw Fail(BAD_PARAM, "请输入聊天内容")
        val token = req.str("token")
        // An unknown token fails with BAD_TOKEN rather than falling back to guest use.
        val user = if (token.isEmpty()) null else userOf(token)
        // A guest is counted by the userId field, and all guests without one share the key "".
        val key = user?.userid ?: req.str("userId")
        if (user?.isVip != true) {
            // The lock makes the check and the decrement one step for concurrent chats on the same
            // key. A new key starts at 3, the third chat leaves 0 and the fourth fails with 1100.
            synchronized(freeLeft) {
                val left = freeLeft.getOrPut(key) { FREE_USES }
                if (left <= 0) throw Fail(FREE_SPENT, "免费次数已用完，请开通VIP后继续使用")
                freeLeft[key] = left - 1
            }
        }
        val turn = Turn(StandInModel.answer(question))
        // Stored before writing starts, so a poll with the same uuid sees partial text; a repeated
        // uuid replaces the older turn.
        turns[req.str("uuid")] = turn
        // The request blocks for the reply length times charDelayMs, e.g. 20 characters at 30 ms
        // take about 600 ms.
        for (c in turn.reply) {
            turn.written.append(c)
            if (charDelayMs > 0) Thread.sleep(charDelayMs)
        }
        return mapOf("content" to turn.reply, "role" to "assistant")
    }

    private fun poll(req: JsonObject): Any {
        // Fails until chat has stored the turn; turns are removed only by reset.
        val turn = turns[req.str("uuid")] ?: throw Fail(NO_TURN, "会话不存在")
        return mapOf("content" to turn.written.toString(), "role" to "assistant")
    }

    private fun unregister(ex: HttpExchange): Any {
        // The token comes from the Cookie header, not the body; every Cookie header is split on
        // ';'.
        val token = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }
            .map { it.trim() }.firstOrNull { it.startsWith("token=") }?.substringAfter('=') ?: ""
        val user = userOf(token)
        users.remove(user.phone)
        // Drops every token of this user by identity; its orders and turns stay.
        tokens.values.removeIf { it === user }
        freeLeft.remove(user.userid)
        return "注销成功"
    }
}
