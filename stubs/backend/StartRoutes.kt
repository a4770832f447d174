/*
 * Stand-in for the app's own backend (see LocalBackend.kt): the start path's endpoints that the
 * login screens call beyond LocalBackend's own, i.e. setting or resetting a password after an SMS
 * code was confirmed for that phone.
 */
package backend

import com.google.gson.JsonObject

internal fun LocalBackend.startRoutes(req: LocalBackend.Request): JsonObject? = when {
    req.path.startsWith("/userApi/") && req.path.endsWith("/login/cipherReset") -> resetPassword(req)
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
