/*
 * Stand-in for the course video (BF) endpoints of the app's backend, part of the backend stand-in
 * LocalBackend: the goods cards of a class's video room, deposits and orders for them (created
 * unpaid, paid at the cashier (CashierRoutes, which also closes them); only a test's own call marks one paid), the user's unpaid items, the teacher's mini
 * program, share card, sales action, watch-time rule, teacher evaluations, a teach unit's quizzes,
 * evaluations and problem reports; a lesson's notes and
 * questions, kept as community posts (CommunityRoutes) filed under the live room. State seeded from
 * seed-video.json.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

internal class VideoState(seed: JsonObject) {
    val watchTimeLimit = seed.get("watchTimeLimit").asInt
    val classes = seed.getAsJsonArray("classes").map { it.asJsonObject }
    val orders = seed.getAsJsonArray("orders").map { it.asJsonObject }.toMutableList()
    val deposits = seed.getAsJsonArray("deposits").map { it.asJsonObject }.toMutableList()
    val views = ArrayList<JsonObject>()
    val actions = ArrayList<JsonObject>()
    val evaluations = ArrayList<JsonObject>()
    val evaluateTabs: JsonArray = seed.getAsJsonArray("evaluateTabs")
    val signUps = ArrayList<JsonObject>()
    val teachUnits = seed.getAsJsonArray("teachUnits")?.map { it.asJsonObject }.orEmpty()
    val unitEvaluations = ArrayList<JsonObject>()
    val feedbacks = ArrayList<JsonObject>()
    var next = 1
}

internal fun LocalBackend.videoState() = areaState.getOrPut("video") {
    VideoState(JsonParser.parseString(File("stubs/backend/seed-video.json").readText()).asJsonObject)
} as VideoState

/** Marks a course video order paid. Tests only. */
fun LocalBackend.markVideoOrderPaid(orderNo: String) = synchronized(videoState()) {
    videoState().orders.filter { it.get("orderNo").asString == orderNo }.forEach { it.addProperty("paid", true) }
}

/** The orders of the course video that [userId] holds, newest last. Tests only. */
fun LocalBackend.videoOrdersOf(userId: Int): List<JsonObject> = synchronized(videoState()) {
    videoState().orders.filter { it.get("userId").asInt == userId }
}

/** The teach-unit evaluations and problem reports sent. Tests only. */
fun LocalBackend.videoUnitEvaluations(): List<JsonObject> = synchronized(videoState()) { videoState().unitEvaluations.toList() }

/** The teacher evaluations [userId] gave. Tests only. */
fun LocalBackend.videoEvaluationsOf(userId: Int): List<JsonObject> = synchronized(videoState()) {
    videoState().evaluations.filter { it.get("userId").asInt == userId }
}

/**
 * A lesson's video (`/bf/video/<room>.mp4`) for a room of a class the stand-in knows, or a course lesson's replay: a plain MP4 of a minute, its
 * header only (no picture or sound is served); null for another room.
 */
internal fun LocalBackend.videoFile(path: String): ByteArray? {
    val room = Regex("/bf/video/([^/]+)\\.mp4").matchEntire(path)?.groupValues?.get(1) ?: return null
    if (videoState().classes.none { c -> c.getAsJsonArray("liveIds").any { it.asString == room } } &&
        courseState().lives.none { it.get("replay").asBoolean && it.get("liveId").asString == room }) return null
    fun box(type: String, body: ByteArray) = java.nio.ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray()).put(body).array()
    val mvhd = java.nio.ByteBuffer.allocate(100).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(60_000) // timescale ms, a minute
        .putInt(0x00010000).putShort(0x0100).put(ByteArray(10))
        .putInt(0x00010000).putInt(0).putInt(0).putInt(0).putInt(0x00010000).putInt(0).putInt(0).putInt(0).putInt(0x40000000)
        .put(ByteArray(24)).putInt(1).array()
    return box("ftyp", "isom\u0000\u0000\u0002\u0000isommp41".toByteArray(Charsets.ISO_8859_1)) + box("moov", box("mvhd", mvhd))
}

private fun JsonObject.int(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asInt

private fun VideoState.classOf(req: LocalBackend.Request, backend: LocalBackend): JsonObject? {
    val classId = backend.arg(req, "classId")?.toDoubleOrNull()?.toInt()
    val liveId = backend.arg(req, "liveId")
    return classes.firstOrNull { it.int("classId") == classId }
        ?: classes.firstOrNull { c -> c.getAsJsonArray("liveIds").any { it.asString == liveId } }
}

private fun VideoState.unitOf(req: LocalBackend.Request, backend: LocalBackend) =
    teachUnits.firstOrNull { it.int("teachUnitId") == backend.arg(req, "teachUnitId")?.toDoubleOrNull()?.toInt() }

private fun VideoState.goodsOf(c: JsonObject, itemNo: String?) =
    c.getAsJsonArray("goods").map { it.asJsonObject }.firstOrNull { it.get("itemNo").asString == itemNo }

private fun VideoState.orderOf(user: JsonObject?, itemNo: String?) = user?.let { u ->
    orders.lastOrNull { it.get("userId") == u.get("userId") && it.get("itemNo").asString == itemNo && it.get("closed") == null }
}

/**
 * The user's order [orderNo] of a class's goods, as the cashier reads one (itemOrder); [close] closes it first
 * when unpaid. Null when it isn't one of this area's.
 */
internal fun LocalBackend.videoItemOrder(userId: Int, orderNo: String?, close: Boolean = false): JsonObject? {
    val s = videoState()
    return synchronized(s) {
        val o = s.orders.firstOrNull { it.int("userId") == userId && it.get("orderNo").asString == orderNo } ?: return null
        if (close && !o.get("paid").asBoolean) o.addProperty("closed", true)
        val g = s.classes.firstOrNull { it.int("classId") == o.int("classId") }?.let { s.goodsOf(it, o.get("itemNo").asString) }
        itemOrder(o, g?.get("itemName"), g?.get("price")?.asDouble ?: 0.0)
    }
}

/** A goods card as the screen reads it, with the user's order of it. */
private fun VideoState.card(c: JsonObject, g: JsonObject, user: JsonObject?) = g.deepCopy().apply {
    add("classId", c.get("classId"))
    val order = orderOf(user, g.get("itemNo").asString)
    addProperty("orderNumber", order?.get("orderNo")?.asString ?: "")
    addProperty("orderStatus", if (order == null) "" else if (order.get("paid").asBoolean) "PAID" else "UNPAID")
}

internal fun LocalBackend.videoRoutes(req: LocalBackend.Request): JsonObject? {
    if (!req.path.startsWith("/joint/app/api/bfVideo/")) return null
    val s = videoState()
    val user = caller(req)
    return synchronized(s) {
        when (req.path.removePrefix("/joint/app/api/bfVideo/")) {
            "watchTimeLimit" -> ok(s.watchTimeLimit)
            "liveConfig" -> s.classOf(req, this)?.let { ok(it.get("liveConfig")) } ?: error(40004, "班级不存在")
            "contactTeacher" -> s.classOf(req, this)?.let { ok(it.get("teacher")) } ?: error(40004, "班级不存在")
            "shareInfo" -> s.classOf(req, this)?.let { ok(it.get("share")) } ?: error(40004, "班级不存在")
            "actionInfo" -> s.classOf(req, this)?.let { ok(it.get("action")) } ?: error(40004, "直播间不存在")
            "goodsList" -> {
                val c = s.classOf(req, this) ?: return@synchronized error(40004, "班级不存在")
                ok(JsonArray().apply { c.getAsJsonArray("goods").forEach { add(s.card(c, it.asJsonObject, user)) } })
            }
            "goodsRemain" -> {
                val c = s.classOf(req, this) ?: return@synchronized error(40004, "班级不存在")
                ok(c.getAsJsonArray("goods").map { it.asJsonObject }.map { g ->
                    val itemNo = g.get("itemNo").asString
                    val taken = s.orders.count { it.get("itemNo").asString == itemNo && it.get("paid").asBoolean } +
                        s.deposits.count { it.get("itemNo").asString == itemNo && it.get("paid").asBoolean }
                    JsonObject().apply {
                        addProperty("itemNo", itemNo)
                        addProperty("quota", maxOf(0, g.get("quota").asInt - taken))
                    }
                })
            }
            "goodsDetail" -> {
                val c = s.classOf(req, this) ?: return@synchronized error(40004, "班级不存在")
                val g = s.goodsOf(c, arg(req, "itemNo")) ?: return@synchronized error(40004, "商品不存在")
                ok(s.card(c, g, user))
            }
            "unpayInfo" -> {
                val u = user ?: return@synchronized error(40100, "请先登录")
                val c = s.classOf(req, this) ?: return@synchronized error(40004, "班级不存在")
                val classId = c.int("classId")
                ok(JsonObject().apply {
                    add("orderList", JsonArray().apply {
                        s.orders.filter { it.get("userId") == u.get("userId") && it.int("classId") == classId && !it.get("paid").asBoolean && it.get("closed") == null }
                            .forEach { o ->
                                val g = s.goodsOf(c, o.get("itemNo").asString)
                                add(JsonObject().apply {
                                    add("orderNo", o.get("orderNo"))
                                    add("itemNo", o.get("itemNo"))
                                    add("itemName", g?.get("itemName"))
                                    add("itemPic", g?.get("itemPic"))
                                })
                            }
                    })
                    add("depositList", JsonArray().apply {
                        s.deposits.filter { it.get("userId") == u.get("userId") && it.int("classId") == classId && !it.get("paid").asBoolean }
                            .forEach { add(it) }
                    })
                })
            }
            "depositPay" -> {
                val u = user ?: return@synchronized error(40100, "请先登录")
                val c = s.classOf(req, this) ?: return@synchronized error(40004, "班级不存在")
                val amount = arg(req, "depositAmount")?.toDoubleOrNull() ?: 0.0
                if (amount <= 0) return@synchronized error(40001, "订金金额有误")
                val deposit = JsonObject().apply {
                    addProperty("depositId", s.next)
                    addProperty("depositNo", "D2026%04d".format(s.next++))
                    add("userId", u.get("userId"))
                    add("classId", c.get("classId"))
                    addProperty("itemNo", arg(req, "itemNo") ?: "")
                    addProperty("depositAmount", amount)
                    addProperty("paid", false)
                }
                s.deposits.add(deposit)
                ok(deposit)
            }
            "unpaidDepositPay" -> {
                val u = user ?: return@synchronized error(40100, "请先登录")
                val d = s.deposits.firstOrNull { it.get("depositNo").asString == arg(req, "depositNo") && it.get("userId") == u.get("userId") }
                    ?: return@synchronized error(40004, "订金不存在")
                if (d.get("paid").asBoolean) error(40001, "订金已支付") else ok(d)
            }
            "createOrder" -> {
                val u = user ?: return@synchronized error(40100, "请先登录")
                val c = s.classOf(req, this) ?: return@synchronized error(40004, "班级不存在")
                val itemNo = arg(req, "itemNo")
                s.goodsOf(c, itemNo) ?: return@synchronized error(40004, "商品不存在")
                val old = s.orderOf(u, itemNo)
                if (old != null && old.get("paid").asBoolean) return@synchronized error(40001, "已购买该课程")
                val order = old ?: JsonObject().apply {
                    addProperty("orderNo", "V2026%04d".format(1000 + s.next++))
                    add("userId", u.get("userId"))
                    add("classId", c.get("classId"))
                    addProperty("itemNo", itemNo)
                    addProperty("paid", false)
                    addProperty("createdAt", System.currentTimeMillis())
                }.also { s.orders.add(it) }
                ok(JsonObject().apply { add("orderNumber", order.get("orderNo")) })
            }
            "reportView" -> {
                s.views.add(req.body)
                ok(true)
            }
            "reportAction" -> {
                s.actions.add(req.body.deepCopy().apply { add("userId", user?.get("userId")) })
                ok(true)
            }
            "evaluated" -> {
                val u = user ?: return@synchronized error(40100, "请先登录")
                val task = arg(req, "taskDetailId")
                ok(s.evaluations.any { it.get("userId") == u.get("userId") && it.get("taskDetailId").asString == task })
            }
            "evaluateTabs" -> ok(s.evaluateTabs)
            "freeCourseList" -> s.classOf(req, this)?.let { ok(it.get("freeCourses") ?: JsonArray()) } ?: error(40004, "班级不存在")
            "signUpFreeCourse" -> {
                val u = user ?: return@synchronized error(40100, "请先登录")
                val c = s.classOf(req, this) ?: return@synchronized error(40004, "班级不存在")
                s.signUps.add(JsonObject().apply { add("userId", u.get("userId")); add("classId", c.get("classId")) })
                ok(true)
            }
            "submitEvaluation" -> {
                val u = user ?: return@synchronized error(40100, "请先登录")
                val task = arg(req, "taskDetailId")
                val star = arg(req, "star")?.toDoubleOrNull()?.toInt() ?: 0
                when {
                    star !in 1..5 -> error(40001, "请选择评分")
                    s.evaluations.any { it.get("userId") == u.get("userId") && it.get("taskDetailId").asString == task } ->
                        error(40002, "已评价过")
                    else -> {
                        s.evaluations.add(req.body.deepCopy().apply { add("userId", u.get("userId")) })
                        ok(true)
                    }
                }
            }
            "quizzesGroup" -> ok(s.unitOf(req, this)?.get("groupId"))
            "quizzesList" -> {
                val unit = s.unitOf(req, this)?.takeIf { it.get("groupId").asString == arg(req, "groupId") }
                    ?: return@synchronized error(40004, "随堂考不存在")
                ok(unit.get("papers"))
            }
            "unitEvaluation" -> {
                val unit = s.unitOf(req, this)
                val mine = s.unitEvaluations.lastOrNull { it.get("userId") == user?.get("userId") && it.get("teachUnitId") == unit?.get("teachUnitId") }
                ok(JsonObject().apply { addProperty("status", if (unit == null) 0 else 1); add("result", mine?.get("star")) })
            }
            "submitUnitEvaluation" -> {
                val u = user ?: return@synchronized error(40100, "请先登录")
                val unit = s.unitOf(req, this) ?: return@synchronized error(40004, "该课无需评价")
                val star = arg(req, "star")?.toDoubleOrNull()?.toInt() ?: 0
                if (star !in 1..5) return@synchronized error(40001, "请选择评分")
                s.unitEvaluations.add(JsonObject().apply {
                    add("userId", u.get("userId")); add("teachUnitId", unit.get("teachUnitId")); addProperty("star", star)
                    addProperty("content", arg(req, "content").orEmpty())
                })
                ok(true)
            }
            "feedback" -> {
                val content = arg(req, "content")?.trim().orEmpty()
                if (content.isEmpty()) return@synchronized error(40001, "请描述遇到的问题")
                s.feedbacks.add(req.body.deepCopy().apply { add("userId", user?.get("userId")) })
                ok(true)
            }
            "records" -> {
                val me = user?.int("userId")
                val liveId = arg(req, "liveId")?.toDoubleOrNull()?.toInt()
                val pageNo = arg(req, "pageNo")?.toDoubleOrNull()?.toInt()?.coerceAtLeast(1) ?: 1
                val size = arg(req, "pageSize")?.toDoubleOrNull()?.toInt()?.coerceAtLeast(1) ?: 10
                val c = community()
                val all = synchronized(c) {
                    c.posts.filter { it.get("courseType")?.asString == arg(req, "type") && it.int("liveId") == liveId }
                        .filter { it.int("publicStatus") == 1 || it.int("authorId") == me }
                        .sortedByDescending { it.get("createTime").asLong }
                        .map { record(c, it) }
                }
                ok(mapOf("total" to all.size, "list" to all.drop((pageNo - 1) * size).take(size)))
            }
            "recordReply" -> {
                val c = community()
                synchronized(c) {
                    val post = c.posts.firstOrNull { it.int("taskId") == arg(req, "taskId")?.toDoubleOrNull()?.toInt() }
                    ok(post?.let { record(c, it).getAsJsonArray("replyList").firstOrNull() })
                }
            }
            "sendQuestion" -> {
                val u = user ?: return@synchronized error(40100, "请先登录")
                val content = arg(req, "content")?.trim().orEmpty()
                if (content.isEmpty()) return@synchronized error(40001, "请输入问题")
                val c = community()
                synchronized(c) {
                    c.posts += JsonObject().apply {
                        addProperty("taskId", ++c.nextId); add("authorId", u.get("userId")); addProperty("title", "")
                        addProperty("content", content); add("picUrls", JsonArray()); addProperty("courseType", "QAA")
                        addProperty("topicId", 0); addProperty("classId", 0); addProperty("courseId", 0)
                        addProperty("liveId", arg(req, "liveId")?.toDoubleOrNull()?.toInt() ?: 0)
                        addProperty("createTime", System.currentTimeMillis()); addProperty("publicStatus", 1)
                    }
                }
                ok(true)
            }
            else -> null
        }
    }
}

/** A note or question (a community post filed under a live room) with the replies others gave it. */
private fun LocalBackend.record(c: CommunityState, post: JsonObject) = JsonObject().apply {
    val replies = c.comments.filter { it.int("taskId") == post.int("taskId") && (it.int("parentId") ?: 0) == 0 && it.int("userId") != post.int("authorId") }
    addProperty("taskId", post.int("taskId")); addProperty("authorId", post.int("authorId"))
    addProperty("authorName", userById(post.int("authorId"))?.get("nickName")?.asString)
    add("content", post.get("content")); addProperty("pointTime", post.get("pointTime")?.asLong ?: 0)
    addProperty("commentNum", replies.size)
    add("replyList", JsonArray().apply {
        replies.forEach { r -> add(JsonObject().apply { addProperty("authorName", userById(r.int("userId"))?.get("nickName")?.asString); add("content", r.get("content")) }) }
    })
}
