/*
 * Stand-in for the course area's endpoints of the app's backend (teacher QR of a course order,
 * live-room complaints and the complaint page, public classes and their lessons, trial classes, the after-class summaries of trial and formal lessons, class-reminder subscriptions, the painting-learn tab's courses and their pages, the course centre's skus; a class counts as bought only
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
    val messages = seed.getAsJsonArray("messages").map { it.asJsonObject }
    val lives = seed.getAsJsonArray("lives").map { it.asJsonObject }
    val trialClasses = seed.getAsJsonArray("trialClasses").map { it.asJsonObject }
    val formalOrders = seed.getAsJsonArray("formalOrders").map { it.asJsonObject }
    val studyPunches = seed.getAsJsonArray("studyPunches").map { it.asJsonObject }
    val qualityCourses = seed.getAsJsonArray("qualityCourses").map { it.asJsonObject }
    val subscribedUsers = HashSet<Int>()
    /** userId to classId of each booked trial live lesson. */
    val liveSubscriptions = HashSet<Pair<Int, Int>>()
    /** userId to lesson id of each lesson entered. */
    val studied = HashSet<Pair<Int, Int>>()
}

private const val MINUTE = 60_000L
private const val DAY = 24 * 60 * MINUTE

/**
 * The room state of a live lesson now (its start and length are kept relative to the time asked):
 * 2 before the start, 3 while live, after the end 4 once its replay is made, else 5.
 */
internal fun CourseState.liveStatus(liveId: Int?, now: Long): JsonObject? = lives.firstOrNull { it.get("liveId").asInt == liveId }?.let {
    // Start and end are recomputed from the time asked on every call, so a live's status never
    // advances between calls. For example, startOffsetMin -30 with durationMin 60 gives start =
    // now - 30 min and end = now + 30 min, which is always status 3.
    val start = now + it.get("startOffsetMin").asLong * MINUTE
    val end = start + it.get("durationMin").asLong * MINUTE
    JsonObject().apply {
        add("roomId", it.get("roomId"))
        addProperty("liveStartTimeNum", start)
        addProperty("roomStatus", when {
            now < start -> 2
            now < end -> 3
            it.get("replay").asBoolean -> 4
            else -> 5
        })
    }
}

/** A lesson of [lessons] with its start ("yyyy-MM-dd HH:mm:ss") taken from its live, as the course lists read it. */
private fun CourseState.lessonsOf(lessons: JsonArray?, now: Long, extra: JsonObject.(JsonObject) -> Unit) = JsonArray().apply {
    lessons?.forEach { l ->
        val lesson = l.asJsonObject
        val live = lives.firstOrNull { it.get("liveId") == lesson.get("liveId") }
        add(lesson.deepCopy().apply {
            if (live != null) addProperty("liveStartTime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                .format(java.util.Date(now + live.get("startOffsetMin").asLong * MINUTE)))
            extra(lesson)
        })
    }
}

/** The ids of a JSON array of numbers, or of objects' [field]. */
private fun ids(a: JsonArray?, field: String? = null) = a?.map { (if (field == null) it else it.asJsonObject.get(field)).asInt }.orEmpty()

/** Marks a course order paid. Tests only. */
fun LocalBackend.markCourseOrderPaid(orderNo: String) {
    courseState().orders.filter { it.get("orderNo").asString == orderNo }.forEach { it.addProperty("paid", true) }
}

/** Whether [user] holds a paid order of [courseId]. */
private fun CourseState.bought(user: JsonObject?, courseId: Int) = user != null && orders.any {
    it.get("userId") == user.get("userId") && it.get("courseId").asInt == courseId && it.get("paid").asBoolean
}

/**
 * The course state is built once per LocalBackend, from a seed file read by a path relative to the
 * working directory. Its sets of subscriptions, studied lessons and complaints are kept in memory
 * only.
 */
internal fun LocalBackend.courseState() = areaState.getOrPut("course") {
    CourseState(JsonParser.parseString(File("stubs/backend/seed-course.json").readText()).asJsonObject)
} as CourseState

/** The stand-in's web pages: the complaint page (its reasons, sent to the complaint endpoint) and a course's page (/h5/course/id). */
private fun LocalBackend.webPage(s: CourseState, req: LocalBackend.Request): JsonObject {
    fun html(title: String, body: String) = JsonObject().apply {
        addProperty("html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>")
    }
    if (req.path == "/h5/complaint") return html("我要投诉", "<form method=\"post\" action=\"/joint/app/api/complaint/submit\">" +
        s.problems.joinToString("") { p -> p.asJsonObject.let { "<label><input type=\"radio\" name=\"problemId\" value=\"${it.get("id").asInt}\">${it.get("problem").asString}</label><br>" } } +
        "<textarea name=\"describe\"></textarea><button type=\"submit\">提交</button></form>")
    val c = s.qualityCourses.firstOrNull { it.get("id").asString == req.path.substringAfterLast('/') }
        ?: return error(404, "课程不存在").apply { addProperty("httpStatus", 404) }
    val sku = s.skus.map { it.asJsonObject }.firstOrNull { it.get("skuId") == c.get("skuId") }?.get("skuName")?.asString.orEmpty()
    return html(c.get("itemName").asString, "<p>$sku · ${c.get("lecturerName").asString}</p><p>￥${c.get("payPrice").asDouble}</p><p>${c.get("saleCount").asInt}人已报名</p>")
}

internal fun LocalBackend.courseRoutes(req: LocalBackend.Request): JsonObject? {
    val s = courseState()
    return when (req.path) {
        "/joint/app/api/groupTeacherQrCode/getByOderNo" -> {
            // a course order, or a paid one of the course detail pages (a zero-price trial order)
            val teacherId = s.orders.firstOrNull { it.get("orderNo").asString == arg(req, "orderNo") }?.get("teacherId")
                ?: detailOrderTeacherId(arg(req, "orderNo"))
                ?: return error(40004, "订单不存在")
            val teacher = s.teachers.first { it.get("teacherId") == teacherId }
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
            // The complaint's whole body is only appended to the in-memory list. Nothing in these
            // endpoints reads it back.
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
        "/joint/app/api/message/list" -> {
            val user = caller(req) ?: return error(40100, "请先登录")
            val page = arg(req, "pageNum")?.toDoubleOrNull()?.toInt() ?: 1
            val size = arg(req, "pageSize")?.toDoubleOrNull()?.toInt() ?: 10
            val now = System.currentTimeMillis()
            val mine = s.messages.filter { it.get("userId") == user.get("userId") && it.get("msgType").asString == arg(req, "msgType") }
            ok(JsonObject().apply {
                add("list", JsonArray().apply {
                    mine.drop((page - 1) * size).take(size).forEach { m ->
                        add(m.deepCopy().apply { addProperty("pushTime", now + remove("pushOffsetMin").asLong * MINUTE) })
                    }
                })
                addProperty("hasNextPage", mine.size > page * size)
            })
        }
        "/joint/app/api/liveCourse/lockStatus" -> {
            val user = caller(req) ?: return error(40100, "请先登录")
            val trial = s.trialClasses.firstOrNull {
                it.get("classId").asString == arg(req, "classId") && it.get("skuId").asString == arg(req, "skuId")
            } ?: return error(40004, "班级不存在")
            ok(JsonObject().apply { addProperty("status", user.get("userId").asInt !in ids(trial.getAsJsonArray("unlockedUsers"))) })
        }
        "/joint/app/api/liveCourse/courseStatus" -> {
            val now = System.currentTimeMillis()
            ok(ids(req.body.getAsJsonArray("videoList"), "id").mapNotNull { s.liveStatus(it, now) })
        }
        "/joint/app/api/liveCourse/liveStatus" -> {
            val now = System.currentTimeMillis()
            ok(ids(req.body.getAsJsonArray("videoIds")).mapNotNull { s.liveStatus(it, now) })
        }
        "/joint/app/api/liveCourse/formalClasses" -> {
            val user = caller(req) ?: return error(40100, "请先登录")
            val now = System.currentTimeMillis()
            val orders = s.formalOrders.filter { it.get("userId") == user.get("userId") }.map { o ->
                JsonObject().apply {
                    listOf("taskId", "classId", "className", "skuId", "paused").forEach { add(it, o.get(it)) }
                    // Days of service left: negative once the service period is over.
                    addProperty("countDown", o.get("servicesEndOffsetDays").asInt)
                    // Service start and end are offsets from now, like the lives. countDown is the
                    // seeded offset itself and does not shrink over time.
                    addProperty("servicesEndTime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(java.util.Date(now + o.get("servicesEndOffsetDays").asLong * DAY)))
                    addProperty("servicesStartTime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(java.util.Date(now + o.get("servicesStartOffsetDays").asLong * DAY)))
                    // the package's lessons, and those whose live has begun
                    val lessons = o.getAsJsonArray("lessons").map { it.asJsonObject }
                    addProperty("totalCoursesCount", lessons.size)
                    addProperty("currentCoursesCount", lessons.count { l -> (s.liveStatus(l.get("liveId").asInt, now)?.get("roomStatus")?.asInt ?: 2) > 2 })
                }
            }
            ok(JsonObject().apply {
                addProperty("classType", if (orders.isEmpty()) "TRIAL" else "FORMAL")
                add("formalClasses", JsonObject().apply { add("validOrderList", JsonArray().apply { orders.forEach { add(it) } }) })
                // a user without a package is recommended the trial and public courses
                if (orders.isEmpty()) add("recommendClasses", JsonArray().apply {
                    s.qualityCourses.filter { it.get("kind").asString != "advanced" }.forEach { c ->
                        add(JsonObject().apply {
                            add("id", c.get("id"))
                            add("title", c.get("itemName"))
                            addProperty("coverUrl", "http://127.0.0.1/img/course/${c.get("id").asInt}.png")
                            add("teacherName", c.get("lecturerName"))
                        })
                    }
                })
            })
        }
        "/joint/app/api/liveCourse/trialClasses" -> {
            val user = caller(req) ?: return error(40100, "请先登录")
            ok(s.trialClasses.filter { user.get("userId").asInt in ids(it.getAsJsonArray("members")) }.map { c ->
                JsonObject().apply { listOf("classId", "className", "skuId", "taskId").forEach { add(it, c.get(it)) } }
            })
        }
        "/joint/app/api/liveCourse/trialCourseAll" -> {
            val user = caller(req) ?: return error(40100, "请先登录")
            val ofSku = s.trialClasses.filter { it.get("skuId").asString == arg(req, "skuId") }
            val mine = ofSku.filter { user.get("userId").asInt in ids(it.getAsJsonArray("members")) }
            // The user's packages of the sku to pick from; else the sku's lessons to book; an ad for a sku without classes.
            ok(JsonObject().apply {
                addProperty("type", if (mine.isNotEmpty()) "MINI_COURSE" else if (ofSku.isNotEmpty()) "PUBLIC_COURSE" else "AD")
                add("validOrderList", JsonArray().apply {
                    mine.forEach { c -> add(JsonObject().apply { listOf("classId", "className", "skuId", "taskId").forEach { add(it, c.get(it)) } }) }
                })
                add("publicCourse", JsonArray().apply {
                    if (mine.isEmpty()) ofSku.forEach { c ->
                        addAll(s.lessonsOf(c.getAsJsonArray("lessons"), System.currentTimeMillis()) {
                            listOf("classId", "skuId").forEach { f -> add(f, c.get(f)) }
                            add("videoId", it.get("liveId"))
                            add("taskdetailId", it.get("id"))
                            add("coursesStartTime", get("liveStartTime"))
                            addProperty("videoType", 1)
                        })
                    }
                })
            })
        }
        "/joint/app/api/liveCourse/afterClassInfo" -> {
            val user = caller(req) ?: return error(40100, "请先登录")
            // taskId names the class's round or one of its lessons (the trial page passes the lesson, as the formal page does).
            val c = s.trialClasses.firstOrNull {
                it.get("classId").asString == arg(req, "classId") && user.get("userId").asInt in ids(it.getAsJsonArray("members"))
            } ?: s.formalOrders.firstOrNull { it.get("classId").asString == arg(req, "classId") && it.get("userId") == user.get("userId") }
            val lesson = c?.getAsJsonArray("lessons")?.map { it.asJsonObject }?.firstOrNull { it.get("id").asString == arg(req, "taskId") }
            if (c == null || lesson == null && c.get("taskId").asString != arg(req, "taskId")) return error(40400, "课程不存在")
            val live = s.lives.firstOrNull { it.get("liveId") == (lesson ?: c).get("liveId") }
            ok(JsonObject().apply {
                add("courseSummaryPic", c.get("summaryPic"))
                if (live != null) addProperty("courseDuration", live.get("durationMin").asLong * MINUTE)
                addProperty("defaultCourseSummaryPic", "http://127.0.0.1/summary/sku-${c.get("skuId").asInt}.png")
            })
        }
        "/joint/app/api/liveCourse/trialTask" -> {
            val user = caller(req) ?: return error(40100, "请先登录")
            val c = s.trialClasses.firstOrNull {
                it.get("classId").asString == arg(req, "classId") && user.get("userId").asInt in ids(it.getAsJsonArray("members"))
            } ?: return error(40400, "班级不存在")
            ok(JsonObject().apply {
                add("videoList", s.lessonsOf(c.getAsJsonArray("lessons"), System.currentTimeMillis()) {
                    listOf("classId", "className", "skuId", "taskId").forEach { f -> add(f, c.get(f)) }
                    addProperty("videoType", 1)
                    // A trial lesson goes by its live (video) id; the lesson itself is the round's detail.
                    add("id", it.get("liveId"))
                    add("taskDetailId", it.get("id"))
                    addProperty("isUnlock", true)
                })
            })
        }
        "/joint/app/api/liveCourse/subscribeLive" -> {
            val user = caller(req) ?: return error(40100, "请先登录")
            val classId = req.body.get("classId")?.asInt ?: return error(40000, "缺少班级")
            if (s.trialClasses.none { it.get("classId").asInt == classId }) return error(40400, "班级不存在")
            synchronized(s) { s.liveSubscriptions.add(user.get("userId").asInt to classId) }
            ok(true)
        }
        "/joint/app/api/liveCourse/beforeClassInfo" -> {
            val classId = arg(req, "classId")
            val lesson = (s.trialClasses + s.formalOrders).flatMap { it.getAsJsonArray("lessons")?.map { l -> l.asJsonObject }.orEmpty() }
                .firstOrNull { it.get("id").asString == arg(req, "taskDetailId") }
            ok(JsonObject().apply {
                add("coursePreviewPic", lesson?.get("previewPic"))
                addProperty("defaultCoursePreviewPic", "http://127.0.0.1/preview/sku-${arg(req, "skuId")}.png")
                // The subscribe count is just the number of distinct users who booked this class
                // here, starting from none.
                addProperty("subscribeNum", synchronized(s) { s.liveSubscriptions.count { it.second.toString() == classId } })
            })
        }
        "/joint/app/api/liveCourse/formalCourse" -> {
            val user = caller(req) ?: return error(40100, "请先登录")
            val o = s.formalOrders.firstOrNull { it.get("userId") == user.get("userId") && it.get("taskId").asString == arg(req, "taskId") }
                ?: return error(40400, "课程包不存在")
            ok(JsonObject().apply {
                add("livePlays", s.lessonsOf(o.getAsJsonArray("lessons"), System.currentTimeMillis()) {
                    listOf("classId", "className", "skuId", "taskId").forEach { f -> add(f, o.get(f)) }
                    addProperty("liveType", 1)
                    add("packageClassName", o.get("className"))
                    add("courseStartDate", get("liveStartTime"))
                    add("liveRoomStatus", s.liveStatus(it.get("liveId").asInt, System.currentTimeMillis()))
                })
                add("liveCourses", o.get("courseTypes"))
            })
        }
        "/joint/app/api/liveCourse/reportStudy" -> {
            val user = caller(req) ?: return error(40100, "请先登录")
            synchronized(s) { s.studied.add(user.get("userId").asInt to (req.body.get("id")?.asInt ?: 0)) }
            ok(true)
        }
        "/joint/app/api/classSubscribe/check" -> {
            val user = caller(req) ?: return error(40100, "请先登录")
            ok(synchronized(s) { user.get("userId").asInt in s.subscribedUsers })
        }
        "/joint/app/api/classSubscribe/record" -> {
            val user = caller(req) ?: return error(40100, "请先登录")
            synchronized(s) { s.subscribedUsers.add(user.get("userId").asInt) }
            ok(true)
        }
        "/joint/app/api/liveCourse/studyPunch" -> {
            val user = caller(req) ?: return error(40100, "请先登录")
            ok(JsonObject().apply {
                addProperty("isStudyPunch", s.studyPunches.any { it.get("userId") == user.get("userId") && it.get("taskId").asString == arg(req, "taskId") })
            })
        }
        "/joint/app/api/paintingLearn/tabList" -> ok(s.skus.map { sku ->
            JsonObject().apply {
                addProperty("value", sku.asJsonObject.get("skuId").asString)
                add("label", sku.asJsonObject.get("skuName"))
            }
        })
        "/joint/app/api/classicalCourse/getAllSku" -> ok(s.skus.map { sku ->
            JsonObject().apply {
                add("name", sku.asJsonObject.get("skuName"))
                add("id", sku.asJsonObject.get("skuId"))
                add("skuId", sku.asJsonObject.get("skuId"))
            }
        })
        "/joint/app/api/paintingLearn/newTrialCourse" -> ok(s.qualityCourses.filter { it.get("kind").asString == "experience" }.map { c ->
            JsonObject().apply {
                add("id", c.get("id"))
                add("skuId", c.get("skuId"))
                add("courseName", c.get("itemName"))
                add("skuName", s.skus.map { it.asJsonObject }.firstOrNull { it.get("skuId") == c.get("skuId") }?.get("skuName"))
                add("tags", c.get("lecturerName"))
                addProperty("chainUrl", "http://127.0.0.1/h5/course/${c.get("id").asInt}")
            }
        })
        "/joint/app/api/paintingLearn/courseList" -> ok(JsonObject().apply {
            add("basePublicCourseInfoList", JsonArray().apply {
                // classifyId 0 is the 全部 tab: every sku's courses
                s.qualityCourses.filter { arg(req, "classifyId") == "0" || it.get("skuId").asString == arg(req, "classifyId") }.forEach { add(it) }
            })
        })
        "/joint/app/api/qualityCourse/all" -> {
            val ofSku = s.qualityCourses.filter { it.get("skuId").asString == arg(req, "skuId") }
            // the trial and advanced lists name the sales count signUpCount, the advanced one its price price (QPublicCourseItemBean)
            fun kind(k: String) = JsonArray().apply { ofSku.filter { it.get("kind").asString == k }.forEach { c -> add(if (k == "public") c else c.deepCopy().apply {
                add("signUpCount", remove("saleCount"))
                if (k == "advanced") add("price", remove("payPrice"))
            }) } }
            ok(JsonObject().apply {
                add("baseExperienceCourseInfoList", kind("experience"))
                add("basePublicCourseInfoList", kind("public"))
                add("baseAdvancedCourseInfoList", kind("advanced"))
            })
        }
        else -> if (req.path == "/h5/complaint" || req.path.startsWith("/h5/course/")) webPage(s, req) else null
    }
}
