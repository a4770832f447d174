package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The home shell's endpoints: today's live course of the caller, whether the caller still has an agreement to
 * sign (and signing it), the page waiting for the caller (handed out once), the newest app version, the IM
 * account of the caller and ad clicks. State from seed-home.json; live start
 * times are minutes from the backend's start.
 */
private class HomeState(seed: JsonObject) {
    val startedAt = System.currentTimeMillis()
    val lives = seed.getAsJsonArray("todayLives").map { it.asJsonObject }
    val needSigning = seed.getAsJsonArray("needSignedAgreement").map { it.asInt }.toMutableSet()
    val latestVersion: JsonObject = seed.getAsJsonObject("latestVersion")
    val adClicks = mutableMapOf<Int, Int>()
    val jumpUrls = seed.getAsJsonObject("jumpUrls").entrySet().associate { it.key.toInt() to it.value.asString }.toMutableMap()
}

private fun LocalBackend.home(): HomeState = areaState.getOrPut("home") {
    HomeState(JsonParser.parseString(File("stubs/backend/seed-home.json").readText()).asJsonObject)
} as HomeState

private fun LocalBackend.userOf(req: LocalBackend.Request): JsonObject? =
    caller(req) ?: userById(arg(req, "userId")?.toIntOrNull())

internal fun LocalBackend.homeRoutes(req: LocalBackend.Request): JsonObject? = when (req.path) {
    "/stApi/sartreApp/study/today/live" -> todayLive(req)
    "/mobile_uc/my_protocol/queryNeedSignedAgreementByUserId.action" -> {
        val userId = userOf(req)?.get("userId")?.asInt
        JsonObject().apply {
            addProperty("code", 200)
            addProperty("needSignedAgreement", if (userId != null && userId in home().needSigning) 1 else 0)
        }
    }
    "/mobile_uc/my_protocol/signAgreement.action" -> {
        val userId = userOf(req)?.get("userId")?.asInt ?: return error(401, "未登录")
        synchronized(home()) { home().needSigning.remove(userId) }
        ok(true, 200)
    }
    "/userApi/uc/bfUser/getJumpUrl", "/userApi/api/bfUser/getJumpUrl" -> {
        val userId = userOf(req)?.get("userId")?.asInt ?: return error(401, "未登录")
        ok(synchronized(home()) { home().jumpUrls.remove(userId) }, 200)
    }
    "/mobile_uc/app/checkVersion.action" -> ok(home().latestVersion, 200)
    "/live/api/imUser/findIMUser" -> {
        val user = userOf(req) ?: error(401, "未登录").let { return it }
        val userId = user.get("userId").asInt
        ok(mapOf("imUserId" to "im_$userId", "userSig" to Integer.toHexString(("im_$userId").hashCode())))
    }
    "/joint/app/api/ad/click" -> {
        val adId = arg(req, "adId")?.toIntOrNull() ?: return error(400, "adId 不能为空")
        synchronized(home()) { home().adClicks.merge(adId, 1, Int::plus) }
        ok("ok")
    }
    else -> null
}

/** The caller's next live course today (started or not), with the server's time; no data when there is none. */
private fun LocalBackend.todayLive(req: LocalBackend.Request): JsonObject {
    val user = userOf(req) ?: return error(401, "未登录")
    val state = home()
    val now = System.currentTimeMillis()
    val live = state.lives.filter { it.get("userId").asInt == user.get("userId").asInt }
        .map { it to state.startedAt + it.get("startsInMinutes").asLong * 60_000 }
        .minByOrNull { it.second } ?: return ok(null)
    val data = live.first.deepCopy().apply {
        remove("userId")
        remove("startsInMinutes")
        addProperty("courseStartDate", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(live.second)))
        addProperty("cardType", if (now >= live.second) 1 else 0)
        addProperty("systemTime", now)
    }
    return ok(data)
}
