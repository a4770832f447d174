/*
 * Stand-in for the push service's device registry (/push/device/saveOrUpdate, offLine) and for the unlock of a paid Zhouyi reading
 * that a web page asks for after its WeChat pay (/joint/app/api/zhouyi/purchase): neither service is part of
 * this project. State in memory; readings stay locked until a test marks their order paid.
 * Also WeChat's access-token API (/cgi-bin/token, the app's HTTP client sends api.weixin.qq.com here): a plain token that
 * lets the code go on; and the app's own send of a confirmed subscribe message (/wx/subscribeMessage), answered from the request.
 */
package backend

import com.google.gson.JsonObject

internal class WebState {
    /** Push devices by registration id: appName, userId, regId, os fields, online. */
    val devices = LinkedHashMap<String, JsonObject>()
    /** (userId, productId) of the Zhouyi readings whose order is paid. */
    val paidReadings = HashSet<Pair<Int, Int>>()
    val unlocked = HashSet<Pair<Int, Int>>()
}

private fun LocalBackend.web(): WebState = areaState.getOrPut("web") { WebState() } as WebState

/** The push devices registered, in order. Tests only. */
fun LocalBackend.pushDevices(): List<JsonObject> = web().let { synchronized(it) { it.devices.values.map { d -> d.deepCopy() } } }

/** Marks the user's order of a Zhouyi reading paid. Tests only. */
fun LocalBackend.markZhouYiPaid(userId: Int, productId: Int) = web().let { synchronized(it) { it.paidReadings.add(userId to productId) } }

internal fun LocalBackend.webRoutes(req: LocalBackend.Request): JsonObject? {
    val state = web()
    when (req.path) {
        "/push/device/saveOrUpdate" -> {
            val userId = arg(req, "userId")?.toIntOrNull()?.takeIf { it > 0 } ?: return error(400, "userId 不能为空")
            val regId = arg(req, "regId")?.takeIf { it.isNotBlank() } ?: return error(400, "regId 不能为空")
            val device = JsonObject()
            listOf("appName", "osType", "osName", "version", "osLanguage", "vendor", "model").forEach { device.addProperty(it, arg(req, it)) }
            device.addProperty("userId", userId)
            device.addProperty("regId", regId)
            device.addProperty("online", true)
            synchronized(state) { state.devices[regId] = device }
            return ok(true, 200)
        }
        "/push/device/offLine" -> {
            val regId = arg(req, "regId") ?: return error(400, "regId 不能为空")
            val device = synchronized(state) { state.devices[regId] } ?: return ok(false, 200)
            synchronized(state) { device.addProperty("online", false) }
            return ok(true, 200)
        }
        "/cgi-bin/token" -> return JsonObject().apply { addProperty("access_token", "local-token"); addProperty("expires_in", 7200) }
        "/wx/subscribeMessage" -> {
            val openId = arg(req, "openId")?.takeIf { it.isNotBlank() } ?: return error(400, "openId 不能为空")
            return ok(JsonObject().apply { addProperty("openId", openId); addProperty("templateId", arg(req, "templateId").orEmpty()) })
        }
        "/joint/app/api/zhouyi/purchase" -> {
            val user = caller(req) ?: return error(401, "请先登录")
            val productId = arg(req, "productId")?.toIntOrNull() ?: return error(400, "productId 不能为空")
            val key = user.get("userId").asInt to productId
            synchronized(state) {
                if (key !in state.paidReadings) return error(400, "订单未支付")
                state.unlocked.add(key)
            }
            return ok(JsonObject().apply { addProperty("productId", productId); addProperty("unlocked", true) })
        }
    }
    return null
}
