/*
 * Stand-in for the community (social) endpoints of the app's backend, which is not part of this project:
 * feeds, post detail, comments, praises, follows, topics, class homework, reports and publishing.
 * State in memory, seeded from stubs/backend/seed-community.json.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

internal class CommunityState(seed: JsonObject) {
    val topics = seed.getAsJsonArray("topics").map { it.asJsonObject }.toMutableList()
    val posts = seed.getAsJsonArray("posts").map { it.asJsonObject }.toMutableList()
    val comments = seed.getAsJsonArray("comments").map { it.asJsonObject }.toMutableList()
    val praises = seed.getAsJsonArray("praises").map { it.asJsonObject }.toMutableList()
    val commentPraises = mutableSetOf<Pair<Int, Int>>()
    val follows = seed.getAsJsonArray("follows").map { it.asJsonObject }.toMutableList()
    val subscriptions = mutableSetOf<Pair<Int, Int>>()
    val reportReasons = seed.getAsJsonArray("reportReasons").map { it.asString }
    val reports = mutableListOf<JsonObject>()
    val skuTaskTypes: JsonArray = seed.getAsJsonArray("skuTaskTypes")
    val sortTabs: JsonArray = seed.getAsJsonArray("sortTabs")
    var nextId = 10000
}

/**
 * The community state is built once per LocalBackend, from a seed file read by a path relative to
 * the working directory. It lives only in memory, so every post, praise, follow and comment made
 * through these endpoints is lost with the backend object.
 */
internal fun LocalBackend.community(): CommunityState = areaState.getOrPut("community") {
    CommunityState(JsonParser.parseString(File("stubs/backend/seed-community.json").readText()).asJsonObject)
} as CommunityState

private fun JsonObject.int(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asInt ?: 0

/** The posts as they stand now (copies). Tests only. */
fun LocalBackend.communityPosts(): List<JsonObject> = community().let { s -> synchronized(s) { s.posts.map { it.deepCopy() } } }

internal fun LocalBackend.communityRoutes(req: LocalBackend.Request): JsonObject? {
    val p = req.path
    if (p == "/joint/app/api/file/upload") return upload(req)
    if (!p.startsWith("/joint/social/")) return null
    val s = community()
    synchronized(s) {
        val me = arg(req, "userId")?.toIntOrNull() ?: caller(req)?.get("userId")?.asInt ?: 0
        fun intArg(name: String) = arg(req, name)?.toIntOrNull() ?: 0
        fun visible(post: JsonObject) = post.int("publicStatus") == 1 || post.int("authorId") == me
        fun feed(list: List<JsonObject>) = page(req, list.filter { visible(it) }.sortedByDescending { it.get("createTime").asLong }.map { postJson(s, it, me) })
        fun post() = s.posts.firstOrNull { it.int("taskId") == intArg("taskId") }
        return when (p.substringAfter("/joint/social/")) {
            "task/choiceList", "task/recommendTaskList" -> feed(s.posts.filter { p.endsWith("recommendTaskList") || it.get("courseType").asString == (arg(req, "courseType")?.takeIf { c -> c.isNotEmpty() } ?: it.get("courseType").asString) &&
                // a sku tab (skuType other than 0, the recommended tab) lists that sku's posts
                arg(req, "skuType").let { sku -> sku.isNullOrEmpty() || sku == "0" || it.get("skuType")?.asString == sku } })
            "task/attentionTaskList" -> feed(s.posts.filter { post -> s.follows.any { it.int("userId") == me && it.int("followUserId") == post.int("authorId") } })
            "interactive/stuTaskList", "mine/myTaskList" -> feed(s.posts.filter { it.int("authorId") == (arg(req, "stuId")?.toIntOrNull() ?: me) })
            "topic/selectTopicTaskList" -> {
                val posts = s.posts.filter { it.int("topicId") == intArg("topicId") }
                if (intArg("sortType") != 2) feed(posts)
                else page(req, posts.filter { visible(it) }.map { postJson(s, it, me) }.sortedByDescending { it.get("thumbsUpNum").asInt })
            }
            // The homework wall sends its class id under "courseId" and its lesson under "roundId" (a formal lesson's id, the
            // posts' taskNo; a free class's course): that lesson's homework; the class's round (a trial class's wall) or none, the class's.
            "task/studentTaskList" -> feed(s.posts.filter { it.int("classId") == intArg("courseId") && intArg("roundId").let { r -> r == 0 || r == it.int("taskNo") || r == it.int("courseId") ||
                courseState().run { (trialClasses + formalOrders).any { c -> c.int("taskId") == r } } } })
            "task/classTaskList" -> feed(s.posts.filter { it.int("courseId") == intArg("courseId") || (intArg("classId") != 0 && it.int("classId") == intArg("classId")) })
            "task/taskDetail" -> post()?.takeIf { visible(it) }?.let { ok(postJson(s, it, me)) } ?: error(404, "内容不存在或已删除")
            "interactive/likeTask" -> {
                val post = post() ?: return error(404, "内容不存在或已删除")
                if (s.praises.none { it.int("taskId") == post.int("taskId") && it.int("userId") == me }) {
                    s.praises += JsonObject().apply { addProperty("taskId", post.int("taskId")); addProperty("userId", me); addProperty("time", System.currentTimeMillis()) }
                }
                ok(true)
            }
            "interactive/cancelLikeTask" -> ok(s.praises.removeIf { it.int("taskId") == intArg("taskId") && it.int("userId") == me })
            "interactive/findThumbsUpInfo" -> page(req, s.praises.filter { it.int("taskId") == intArg("taskId") }.sortedByDescending { it.get("time").asLong }.map { pr ->
                val u = userById(pr.int("userId"))
                JsonObject().apply {
                    addProperty("thumUserId", pr.int("userId")); addProperty("thumNickName", u?.get("nickName")?.asString ?: "")
                    addProperty("thumAvatar", u?.get("avatarUrl")?.asString ?: ""); addProperty("thumTime", pr.get("time").asLong)
                }
            })
            "interactive/findAllComment" -> page(req, s.comments.filter { it.int("taskId") == intArg("taskId") && it.int("parentId") == 0 }.map { c ->
                // a thread's first two replies; the rest are fetched with selectMultiComment
                commentJson(s, c, me).apply { add("childCommentList", JsonArray().apply { s.comments.filter { it.int("parentId") == c.int("commentId") }.take(2).forEach { add(commentJson(s, it, me)) } }) }
            })
            "interactive/selectMultiComment" -> ok(s.comments.filter { it.int("parentId") == intArg("commentId") }.map { commentJson(s, it, me) })
            "interactive/pushComment", "interactive/pusMultiComment" -> {
                val content = arg(req, "content")?.trim().orEmpty()
                if (me == 0) return error(401, "请先登录")
                if (content.isEmpty()) return error(400, "评论内容不能为空")
                val parent = if (p.endsWith("pusMultiComment")) s.comments.firstOrNull { it.int("commentId") == intArg("commentId") } ?: return error(404, "评论不存在") else null
                val taskId = parent?.int("taskId") ?: (post() ?: return error(404, "内容不存在或已删除")).int("taskId")
                // an answer to a reply joins the reply's thread
                val c = JsonObject().apply {
                    addProperty("commentId", ++s.nextId); addProperty("taskId", taskId); addProperty("userId", me)
                    addProperty("content", content); addProperty("replyTime", System.currentTimeMillis()); addProperty("parentId", parent?.let { it.int("parentId").takeIf { id -> id != 0 } ?: it.int("commentId") } ?: 0)
                }
                s.comments += c
                ok(commentJson(s, c, me))
            }
            "interactive/thumbsupComment" -> ok(s.commentPraises.add(me to intArg("commentId")))
            "interactive/cancelThumbsupComment" -> ok(s.commentPraises.remove(me to intArg("commentId")))
            "interactive/clickAttention" -> {
                val target = intArg("followUserId")
                if (target == 0 || target == me) return error(400, "不能关注该用户")
                if (s.follows.none { it.int("userId") == me && it.int("followUserId") == target }) {
                    s.follows += JsonObject().apply { addProperty("userId", me); addProperty("followUserId", target) }
                }
                ok(true)
            }
            "interactive/cancelAttention" -> ok(s.follows.removeIf { it.int("userId") == me && it.int("followUserId") == intArg("followUserId") })
            "interactive/stuBaseInfo" -> {
                val id = arg(req, "stuId")?.toIntOrNull() ?: me
                val u = userById(id) ?: return error(404, "用户不存在")
                ok(JsonObject().apply {
                    addProperty("userId", id); addProperty("nickName", u.get("nickName").asString); addProperty("avatarUrl", u.get("avatarUrl").asString)
                    addProperty("attentionStatus", if (s.follows.any { it.int("userId") == me && it.int("followUserId") == id }) 1 else 0)
                    addProperty("attentionNum", s.follows.count { it.int("userId") == id }); addProperty("fansNum", s.follows.count { it.int("followUserId") == id })
                    addProperty("thumbsUpNum", s.praises.count { pr -> s.posts.any { it.int("taskId") == pr.int("taskId") && it.int("authorId") == id } })
                })
            }
            "mine/attentionList", "mine/fansList" -> {
                // type ATTENTION (default) lists whom the caller follows, FANS who follows the caller.
                val fans = p.endsWith("fansList") || arg(req, "type") == "FANS"
                page(req, s.follows.filter { if (!fans) it.int("userId") == me else it.int("followUserId") == me }.mapNotNull {
                    userById(if (!fans) it.int("followUserId") else it.int("userId"))?.let { u ->
                        val id = u.int("userId")
                        val following = s.follows.any { f -> f.int("userId") == me && f.int("followUserId") == id }
                        val isFan = s.follows.any { f -> f.int("userId") == id && f.int("followUserId") == me }
                        JsonObject().apply {
                            listOf("userId", "nickName", "avatarUrl").forEach { k -> add(k, u.get(k)) }
                            add("avatar", u.get("avatarUrl"))
                            // 0 not followed, 1 followed, 2 a fan not followed back, 3 each other
                            addProperty("attentionStatus", (if (isFan) 2 else 0) + (if (following) 1 else 0))
                        }
                    }
                })
            }
            "mine/thumbsupList" -> feed(s.posts.filter { post -> s.praises.any { it.int("userId") == me && it.int("taskId") == post.int("taskId") } })
            // the posts the caller praised (我赞过的)
            "mine/myThumbsUpDetail" -> feed(s.posts.filter { post -> s.praises.any { it.int("userId") == me && it.int("taskId") == post.int("taskId") } })
            // praises others gave the caller's posts (我收到的赞), newest first
            "mine/thumbsupMeList" -> page(req, s.praises.filter { pr -> pr.int("userId") != me && s.posts.any { it.int("taskId") == pr.int("taskId") && it.int("authorId") == me } }
                .sortedByDescending { it.get("time").asLong }.map { pr ->
                    JsonObject().apply {
                        addProperty("userId", pr.int("userId")); addProperty("nickName", userById(pr.int("userId"))?.get("nickName")?.asString ?: "")
                        addProperty("taskId", pr.int("taskId")); addProperty("time", pr.get("time").asLong)
                        addProperty("content", s.posts.first { it.int("taskId") == pr.int("taskId") }.get("content")?.asString ?: "")
                    }
                })
            "mine/myComment" -> if (arg(req, "type") != "PUBLISH") {
                feed(s.posts.filter { post -> post.int("authorId") == me && s.comments.any { it.int("taskId") == post.int("taskId") && it.int("userId") != me } })
            } else {
                feed(s.posts.filter { post -> s.comments.any { it.int("userId") == me && it.int("taskId") == post.int("taskId") } })
            }
            "interactive/recommendList" -> page(req, s.posts.map { it.int("authorId") }.distinct().mapNotNull { userById(it) }.filter { u -> u.int("userId") != me && s.follows.none { it.int("userId") == me && it.int("followUserId") == u.int("userId") } }.map { u ->
                JsonObject().apply { listOf("userId", "nickName", "avatarUrl").forEach { k -> add(k, u.get(k)) } }
            })
            "mine/replyList" -> feed(s.posts.filter { post -> post.int("authorId") == me && s.comments.any { it.int("taskId") == post.int("taskId") && it.int("userId") != me } })
            "topic/topicDetail" -> s.topics.firstOrNull { it.int("topicId") == intArg("topicId") }?.let { t ->
                t.addProperty("visitNum", t.int("visitNum") + 1) // each opening of the topic's page is a visit
                ok(t.deepCopy().apply {
                    addProperty("participateNum", s.posts.count { it.int("topicId") == t.int("topicId") })
                    addProperty("isSubscribe", if ((me to t.int("topicId")) in s.subscriptions) 1 else 0)
                })
            } ?: error(404, "话题不存在")
            "topic/hotCommentTopicList" -> ok(s.topics.map { t -> t.deepCopy().apply { addProperty("participateNum", s.posts.count { it.int("topicId") == t.int("topicId") }) } })
            // All topics a page at a time, those with the most posts first.
            "topic/topicList" -> page(req, s.topics.map { t -> t.deepCopy().apply { addProperty("participateNum", s.posts.count { it.int("topicId") == t.int("topicId") }) } }
                .sortedByDescending { it.int("participateNum") })
            "topic/subscribeTopic" -> {
                val key = me to intArg("topicId")
                if (intArg("handleType") == 2) s.subscriptions.remove(key) else s.subscriptions.add(key)
                ok(JsonObject().apply { addProperty("subscribeStatus", if (key in s.subscriptions) 1 else 0) })
            }
            "task/selectReportReason" -> ok(s.reportReasons.mapIndexed { i, r -> JsonObject().apply { addProperty("reasonId", i + 1); addProperty("reasonName", r) } })
            "task/extraHandle" -> {
                if (arg(req, "reason").isNullOrBlank()) return error(400, "请选择举报原因")
                // Reports are only collected here. Nothing in these endpoints reads them back
                // except communityReports for tests, so a reported post or comment stays visible.
                s.reports += JsonObject().apply {
                    addProperty("userId", me); addProperty("taskId", intArg("taskId")); addProperty("commentId", intArg("commentId")); addProperty("reason", arg(req, "reason"))
                }
                ok(true)
            }
            "task/updatePublicStatus" -> {
                val post = post()?.takeIf { it.int("authorId") == me } ?: return error(403, "只能修改自己的内容")
                post.addProperty("publicStatus", if (post.int("publicStatus") == 1) 0 else 1)
                ok(1 - post.int("publicStatus")) // the app reads the answer as its privateFlag
            }
            "task/isSubmit" -> {
                val mine = s.posts.filter { it.int("authorId") == me && it.int("classId") == intArg("id") && it.int("taskNo") == intArg("taskNo") }.maxByOrNull { it.get("createTime").asLong }
                // The class's lesson asked (taskNo): its name and start, as the course lists give them.
                val lesson = courseState().run { (trialClasses + formalOrders).filter { it.int("classId") == intArg("id") }
                    .flatMap { it.getAsJsonArray("lessons")?.map { l -> l.asJsonObject }.orEmpty() }.firstOrNull { it.int("id") == intArg("taskNo") }
                    ?.let { l -> l to liveStatus(l.int("liveId"), System.currentTimeMillis()) } }
                ok(JsonObject().apply { addProperty("isSubmit", if (mine != null) 1 else 0); addProperty("taskId", mine?.int("taskId") ?: 0)
                    lesson?.let { (l, live) -> add("courseName", l.get("courseName")); add("submitTime", live?.get("liveStartTimeNum")) } })
            }
            "task/selectSkuTaskType" -> ok(s.skuTaskTypes)
            "task/selectSortTab" -> ok(s.sortTabs)
            "task/deleteTask" -> ok(s.posts.removeIf { it.int("taskId") == intArg("taskId") && it.int("authorId") == me })
            // A post's link to the masterpiece it copies, or its framed picture among the classmates' works.
            "task/submitCopyPainting", "task/submitStudentWork" -> {
                val post = s.posts.firstOrNull { it.int("taskId") == intArg("articleId") && it.int("authorId") == me }
                    ?: return error(404, "内容不存在或已删除")
                if (p.endsWith("submitCopyPainting")) post.addProperty("opusId", intArg("opusId"))
                else post.addProperty("studentWorksUrl", arg(req, "studentWorksUrl") ?: "")
                ok(JsonObject().apply { addProperty("taskId", post.int("taskId")) })
            }
            "task/submitTask" -> {
                val content = arg(req, "content")?.trim().orEmpty()
                val pics = arg(req, "picUrls").orEmpty().split(",").filter { it.isNotBlank() }
                if (me == 0) return error(401, "请先登录")
                if (content.isEmpty() && pics.isEmpty()) return error(400, "内容不能为空")
                // an edit (a question's, sent with its id) changes the writer's post in place
                s.posts.firstOrNull { it.int("taskId") == intArg("taskId") && it.int("authorId") == me }?.let { old ->
                    old.addProperty("title", arg(req, "title") ?: ""); old.addProperty("content", content); old.add("picUrls", JsonArray().apply { pics.forEach { add(it) } })
                    return ok(JsonObject().apply { addProperty("taskId", old.int("taskId")) })
                }
                val post = JsonObject().apply {
                    addProperty("taskId", ++s.nextId); addProperty("authorId", me); addProperty("title", arg(req, "title") ?: "")
                    addProperty("content", content); add("picUrls", JsonArray().apply { pics.forEach { add(it) } })
                    addProperty("courseType", arg(req, "courseType") ?: "TOPIC"); addProperty("topicId", intArg("topicId"))
                    addProperty("classId", intArg("classId")); addProperty("courseId", intArg("courseId"))
                    addProperty("createTime", System.currentTimeMillis()); addProperty("publicStatus", if (arg(req, "publicStatus") == "0") 0 else 1)
                    addProperty("liveId", intArg("liveId")); addProperty("pointTime", arg(req, "pointTime")?.toLongOrNull() ?: 0)
                    addProperty("taskNo", intArg("taskNo"))
                }
                s.posts += post
                ok(JsonObject().apply { addProperty("taskId", post.int("taskId")) })
            }
            else -> null
        }
    }
}

private fun LocalBackend.page(req: LocalBackend.Request, all: List<Any>): JsonObject {
    val page = arg(req, "page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val size = arg(req, "pageSize")?.toIntOrNull()?.coerceAtLeast(1) ?: 20
    val list = all.drop((page - 1) * size).take(size)
    return ok(mapOf("pageNum" to page, "pageSize" to size, "size" to list.size, "total" to all.size,
        "isLastPage" to (page * size >= all.size), "list" to list))
}

private fun LocalBackend.postJson(s: CommunityState, post: JsonObject, me: Int): JsonObject = post.deepCopy().apply {
    val id = post.int("taskId")
    val author = userById(post.int("authorId"))
    addProperty("nickName", author?.get("nickName")?.asString ?: "")
    addProperty("avatarUrl", author?.get("avatarUrl")?.asString ?: "")
    addProperty("thumbsUpNum", s.praises.count { it.int("taskId") == id })
    addProperty("privateFlag", 1 - post.int("publicStatus"))
    addProperty("isLikeIt", if (s.praises.any { it.int("taskId") == id && it.int("userId") == me }) 1 else 0)
    addProperty("commentNum", s.comments.count { it.int("taskId") == id })
    addProperty("replyNum", s.comments.count { it.int("taskId") == id })
    // 4: the caller's own post (the app shows no follow button on it)
    addProperty("attentionStatus", if (post.int("authorId") == me) 4 else if (s.follows.any { it.int("userId") == me && it.int("followUserId") == post.int("authorId") }) 1 else 0)
    s.topics.firstOrNull { it.int("topicId") == post.int("topicId") }?.let { addProperty("topicName", it.get("topicName").asString) }
    // a free class's homework names its class (roundDetailId), lesson number (mouldName) and sku type as the app reads them
    if (post.get("courseType")?.asString == "FREE") {
        addProperty("roundDetailId", post.int("classId"))
        addProperty("mouldName", post.int("taskNo").toString())
        addProperty("skuType", post.get("skuType")?.asString?.takeIf { it.isNotEmpty() } ?: "0")
    }
}

private fun LocalBackend.commentJson(s: CommunityState, c: JsonObject, me: Int): JsonObject = JsonObject().apply {
    val id = c.int("commentId")
    val u = userById(c.int("userId"))
    addProperty("commentId", id)
    addProperty("taskId", c.int("taskId"))
    addProperty("replyUserId", c.int("userId"))
    addProperty("replyNickName", u?.get("nickName")?.asString ?: "")
    addProperty("replyAvatar", u?.get("avatarUrl")?.asString ?: "")
    addProperty("replyContent", c.get("content").asString)
    addProperty("replyTime", c.get("replyTime").asLong)
    addProperty("thumbsUpCommentNum", s.commentPraises.count { it.second == id })
    addProperty("isLikeIt", (me to id) in s.commentPraises)
    addProperty("childCommentNum", s.comments.count { it.int("parentId") == id })
}

/** A picture upload: where the stand-in serves it (a plain picture under /img/) and its size. */
private fun LocalBackend.upload(req: LocalBackend.Request): JsonObject {
    val name = req.params["file.filename"] ?: return error(400, "请选择文件")
    // Only the size the form reports is checked. A missing or unparsable size counts as 0 and is
    // refused as an empty file.
    if ((req.params["file.size"]?.toIntOrNull() ?: 0) == 0) return error(400, "文件为空")
    val s = community()
    val id = synchronized(s) { ++s.nextId }
    return ok(JsonArray().apply {
        add(JsonObject().apply {
            addProperty("linkUrl", "http://127.0.0.1:${LocalBackend.PORT}/img/upload/$id.${name.substringAfterLast('.', "jpg")}")
            // Width and height are echoed from the request, 0 when absent, rather than measured
            // from the picture.
            addProperty("width", req.params["file.width"]?.toIntOrNull() ?: 0)
            addProperty("height", req.params["file.height"]?.toIntOrNull() ?: 0)
        })
    })
}

/** The reports received so far (for tests). */
fun LocalBackend.communityReports(): List<JsonObject> = community().let { s -> synchronized(s) { s.reports.map { it.deepCopy() } } }
