/*
 * Stand-in for the painting library's endpoints of the app's backend (dynasty and painter topics, the
 * famous-artist carousel, the search's hot words, the detail's background music, picture frames and scenes and the frame maker's banners, the painting quiz, the painting VIP state and the
 * reward credits that unlock HD/origin downloads). State seeded from stubs/backend/seed-painting.json.
 * VIP comes from the paid memberships of sku 15 only (a test's own markPaid); credits are spent one at a time.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate

internal class PaintingState(val seed: JsonObject) {
    val dynasties = seed.getAsJsonArray("dynasties").map { it.asJsonObject }
    val authors = seed.getAsJsonArray("authors").map { it.asJsonObject }
    val paintings = seed.getAsJsonArray("paintings").map { it.asJsonObject }
    val publicClasses = seed.getAsJsonArray("publicClasses").map { it.asJsonObject }
    val questions = seed.getAsJsonArray("questions").map { it.asJsonObject }
    val frames = seed.getAsJsonArray("frames").map { it.asJsonObject }
    val scenes = seed.getAsJsonArray("scenes").map { it.asJsonObject }
    /** The frame maker's banners: imageUrl and linkUrl. */
    val frameBanners = seed.getAsJsonArray("frameBanners")
    val credits = HashMap<Int, Int>().apply {
        seed.getAsJsonObject("rewardNumbers").entrySet().forEach { put(it.key.toInt(), it.value.asInt) }
    }
    /** userId -> (opusQuestionId -> chosen option). */
    val answers = HashMap<Int, MutableMap<Int, Int>>()
    /** userId -> (day, credits gained that day). */
    val gained = HashMap<Int, Pair<LocalDate, Int>>()
    /** userId -> opus ids unlocked with a credit. */
    val seen = HashMap<Int, MutableSet<Int>>()
    /** userId -> opus ids browsed, latest first. */
    val history = HashMap<Int, MutableList<Int>>()
    /** userId -> opus ids collected. */
    val collected = HashMap<Int, MutableSet<Int>>()
    /** userId -> the painting posts (taskIds) praised. */
    val praised = HashMap<Int, MutableSet<Int>>()
    /** The find-painting assistant's requests, in the order received. */
    val findRequests = ArrayList<JsonObject>()

    fun author(id: Int?) = authors.firstOrNull { it.get("authorId").asInt == id }
    fun dynasty(id: Int?) = dynasties.firstOrNull { it.get("dynastyId").asInt == id }
    fun paintingsOf(authorId: Int) = paintings.filter { it.get("authorId").asInt == authorId }
    fun paintingsOfDynasty(dynastyId: Int) =
        paintings.filter { author(it.get("authorId").asInt)?.get("dynastyId")?.asInt == dynastyId }
}

private const val PAINTING_SKU = 15
private const val DAILY_CREDIT_LIMIT = 2
/** The painting home's 逛一逛 tab (dynastyId -1): the main works of every dynasty, its way into the appreciation feed. */
private val WANDER = JsonObject().apply { addProperty("dynastyId", -1); addProperty("dynastyName", "逛一逛") }

internal fun LocalBackend.paintingRoutes(req: LocalBackend.Request): JsonObject? {
    val p = req.path
    val s = areaState.getOrPut("painting") {
        PaintingState(JsonParser.parseString(File("stubs/backend/seed-painting.json").readText()).asJsonObject)
    } as PaintingState
    val base = "/miniMallFreeStudy/painting/"
    synchronized(s) {
        return when {
            p == base + "getDynastyNavigation" -> ok((s.dynasties + WANDER).map { pick(it, "dynastyId", "dynastyName") })
            p.startsWith(base + "getDynastyDetails/") -> {
                val d = s.dynasty(p.substringAfterLast('/').toIntOrNull()) ?: return error(404, "朝代不存在")
                ok(d)
            }
            p == base + "getDynastyList" -> masterpieces(s, req)
            p == base + "getDynastyAllList" -> dynastyPaintings(s, req)
            p == base + "getAuthorList" -> authorList(s, req)
            p.startsWith(base + "getAuthorDetails/") -> {
                val a = s.author(p.substringAfterLast('/').toIntOrNull()) ?: return error(404, "画家不存在")
                ok(pick(a, "authorId", "authorName", "authorPinyin", "dynastyId", "paintingStyle", "authorLogo",
                    "authorIntroduction").apply {
                    addProperty("dynastyName", s.dynasty(a.get("dynastyId").asInt)?.get("dynastyName")?.asString)
                    add("eventList", a.get("events"))
                    add("mainWorksList", JsonArray().apply {
                        s.paintingsOf(a.get("authorId").asInt).forEach { add(pick(it, "infoId", "opusName", "imageUrl")) }
                    })
                })
            }
            p == base + "getAuthorStory" -> {
                val a = s.author(arg(req, "authorId")?.toIntOrNull()) ?: return error(404, "画家不存在")
                ok(a.getAsJsonArray("stories").map { it.asJsonObject.deepCopy().apply { add("authorId", a.get("authorId")) } })
            }
            p == base + "publicClass" -> {
                val authorId = arg(req, "authorId")?.toIntOrNull()
                val dynastyId = arg(req, "dynastyId")?.toIntOrNull()
                // A painting's (infoId) classes are its author's, then its author's dynasty's; none for a painting unknown.
                val infoId = arg(req, "infoId")?.toIntOrNull()
                val painter = s.author(s.paintings.firstOrNull { it.get("infoId").asInt == infoId }?.get("authorId")?.asInt)
                ok(s.publicClasses.filter {
                    if (infoId != null) painter != null && (it.get("authorId") == painter.get("authorId") || it.get("dynastyId") == painter.get("dynastyId"))
                    else (authorId == null || it.get("authorId").asInt == authorId) &&
                        (dynastyId == null || it.get("dynastyId").asInt == dynastyId)
                }.sortedBy { it.get("authorId") != painter?.get("authorId") }.map { JsonObject().apply { addProperty("courseId", it.get("id").asInt); add("title", it.get("title")) } })
            }
            p == base + "getDynastySelect" -> ok(s.dynasties.map { pick(it, "dynastyId", "dynastyName") })
            p == base + "getConfig" -> {
                val key = arg(req, "configKey") ?: return error(400, "configKey 不能为空")
                val value = s.seed.getAsJsonObject("configs").get(key) ?: return error(404, "配置不存在")
                ok(JsonObject().apply { addProperty("configKey", key); add("configValue", value) })
            }
            p == base + "addFindPicture" -> {
                val uid = arg(req, "userId")?.toIntOrNull() ?: return error(400, "userId 不能为空")
                if (arg(req, "opusName").isNullOrBlank() && arg(req, "opusAuthor").isNullOrBlank())
                    return error(400, "请填写画作名称或作者")
                s.findRequests.add(pick(req.body, "opusCategory", "opusName", "opusAuthor", "opusDynasty").apply { addProperty("userId", uid) })
                ok(s.findRequests.size)
            }
            // The search's hot words: the painters (searchType 1) or the paintings (2), most visited first.
            p == base + "topSearch" -> {
                val type = arg(req, "searchType")?.toIntOrNull()
                val words = when (type) {
                    1 -> s.authors.sortedByDescending { a -> s.paintingsOf(a.get("authorId").asInt).sumOf { it.get("visitNum").asInt } }.map { it.get("authorName") }
                    2 -> s.paintings.sortedByDescending { it.get("visitNum").asInt }.map { it.get("opusName") }
                    else -> return error(400, "searchType 不正确")
                }
                ok(words.map { JsonObject().apply { addProperty("searchType", type); add("searchWord", it) } })
            }
            p == base + "getBackgroundMusic" -> ok(s.seed.getAsJsonArray("backgroundMusic"))
            p == base + "getCustomerService" -> ok(JsonObject().apply { add("imgUrl", s.seed.get("customerServiceImage")) })
            p == base + "categoryChannelV28" -> categoryChannel(s)
            p == "/miniMallFreeStudy/frame/banner/list" -> ok(s.frameBanners)
            p == "/miniMallFreeStudy/frame/effectsFrame/list" -> page(req, s.frames.map { withPictures(it, "frame", "frameId") })
            p == "/miniMallFreeStudy/frame/effectsScene/list" -> page(req, s.scenes.map { withPictures(it, "scene", "sceneId") })
            p == base + "opusQuestionList" -> {
                val uid = arg(req, "userId")?.toIntOrNull() ?: return error(400, "userId 不能为空")
                val mine = s.answers[uid] ?: emptyMap<Int, Int>()
                ok(JsonObject().apply {
                    add("list", JsonArray().apply {
                        s.questions.forEach { q ->
                            val qid = q.get("opusQuestionId").asInt
                            val opus = s.paintings.first { it.get("infoId").asInt == q.get("opusId").asInt }
                            add(pick(q, "opusQuestionId", "opusId", "content", "option").apply {
                                addProperty("ouqId", uid * 1000 + qid)
                                addProperty("headImage", opus.get("imageUrl").asString)
                                mine[qid]?.let {
                                    addProperty("userOptionId", it)
                                    add("correctOptionId", q.get("correctOptionId"))
                                    add("opusSynopsis", opus.get("opusSynopsis"))
                                }
                            })
                        }
                    })
                })
            }
            p == base + "judgment" -> {
                val uid = caller(req)?.get("userId")?.asInt ?: arg(req, "userId")?.toIntOrNull()
                    ?: return error(401, "请先登录")
                val q = s.questions.firstOrNull { it.get("opusQuestionId").asInt == arg(req, "opusQuestionId")?.toIntOrNull() }
                    ?: return error(404, "题目不存在")
                val option = arg(req, "opusOptionId")?.toIntOrNull() ?: return error(400, "请选择答案")
                s.answers.getOrPut(uid) { HashMap() }[q.get("opusQuestionId").asInt] = option
                val opus = s.paintings.first { it.get("infoId").asInt == q.get("opusId").asInt }
                ok(JsonObject().apply {
                    add("correctOptionId", q.get("correctOptionId"))
                    add("opusSynopsis", opus.get("opusSynopsis"))
                    addProperty("isYes", option == q.get("correctOptionId").asInt)
                })
            }
            p == base + "checkCorrectRate" -> {
                val uid = arg(req, "userId")?.toIntOrNull() ?: return error(400, "userId 不能为空")
                val mine = s.answers[uid] ?: emptyMap<Int, Int>()
                ok(JsonObject().apply {
                    addProperty("total", s.questions.size)
                    addProperty("correctNum", s.questions.count { mine[it.get("opusQuestionId").asInt] == it.get("correctOptionId").asInt })
                })
            }
            p == base + "isComplete" -> {
                val uid = arg(req, "userId")?.toIntOrNull() ?: return error(400, "userId 不能为空")
                ok((s.answers[uid]?.size ?: 0) >= s.questions.size)
            }
            p == base + "addRewardNumber" -> {
                val uid = arg(req, "userId")?.toIntOrNull() ?: return error(400, "userId 不能为空")
                val today = LocalDate.now()
                val got = s.gained[uid]?.takeIf { it.first == today }?.second ?: 0
                if (got >= DAILY_CREDIT_LIMIT) return error(60007, "今日已获取${DAILY_CREDIT_LIMIT}次下载权益")
                s.gained[uid] = today to got + 1
                s.credits[uid] = (s.credits[uid] ?: 0) + 1
                ok(s.credits[uid])
            }
            p == base + "reduceRewardNumber" -> {
                val uid = arg(req, "userId")?.toIntOrNull() ?: return error(400, "userId 不能为空")
                val left = s.credits[uid] ?: 0
                if (left <= 0) return error(60008, "下载权益不足")
                s.credits[uid] = left - 1
                arg(req, "opusId")?.toIntOrNull()?.let { s.seen.getOrPut(uid) { HashSet() }.add(it) }
                ok(left - 1)
            }
            p == "/miniMallFreeStudy/miniMallFreeStudy/painting/confirmStudyOpus" -> {
                val uid = arg(req, "userId")?.toIntOrNull() ?: return error(400, "userId 不能为空")
                val opusId = arg(req, "opusId")?.toIntOrNull() ?: return error(400, "opusId 不能为空")
                val seen = s.seen.getOrPut(uid) { HashSet() }
                if (opusId !in seen && !isPaidMember(uid, PAINTING_SKU)) {
                    val left = s.credits[uid] ?: 0
                    if (left <= 0) return error(60008, "下载权益不足")
                    s.credits[uid] = left - 1
                    seen.add(opusId)
                }
                ok(true)
            }
            p == "/miniMallFreeStudy/miniMallFreeStudy/memberInfo/isVip" -> {
                val uid = arg(req, "userId")?.toIntOrNull() ?: return error(400, "userId 不能为空")
                val sku = arg(req, "skuId")?.toIntOrNull() ?: PAINTING_SKU
                val opusId = arg(req, "opusId")?.toIntOrNull()
                val vip = isPaidMember(uid, sku)
                ok(JsonObject().apply {
                    addProperty("isVip", vip)
                    addProperty("isSee", opusId != null && s.seen[uid]?.contains(opusId) == true)
                    addProperty("rewardNumber", s.credits[uid] ?: 0)
                    // the files' addresses go to everyone: the app gates the download itself (recommended
                    // painting, reward credit, VIP) and reads the origin's address before that gate
                    if (opusId != null) {
                        addProperty("originImageUrl", "http://127.0.0.1:${LocalBackend.PORT}/img/origin/$opusId.jpg")
                        addProperty("lineDrawingUrl", "http://127.0.0.1:${LocalBackend.PORT}/img/line/$opusId.jpg")
                    }
                })
            }
            p == "/miniMallFreeStudy/miniMallFreeStudy/painting/info" -> paintingInfo(s, req)
            p == base + "advancedSearch" -> search(s, req)
            p == "/miniMallFreeStudy/miniMallFreeStudy/painting/categoryScreen" -> ok(JsonObject().apply {
                // one category (国画) whose filters are the library's dynasties, subjects and painters
                fun filter(key: String, values: List<String>) = JsonObject().apply {
                    addProperty("searchKey", key)
                    add("value", JsonArray().apply { values.distinct().forEach { add(it) } })
                }
                add("categoryList", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("categoryName", "国画")
                        addProperty("searchKey", "opusCategory")
                        add("categoryList", JsonArray().apply {
                            add(filter("opusTime", s.paintings.map { it.get("opusTime").asString }))
                            add(filter("opusContent", s.paintings.map { it.get("typeName").asString }))
                            add(filter("opusAuthor", s.authors.map { it.get("authorName").asString }))
                        })
                    })
                })
            })
            p == "/miniMallFreeStudy/miniMallFreeStudy/painting/replace" -> ok(JsonObject().apply {
                // "others are watching": the most visited paintings
                add("list", JsonArray().apply {
                    s.paintings.sortedByDescending { it.get("visitNum").asInt }.take(4).forEach {
                        add(pick(it, "opusName", "opusTime", "taskId").apply {
                            add("opusId", it.get("infoId"))
                            add("opusAuthor", s.author(it.get("authorId").asInt)?.get("authorName"))
                            addProperty("thumbnailImageUrl", "http://127.0.0.1:${LocalBackend.PORT}/img/painting/${it.get("infoId").asInt}.jpg")
                        })
                    }
                })
            })
            p == base + "getBackgroundMusic" -> ok(JsonArray())
            p == base + "recordBrowseHistory" -> {
                val uid = arg(req, "userId")?.toIntOrNull() ?: return error(400, "userId 不能为空")
                val opusId = arg(req, "opusId")?.toIntOrNull() ?: return error(400, "opusId 不能为空")
                s.history.getOrPut(uid) { ArrayList() }.apply { remove(opusId); add(0, opusId) }
                ok(JsonObject().apply { addProperty("userId", uid); addProperty("opusId", opusId); addProperty("browseNum", s.history[uid]!!.size) })
            }
            p == base + "opusCollect" -> {
                val uid = arg(req, "userId")?.toIntOrNull() ?: return error(400, "userId 不能为空")
                val opusId = arg(req, "infoId")?.toIntOrNull() ?: return error(400, "infoId 不能为空")
                val set = s.collected.getOrPut(uid) { LinkedHashSet() }
                if (arg(req, "isCollect") == "1") set.add(opusId) else set.remove(opusId)
                ok(true)
            }
            p == base + "collectList" || p == base + "browseHistory" -> {
                val uid = arg(req, "userId")?.toIntOrNull() ?: caller(req)?.get("userId")?.asInt ?: return error(401, "请先登录")
                val ids = if (p.endsWith("collectList")) s.collected[uid]?.reversed() else s.history[uid]
                page(req, ids.orEmpty().mapNotNull { id -> s.paintings.firstOrNull { it.get("infoId").asInt == id } }.map {
                    pick(it, "infoId", "taskId", "authorId", "isMain", "opusName", "opusTime", "imageUrl", "visitNum").apply {
                        add("opusId", it.get("infoId"))
                        add("opusAuthor", s.author(it.get("authorId").asInt)?.get("authorName"))
                        addProperty("thumbnailImageUrl", "http://127.0.0.1:${LocalBackend.PORT}/img/painting/${it.get("infoId").asInt}.jpg")
                        // the collection's cards show imageUrl: the painting's picture where the seed names none
                        if (it.get("imageUrl").asString.isEmpty()) add("imageUrl", get("thumbnailImageUrl"))
                        addProperty("isCollect", if (s.collected[uid]?.contains(it.get("infoId").asInt) == true) 1 else 0)
                    }
                })
            }
            // the appreciation feed: a random painting to start from, and its category chips (dynasties, then subjects)
            p == base + "randomPaintingId" -> ok(s.paintings.random().get("infoId").asInt)
            p == base + "homePaintingCategory" -> ok(
                s.dynasties.map { d -> JsonObject().apply { add("displayValue", d.get("dynastyName")); add("value", d.get("dynastyName")); addProperty("searchTxt", "opusTime") } } +
                    s.paintings.map { it.get("typeName").asString }.distinct().map { t -> JsonObject().apply { addProperty("displayValue", t); addProperty("value", t); addProperty("searchTxt", "opusContent") } })
            // praise of a painting's own post (its taskId); other posts are the community's
            (p == "/joint/social/interactive/likeTask" || p == "/joint/social/interactive/cancelLikeTask") &&
                s.paintings.any { it.get("taskId").asInt == arg(req, "taskId")?.toIntOrNull() } -> {
                val uid = arg(req, "userId")?.toIntOrNull() ?: caller(req)?.get("userId")?.asInt ?: return error(401, "请先登录")
                val set = s.praised.getOrPut(uid) { HashSet() }
                val taskId = arg(req, "taskId")!!.toInt()
                ok(if (p.endsWith("cancelLikeTask")) set.remove(taskId) else { set.add(taskId); true })
            }
            // the detail of a painting's own post (its taskId), read from the painting
            p == "/joint/social/task/taskDetail" && s.paintings.any { it.get("taskId").asInt == arg(req, "taskId")?.toIntOrNull() } -> {
                val painting = s.paintings.first { it.get("taskId").asInt == arg(req, "taskId")!!.toInt() }
                val taskId = painting.get("taskId").asInt
                ok(JsonObject().apply {
                    addProperty("taskId", taskId); add("title", painting.get("opusName")); add("content", painting.get("opusSynopsis"))
                    addProperty("hits", painting.get("visitNum").asInt)
                    addProperty("thumbsUpNum", s.praised.values.count { taskId in it })
                    addProperty("isLikeIt", if (s.praised[arg(req, "userId")?.toIntOrNull()]?.contains(taskId) == true) 1 else 0)
                })
            }
            p == "/miniMallFreeStudy/memberInfo/isVipProduct" ->
                ok(arg(req, "skuId")?.toIntOrNull() == PAINTING_SKU)
            else -> null
        }
    }
}

/** A frame or scene with its pictures served by the stand-in. */
private fun withPictures(o: JsonObject, kind: String, idName: String) = o.deepCopy().apply {
    val url = "http://127.0.0.1:${LocalBackend.PORT}/img/$kind/${o.get(idName).asInt}.png"
    addProperty("thumbnailImageUrl", url)
    addProperty("originImageUrl", url)
}

private fun pick(o: JsonObject, vararg names: String) = JsonObject().apply {
    names.forEach { n -> o.get(n)?.let { add(n, it) } }
}

private fun LocalBackend.masterpieces(s: PaintingState, req: LocalBackend.Request): JsonObject {
    val dynastyId = arg(req, "dynastyId")?.toIntOrNull() ?: return error(400, "dynastyId 不能为空")
    val d = s.dynasty(dynastyId) ?: WANDER.takeIf { dynastyId == -1 } ?: return error(404, "朝代不存在")
    val mainOnly = arg(req, "isMain") == "1" || dynastyId == -1
    val works = (if (dynastyId == -1) s.paintings else s.paintingsOfDynasty(dynastyId)).filter { !mainOnly || it.get("isMain").asInt == 1 }
    // the main works alone make the dynasty's recommended group (infoType 0); else a group a painting type
    return ok(works.groupBy { if (mainOnly) 0 else it.get("infoType").asInt }.map { (type, list) ->
        JsonObject().apply {
            addProperty("dynastyId", dynastyId)
            addProperty("infoType", type)
            add("typeName", list.first().get("typeName"))
            add("dynastyName", d.get("dynastyName"))
            add("infoList", JsonArray().apply {
                list.forEach {
                    add(pick(it, "infoId", "opusTime", "opusName", "imageUrl", "visitNum", "isMain", "authorId", "opusSynopsis").apply {
                        add("opusAuthor", s.author(it.get("authorId").asInt)?.get("authorName"))
                    })
                }
            })
        }
    })
}

private fun LocalBackend.dynastyPaintings(s: PaintingState, req: LocalBackend.Request): JsonObject {
    val dynastyId = arg(req, "dynastyId")?.toIntOrNull() ?: return error(400, "dynastyId 不能为空")
    s.dynasty(dynastyId) ?: return error(404, "朝代不存在")
    val items = s.paintingsOfDynasty(dynastyId).map {
        pick(it, "infoId", "opusTime", "opusName", "imageUrl", "taskId").apply {
            addProperty("isLike", 0)
            add("opusAuthor", s.author(it.get("authorId").asInt)?.get("authorName"))
        }
    }
    return page(req, items)
}

private fun LocalBackend.authorList(s: PaintingState, req: LocalBackend.Request): JsonObject {
    val dynastyId = (arg(req, "dynastyId") ?: arg(req, "periodId"))?.toIntOrNull()
    val ignore = arg(req, "ignoreAuthorId")?.toIntOrNull()
    return ok(s.authors.filter {
        (dynastyId == null || it.get("dynastyId").asInt == dynastyId) && it.get("authorId").asInt != ignore
    }.map { a ->
        pick(a, "authorId", "authorLogo", "authorName", "authorPinyin", "authorIntroduction", "dynastyId").apply {
            add("dynastyName", s.dynasty(a.get("dynastyId").asInt)?.get("dynastyName"))
            add("infoList", JsonArray().apply {
                s.paintingsOf(a.get("authorId").asInt).forEach { add(pick(it, "infoId", "imageUrl")) }
            })
        }
    })
}

/** The category channel: time (the dynasties), content (the paintings' types) and the authors by dynasty. */
private fun LocalBackend.categoryChannel(s: PaintingState): JsonObject {
    fun group(name: String, key: String, names: List<String>, type: Int) = JsonObject().apply {
        addProperty("name", name)
        addProperty("searchKey", key)
        add("list", JsonArray().apply {
            names.forEach { n -> add(JsonObject().apply { addProperty("name", n); addProperty("cover", ""); addProperty("type", type) }) }
        })
    }
    return ok(JsonObject().apply {
        add("time", group("年代", "time", s.dynasties.map { it.get("dynastyName").asString }, 1))
        add("content", group("题材", "content", s.paintings.map { it.get("typeName").asString }.distinct(), 2))
        add("author", JsonArray().apply {
            s.dynasties.forEach { d ->
                val authors = s.authors.filter { it.get("dynastyId").asInt == d.get("dynastyId").asInt }
                add(JsonObject().apply {
                    add("name", d.get("dynastyName"))
                    add("list", JsonArray().apply {
                        authors.groupBy { it.get("authorPinyin").asString.take(1).uppercase() }.toSortedMap().forEach { (index, list) ->
                            add(JsonObject().apply {
                                addProperty("index", index)
                                add("authorList", JsonArray().apply { list.forEach { add(pick(it, "authorName", "authorId")) } })
                            })
                        }
                    })
                })
            }
        })
    })
}

/** A painting's detail: its picture, author, neighbours in the library (for the detail pager) and the user's marks. */
private fun LocalBackend.paintingInfo(s: PaintingState, req: LocalBackend.Request): JsonObject {
    val opusId = arg(req, "opusId")?.toIntOrNull() ?: return error(400, "opusId 不能为空")
    val uid = arg(req, "userId")?.toIntOrNull()
    val i = s.paintings.indexOfFirst { it.get("infoId").asInt == opusId }
    if (i < 0) return error(404, "画作不存在")
    val it = s.paintings[i]
    val picture = "http://127.0.0.1:${LocalBackend.PORT}/img/painting/$opusId.jpg"
    return ok(pick(it, "opusName", "opusTime", "taskId", "visitNum", "opusSynopsis", "opusDetails").apply {
        addProperty("opusId", opusId)
        add("opusAuthor", s.author(it.get("authorId").asInt)?.get("authorName"))
        addProperty("opusCategory", "国画") // the library's one category, as categoryScreen names it
        add("opusContent", it.get("typeName"))
        addProperty("previewImageUrl", picture)
        addProperty("headImageUrl", picture)
        addProperty("smallImageUrl", picture)
        addProperty("upperOpusId", s.paintings.getOrNull(i - 1)?.get("infoId")?.asInt ?: 0)
        addProperty("nextOpusId", s.paintings.getOrNull(i + 1)?.get("infoId")?.asInt ?: 0)
        addProperty("isCollect", if (uid != null && s.collected[uid]?.contains(opusId) == true) 1 else 0)
        addProperty("rewardNumber", uid?.let { u -> s.credits[u] } ?: 0)
        addProperty("isRecommend", false)
        addProperty("thumbsupNum", 0)
        addProperty("commentNum", 0)
        addProperty("copyImageUrlSize", 0)
        addProperty("isLike", 0)
    })
}

/** Paintings whose name or author holds inputText, narrowed by period (opusTime: the painting's, or its painter's dynasty), content and author. */
private fun LocalBackend.search(s: PaintingState, req: LocalBackend.Request): JsonObject {
    val text = arg(req, "inputText")?.trim().orEmpty()
    val time = arg(req, "opusTime")?.split(",")?.filter { it.isNotBlank() }.orEmpty()
    val content = arg(req, "opusContent")?.split(",")?.filter { it.isNotBlank() }.orEmpty()
    val author = arg(req, "opusAuthor")?.split(",")?.filter { it.isNotBlank() }.orEmpty()
    val found = s.paintings.filter {
        val authorName = s.author(it.get("authorId").asInt)?.get("authorName")?.asString.orEmpty()
        (text.isEmpty() || it.get("opusName").asString.contains(text) || authorName.contains(text)) &&
            (time.isEmpty() || it.get("opusTime").asString in time ||
                s.dynasty(s.author(it.get("authorId").asInt)?.get("dynastyId")?.asInt)?.get("dynastyName")?.asString in time) &&
            (content.isEmpty() || it.get("typeName").asString in content) &&
            (author.isEmpty() || authorName in author)
    }.map {
        pick(it, "opusName", "opusTime", "taskId", "visitNum").apply {
            add("opusId", it.get("infoId"))
            addProperty("isLike", if (s.praised[arg(req, "userId")?.toIntOrNull()]?.contains(it.get("taskId").asInt) == true) 1 else 0)
            addProperty("thumbsupNum", s.praised.values.count { p -> it.get("taskId").asInt in p })
            add("opusAuthor", s.author(it.get("authorId").asInt)?.get("authorName"))
            addProperty("thumbnailImageUrl", "http://127.0.0.1:${LocalBackend.PORT}/img/painting/${it.get("infoId").asInt}.jpg")
        }
    }
    val num = arg(req, "pageNum")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val size = arg(req, "pageSize")?.toIntOrNull()?.coerceAtLeast(1) ?: 20
    val list = found.drop((num - 1) * size).take(size)
    return ok(JsonObject().apply {
        addProperty("pageNum", num)
        addProperty("pageSize", size)
        addProperty("size", list.size)
        addProperty("total", found.size)
        addProperty("isLastPage", num * size >= found.size)
        addProperty("resultType", 2)
        add("listInfo", JsonArray().apply { list.forEach { add(it) } })
    })
}

/** One page of [all] as the app's page object (pageNum from 1). */
private fun LocalBackend.page(req: LocalBackend.Request, all: List<JsonObject>): JsonObject {
    val num = arg(req, "pageNum")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val size = arg(req, "pageSize")?.toIntOrNull()?.coerceAtLeast(1) ?: 20
    val pages = (all.size + size - 1) / size
    return ok(JsonObject().apply {
        addProperty("total", all.size)
        addProperty("pageNum", num)
        addProperty("pageSize", size)
        addProperty("pages", pages)
        addProperty("isFirstPage", num == 1)
        addProperty("isLastPage", num >= pages)
        if (num < pages) addProperty("nextPage", num + 1)
        add("list", JsonArray().apply { all.drop((num - 1) * size).take(size).forEach { add(it) } })
    })
}

/** The painting posts (taskIds) [userId] has praised (for tests). */
fun LocalBackend.paintingPraises(userId: Int): Set<Int> =
    (areaState["painting"] as? PaintingState)?.let { synchronized(it) { it.praised[userId].orEmpty().toSet() } } ?: emptySet()

/** The find-painting assistant's requests received so far (for tests). */
fun LocalBackend.findPaintingRequests(): List<JsonObject> =
    (areaState["painting"] as? PaintingState)?.let { synchronized(it) { it.findRequests.toList() } } ?: emptyList()
