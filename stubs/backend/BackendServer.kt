// Stands in for the app's server (which cannot be had): every endpoint the app's Api calls, answered in
// its envelopes from in-memory state and backend-data.json, on a free port of this machine.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** An error answer: the envelope's code and msg, and data where the app reads it (Er0044). */
internal class Fail(val code: String, val msg: String, val data: Any? = null) : Exception(msg)

/** One request: path without its leading '/', decoded query, body as JSON object or form. */
internal class Call(
    val method: String, val path: String, val query: Map<String, String>, private val headers: Headers,
    val body: ByteArray, val contentType: String
) {
    fun header(name: String): String? = headers.getFirst(name)

    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }.getOrNull() ?: JsonObject()
    }

    private val form: Map<String, String> by lazy {
        if (contentType.startsWith("application/x-www-form-urlencoded")) parseQuery(String(body, Charsets.UTF_8)) else emptyMap()
    }

    /** A request field from the JSON body, the form or the query, trimmed. */
    fun str(name: String): String? =
        (json.get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: form[name] ?: query[name])?.trim()

    /** The first of these fields that is given, or "". */
    fun first(vararg names: String): String = names.firstNotNullOfOrNull { str(it)?.ifEmpty { null } } ?: ""

    fun need(name: String, label: String): String = str(name)?.ifEmpty { null } ?: throw Fail("1", "${label}不能为空")
}

internal fun parseQuery(raw: String?): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    fun dec(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
    raw?.split('&')?.filter { it.isNotEmpty() }?.forEach {
        map.putIfAbsent(dec(it.substringBefore('=')), dec(it.substringAfter('=', "")))
    }
    return map
}

private class Reply(val status: Int, val type: String, val body: ByteArray)

/** A token's owner, the token issued with it (access ↔ refresh) and when it runs out. */
private class Grant(val userId: String, val pair: String, var expires: Long)

private class Part(val name: String, val type: String, val bytes: ByteArray)

class BackendServer private constructor(private val secondsPerStop: Long) {

    /** The stand-in's address, e.g. http://localhost:41234 (no trailing '/'). */
    lateinit var url: String
        private set

    private lateinit var http: HttpServer
    private val data = BackendData.load()
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private val secret = hex(16)
    private val startedAt = System.currentTimeMillis()
    private var extraStops = 0
    private var seq = 0

    private val users = data.users.toMutableList()
    private var nextUserId = users.maxOf { it.userId.toInt() } + 1
    private var nextMessageId = users.flatMap { it.messages }.maxOf { it.id } + 1
    private val access = HashMap<String, Grant>()
    private val refresh = HashMap<String, Grant>()
    private val captchas = HashMap<String, String>()
    private val smsCodes = HashMap<String, Pair<String, Long>>()
    private val resetAllowed = HashMap<String, Long>()
    private val pendingThirds = HashSet<String>()
    private val walletOrders = HashMap<String, String>()
    private val files = HashMap<String, Pair<String, ByteArray>>()
    private val feedbackList = mutableListOf<JsonObject>()
    private val routes = HashMap<String, (Call) -> Any?>()

    companion object {
        /** Starts the stand-in on a free port of 127.0.0.1; buses move one stop per secondsPerStop (0: only by advanceBuses). */
        @JvmStatic
        @JvmOverloads
        fun start(secondsPerStop: Long = 30, port: Int = 0): BackendServer = BackendServer(secondsPerStop).apply {
            System.setProperty("java.awt.headless", "true")
            http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            http.createContext("/") { handle(it) }
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
            http.start()
            url = "http://localhost:${http.address.port}"
        }
    }

    fun stop() {
        http.stop(0)
        (http.executor as ExecutorService).shutdownNow()
    }

    /** The SMS code last sent to mobile and not yet used. */
    fun smsCode(mobile: String): String? = synchronized(this) { smsCodes[mobile]?.first }

    /** The text of the picture captcha last drawn for uuid. */
    fun captcha(uuid: String): String? = synchronized(this) { captchas[uuid] }

    /** Moves every bus on by stops. */
    fun advanceBuses(stops: Int) = synchronized(this) { extraStops += stops }

    /** Makes an access or refresh token run out now. */
    fun expireToken(token: String) = synchronized(this) {
        access[token]?.expires = 0
        refresh[token]?.expires = 0
    }

    /** The feedback received, as sent (with userId and time). */
    fun feedback(): List<JsonObject> = synchronized(this) { feedbackList.map { it.deepCopy() } }

    // ---------------------------------------------------------------- HTTP

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val call = Call(
                ex.requestMethod, ex.requestURI.path.trimStart('/'), parseQuery(ex.requestURI.rawQuery),
                ex.requestHeaders, ex.requestBody.readBytes(), ex.requestHeaders.getFirst("Content-Type") ?: ""
            )
            synchronized(this) { answer(call) }
        } catch (e: Exception) {
            Reply(500, "text/plain; charset=utf-8", e.toString().toByteArray())
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        ex.responseBody.use { it.write(reply.body) }
    }

    private fun answer(c: Call): Reply = when {
        c.path == "h5" || c.path.startsWith("h5/") -> page(c)
        c.path.startsWith("files/") -> file(c.path.removePrefix("files/"))
        c.path == "nguser/user/login/captcha.jpg" -> captchaImage(c)
        else -> api(c)
    }

    /** Bus services answer {resCode, resMsg, value}, the upload its bare bean, the rest BaseBean. */
    private fun api(c: Call): Reply {
        val bus = c.path.startsWith("dgbus/xzBusLine/") || c.path.startsWith("JtBus/")
        val bare = c.path == "ngfile/file/upload"
        val taxi = c.path.isEmpty()
        fun envelope(code: String, msg: String, data: Any?): Any? = when {
            bus -> mapOf("resCode" to if (code == "0") "10000" else code, "resMsg" to msg, "value" to data)
            taxi -> mapOf("code" to code, "returnCode" to if (code == "0") "90000" else code, "msg" to msg, "data" to data)
            bare -> if (code == "0") data else mapOf("state" to "FAIL", "msg" to msg)
            else -> mapOf("code" to code, "msg" to msg, "data" to data)
        }
        val handler = routes["${c.method} ${c.path}"]
            ?: return json(envelope("404", "接口不存在：${c.method} /${c.path}", null), 404)
        return try {
            checkSign(c)
            json(envelope("0", "操作成功", handler(c)))
        } catch (f: Fail) {
            json(envelope(f.code, f.msg, f.data))
        }
    }

    private fun json(body: Any?, status: Int = 200) =
        Reply(status, "application/json; charset=utf-8", gson.toJson(body).replace("{server}", url).toByteArray())

    /** sign = lower(md5(ngAccessCode + timestamp + tradeNo + md5("k1=v1&k2=v2" of the query, sorted by name))). */
    private fun checkSign(c: Call) {
        val code = c.header("ngAccessCode")
        val timestamp = c.header("timestamp")
        val tradeNo = c.header("tradeNo")
        val sign = c.header("sign")
        if (code.isNullOrEmpty() || timestamp.isNullOrEmpty() || tradeNo.isNullOrEmpty() || sign.isNullOrEmpty())
            throw Fail("403", "请求未签名")
        val params = md5(c.query.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" })
        if (md5(code + timestamp + tradeNo + params) != sign.lowercase()) throw Fail("403", "签名校验失败")
    }

    private fun page(c: Call): Reply {
        val rest = c.path.removePrefix("h5").trimStart('/')
        val title = (data.pages[rest.substringBefore('/')] ?: rest.ifEmpty { "城市公交" })
            .replace("&", "&amp;").replace("<", "&lt;")
        val who = grant(access, c.query["ngAccessToken"])?.let { user(it.userId).nickName }
        val line = if (who != null) "当前用户：$who" else "城市公交出行服务"
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
            "<body><h1>$title</h1><p>$line</p></body></html>"
        return Reply(200, "text/html; charset=utf-8", html.toByteArray())
    }

    private fun file(name: String): Reply {
        files[name]?.let { return Reply(200, it.first, it.second) }
        Regex("([0-9a-fA-F]{6})(?:-(\\d{1,4})x(\\d{1,4}))?\\.png").matchEntire(name)?.let {
            val (rgb, w, h) = it.destructured
            return Reply(200, "image/png", solidPng(rgb.toInt(16), w.toIntOrNull() ?: 64, h.toIntOrNull() ?: 64))
        }
        if (name.endsWith(".apk")) return Reply(200, "application/vnd.android.package-archive", "update package $name".toByteArray())
        return Reply(404, "text/plain", "no such file: $name".toByteArray())
    }

    private fun captchaImage(c: Call): Reply {
        val uuid = c.query["uuid"] ?: return Reply(400, "text/plain", "uuid missing".toByteArray())
        val text = (1..4).joinToString("") { random.nextInt(10).toString() }
        captchas[uuid] = text
        return Reply(200, "image/jpeg", captchaJpeg(text))
    }

    // ---------------------------------------------------------------- state helpers

    private fun hex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun grant(map: Map<String, Grant>, token: String?): Grant? =
        token?.let { map[it] }?.takeIf { it.expires > System.currentTimeMillis() }

    private fun user(userId: String): User = users.first { it.userId == userId }

    private fun userByMobile(mobile: String): User? = users.firstOrNull { it.mobile == mobile }

    private fun Call.token(): String? =
        (query["ng_access_token"] ?: header("ngAccessToken") ?: header("ngtoken"))?.ifEmpty { null }

    /** The signed-in user, or 1020 (the app logs in again); a userId the request names must be theirs. */
    private fun Call.user(): User {
        val token = token() ?: throw Fail("1020", "请先登录")
        val u = user((grant(access, token) ?: throw Fail("1020", "登录已过期，请重新登录")).userId)
        if (str("userId").let { !it.isNullOrEmpty() && it != u.userId }) throw Fail("1", "用户不匹配")
        return u
    }

    private fun issue(u: User, thirdId: String? = null): Map<String, String?> {
        val at = "AT" + hex(16)
        val rt = "RT" + hex(16)
        val t = System.currentTimeMillis()
        access[at] = Grant(u.userId, rt, t + 2 * 3600_000L)
        refresh[rt] = Grant(u.userId, at, t + 30 * 24 * 3600_000L)
        return mapOf("userId" to u.userId, "ngAccessToken" to at, "ngRefreshToken" to rt, "thirdId" to thirdId)
    }

    private fun newUser(mobile: String, password: String?): User {
        val u = User(
            userId = (nextUserId++).toString(), mobile = mobile, password = password,
            nickName = "乘客" + mobile.takeLast(4), createTime = now(),
            paySort = data.payChannels.map { it.str("type") }.toMutableList()
        )
        users += u
        notify(u, data.welcome.title, data.welcome.content, data.welcome.flag)
        return u
    }

    private fun notify(u: User, title: String, content: String, flag: Int = 2) {
        u.messages += data.welcome.copy(id = nextMessageId++, flag = flag, title = title, content = content, createDate = now(), status = 0)
    }

    private fun checkMobile(mobile: String): String =
        mobile.takeIf { Regex("1\\d{10}").matches(it) } ?: throw Fail("1", "手机号格式不正确")

    private fun sendSms(c: Call, registered: Boolean): String {
        val mobile = checkMobile(c.need("mobile", "手机号"))
        val uuid = c.need("uuid", "图形验证码")
        if (!captchas[uuid].equals(c.need("code", "图形验证码"), ignoreCase = true)) throw Fail("1", "图形验证码错误")
        if (registered && userByMobile(mobile) == null) throw Fail("1", "该手机号未注册")
        captchas.remove(uuid)
        smsCodes[mobile] = "%06d".format(random.nextInt(1_000_000)) to System.currentTimeMillis() + 5 * 60_000L
        return "短信发送成功"
    }

    private fun useSms(mobile: String, code: String) {
        val sent = smsCodes[mobile]?.takeIf { it.second > System.currentTimeMillis() } ?: throw Fail("1", "请先获取短信验证码")
        if (sent.first != code) throw Fail("1", "短信验证码错误")
        smsCodes.remove(mobile)
    }

    private fun bindThird(u: User, type: Int, thirdId: String): Third {
        if (users.any { other -> other !== u && other.thirds.any { it.thirdType == type && it.thirdId == thirdId } })
            throw Fail("1", "该第三方账号已绑定其他用户")
        if (u.thirds.any { it.thirdType == type }) throw Fail("1", "已绑定该类型账号，请先解绑")
        pendingThirds -= "$type:$thirdId"
        return Third(type, thirdId, now()).also { u.thirds += it }
    }

    private fun thirdBean(u: User, t: Third) = mapOf(
        "accessCode" to "", "appId" to "axbapp", "createTime" to t.time, "delFlag" to 0, "id" to u.thirds.indexOf(t) + 1,
        "thirdId" to t.thirdId, "thirdType" to t.thirdType, "unionid" to "", "updateTime" to t.time, "userId" to u.userId
    )

    private fun userInfo(u: User) = mapOf(
        "accessCode" to "", "address" to "", "appId" to "axbapp", "birth" to "", "email" to "", "idCard" to u.card.paperNo,
        "loginId" to u.userId.toLong(), "loginName" to u.mobile, "mobile" to u.mobile, "nation" to "", "nickName" to u.nickName,
        "photoUrl" to u.photoUrl, "realName" to u.card.userName, "sex" to u.sex, "userId" to u.userId
    )

    private fun messageBean(m: Message) = mapOf(
        "createDate" to m.createDate, "flag" to m.flag, "icon" to m.icon, "id" to m.id, "msgContent" to m.content,
        "msgTitle" to m.title, "skipUrl" to m.skipUrl, "skipUrlType" to m.skipUrlType, "status" to m.status,
        "url" to (m.skipUrl ?: ""), "flagParams" to ""
    )

    private fun message(c: Call): Pair<User, Message> {
        val u = c.user()
        val id = c.str("id")?.toIntOrNull() ?: throw Fail("1", "消息id不能为空")
        return u to (u.messages.firstOrNull { it.id == id } ?: throw Fail("1", "消息不存在"))
    }

    private fun ecardInfo(u: User) = u.card.let { k ->
        mapOf(
            "authReason" to 0, "balance" to String.format(Locale.ROOT, "%.2f", k.balance / 100.0), "ecardNo" to k.ecardNo,
            "gmtCreate" to k.openTime.ifEmpty { u.createTime }, "gmtModified" to k.openTime, "id" to u.userId.toInt(),
            "isEcityAuth" to if (k.qrTag == "1") 1 else 0, "isNgAcct" to 1, "lastTransTime" to "", "nickName" to u.nickName,
            "paperNo" to k.paperNo, "paperTypeCode" to 1, "phone" to u.mobile, "status" to if (k.qrTag == "1") 1 else 0,
            "userId" to u.userId, "userName" to k.userName,
            "qrTag" to k.qrTag, "ecityTag" to k.ecityTag, "ccbTag" to k.ccbTag, "ccbSbTag" to k.ccbSbTag
        )
    }

    private fun opened(card: Card, channel: JsonObject) = when (channel.str("account")) {
        "ecity" -> card.ecityTag
        "ccb" -> card.ccbTag
        "ccbSb" -> card.ccbSbTag
        else -> ""
    } == "1"

    private fun paging(c: Call, rows: Int = 10): Pair<Int, Int> =
        (c.str("page")?.toIntOrNull() ?: 1).coerceAtLeast(1) to (c.str("rows")?.toIntOrNull() ?: rows).coerceIn(1, 100)

    private fun <T> List<T>.page(p: Pair<Int, Int>) = drop((p.first - 1) * p.second).take(p.second)

    private fun notices() = data.notices.map(data::layout).sortedByDescending { it.str("upTime") }

    private fun layouts(items: List<JsonObject>?) =
        (items ?: emptyList()).map(data::layout).sortedBy { it.get("orderNum").asInt }

    private fun routeBeans(u: User, routes: List<Route>, frequent: Boolean) = routes.mapIndexedNotNull { i, r ->
        val line = data.line(r.lineId, r.lineType) ?: return@mapIndexedNotNull null
        val s = data.station(r.stationId) ?: return@mapIndexedNotNull null
        val common = mapOf(
            "endStationName" to data.station(line.stations.last())?.name, "gmtCreate" to u.createTime,
            "gmtModified" to u.createTime, "id" to i + 1, "latitude" to s.lat, "lineId" to line.id.toString(),
            "lineName" to line.name, "lineType" to line.type, "longitude" to s.lng,
            "startStationName" to data.station(line.stations.first())?.name, "stationId" to s.id,
            "stationName" to s.name, "userId" to u.userId
        )
        common + if (frequent) mapOf(
            "positionName" to s.name, "searchChooseContent" to line.name, "searchContent" to r.name, "searchType" to "1"
        ) else mapOf("favoName" to r.name, "favoType" to 1, "lineNames" to line.name)
    }

    // ---------------------------------------------------------------- buses

    private fun stationBean(s: Station, distance: Double) = mapOf(
        "Distance" to Math.round(distance * 10) / 10.0, "LatLng" to mapOf("latitude" to s.lat, "longitude" to s.lng),
        "Station_Id" to s.id, "Station_Name" to s.name, "busnumberList" to emptyList<Any>()
    )

    private fun lineStations(line: Line) = line.stations.map { data.station(it)!! }

    private fun lineBean(line: Line, sort: Int): Map<String, Any?> {
        val st = lineStations(line)
        val km = st.zipWithNext { a, b -> distance(a.lat, a.lng, b.lat, b.lng) }.sum() / 1000
        return mapOf(
            "Company" to line.company, "End_Station_Name" to st.last().name, "End_Time" to line.endTime,
            "Line_Id" to line.id, "Line_Name" to line.name, "Line_Type" to line.type, "Mile" to Math.round(km * 100) / 100.0,
            "Plan_Time" to line.planTime, "Start_Station_Name" to st.first().name, "Start_Time" to line.startTime,
            "Station_Sort" to sort, "Ticket" to line.ticket
        )
    }

    /** A bus stands at the station it started from, moved on one stop per secondsPerStop and by advanceBuses. */
    private fun busBean(bus: Bus, line: Line): Map<String, Any?> {
        val run = if (secondsPerStop > 0) (System.currentTimeMillis() - startedAt) / 1000 / secondsPerStop else 0
        val sort = Math.floorMod(bus.sort - 1 + run.toInt() + extraStops, line.stations.size) + 1
        val s = data.station(line.stations[sort - 1])!!
        return mapOf(
            "BusId" to bus.id, "BusNo" to bus.no, "Current_Station_Sort" to sort, "Direction" to 0.0, "GpsTime" to now(),
            "High" to 0.0, "IsArrive" to 1, "LatLng" to mapOf("latitude" to s.lat, "longitude" to s.lng),
            "Line_Id" to line.id, "Line_Type" to line.type, "Oil_Type" to 1, "RecTime" to now(), "Speed" to 25.0, "StepGps" to ""
        )
    }

    private fun lineOf(c: Call): Line =
        data.line(c.query["Line_Id"]?.toIntOrNull(), c.query["Line_Type"]?.toIntOrNull()) ?: throw Fail("10001", "线路不存在")

    // ---------------------------------------------------------------- endpoints

    private fun route(method: String, vararg paths: String, handler: (Call) -> Any?) =
        paths.forEach { routes["$method $it"] = handler }

    init {
        // users: login, register, password, profile
        route("POST", "nguser/user/login/loginName") { c ->
            val u = userByMobile(c.need("loginName", "手机号")) ?: throw Fail("1", "该手机号未注册")
            val password = c.need("password", "密码")
            if (u.password == null) throw Fail("1", "该账号未设置密码，请使用短信验证码登录")
            if (u.password != password) throw Fail("1", "密码错误")
            issue(u)
        }
        route("POST", "nguser/user/login/loginOrRegisterByMobile") { c ->
            val mobile = checkMobile(c.need("mobile", "手机号"))
            useSms(mobile, c.need("code", "短信验证码"))
            issue(userByMobile(mobile) ?: newUser(mobile, null))
        }
        route("POST", "nguser/user/register") { c ->
            val mobile = checkMobile(c.str("mobile")?.ifEmpty { null } ?: c.need("loginName", "手机号"))
            val code = c.need("code", "短信验证码")
            val type = c.str("registerType")?.ifEmpty { null } ?: "0"
            if (type == "0") {
                val password = c.need("password", "密码")
                if (userByMobile(mobile) != null) throw Fail("1", "该手机号已注册")
                useSms(mobile, code)
                issue(newUser(mobile, password))
            } else {
                // registering from a third-party login: the account authorised before gets this phone
                val thirdType = type.toIntOrNull() ?: throw Fail("1", "注册类型错误")
                val thirdId = c.need("thirdId", "第三方账号")
                if ("$thirdType:$thirdId" !in pendingThirds) throw Fail("1", "第三方授权已失效，请重新授权")
                val existing = userByMobile(mobile)
                if (existing != null && existing.thirds.any { it.thirdType == thirdType }) throw Fail("1", "该手机号已绑定其他账号")
                useSms(mobile, code)
                val u = existing ?: newUser(mobile, c.str("password")?.ifEmpty { null })
                bindThird(u, thirdType, thirdId)
                issue(u, thirdId)
            }
        }
        route("POST", "nguser/user/login/sendMsg") { c -> sendSms(c, registered = false) }
        route("POST", "nguser/user/login/forgetPswSendMsg") { c -> sendSms(c, registered = true) }
        route("GET", "nguser/user/login/captcha/validate") { c ->
            if (!captchas[c.need("uuid", "图形验证码")].equals(c.need("captcha", "图形验证码"), ignoreCase = true))
                throw Fail("1", "图形验证码错误")
            "验证通过"
        }
        route("POST", "nguser/user/login/forgetPswCheckMsg") { c ->
            val mobile = checkMobile(c.need("mobile", "手机号"))
            if (userByMobile(mobile) == null) throw Fail("1", "该手机号未注册")
            useSms(mobile, c.need("code", "短信验证码"))
            resetAllowed[mobile] = System.currentTimeMillis() + 10 * 60_000L
            "验证通过"
        }
        route("POST", "nguser/user/login/forgetPsw") { c ->
            val mobile = c.need("mobile", "手机号")
            val password = c.need("password", "密码")
            if ((resetAllowed[mobile] ?: 0) < System.currentTimeMillis()) throw Fail("1", "请先验证手机号")
            resetAllowed -= mobile
            userByMobile(mobile)!!.password = password
            "密码已重置"
        }
        route("POST", "nguser/user/login/updatePswByAccessToken") { c ->
            val u = c.user()
            val password = c.need("newPassword", "新密码")
            if (u.password == null) throw Fail("1", "尚未设置密码")
            if (u.password != c.str("oldPassword")) throw Fail("1027", "原密码错误")
            u.password = password
            "密码已修改"
        }
        route("POST", "nguser/user/login/updateNewPswByAccessToken") { c ->
            val u = c.user()
            if (u.password != null) throw Fail("1", "已设置密码，请修改密码")
            u.password = c.need("newPassword", "新密码")
            "密码已设置"
        }
        route("GET", "nguser/user/login/queryPwdIsExist") { c -> c.user().password != null }
        route("POST", "nguser/user/login/updateInfoByAccessToken") { c ->
            val u = c.user()
            c.str("nickName")?.let { u.nickName = it.ifEmpty { throw Fail("1", "昵称不能为空") } }
            c.str("photoUrl")?.let { u.photoUrl = it }
            c.str("sex")?.let { u.sex = it.toIntOrNull()?.takeIf { s -> s in 0..2 } ?: throw Fail("1", "性别不正确") }
            "资料已更新"
        }
        route("POST", "nguser/user/login/updateMobileByVerifyCode") { c ->
            val u = c.user()
            val mobile = checkMobile(c.str("mobile")?.ifEmpty { null } ?: c.need("loginName", "手机号"))
            val password = c.need("password", "密码")
            if (userByMobile(mobile)?.let { it !== u } == true) throw Fail("1", "该手机号已被其他账号使用")
            if (u.password != null && u.password != password) throw Fail("1", "密码错误")
            useSms(mobile, c.need("code", "短信验证码"))
            u.mobile = mobile
            if (u.password == null) u.password = password
            "手机号已绑定"
        }
        route("GET", "nguser/user/login/getAccessTokenByRefreshToken") { c ->
            val rt = c.query["ng_refresh_token"]
            val g = grant(refresh, rt) ?: throw Fail("1020", "登录已过期，请重新登录")
            refresh.remove(rt)
            access.remove(g.pair)
            issue(user(g.userId))
        }
        route("GET", "nguser/user/login/getUserInfoByAccessToken") { c -> userInfo(c.user()) }
        route("POST", "nguser/user/login/loginOut") { c ->
            c.str("ngRefreshToken")?.let { refresh.remove(it) }
            c.token()?.let { access.remove(it) }
            "已退出登录"
        }
        route("POST", "ngfile/file/upload") { c ->
            c.user()
            val part = multipart(c) ?: throw Fail("1", "未收到文件")
            val ext = part.name.substringAfterLast('.', "jpg").lowercase()
            val name = "up/${++seq}.$ext"
            files[name] = part.type to part.bytes
            mapOf("name" to name.substringAfter('/'), "original" to part.name, "state" to "SUCCESS", "type" to ".$ext",
                "url" to "$url/files/$name", "msg" to "上传成功")
        }

        // third-party accounts and links
        route("GET", "nguser/user/third/auth_param/ali") {
            val target = hex(8)
            "apiname=com.alipay.account.auth&app_id=YOUR_ALI_APP_ID&target_id=$target&sign=${md5(secret + target)}"
        }
        for ((name, type) in listOf("ali" to 1, "wechat" to 2, "qq" to 6)) {
            route("POST", "nguser/user/third/authorize/$name") { c ->
                val thirdId = c.first("openId", "authCode").ifEmpty { throw Fail("1", "授权失败") }
                val u = users.firstOrNull { it.thirds.any { t -> t.thirdType == type && t.thirdId == thirdId } }
                if (u != null) issue(u, thirdId) else {
                    pendingThirds += "$type:$thirdId"
                    mapOf("thirdId" to thirdId)
                }
            }
            route("POST", "nguser/user/third/bind/$name") { c ->
                val u = c.user()
                thirdBean(u, bindThird(u, type, c.first("openId", "authCode").ifEmpty { throw Fail("1", "授权失败") }))
            }
        }
        route("POST", "nguser/user/third/unbind") { c ->
            val u = c.user()
            val type = c.str("thirdType")?.toIntOrNull()
            if (!u.thirds.removeIf { it.thirdType == type }) throw Fail("1", "未绑定该账号")
            "已解绑"
        }
        route("GET", "nguser/user/third/getThirdBindInfo") { c -> c.user().let { u -> u.thirds.map { thirdBean(u, it) } } }
        route("POST", "nguser/user/third/mobile/existed") { c ->
            val type = c.need("thirdType", "第三方类型").toIntOrNull()
            val u = userByMobile(checkMobile(c.need("mobile", "手机号")))
            when {
                u == null -> "0"
                u.thirds.any { it.thirdType == type } -> "2"
                else -> "1"
            }
        }
        route("GET", "nguser/user/third/getThirdAuth") { c -> c.query["thirdAppId"] in c.user().thirdAuths }
        route("POST", "nguser/user/third/thirdAuth") { c ->
            c.user().thirdAuths += c.need("thirdAppId", "第三方应用")
            "授权成功"
        }
        route("GET", "nguser/user/third/getComUrl") { c ->
            c.user()
            val spNote = URLEncoder.encode(c.query["spNote"].orEmpty(), Charsets.UTF_8)
            "{server}/h5/third/${c.need("linkType", "链接类型")}?spNote=$spNote&ngAccessToken=${c.token()}"
        }
        for (name in listOf("getTravelCZUrl", "getCzEPlatformUrl", "getHealthCZUrl", "getJSBankUrl", "getRepairAutoStoreUrl")) {
            route("GET", "nguser/user/third/$name") { c ->
                c.user()
                "{server}/h5/third/${name.removePrefix("get").removeSuffix("Url")}?ngAccessToken=${c.token()}"
            }
        }
        // the taxi service's token call at its host's root ("axb.taxi" in the app, else this server)
        route("GET", "") { c ->
            c.need("appid", "appid")
            val u = userByMobile(c.need("mobile", "手机号")) ?: throw Fail("1", "该手机号未注册")
            mapOf("token" to "TX" + hex(12), "url" to "/h5/taxi", "uuid" to u.userId)
        }
        route("POST", "nguser/user/authorize/new/queryIsAuthorize") { c ->
            val u = c.user()
            if (u.linkAgeAuthorized) issue(u) + ("isAuthorize" to true) else mapOf("userId" to u.userId, "isAuthorize" to false)
        }
        route("POST", "nguser/user/authorize/new/authorize") { c ->
            val u = c.user()
            u.linkAgeAuthorized = true
            issue(u) + ("isAuthorize" to true)
        }
        route("POST", "nguser/user/push/bind") { c ->
            c.user().pushIds += c.need("registrationId", "设备识别码")
            "绑定成功"
        }
        route("POST", "nguser/user/push/unbind") { c ->
            c.user().pushIds.clear()
            "解绑成功"
        }

        // messages
        route("GET", "ngmsg/msgMail/unreadMailCount") { c -> c.user().messages.count { it.status == 0 } }
        route("POST", "ngmsg/msgMail/queryPage") { c ->
            val u = c.user()
            val p = paging(c)
            val all = u.messages.sortedWith(compareByDescending<Message> { it.createDate }.thenByDescending { it.id })
            mapOf("currPage" to p.first, "list" to all.page(p).map(::messageBean), "pageSize" to p.second,
                "totalCount" to all.size, "totalPage" to (all.size + p.second - 1) / p.second)
        }
        route("POST", "ngmsg/msgMail/markStatus") { c ->
            message(c).second.status = 1
            "已读"
        }
        route("POST", "ngmsg/msgMail/markStatusAll") { c ->
            c.user().messages.forEach { it.status = 1 }
            "全部已读"
        }
        route("POST", "ngmsg/msgMail/removeMsg") { c ->
            val (u, m) = message(c)
            u.messages -= m
            "已删除"
        }

        // e-card, payment channels, CCB and the e-CNY wallet
        route("POST", "dgapp/ecity/ifEcityUser2") { c -> ecardInfo(c.user()) }
        route("POST", "dgapp/ecity/queryEcityUserInfo") { c ->
            val u = c.user()
            val k = u.card
            mapOf("paperNo" to k.paperNo, "paperTypeCode" to 1, "phone" to u.mobile, "userId" to u.userId,
                "userName" to k.userName, "accNo" to k.accNo, "qrType" to k.qrType, "payType" to k.payType)
        }
        route("GET", "dgapp/ecity/ifEcityUserByPaperNo") { c ->
            val u = c.user()
            val owner = users.firstOrNull { it.card.paperNo == c.need("paperNo", "证件号") }
            if (owner != null && owner !== u) throw Fail("1", "该证件号已开通其他账户")
            if (owner === u) "1" else "0"
        }
        route("POST", "dgapp/ecity/openEleCard2") { c ->
            val u = c.user()
            val k = u.card
            val paperNo = c.first("paperNo", "idNumber", "idNo")
            if (paperNo.isNotEmpty() && users.any { it !== u && it.card.paperNo == paperNo }) throw Fail("1", "该证件号已开通其他账户")
            val payType = c.first("payType", "bookType")
            val accNo = c.first("accNo")
            if (payType == "2" && accNo.isEmpty() && k.ccbTag != "1") throw Fail("1", "请先开通建行数字钱包")
            if (payType == "3" && k.ccbSbTag != "1") throw Fail("1", "请先开通数字人民币钱包")
            if (paperNo.isNotEmpty()) k.paperNo = paperNo
            c.first("userName", "name").let { if (it.isNotEmpty()) k.userName = it }
            c.first("qrType", "qrOpenType", "type").let { if (it.isNotEmpty()) k.qrType = it }
            if (payType.isNotEmpty()) k.payType = payType
            if (payType == "1") k.ecityTag = "1"
            if (accNo.isNotEmpty()) {
                k.accNo = accNo
                k.ccbTag = "1"
            }
            if (k.qrTag != "1") {
                k.qrTag = "1"
                k.openTime = now()
                if (k.ecardNo.isEmpty()) k.ecardNo = "E" + u.userId.padStart(10, '0')
                notify(u, "乘车码开通成功", "您的乘车码已开通，可扫码乘车。")
            }
            mapOf("eleCard" to k.ecardNo, "isAuth" to true)
        }
        route("POST", "dgapp/ecity/getWhiteAuth") { c -> if (c.user().mobile in data.whiteList) "1" else "0" }
        route("POST", "dgapp/ecity/getQrCode") { c ->
            val u = c.user()
            val k = u.card
            if (k.qrTag != "1") throw Fail("C9990", "乘车码未开通")
            val open = u.paySort.mapNotNull { t -> data.payChannels.firstOrNull { it.str("type") == t } }.filter { opened(k, it) }
            val channel = open.firstOrNull { it.str("type") == c.first("payType") } ?: open.firstOrNull()
                ?: throw Fail("Er0044", "请先开通支付方式", mapOf("ecityTag" to k.ecityTag, "ccbTag" to k.ccbTag, "ccbSbTag" to k.ccbSbTag))
            val body = "AXB" + u.userId.padStart(8, '0') + SimpleDateFormat("yyMMddHHmmss", Locale.ROOT).format(Date()) +
                channel.str("type") + "%04d".format(++seq % 10000)
            mapOf("qrCode" to body + md5(secret + body).take(8), "codeStatus" to "1", "firstAccount" to channel.str("name"),
                "balance" to k.balance, "icon" to channel.str("icon"), "qrType" to k.qrType)
        }
        route("GET", "dgapp/ecity/getSort") { c -> c.user().paySort.mapNotNull { t -> data.payChannels.firstOrNull { it.str("type") == t } } }
        route("POST", "dgapp/ecity/updateSort") { c ->
            val u = c.user()
            val order = c.need("sort", "排序").split(',').map { it.trim() }
            if (order.sorted() != data.payChannels.map { it.str("type") }.sorted()) throw Fail("1", "排序不正确")
            u.paySort = order.toMutableList()
            "排序已保存"
        }
        route("POST", "dgapp/ecity/unRegisterCCBAcc") { c ->
            val k = c.user().card
            if (k.ccbTag != "1") throw Fail("Er0034", "未开通建行数字钱包")
            k.ccbTag = "2"
            k.accNo = ""
            mapOf("eleCard" to k.ecardNo, "isAuth" to false)
        }
        route("GET", "dgapp/ccb/queryCCBAccount") { c ->
            val u = c.user()
            val k = u.card
            if (k.ccbTag != "1") throw Fail("Er0034", "未开通建行数字钱包")
            mapOf("balance" to String.format(Locale.ROOT, "%.2f", 0.0), "certificateNo" to k.paperNo, "certificateType" to "1",
                "digtAccNo" to k.accNo, "existFlag" to true, "gmtCreate" to k.openTime, "gmtModified" to k.openTime,
                "id" to u.userId.toInt(), "mobile" to u.mobile, "ownerName" to k.userName, "userId" to u.userId)
        }
        route("POST", "dgapp/ccb/queryCCBCustToken") { c ->
            val k = c.user().card
            c.need("paperNo", "证件号")
            k.custToken = "CT" + hex(12)
            k.custToken
        }
        route("POST", "dgapp/ccb/getCCBMobileBankUrl") { c ->
            val u = c.user()
            if ("JHAPP" !in u.thirdAuths) throw Fail("1", "请先授权建行服务")
            "ccbmobilebank://open?spNote=${URLEncoder.encode(c.first("spNote"), Charsets.UTF_8)}&mobile=${u.mobile}"
        }
        // the wallet link carries the return link, signed here; checkSignAndDecrypt takes that link's query back
        route("GET", "dgapp/ccb/getUrlScheme") { c ->
            val u = c.user()
            val order = "W" + System.currentTimeMillis() + "%04d".format(++seq % 10000)
            walletOrders[order] = u.userId
            val back = "axbapp://scheme/openWalletResultStatus?orderNo=$order&resultCode=0000&sign=${md5(secret + order + "0000")}"
            "dcep://wallet/openWallet?orderNo=$order&returnUrl=${URLEncoder.encode(back, Charsets.UTF_8)}"
        }
        route("POST", "dgapp/ccb/checkSignAndDecrypt") { c ->
            val u = c.user()
            val order = c.first("orderNo")
            val result = c.first("resultCode")
            when {
                walletOrders[order] != u.userId -> mapOf("pushCode" to "E002", "pushMsg" to "钱包开通记录不存在")
                md5(secret + order + result) != c.first("sign") -> mapOf("pushCode" to "E001", "pushMsg" to "验签失败")
                else -> {
                    walletOrders -= order
                    if (result == "0000") u.card.ccbSbTag = "1"
                    mapOf("pushCode" to result, "pushMsg" to if (result == "0000") "数字人民币钱包已开通" else "数字人民币钱包未开通")
                }
            }
        }

        // home, adverts, news, settings
        route("GET", "dgapp/adv/list") { c -> layouts(data.adverts[c.query["indexName"]]) }
        route("GET", "dgapp/adv/advThirdShow") { data.advThirdShow }
        route("GET", "dgapp/home/layout/contents", "dgapp/home/jgq/contents") { c ->
            layouts(data.layouts["${c.query["pageIndex"]}/${c.query["layoutIndex"]}"])
        }
        route("GET", "dgapp/home/notice") { c ->
            val p = paging(c)
            val all = notices()
            mapOf("currPage" to p.first, "list" to all.page(p), "pageSize" to p.second, "totalCount" to all.size,
                "totalPage" to (all.size + p.second - 1) / p.second)
        }
        route("GET", "dgapp/home/noticeGroup") { c ->
            val groups = notices().page(paging(c)).groupBy { it.str("upTime").take(10) }
            mapOf("list" to groups.map { (date, list) -> mapOf("date" to date, "list" to list) })
        }
        route("GET", "dgapp/news/newsInfo/getNewsClass") { data.newsClasses }
        route("GET", "dgapp/news/newsInfo/queryPage") { c ->
            val id = c.need("id", "分类").toIntOrNull()
            val name = data.newsClasses.firstOrNull { it.get("id").asInt == id }?.str("name") ?: throw Fail("1", "分类不存在")
            data.news.filter { it.get("classId").asInt == id }.sortedByDescending { it.str("createTime") }.page(paging(c))
                .map { data.layout(it).apply { addProperty("newsClassName", name) } }
        }
        route("POST", "dgapp/news/newsInfo/newsInfoTimes") { c ->
            val news = data.news.firstOrNull { it.str("id") == c.query["id"] } ?: throw Fail("1", "资讯不存在")
            news.addProperty("times", news.get("times").asInt + 1)
            news.get("times").asString
        }
        route("GET", "dgapp/appVersion/checkVersion") { c -> data.versions[c.query["appType"]] ?: throw Fail("1", "暂无版本信息") }
        route("POST", "dgapp/sysParam/queryParamByCode") { c -> data.sysParams[c.query["code"]] ?: throw Fail("1", "参数不存在") }
        route("GET", "dgapp/suggest/getSuggestType") { data.suggestTypes }
        route("POST", "dgapp/suggest/source/save") { c ->
            val u = c.user()
            val type = c.need("suggestType", "反馈类型")
            if (data.suggestTypes.none { it.str("key") == type }) throw Fail("1", "反馈类型不正确")
            c.need("description", "反馈内容")
            c.json.getAsJsonArray("filesList")?.forEach {
                val path = it.asJsonObject.str("filePath")
                if (files[path.removePrefix("$url/files/")] == null) throw Fail("1", "图片未上传：$path")
            }
            feedbackList += c.json.deepCopy().apply { addProperty("userId", u.userId); addProperty("time", now()) }
            "感谢您的反馈"
        }
        route("GET", "dgapp/my/getOrderNums") { c ->
            c.user()
            mapOf("refund" to 0, "waitDeliver" to 0, "waitEvaluate" to 0, "waitPay" to 0, "waitReceiving" to 0)
        }
        route("POST", "dgbus/bus/bq/common/search/myLineList") { c -> c.user().let { routeBeans(it, it.myLines, false) } }
        route("POST", "dgbus/bus/bq/common/search/frequentlyLineList") { c -> c.user().let { routeBeans(it, it.frequentLines, true) } }

        // real-time buses (the JtBus paths serve the same network)
        route("GET", "dgbus/xzBusLine/cz/getNearList", "JtBus/V4.1/Station/GetNearList") { c ->
            val lng = c.query["Lng"]?.toDoubleOrNull()
            val lat = c.query["Lat"]?.toDoubleOrNull()
            if (lng == null || lat == null) throw Fail("10001", "缺少经纬度")
            val max = c.query["Distance"]?.toDoubleOrNull() ?: 1000.0
            data.stations.map { it to distance(lat, lng, it.lat, it.lng) }.filter { it.second <= max }
                .sortedBy { it.second }.map { (s, d) -> stationBean(s, d) }
        }
        route("GET", "dgbus/xzBusLine/cz/getLineList", "JtBus/V4.1/Line/GetList") { c ->
            val id = c.query["Station_Id"]
            data.station(id) ?: throw Fail("10001", "站点不存在")
            data.lines.filter { id in it.stations }.map { lineBean(it, it.stations.indexOf(id) + 1) }
        }
        route("GET", "dgbus/xzBusLine/cz/getBusList", "JtBus/V4.1/Bus/GetList") { c ->
            val line = lineOf(c)
            data.buses.filter { it.line == line.id && it.type == line.type }.map { busBean(it, line) }
        }
        route("GET", "dgbus/xzBusLine/cz/getListByLine") { c ->
            val st = lineStations(lineOf(c))
            var along = 0.0
            st.mapIndexed { i, s ->
                if (i > 0) along += distance(st[i - 1].lat, st[i - 1].lng, s.lat, s.lng)
                stationBean(s, along)
            }
        }
    }

    private fun multipart(c: Call): Part? {
        val boundary = c.contentType.substringAfter("boundary=", "").trim('"').ifEmpty { return null }
        for (chunk in String(c.body, Charsets.ISO_8859_1).split("--$boundary")) {
            val head = chunk.substringBefore("\r\n\r\n", "")
            val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val type = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
            val bytes = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            return Part(name.ifEmpty { "file.jpg" }, type, bytes)
        }
        return null
    }
}

/** Runs the stand-in alone (port from the first argument, else a free one) and prints its address. */
fun main(args: Array<String>) {
    println(BackendServer.start(port = args.firstOrNull()?.toIntOrNull() ?: 0).url)
}
