/*
 * Stand-in for the app's own backend (see LocalBackend.kt): the start path's endpoints that the
 * login screens call beyond LocalBackend's own, i.e. setting or resetting a password after an SMS
 * code was confirmed for that phone, and WeChat login (the WeChat user of an auth code, bound to a phone once
 * its SMS code was confirmed).
 */
package backend

import com.google.gson.JsonObject

internal fun LocalBackend.startRoutes(req: LocalBackend.Request): JsonObject? = when {
    req.path.startsWith("/userApi/") && req.path.endsWith("/login/cipherReset") -> resetPassword(req)
    req.path.startsWith("/userApi/") && req.path.endsWith("/login/userLoginForApp") -> weChatLogin(req)
    req.path.startsWith("/userApi/") && req.path.endsWith("/login/bindPhone") -> bindPhone(req)
    else -> null
}

/** Sets the phone's password, once per confirmed SMS code, and signs the user in. */
@Synchronized
private fun LocalBackend.resetPassword(req: LocalBackend.Request): JsonObject {
    val phone = arg(req, "phone") ?: return error(400, "手机号不能为空")
    val password = arg(req, "newPassWord")
    if (password == null || !password.matches(Regex("[a-zA-Z\\d_]{6,20}"))) return error(400, "密码须为6-20位字母、数字或下划线")
    if (!verifiedPhones.remove(phone)) return error(403, "请先验证手机号")
    val user = userByPhone(phone) ?: return error(404, "用户不存在")
    user.addProperty("password", password)
    return ok(account(user, false), 200)
}

/** WeChat users (openId) bound to an account: userId. */
@Suppress("UNCHECKED_CAST")
private fun LocalBackend.weChatBindings() = areaState.getOrPut("wechat") { java.util.concurrent.ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>

/** Signs in the WeChat user of [code] (its openId stands for WeChat's own exchange of the code); one without a bound phone is asked for one. */
private fun LocalBackend.weChatLogin(req: LocalBackend.Request): JsonObject {
    val code = arg(req, "code")?.takeIf { it.isNotEmpty() } ?: return error(400, "微信授权失败")
    val openId = "wx_$code"
    val user = weChatBindings()[openId]?.let { userById(it) }
        ?: return ok(JsonObject().apply { addProperty("openId", openId); addProperty("isBindPhone", 0) }, 200)
    return ok(account(user, false).apply { addProperty("isBindPhone", 1); addProperty("openId", openId) }, 200)
}

/** Binds the WeChat user [openId] to the phone whose SMS code was just confirmed (a new phone gets a new account) and signs in. */
@Synchronized
private fun LocalBackend.bindPhone(req: LocalBackend.Request): JsonObject {
    val phone = arg(req, "phone") ?: return error(400, "手机号不能为空")
    val openId = arg(req, "openId")?.takeIf { it.startsWith("wx_") } ?: return error(400, "请先微信授权")
    if (phone !in verifiedPhones) return error(403, "请先验证手机号")
    val existing = userByPhone(phone)
    val user = existing ?: newUser(phone)
    weChatBindings()[openId] = user.get("userId").asInt
    return ok(account(user, existing == null).apply { addProperty("isBindPhone", 1); addProperty("openId", openId) }, 200)
}
