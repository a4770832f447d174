/*
 * Stand-in for the app's own backend (the REST gateway, the /userApi login service and the legacy
 * .action servlets), which is not part of this project. A small HTTP server on 127.0.0.1:18080 (the
 * default of ApiUrls' base URL). Its state lives in memory, seeded from stubs/backend/seed.json, and
 * every answer is computed from the request and that state. Memberships and orders stay unpaid:
 * only a test's own call (markPaid) marks one paid. SMS codes are written to the log, not sent.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Logger
import kotlin.random.Random

class LocalBackend private constructor(seed: JsonObject) {
    private val log = Logger.getLogger("LocalBackend")
    private val gson = Gson()

    private val users = seed.getAsJsonArray("users").map { it.asJsonObject }.toMutableList()
    private val memberships = seed.getAsJsonArray("memberships").map { it.asJsonObject }.toMutableList()
    private val orders = seed.getAsJsonArray("orders").map { it.asJsonObject }
    private val memberSettings = seed.getAsJsonArray("memberSettings")
    private val configs = seed.getAsJsonObject("configs")
    /** The mall brand of each app brand (the config's defaultBrand). */
    private val exBrands = seed.getAsJsonObject("exBrands")
    private val ads = seed.getAsJsonArray("ads").map { it.asJsonObject }

    /** The state of each feature area's endpoints (AREAS), made from its own seed file on first use. */
    internal val areaState = ConcurrentHashMap<String, Any>()

    internal val smsCodes = ConcurrentHashMap<String, String>()
    private val tokens = ConcurrentHashMap<String, Int>()
    private val devices = ConcurrentHashMap<String, Long>()
    /** Phones whose SMS code was confirmed, each allowing one password (re)set (StartRoutes). */
    internal val verifiedPhones: MutableSet<String> = ConcurrentHashMap.newKeySet()

    class Request(val method: String, val path: String, val headers: Map<String, String>, val params: Map<String, String>, val body: JsonObject)

    // ---- state changes a test may make ----

    /** Marks the user's membership of [skuId] paid (from now, for its days). Tests only. */
    @Synchronized
    fun markPaid(userId: Int, skuId: Int) {
        memberships.filter { it.get("userId").asInt == userId && it.get("skuId").asInt == skuId }.forEach {
            it.addProperty("paid", true)
            it.addProperty("paidAt", System.currentTimeMillis())
        }
    }

    /** Marks an order paid. Tests only. */
    @Synchronized
    fun markOrderPaid(orderNo: String) {
        orders.filter { it.get("orderNo").asString == orderNo }.forEach { it.addProperty("paid", true) }
    }

    // ---- routing ----

    private fun handle(req: Request): JsonObject {
        val p = req.path
        return when {
            p.endsWith("/api/config/getSystemTime") -> ok(System.currentTimeMillis())
            p == "/stApi/sartreApp/config/getBase" -> baseConfig(req)
            p == "/login/util/registeredDevice.action" -> registerDevice(req)
            p == "/mobile_um/userManage/extendUserAuth.action" -> extendUserAuth(req)
            p.startsWith("/userApi/") && p.endsWith("/login/sendVverifyCode") -> sendSmsCode(req)
            p.startsWith("/userApi/") && p.endsWith("/login/checkVerifyCode") -> checkSmsCode(req)
            p.startsWith("/userApi/") && p.endsWith("/login/loginByPhoneForApp") -> loginByPhone(req)
            p.startsWith("/userApi/") && p.endsWith("/login/cipherLogin") -> loginByPassword(req)
            p.startsWith("/userApi/") && p.endsWith("/getByUserId") -> userInfo(req)
            p == "/miniMallFreeStudy/miniMallFreeStudy/memberInfo/vipByUsers" -> vipByUsers(req)
            p == "/joint/app/api/ad/listExistNull" -> adList(req)
            p == "/joint/itemOrder/getTypeByUserId" -> orderTypes(req)
            p == "/joint/api/productItem/queryExBrandId" -> arg(req, "brandId")?.let { exBrands.get(it) }?.let { ok(it) } ?: error(404, "品牌不存在")
            else -> AREAS.firstNotNullOfOrNull { it(this, req) }
                ?: error(404, "no such endpoint: $p").apply { addProperty("httpStatus", 404) }
        }
    }

    internal fun ok(data: Any?, code: Int = 20000) = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", "success")
        if (data != null) add("data", gson.toJsonTree(data))
    }

    internal fun error(code: Int, msg: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
        addProperty("msgDetail", msg)
    }

    internal fun arg(req: Request, name: String): String? =
        req.params[name] ?: req.body.get(name)?.takeIf { !it.isJsonNull }?.asString

    /** Whether the user holds a paid membership of [skuId]. */
    @Synchronized
    internal fun isPaidMember(userId: Int, skuId: Int) =
        memberships.any { it.get("userId").asInt == userId && it.get("skuId").asInt == skuId && it.get("paid").asBoolean }

    /** A cancelled account (UserCenterRoutes) is no one's: it signs no one in and answers no token. */
    internal fun userById(id: Int?) = users.firstOrNull { it.get("userId").asInt == id && !it.has("cancelled") }
    internal fun userByPhone(phone: String?) = users.firstOrNull { it.get("phone").asString == phone && !it.has("cancelled") }

    /** The user of the request's token (header), else null. */
    internal fun caller(req: Request): JsonObject? = req.headers["token"]?.let { tokens[it] }?.let { userById(it) }

    // ---- REST ----

    private fun baseConfig(req: Request): JsonObject {
        val key = arg(req, "keyName") ?: return error(400, "keyName 不能为空")
        val value = configs.get(key) ?: return error(404, "没有配置 $key")
        return ok(value)
    }

    private fun userInfo(req: Request): JsonObject {
        val user = caller(req) ?: return error(401, "请先登录")
        return ok(JsonObject().apply {
            addProperty("userId", user.get("userId").asLong)
            addProperty("userName", user.get("phone").asString)
            addProperty("nickName", user.get("nickName").asString)
            addProperty("headImgUrl", user.get("avatarUrl").asString)
            addProperty("gender", user.get("gender").asInt)
            addProperty("phone", user.get("phone").asString)
            addProperty("loginPhone", user.get("phone").asString)
            addProperty("wechatBindStatus", 0)
        })
    }

    /** Paid memberships only, each ending [days] after it was paid. */
    @Synchronized
    private fun vipByUsers(req: Request): JsonObject {
        val ids = req.body.getAsJsonArray("userIds")?.map { it.asInt } ?: return error(400, "userIds 不能为空")
        val list = JsonArray()
        memberships.filter { it.get("userId").asInt in ids && it.get("paid").asBoolean }.forEach {
            list.add(JsonObject().apply {
                addProperty("userId", it.get("userId").asInt)
                addProperty("skuId", it.get("skuId").asInt)
                addProperty("vipName", it.get("vipName").asString)
                addProperty("vipIcon", it.get("vipIcon").asString)
                addProperty("expireTime", it.get("paidAt").asLong + it.get("days").asLong * 24 * 3600 * 1000)
            })
        }
        return ok(JsonObject().apply {
            add("vipList", list)
            add("memberSettings", memberSettings)
        })
    }

    /** The sku types of the user's paid orders. */
    @Synchronized
    private fun orderTypes(req: Request): JsonObject {
        val userId = arg(req, "userId")?.toIntOrNull() ?: return error(400, "userId 不能为空")
        return ok(orders.filter { it.get("userId").asInt == userId && it.get("paid").asBoolean }.map { it.get("skuType").asInt }.distinct())
    }

    private fun adList(req: Request): JsonObject {
        val key = arg(req, "templateKey") ?: return error(400, "templateKey 不能为空")
        val sku = req.body.getAsJsonObject("ext")?.get("skuId")?.asString?.toIntOrNull() ?: -1
        val list = ads.filter { ad ->
            ad.get("templateKey").asString == key &&
                (sku == -1 || ad.getAsJsonArray("skuIds").isEmpty || ad.getAsJsonArray("skuIds").any { it.asInt == sku })
        }
        return ok(list)
    }

    // ---- .action ----

    private fun registerDevice(req: Request): JsonObject {
        val key = arg(req, "androidId") ?: arg(req, "imei") ?: return error(400, "缺少设备标识")
        val uuid = devices.getOrPut(key) { devices.size + 1L }
        return ok(mapOf("uuid" to uuid), 200)
    }

    private fun extendUserAuth(req: Request): JsonObject {
        val userId = arg(req, "userId")?.toIntOrNull()
        val auth = arg(req, "userAuth")
        if (userId == null || auth == null || tokens[auth] != userId) return error(401, "登录已失效")
        return ok(mapOf("userAuth" to auth), 200)
    }

    // ---- /userApi login ----

    private fun sendSmsCode(req: Request): JsonObject {
        val phone = arg(req, "phone")
        val abroad = arg(req, "isInternal") == "1" // abroad numbers: 7 to 13 digits, as the login screen checks
        if (phone == null || !phone.matches(Regex(if (abroad) "\\d{7,13}" else "1\\d{10}"))) return error(400, "手机号格式不正确")
        val code = (100000 + Random.nextInt(900000)).toString()
        smsCodes[phone] = code
        log.info("SMS code for $phone: $code")
        println("[backend] SMS code for $phone: $code")
        return ok("验证码已发送", 200)
    }

    private fun checkSmsCode(req: Request): JsonObject {
        val phone = arg(req, "phone")
        val code = arg(req, "verifyCode")
        if (phone == null || code == null || smsCodes[phone] != code) return error(400, "验证码错误")
        verifiedPhones.add(phone)
        return ok(true, 200)
    }

    @Synchronized
    private fun loginByPhone(req: Request): JsonObject {
        val phone = arg(req, "phone")
        val code = arg(req, "verifyCode")
        if (phone == null || code == null || smsCodes[phone] != code) return error(400, "验证码错误")
        smsCodes.remove(phone)
        verifiedPhones.add(phone)
        val user = userByPhone(phone)
        return ok(account(user ?: newUser(phone), user == null), 200)
    }

    /** A new account for [phone], without a password. */
    @Synchronized
    internal fun newUser(phone: String): JsonObject {
        val id = (users.maxOfOrNull { it.get("userId").asInt } ?: 1000) + 1
        return JsonObject().apply {
            addProperty("userId", id)
            addProperty("extUserId", 70000 + id)
            addProperty("mallUserId", 4000 + id)
            addProperty("phone", phone)
            addProperty("password", "")
            addProperty("nickName", "用户" + phone.takeLast(4))
            addProperty("avatarUrl", "")
            addProperty("gender", 0)
        }.also { users.add(it) }
    }

    private fun loginByPassword(req: Request): JsonObject {
        val user = userByPhone(arg(req, "phone"))
        val password = arg(req, "password")
        if (user == null || password.isNullOrEmpty() || user.get("password").asString != password) {
            return error(400, "手机号或密码错误")
        }
        return ok(account(user, false), 200)
    }

    internal fun account(user: JsonObject, isNew: Boolean): JsonObject {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.get("userId").asInt
        return JsonObject().apply {
            addProperty("userId", user.get("userId").asInt)
            addProperty("extUserId", user.get("extUserId").asInt)
            addProperty("userToken", token)
            addProperty("phone", user.get("phone").asString)
            addProperty("nickName", user.get("nickName").asString)
            addProperty("isNewUser", if (isNew) 1 else 0)
        }
    }

    // ---- server ----

    private fun serve(ex: HttpExchange) {
        videoFile(ex.requestURI.path)?.let { video ->
            ex.responseHeaders.add("Content-Type", "video/mp4")
            ex.sendResponseHeaders(200, video.size.toLong())
            ex.responseBody.use { it.write(video) }
            return
        }
        if (ex.requestURI.path.startsWith("/img/") || ex.requestURI.path.matches(Regex(".*\\.(png|jpe?g)"))) {
            // The pictures the seed data names (teacher QR codes...): a plain one-colour PNG each, its colour from its address
            // (a mid tone, so pictures side by side tell apart); no art is fetched.
            // A frame's (/img/frame/...) is a frame: a one-colour border round a clear window, a tenth of each side, where the picture shows.
            val image = if (!ex.requestURI.path.startsWith("/img/frame/")) java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB).apply {
                val colour = 0x404040 + (ex.requestURI.path.hashCode() and 0x7F7F7F)
                for (x in 0 until 8) for (y in 0 until 8) setRGB(x, y, colour)
            }
            else java.awt.image.BufferedImage(100, 100, java.awt.image.BufferedImage.TYPE_INT_ARGB).apply {
                for (x in 0 until 100) for (y in 0 until 100) if (x !in 10 until 90 || y !in 10 until 90) setRGB(x, y, 0xFF8B5A2B.toInt())
            }
            val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
            ex.responseHeaders.add("Content-Type", "image/png")
            ex.sendResponseHeaders(200, png.size.toLong())
            ex.responseBody.use { it.write(png) }
            return
        }
        val answer = try {
            val rawBytes = ex.requestBody.readBytes()
            val raw = rawBytes.toString(Charsets.UTF_8)
            val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val params = HashMap<String, String>()
            parseForm(ex.requestURI.rawQuery, params)
            var body = JsonObject()
            if (contentType.startsWith("application/json") && raw.isNotBlank()) {
                body = JsonParser.parseString(raw).let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { if (it.isJsonArray) add("items", it) } }
            } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(raw, params)
            } else if (contentType.startsWith("multipart/form-data")) {
                parseMultipart(rawBytes, contentType.substringAfter("boundary=", "").trim('"'), params)
            }
            val headers = ex.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.first() }
            handle(Request(ex.requestMethod, ex.requestURI.path.replace(Regex("/+"), "/").trim(), headers, params, body))
        } catch (e: Exception) {
            error(500, e.toString())
        }
        val status = answer.remove("httpStatus")?.asInt ?: 200
        // A web page of the stand-in's own (the complaint page, a course's page) is answered as HTML.
        answer.remove("html")?.let { html ->
            val page = html.asString.toByteArray(Charsets.UTF_8)
            ex.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            ex.sendResponseHeaders(status, page.size.toLong())
            ex.responseBody.use { it.write(page) }
            return
        }
        // The seeds' addresses (127.0.0.1 with or without a port) name this server, on whatever port it runs.
        val bytes = answer.toString().replace(Regex("http://127\\.0\\.0\\.1(:\\d+)?/"), "http://127.0.0.1:${ex.localAddress.port}/").toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /**
     * A multipart form: text parts become params; a file part [name] gives "name.filename",
     * "name.size" and, when it is a picture, "name.width" and "name.height".
     */
    private fun parseMultipart(body: ByteArray, boundary: String, into: MutableMap<String, String>) {
        if (boundary.isEmpty()) return
        val text = String(body, Charsets.ISO_8859_1)
        text.split("--$boundary").forEach { part ->
            val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@forEach
            val headers = part.substring(0, headerEnd)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@forEach
            val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
            val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            if (fileName == null) {
                into[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            } else {
                val bytes = content.toByteArray(Charsets.ISO_8859_1)
                into["$name.filename"] = fileName
                into["$name.size"] = bytes.size.toString()
                runCatching { javax.imageio.ImageIO.read(bytes.inputStream()) }.getOrNull()?.let {
                    into["$name.width"] = it.width.toString()
                    into["$name.height"] = it.height.toString()
                }
            }
        }
    }

    private fun parseForm(text: String?, into: MutableMap<String, String>) {
        text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val i = it.indexOf('=')
            val k = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
            into[k] = if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8")
        }
    }

    companion object {
        /** 18080, or the port of the "zenvetia.baseUrl" setting (which the app reads too), so runs side by side need not share it. */
        val PORT = System.getProperty("zenvetia.baseUrl")?.let { java.net.URI(it).port }?.takeIf { it > 0 } ?: 18080
        private const val SERVER_KEY = "backend.LocalBackend.server"
        private var server: HttpServer? = null
        private var running: LocalBackend? = null

        /** Starts the stand-in once (on 127.0.0.1:[port]) and returns it. */
        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun start(seedFile: File = File("stubs/backend/seed.json"), port: Int = PORT): LocalBackend {
            running?.let { return it }
            val backend = LocalBackend(JsonParser.parseString(seedFile.readText()).asJsonObject)
            // Robolectric loads this class anew for each test class: a copy in another class loader may hold the port.
            (System.getProperties()[SERVER_KEY] as? HttpServer)?.stop(0)
            // The JDK server drops a connection idle for 30 s; the app's OkHttp reuses one for 5 min (read once, at the first server).
            System.setProperty("sun.net.httpserver.idleInterval", "600")
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            System.getProperties()[SERVER_KEY] = http
            http.createContext("/") { backend.serve(it) }
            http.start()
            server = http
            running = backend
            return backend
        }

        @JvmStatic
        @Synchronized
        fun stop() {
            server?.stop(0)
            System.getProperties().remove(SERVER_KEY)
            server = null
            running = null
        }

        @JvmStatic
        fun main(args: Array<String>) {
            start()
            println("Local backend on http://127.0.0.1:$PORT/")
        }
    }
}
