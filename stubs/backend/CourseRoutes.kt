/*
 * Stand-in for the course area's endpoints of the app's backend (teacher QR of a course order,
 * live-room complaints, public classes and their lessons; a class counts as bought only
 * once a test marks its order paid), part of the backend stand-in LocalBackend. State seeded from seed-course.json.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

internal class CourseState(seed: JsonObject) {
    val orders = seed.getAsJsonArray("courseOrders").map { it.asJsonObject }
    val teachers = seed.getAsJsonArray("teachers").map { it.asJsonObject }
    val problems: JsonArray = seed.getAsJsonArray("complaintProblems")
    val complaints = ArrayList<JsonObject>()
    val skus: JsonArray = seed.getAsJsonArray("publicClassSkus")
    val classes = seed.getAsJsonArray("publicClasses").map { it.asJsonObject }
}

/** Marks a course order paid. Tests only. */
fun LocalBackend.markCourseOrderPaid(orderNo: String) {
    courseState().orders.filter { it.get("orderNo").asString == orderNo }.forEach { it.addProperty("paid", true) }
}

/** Whether [user] holds a paid order of [courseId]. */
private fun CourseState.bought(user: JsonObject?, courseId: Int) = user != null && orders.any {
    it.get("userId") == user.get("userId") && it.get("courseId").asInt == courseId && it.get("paid").asBoolean
}

internal fun LocalBackend.courseState() = areaState.getOrPut("course") {
    CourseState(JsonParser.parseString(File("stubs/backend/seed-course.json").readText()).asJsonObject)
} as CourseState

internal fun LocalBackend.courseRoutes(req: LocalBackend.Request): JsonObject? {
    val s = courseState()
    return when (req.path) {
        "/joint/app/api/groupTeacherQrCode/getByOderNo" -> {
            val order = s.orders.firstOrNull { it.get("orderNo").asString == arg(req, "orderNo") }
                ?: return error(40004, "订单不存在")
            val teacher = s.teachers.first { it.get("teacherId") == order.get("teacherId") }
            ok(JsonObject().apply {
                add("wxChatId", teacher.get("wxChatId"))
                add("wxChatCode", teacher.get("wxChatCode"))
            })
        }
        "/joint/app/api/complaint/problemList" -> ok(s.problems)
        "/joint/app/api/complaint/submit" -> {
            val id = arg(req, "problemId")?.toDoubleOrNull()?.toInt()
            if (s.problems.none { it.asJsonObject.get("id").asInt == id }) return error(40001, "投诉选项不存在")
            if (id == 7 && arg(req, "describe").isNullOrBlank()) return error(40001, "请输入投诉内容")
            synchronized(s) { s.complaints.add(req.body) }
            ok(true)
        }
        "/joint/app/api/publicClass/skuList" -> {
            caller(req) ?: return error(40100, "请先登录")
            ok(s.skus)
        }
        "/joint/app/api/publicClass/classList" -> {
            val user = caller(req) ?: return error(40100, "请先登录")
            val skuId = arg(req, "skuId")?.toIntOrNull()
            ok(s.classes.filter { it.get("skuId").asInt == skuId }.map { c ->
                JsonObject().apply {
                    listOf("id", "courseId", "totalTitle", "headImg").forEach { add(it, c.get(it)) }
                    addProperty("courseStatus", if (s.bought(user, c.get("courseId").asInt)) 1 else 0)
                    add("detailVoList", c.get("lessons"))
                }
            })
        }
        else -> null
    }
}
