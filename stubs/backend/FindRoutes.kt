/*
 * Stand-in for the find tools' part of the app's backend (zhouyi readings and daily luck, family
 * members, BMI/BMR, food library, ...), which is not part of this project. State in memory, seeded
 * from stubs/backend/seed-find.json; every answer is worked out from the request and that state.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal class FindState(val seed: JsonObject) {
    /** Birth-chart readings, each with its userId. */
    val readings = ArrayList<JsonObject>()
    /** userId to the birth data saved for daily luck. */
    val luckBirth = HashMap<Int, JsonObject>()
    var nextId = 1
    /** Family members, each with its userId; a user's own entry ("我自己") is made on first use. */
    val members = ArrayList<JsonObject>()
    /** Daily finance articles (from the seed), newest first, with their read counts. */
    val finance by lazy { seed.getAsJsonArray("financeNews").map { it.asJsonObject }.sortedByDescending { it.get("publishDate").asString } }
    /** "userId/meal/kind" to how far that user's recommendations of the meal have moved on. */
    val recommendOffsets = HashMap<String, Int>()
    /** Daily health records (memberId, recordTime yyyy-MM-dd, kind: calory / sportCalory / water / defecation, value). */
    val records = ArrayList<JsonObject>()
    /** Saved BMI results, each with its memberId. */
    val bmiRecords = ArrayList<JsonObject>()
    /** "userId/classId" of the free live lessons users signed up for. */
    val lessonSignUps = HashSet<String>()
    /** "userId/evaluationId" of the evaluations users have taken. */
    val evaluationsTaken = HashSet<String>()
    /** "userId/evaluationId" of the evaluations users have bought: 1 paid, 2 ordered through the sku's VIP. */
    val evaluationsBought = HashMap<String, Int>()
    /** "userId/evaluationId" to that user's last result (score, content) of the evaluation. */
    val evaluationResults = HashMap<String, JsonObject>()
    /** Generated menus: id, userId, memberId, recipeId (the recipe it follows) and the member's daily calories then. */
    val menus = ArrayList<JsonObject>()
}

private fun LocalBackend.find(): FindState = areaState.getOrPut("find") {
    FindState(JsonParser.parseString(File("stubs/backend/seed-find.json").readText()).asJsonObject)
} as FindState

private val FIND_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
private const val ELEMENTS = "木火土金水" // each generates the next and controls the one after it
private const val STEMS = "甲乙丙丁戊己庚辛壬癸"
private const val BRANCHES = "子丑寅卯辰巳午未申酉戌亥"
private const val BRANCH_ELEMENTS = "水土木木土火火土金金土水"

private fun generates(e: Char) = ELEMENTS[(ELEMENTS.indexOf(e) + 1) % 5]
private fun controls(e: Char) = ELEMENTS[(ELEMENTS.indexOf(e) + 2) % 5]
private fun generatedBy(e: Char) = ELEMENTS[(ELEMENTS.indexOf(e) + 4) % 5]
private fun controlledBy(e: Char) = ELEMENTS[(ELEMENTS.indexOf(e) + 3) % 5]
private fun stemElement(s: Char) = ELEMENTS[STEMS.indexOf(s) / 2]

/** The ten-god name of an element with a polarity (0 yang, 1 yin) as seen from the day master. */
private fun tenGod(master: Char, element: Char, polarity: Int): String {
    val same = STEMS.indexOf(master) % 2 == polarity
    val me = stemElement(master)
    return when (element) {
        me -> if (same) "比肩" else "劫财"
        generates(me) -> if (same) "食神" else "伤官"
        controls(me) -> if (same) "偏财" else "正财"
        controlledBy(me) -> if (same) "七杀" else "正官"
        else -> if (same) "偏印" else "正印"
    }
}

/** Reads a chart from its pillars ("己巳 丙子 丙寅 戊子") and their elements ("土火 火水 火木 土水"). */
internal fun readChart(bazi: String, wuxing: String): JsonObject {
    val pillars = bazi.trim().split(" ")
    val elements = wuxing.replace(" ", "")
    val count = ELEMENTS.associate { e -> e.toString() to elements.count { it == e } }
    val master = pillars[2][0]
    val me = stemElement(master)
    val support = elements.count { it == me || it == generatedBy(me) }
    val strong = support >= 4
    return JsonObject().apply {
        addProperty("bazi", bazi)
        addProperty("wuxing", wuxing)
        add("elementCount", JsonObject().apply { count.forEach { (k, v) -> addProperty(k, v) } })
        addProperty("lack", count.filterValues { it == 0 }.keys.joinToString(""))
        addProperty("dayMaster", "$master$me")
        addProperty("strength", if (strong) "身强" else "身弱")
        // A strong day master wants what restrains it, a weak one what feeds it.
        addProperty("favourable", (if (strong) controlledBy(me) else generatedBy(me)).toString())
        add("mpList", JsonArray().apply {
            listOf("年柱", "月柱", "日柱", "时柱").forEach { add(it) }
            pillars.forEachIndexed { i, p -> add("${p[0]}(${elements[i * 2]})") }
            pillars.forEachIndexed { i, p -> add("${p[1]}(${elements[i * 2 + 1]})") }
        })
    }
}

private val COLOURS = mapOf('木' to "绿色", '火' to "红色", '土' to "黄色", '金' to "白色", '水' to "黑色")
private val NUMBERS = mapOf('木' to "3、8", '火' to "2、7", '土' to "5、0", '金' to "4、9", '水' to "1、6")
private val FOODS = mapOf('木' to "青菜", '火' to "红枣", '土' to "小米", '金' to "白萝卜", '水' to "黑豆")
private val DIRECTIONS = mapOf('木' to "正东", '火' to "正南", '土' to "东北", '金' to "正西", '水' to "正北")

/** Today's luck of a saved birth for [date]: the day's pillar seen from the birth's day master. */
internal fun dailyLuck(birth: JsonObject, date: LocalDate): JsonObject {
    val pillars = birth.get("bazi").asString.split(" ")
    val master = pillars[2][0]
    val me = stemElement(master)
    val day = Math.floorMod(date.toEpochDay() + 2440588 + 49, 60L).toInt()
    val dayStem = STEMS[day % 10]
    val dayBranch = BRANCHES[day % 12]
    val dayElement = stemElement(dayStem)
    // The day restrains the master: lean on what feeds it; the day is the master's own: let it flow
    // out; any other day: what feeds the master.
    val lucky = when (dayElement) {
        controlledBy(me) -> generatedBy(me)
        me -> generates(me)
        else -> generatedBy(me)
    }
    val wealth = controls(me)
    val romance = when (pillars[0][1]) {
        '申', '子', '辰' -> "正西"
        '寅', '午', '戌' -> "正东"
        '巳', '酉', '丑' -> "正南"
        else -> "正北"
    }
    return JsonObject().apply {
        listOf("sex", "birthYear", "birthMonth", "birthDay", "birthHour").forEach { add(it, birth.get(it)) }
        addProperty("nowDate", "$dayStem$dayBranch 日")
        addProperty("masterGold", tenGod(master, dayElement, STEMS.indexOf(dayStem) % 2))
        addProperty("branchGold", tenGod(master, BRANCH_ELEMENTS[day % 12], day % 12 % 2))
        addProperty("luckyColor", COLOURS[lucky])
        addProperty("luckyColorDesc", "今日${dayStem}${dayElement}当令，${COLOURS[lucky]}属$lucky，助日主$master$me。")
        addProperty("luckyNumber", NUMBERS[lucky])
        addProperty("luckyNumberDesc", "${NUMBERS[lucky]}为${lucky}之数。")
        addProperty("luckyFood", FOODS[lucky])
        addProperty("luckyFoodDesc", "${FOODS[lucky]}五行属$lucky。")
        addProperty("fortunePosition", DIRECTIONS[wealth])
        addProperty("fortunePositionDesc", "日主$me，以${wealth}为财，财位在${DIRECTIONS[wealth]}。")
        addProperty("romanticPosition", romance)
        addProperty("romanticPositionDesc", "生年${pillars[0][1]}，桃花在$romance。")
    }
}

internal fun LocalBackend.findRoutes(req: LocalBackend.Request): JsonObject? {
    val p = req.path
    if (p == "/joint/app/skipUrl/getPagePath") return pagePath(req)
    if (p.startsWith("/joint/app/api/family/member/") || p.startsWith("/joint/app/api/healthy/")) return healthRoutes(req)
    if (p.startsWith("/joint/app/api/food/menu/") && !p.endsWith("/typeList")) return menuRoutes(req)
    if (p.startsWith("/joint/app/api/food/")) return foodRoutes(req)
    if (p.startsWith("/joint/app/api/finance/")) return financeRoutes(req)
    if (p.startsWith("/joint/app/api/psychology/muse/")) return museRoutes(req)
    if (p.startsWith("/joint/app/api/liveCourse/freeLesson")) return freeLessonRoutes(req)
    if (p == "/joint/app/api/evaluation/list" || p == "/joint/app/api/evaluation/mine") return evaluationList(req)
    if (p.startsWith("/joint/app/api/evaluation/")) return evaluationRoutes(req)
    if (!p.startsWith("/joint/app/api/zhouyi/")) return null
    val user = caller(req) ?: return error(401, "请先登录")
    val userId = user.get("userId").asInt
    val state = find()
    synchronized(state) {
        return when (p) {
            "/joint/app/api/zhouyi/birthday/submit" -> {
                val bazi = arg(req, "bazi") ?: return error(400, "缺少八字")
                val wuxing = arg(req, "wuxing") ?: return error(400, "缺少五行")
                if (bazi.split(" ").size != 4 || wuxing.replace(" ", "").length != 8) return error(400, "八字格式错误")
                val reading = readChart(bazi, wuxing).apply {
                    addProperty("id", state.nextId++)
                    addProperty("sex", arg(req, "sex"))
                    addProperty("solar", arg(req, "solar"))
                    addProperty("lunar", arg(req, "lunar"))
                    addProperty("createTime", LocalDateTime.now().format(FIND_TIME))
                }
                state.readings.add(reading.deepCopy().apply { addProperty("userId", userId) })
                ok(reading)
            }
            "/joint/app/api/zhouyi/birthday/records" ->
                ok(JsonArray().apply { state.readings.filter { it.get("userId").asInt == userId }.reversed().forEach { add(it) } })
            "/joint/app/api/zhouyi/dailyLuck/save" -> {
                val birth = JsonObject()
                for (k in listOf("sex", "birthYear", "birthMonth", "birthDay", "birthHour")) {
                    birth.addProperty(k, arg(req, k)?.toIntOrNull() ?: return error(400, "缺少$k"))
                }
                val bazi = arg(req, "bazi") ?: return error(400, "缺少八字")
                if (bazi.split(" ").size != 4) return error(400, "八字格式错误")
                birth.addProperty("bazi", bazi)
                state.luckBirth[userId] = birth
                ok(true)
            }
            "/joint/app/api/zhouyi/dailyLuck/detail", "/joint/app/api/zhouyi/todayLuck" -> {
                val date = LocalDate.of(arg(req, "year")!!.toInt(), arg(req, "month")!!.toInt(), arg(req, "day")!!.toInt())
                val birth = state.luckBirth[userId]
                if (p.endsWith("/detail")) {
                    if (birth == null) error(404, "请先填写出生信息") else ok(dailyLuck(birth, date))
                } else {
                    val skuId = arg(req, "skuId")?.toIntOrNull() ?: 0
                    val luck = birth?.let { dailyLuck(it, date) } ?: JsonObject()
                    luck.addProperty("effective", if (birth == null) 0 else if (isPaidMember(userId, skuId)) 2 else 1)
                    ok(luck)
                }
            }
            else -> error(404, "no such endpoint: $p")
        }
    }
}

/** The mini-program page a share opens: the page asked for, with who shared it and from where. */
private fun LocalBackend.pagePath(req: LocalBackend.Request): JsonObject {
    val extra = req.body.getAsJsonObject("extraParam") ?: return error(400, "缺少页面参数")
    val url = extra.get("url")?.asString ?: return error(400, "缺少页面地址")
    val source = extra.get("sourceCode")?.asString.orEmpty()
    val sharer = caller(req)?.get("userId")?.asInt ?: 0
    return ok(JsonObject().apply {
        addProperty("pagePath", url)
        addProperty("pageName", req.body.get("key")?.asString)
        addProperty("path", "$url?sourceCode=$source&shareUserId=$sharer")
        addProperty("programId", find().seed.get("miniProgramId").asString)
    })
}

private val DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd")

private fun birthMillis(day: String?): Long? = day?.takeIf { it.isNotBlank() }?.let {
    // a day, also when sent with its time ("1990-01-01 00:00")
    LocalDate.parse(it.take(10), DAY).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
}

/** One decimal, half up: 22.49 -> "22.5". */
private fun oneDecimal(v: Double) = java.math.BigDecimal(v).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString()

/** BMI: weight (kg) over the square of height (m). */
internal fun bmiOf(heightCm: Double, weightKg: Double) = oneDecimal(weightKg / Math.pow(heightCm / 100, 2.0))

/** BMR by Mifflin-St Jeor: 10 x weight + 6.25 x height - 5 x age, +5 for a man, -161 for a woman. */
internal fun bmrOf(heightCm: Double, weightKg: Double, age: Int, gender: Int) =
    oneDecimal(10 * weightKg + 6.25 * heightCm - 5 * age + if (gender == 1) 5 else -161).toDouble()

/** Activity factors of the sport levels 1..4 (久坐不动, 轻度运动, 中度运动, 重度运动). */
private val SPORT_FACTORS = doubleArrayOf(1.2, 1.375, 1.55, 1.725)

/** A member's recommended daily calories: BMR times the factor of the member's sport level; null without body data. */
internal fun recommendedCalory(m: JsonObject): Int? {
    val h = m.get("height")?.asDouble ?: return null
    val w = m.get("weight")?.asDouble ?: return null
    val gender = m.get("gender")?.asInt ?: return null
    val birth = m.get("birth")?.asLong ?: return null
    val born = java.time.Instant.ofEpochMilli(birth).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
    val age = java.time.Period.between(born, LocalDate.now()).years
    val factor = SPORT_FACTORS[((m.get("sport")?.asInt ?: 1) - 1).coerceIn(0, SPORT_FACTORS.size - 1)]
    return Math.round(bmrOf(h, w, age, gender) * factor).toInt()
}

/** A meal eaten by member [m] on [day]: a calory record of its foods, their realCaloryValue summed. */
private fun mealRecord(m: JsonObject, day: LocalDate, dietType: String, foods: List<JsonObject>) = JsonObject().apply {
    add("memberId", m.get("id"))
    addProperty("recordTime", day.format(DAY))
    addProperty("kind", "calory")
    addProperty("dietType", dietType)
    addProperty("value", foods.sumOf { it.get("realCaloryValue")?.asInt ?: 0 })
    add("foods", JsonArray().apply { foods.forEach { add(it) } })
}

private fun LocalBackend.healthRoutes(req: LocalBackend.Request): JsonObject {
    val p = req.path
    val user = caller(req) ?: return error(401, "请先登录")
    val userId = user.get("userId").asInt
    val state = find()
    synchronized(state) {
        if (p == "/joint/app/api/family/member/types") return ok(state.seed.getAsJsonArray("memberTypes"))
        if (state.members.none { it.get("userId").asInt == userId }) {
            state.members.add(JsonObject().apply {
                addProperty("id", state.nextId++)
                addProperty("userId", userId)
                addProperty("name", "我自己")
                addProperty("memberType", 0)
                addProperty("gender", if (user.get("gender")?.asInt == 2) 0 else 1)
                birthMillis(user.get("birthday")?.asString)?.let { addProperty("birth", it) }
            })
        }
        val mine = state.members.filter { it.get("userId").asInt == userId }
        val member = arg(req, "memberId")?.toIntOrNull()?.let { id -> mine.firstOrNull { it.get("id").asInt == id } }
        fun num(name: String) = arg(req, name)?.toDoubleOrNull()
        fun fill(m: JsonObject): JsonObject? {
            val name = arg(req, "name")?.trim()
            if (name.isNullOrEmpty()) return null
            m.addProperty("name", name)
            arg(req, "memberType")?.toIntOrNull()?.let { m.addProperty("memberType", it) }
            arg(req, "gender")?.toIntOrNull()?.let { m.addProperty("gender", it) }
            birthMillis(arg(req, "birth"))?.let { m.addProperty("birth", it) }
            num("height")?.let { m.addProperty("height", it) }
            num("weight")?.let { m.addProperty("weight", it) }
            arg(req, "sport")?.toIntOrNull()?.let { m.addProperty("sport", it) }
            return m
        }
        return when (p) {
            "/joint/app/api/family/member/list" -> ok(JsonArray().apply { mine.forEach { add(it) } })
            "/joint/app/api/family/member/add" -> {
                val m = fill(JsonObject().apply { addProperty("id", state.nextId); addProperty("userId", userId) })
                    ?: return error(400, "请输入昵称")
                state.nextId++
                state.members.add(m)
                ok(m)
            }
            "/joint/app/api/family/member/update" -> {
                val m = member ?: return error(404, "成员不存在")
                if (fill(m) == null) return error(400, "请输入昵称")
                ok(JsonObject(), 20000)
            }
            "/joint/app/api/family/member/delete" -> {
                val m = member ?: return error(404, "成员不存在")
                if (m.get("name").asString == "我自己") return error(400, "不能删除自己")
                state.members.remove(m)
                ok(true, 200)
            }
            "/joint/app/api/healthy/calory/list" -> {
                val m = member ?: return error(404, "成员不存在")
                val recommended = recommendedCalory(m) ?: return error(400, "请先完善成员的身高、体重、性别和生日")
                val own = m.get("diyCalory")?.asInt
                val inUse = if (own != null && m.get("caloryType")?.asString == "DIY") "DIY" else "RECOMMEND"
                ok(JsonArray().apply {
                    add(JsonObject().apply { addProperty("caloryType", "RECOMMEND"); addProperty("caloryValue", recommended); addProperty("enabled", if (inUse == "RECOMMEND") 0 else 1) })
                    if (own != null) add(JsonObject().apply { addProperty("caloryType", "DIY"); addProperty("caloryValue", own); addProperty("enabled", if (inUse == "DIY") 0 else 1) })
                })
            }
            "/joint/app/api/healthy/calory/save" -> {
                val m = member ?: return error(404, "成员不存在")
                val type = arg(req, "caloryType")
                val value = arg(req, "caloryValue")?.toIntOrNull() ?: return error(400, "请输入热量")
                when (type) {
                    "DIY" -> if (value in 1000..4000) m.addProperty("diyCalory", value) else return error(400, "请在可选范围内输入")
                    "RECOMMEND" -> if (value != recommendedCalory(m)) return error(400, "推荐热量已变化，请刷新")
                    else -> return error(400, "未知的热量类型")
                }
                m.addProperty("caloryType", type)
                ok(true)
            }
            "/joint/app/api/healthy/energy/query", "/joint/app/api/healthy/diet/query", "/joint/app/api/healthy/diet/save",
            "/joint/app/api/healthy/diet/delete", "/joint/app/api/healthy/sports/save", "/joint/app/api/healthy/sports/query",
            "/joint/app/api/healthy/sports/delete", "/joint/app/api/healthy/daily/save", "/joint/app/api/healthy/daily/query",
            "/joint/app/api/healthy/water/delete", "/joint/app/api/healthy/defecation/delete",
            "/joint/app/api/healthy/weight/save", "/joint/app/api/healthy/weight/query", "/joint/app/api/healthy/record/list" -> {
                val m = member ?: return error(404, "成员不存在")
                val day = arg(req, "recordTime")?.let { runCatching { LocalDate.parse(it, DAY) }.getOrNull() } ?: LocalDate.now()
                val dayRecords = state.records.filter { it.get("memberId").asInt == m.get("id").asInt && it.get("recordTime").asString == day.format(DAY) }
                fun sum(kind: String) = dayRecords.filter { it.get("kind").asString == kind }.sumOf { it.get("value").asInt }
                fun add(kind: String, value: Int, foods: List<JsonObject> = emptyList()) = JsonObject().apply {
                    addProperty("id", state.nextId++)
                    add("memberId", m.get("id"))
                    addProperty("recordTime", day.format(DAY))
                    addProperty("kind", kind)
                    addProperty("value", value)
                    add("foods", JsonArray().apply { foods.forEach { add(it) } })
                    state.records.add(this)
                }
                when (p) {
                    "/joint/app/api/healthy/diet/delete" -> ok(state.records.removeAll(dayRecords.filter { it.get("kind").asString == "calory" && it.get("dietType").asString == arg(req, "dietType") }))
                    "/joint/app/api/healthy/sports/delete" -> ok(state.records.removeAll(dayRecords.filter { it.get("kind").asString == "sportCalory" }))
                    "/joint/app/api/healthy/water/delete" -> ok(dayRecords.lastOrNull { it.get("kind").asString == "water" && it.get("value").asString == arg(req, "drinkWater") }.let { it != null && state.records.remove(it) })
                    "/joint/app/api/healthy/defecation/delete" -> ok(dayRecords.lastOrNull { it.get("kind").asString == "defecation" }.let { it != null && state.records.remove(it) })
                    "/joint/app/api/healthy/sports/save" -> {
                        val list = req.body.getAsJsonArray("sportList")?.map { it.asJsonObject }.orEmpty()
                        if (list.isEmpty()) return error(400, "请选择运动")
                        val record = add("sportCalory", list.sumOf { it.get("realCaloryValue")?.asInt ?: 0 }, list)
                        ok(JsonArray().apply { add(JsonObject().apply { add("id", record.get("id")) }) })
                    }
                    "/joint/app/api/healthy/sports/query" -> ok(JsonObject().apply {
                        addProperty("calory", sum("sportCalory"))
                        add("foodList", JsonArray().apply {
                            dayRecords.filter { it.get("kind").asString == "sportCalory" }.forEach { r -> r.getAsJsonArray("foods").forEach { f ->
                                add(f.asJsonObject.deepCopy().apply { add("weight", get("selectedValue")) })
                            } }
                        })
                    })
                    "/joint/app/api/healthy/daily/save" -> {
                        arg(req, "drinkWater")?.toIntOrNull()?.takeIf { it > 0 }?.let { add("water", it) }
                            ?: arg(req, "defecation")?.toIntOrNull()?.takeIf { it > 0 }?.let { add("defecation", it) }
                            ?: return error(400, "请输入饮水量或排便次数")
                        ok(true)
                    }
                    "/joint/app/api/healthy/daily/query" -> ok(JsonArray().apply {
                        add(JsonObject().apply {
                            addProperty("recordTime", day.format(DAY))
                            addProperty("calory", sum("calory"))
                            addProperty("sportCalory", sum("sportCalory"))
                            addProperty("drinkWater", sum("water"))
                            addProperty("defecation", sum("defecation"))
                        })
                    })
                    "/joint/app/api/healthy/weight/save" -> {
                        val w = num("weight")?.takeIf { it > 0 } ?: return error(400, "请输入体重")
                        m.addProperty("weight", w)
                        // kept as a saved BMI result of the day, which the weekly report reads
                        state.bmiRecords.add(JsonObject().apply {
                            add("memberId", m.get("id"))
                            addProperty("weight", w)
                            m.get("height")?.asDouble?.let { addProperty("height", it); addProperty("bmi", bmiOf(it, w)) }
                            addProperty("createTime", day.format(DAY) + LocalDateTime.now().format(FIND_TIME).substring(10))
                        })
                        ok(true)
                    }
                    "/joint/app/api/healthy/weight/query" -> ok(JsonObject().apply {
                        state.bmiRecords.lastOrNull { it.get("memberId").asInt == m.get("id").asInt }?.let { r ->
                            add("weight", r.get("weight")); add("bmi", r.get("bmi")); addProperty("recordTime", r.get("createTime").asString.take(10))
                        }
                    })
                    "/joint/app/api/healthy/record/list" -> ok(JsonArray().apply {
                        state.records.filter { it.get("memberId").asInt == m.get("id").asInt }.map { it.get("recordTime").asString }.distinct()
                            .forEach { d -> add(JsonObject().apply { addProperty("recordTime", d) }) }
                    })
                    "/joint/app/api/healthy/energy/query" -> ok(JsonObject().apply {
                        add("memberId", m.get("id"))
                        addProperty("recordTime", day.format(DAY))
                        addProperty("targetCalory", if (m.get("caloryType")?.asString == "DIY") m.get("diyCalory")?.asInt else recommendedCalory(m))
                        addProperty("intakeCalory", sum("calory"))
                        addProperty("sportCalory", sum("sportCalory"))
                    })
                    "/joint/app/api/healthy/diet/query" -> ok(JsonArray().apply {
                        dayRecords.filter { it.get("kind").asString == "calory" }.groupBy { it.get("dietType").asString }.forEach { (dietType, meals) ->
                            add(JsonObject().apply {
                                addProperty("dietType", dietType)
                                addProperty("calory", meals.sumOf { it.get("value").asInt })
                                add("foodList", JsonArray().apply { meals.forEach { meal -> meal.getAsJsonArray("foods")?.forEach { add(it) } } })
                            })
                        }
                    })
                    else -> {
                        val dietType = arg(req, "dietType")?.takeIf { t -> MENU_MEALS.any { it.first == t } } ?: return error(400, "缺少餐次")
                        val list = req.body.getAsJsonArray("foodList")?.map { it.asJsonObject }.orEmpty()
                        if (list.isEmpty()) return error(400, "请选择食物")
                        val record = mealRecord(m, day, dietType, list).apply { addProperty("id", state.nextId++) }
                        state.records.add(record)
                        ok(JsonArray().apply { add(JsonObject().apply { add("id", record.get("id")); addProperty("dietType", dietType) }) })
                    }
                }
            }
            "/joint/app/api/healthy/weekly/weight", "/joint/app/api/healthy/weekly/energy",
            "/joint/app/api/healthy/weekly/water", "/joint/app/api/healthy/weekly/defecation" -> {
                val m = member ?: return error(404, "成员不存在")
                val start = arg(req, "startTime")?.let { runCatching { LocalDate.parse(it, DAY) }.getOrNull() } ?: return error(400, "缺少开始日期")
                val days = (0L until 7L).map { start.plusDays(it).format(DAY) }
                val mid = m.get("id").asInt
                fun onDay(kind: String, day: String) = state.records.filter {
                    it.get("memberId").asInt == mid && it.get("kind").asString == kind && it.get("recordTime").asString == day
                }.sumOf { it.get("value").asInt }.takeIf { sum -> sum > 0 }
                ok(weekly(p.substringAfterLast('/'), days, mid, state, ::onDay))
            }
            "/joint/app/api/healthy/bmi/history" -> ok(JsonArray().apply {
                state.bmiRecords.filter { it.get("memberId").asInt == member?.get("id")?.asInt }.takeLast(10).reversed().forEach { add(it) }
            })
            "/joint/app/api/healthy/bmi/calculate" -> {
                val m = member ?: return error(404, "成员不存在")
                val h = num("height")?.takeIf { it > 0 } ?: return error(400, "请输入身高")
                val w = num("weight")?.takeIf { it > 0 } ?: return error(400, "请输入体重")
                m.addProperty("height", h)
                m.addProperty("weight", w)
                val result = JsonObject().apply {
                    add("memberId", m.get("id"))
                    addProperty("height", h)
                    addProperty("weight", w)
                    addProperty("bmi", bmiOf(h, w))
                    // the member's other data come back unchanged with the result
                    (arg(req, "gender")?.toIntOrNull() ?: m.get("gender")?.asInt)?.let { addProperty("gender", it) }
                    (arg(req, "birth")?.toLongOrNull() ?: m.get("birth")?.asLong)?.let { addProperty("birth", it) }
                    addProperty("save", arg(req, "save")?.toIntOrNull() ?: 0)
                    addProperty("createTime", LocalDateTime.now().format(FIND_TIME))
                }
                if (result.get("save").asInt == 1) state.bmiRecords.add(result)
                ok(result)
            }
            "/joint/app/api/healthy/bmr/calculate" -> {
                val m = member ?: return error(404, "成员不存在")
                val h = num("height")?.takeIf { it > 0 } ?: return error(400, "请输入身高")
                val w = num("weight")?.takeIf { it > 0 } ?: return error(400, "请输入体重")
                val gender = arg(req, "gender")?.toIntOrNull() ?: return error(400, "请选择性别")
                val birth = arg(req, "birth")?.toLongOrNull() ?: return error(400, "请选择生日")
                val born = java.time.Instant.ofEpochMilli(birth).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
                val age = java.time.Period.between(born, LocalDate.now()).years
                listOf("height" to h, "weight" to w).forEach { (k, v) -> m.addProperty(k, v) }
                m.addProperty("gender", gender)
                m.addProperty("birth", birth)
                ok(JsonObject().apply {
                    add("memberId", m.get("id"))
                    addProperty("height", h)
                    addProperty("weight", w)
                    addProperty("gender", gender)
                    addProperty("birth", birth)
                    addProperty("bmr", bmrOf(h, w, age, gender))
                })
            }
            else -> error(404, "no such endpoint: $p")
        }
    }
}

/** A food as listed: its calories (per its weight) brought up from its nutrients, and their label. */
private fun listed(food: JsonObject) = food.deepCopy().apply {
    val calory = food.getAsJsonObject("valueList").get("calory")
    add("calory", calory)
    addProperty("healthLabel", calory.asString.toDouble().let { if (it <= 100) "低热量" else if (it <= 250) "中热量" else "高热量" })
}

/** Foods in pages of [size], sorted by a nutrient ascending (calory unless asked otherwise). */
private fun LocalBackend.page(req: LocalBackend.Request, foods: List<JsonObject>): JsonObject {
    val sortBy = arg(req, "sortBy") ?: "calory"
    val sorted = foods.sortedBy { it.getAsJsonObject("valueList").get(sortBy)?.asString?.toDoubleOrNull() ?: Double.MAX_VALUE }
    val num = arg(req, "pageNum")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val size = arg(req, "pageSize")?.toIntOrNull()?.coerceAtLeast(1) ?: 10
    val items = sorted.drop((num - 1) * size).take(size)
    return ok(JsonObject().apply {
        addProperty("pageNum", num)
        addProperty("pageSize", size)
        addProperty("size", items.size)
        addProperty("total", sorted.size)
        addProperty("isLastPage", num * size >= sorted.size)
        add("list", JsonArray().apply { items.forEach { add(listed(it)) } })
    })
}

private fun LocalBackend.foodRoutes(req: LocalBackend.Request): JsonObject {
    val seed = find().seed
    val foods = seed.getAsJsonArray("foods").map { it.asJsonObject }
    return when (req.path) {
        "/joint/app/api/food/categories" -> ok(seed.getAsJsonArray("foodCategories"))
        "/joint/app/api/food/list" -> {
            val category = arg(req, "categoryId")?.toIntOrNull() ?: 0
            page(req, foods.filter { category == 0 || it.get("categoryId").asInt == category })
        }
        "/joint/app/api/food/search" -> {
            val keyword = arg(req, "keyword")?.trim()
            if (keyword.isNullOrEmpty()) return error(400, "请输入关键词")
            page(req, foods.filter { it.get("name").asString.contains(keyword) })
        }
        "/joint/app/api/food/sport/search" -> {
            val name = arg(req, "name")?.trim().orEmpty()
            val sports = seed.getAsJsonArray("sports").map { it.asJsonObject }.filter { it.get("name").asString.contains(name) }
            val num = arg(req, "pageNum")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val size = arg(req, "pageSize")?.toIntOrNull()?.coerceAtLeast(1) ?: 10
            ok(JsonObject().apply {
                add("list", JsonArray().apply { sports.drop((num - 1) * size).take(size).forEach { add(it) } })
                addProperty("isLastPage", num * size >= sports.size)
            })
        }
        "/joint/app/api/food/recommend/types" -> ok(seed.getAsJsonArray("mealTypes"))
        "/joint/app/api/food/menu/typeList" -> {
            val brand = arg(req, "brandId") ?: return error(400, "缺少品牌")
            ok(JsonArray().apply {
                seed.getAsJsonArray("recipes").map { it.asJsonObject }.filter { it.get("brandId").asString == brand }.forEach { add(it) }
            })
        }
        "/joint/app/api/food/recommend/foods", "/joint/app/api/food/recommend/matches" -> {
            val meal = req.body.get("categoryId")?.asString ?: return error(400, "缺少餐次")
            val kind = if (req.path.endsWith("/foods")) "mealFoods" else "mealMatches"
            val ids = seed.getAsJsonObject(kind).getAsJsonArray(meal)?.map { it.asInt } ?: return error(404, "没有该餐次")
            val limit = req.body.get("limit")?.asInt?.coerceIn(1, ids.size) ?: ids.size
            // each call moves on by a page, round the meal's list
            val key = "${caller(req)?.get("userId")?.asInt}/$meal/$kind"
            val state = find()
            val start = synchronized(state) { state.recommendOffsets.getOrDefault(key, 0).also { state.recommendOffsets[key] = it + limit } }
            ok(JsonArray().apply {
                (0 until limit).map { ids[(start + it) % ids.size] }.forEach { id -> add(listed(foods.first { it.get("id").asInt == id })) }
            })
        }
        "/joint/app/api/food/detail" -> foods.firstOrNull { it.get("id").asInt == arg(req, "id")?.toIntOrNull() }
            ?.let { ok(listed(it)) } ?: error(404, "食物不存在")
        else -> error(404, "no such endpoint: ${req.path}")
    }
}

/** Each meal of a daily menu: the recommended-food list it draws from and its share of the day's calories. */
private val MENU_MEALS = listOf("BREAKFAST" to ("1" to 0.3), "BREAKFAST_ADD_MEAL" to ("2" to 0.0), "LUNCH" to ("3" to 0.4),
    "LUNCH_ADD_MEAL" to ("4" to 0.0), "DINNER" to ("5" to 0.3), "DINNER_ADD_MEAL" to ("4" to 0.0))

/**
 * Recipe menus for a family member: whether one can be made (the member's body data is complete), making one,
 * a day's menu (three foods a main meal, moving on a food a day, portions sized to the meal's share of the
 * member's daily calories; one 100 g food an extra meal) and saving a meal as eaten (a calory record of the day).
 */
private fun LocalBackend.menuRoutes(req: LocalBackend.Request): JsonObject {
    val userId = caller(req)?.get("userId")?.asInt ?: return error(401, "请先登录")
    // the generate call sends an org.json object, which the app's Gson writes inside "nameValuePairs"
    val body = req.body.getAsJsonObject("nameValuePairs") ?: req.body
    fun arg(req: LocalBackend.Request, name: String) = req.params[name] ?: body.get(name)?.takeIf { !it.isJsonNull }?.asString
    val state = find()
    synchronized(state) {
        val member = arg(req, "memberId")?.toIntOrNull()
            ?.let { id -> state.members.firstOrNull { it.get("id").asInt == id && it.get("userId").asInt == userId } }
        val recipe = state.seed.getAsJsonArray("recipes").map { it.asJsonObject }
            .firstOrNull { it.get("id").asString == arg(req, "menuId") }
        return when (req.path) {
            "/joint/app/api/food/menu/enable" -> {
                val m = member ?: return error(404, "成员不存在")
                if (recipe == null) return error(404, "餐单不存在")
                ok(JsonObject().apply {
                    addProperty("enable", recommendedCalory(m) != null)
                    addProperty("menuPrice", recipe.get("price")?.asString ?: "0")
                })
            }
            "/joint/app/api/food/menu/generate" -> {
                val m = member ?: return error(404, "成员不存在")
                if (recipe == null) return error(404, "餐单不存在")
                val calory = recommendedCalory(m) ?: return error(400, "请先完善成员的身高、体重、性别和生日")
                val menu = JsonObject().apply {
                    addProperty("id", state.nextId++)
                    addProperty("userId", userId)
                    add("memberId", m.get("id"))
                    add("recipeId", recipe.get("id"))
                    addProperty("calory", calory)
                }
                state.menus.add(menu)
                ok(menu.get("id").asInt)
            }
            "/joint/app/api/food/menu/daily" -> {
                val menu = state.menus.lastOrNull { it.get("id").asString == arg(req, "menuId") && it.get("userId").asInt == userId }
                    ?: return error(404, "餐单不存在")
                val day = arg(req, "recordTime")?.let { runCatching { LocalDate.parse(it, DAY) }.getOrNull() } ?: LocalDate.now()
                val foods = state.seed.getAsJsonArray("foods").map { it.asJsonObject }
                val target = menu.get("calory").asInt
                ok(JsonObject().apply {
                    add("menuList", JsonArray().apply {
                        MENU_MEALS.forEach { (dietType, meal) ->
                            val ids = state.seed.getAsJsonObject("mealFoods").getAsJsonArray(meal.first).map { it.asInt }
                            val count = if (meal.second > 0) 3 else 1
                            add(JsonObject().apply {
                                addProperty("dietType", dietType)
                                add("foodList", JsonArray().apply {
                                    (0 until count).map { ids[(day.dayOfYear + it) % ids.size] }.forEach { id ->
                                        val food = foods.first { it.get("id").asInt == id }
                                        val per100 = food.getAsJsonObject("valueList").get("calory").asDouble
                                        val grams = if (meal.second > 0) Math.round(target * meal.second / count / per100 * 10) * 10.0 else 100.0
                                        add(listed(food).apply {
                                            addProperty("foodId", id)
                                            addProperty("dietType", dietType)
                                            addProperty("weight", grams)
                                            addProperty("calory", Math.round(per100 * grams / 100).toString())
                                        })
                                    }
                                })
                            })
                        }
                    })
                })
            }
            "/joint/app/api/food/menu/saveDiet" -> {
                val m = member ?: return error(404, "成员不存在")
                val dietType = arg(req, "dietType")?.takeIf { t -> MENU_MEALS.any { it.first == t } } ?: return error(400, "缺少餐次")
                val day = arg(req, "recordTime")?.let { runCatching { LocalDate.parse(it, DAY) }.getOrNull() } ?: LocalDate.now()
                val list = body.getAsJsonArray("foodList")?.map { it.asJsonObject }.orEmpty()
                if (list.isEmpty()) return error(400, "请选择食物")
                state.records.add(mealRecord(m, day, dietType, list))
                ok(true)
            }
            else -> error(404, "no such endpoint: ${req.path}")
        }
    }
}

/** Daily finance articles a page at a time, newest first; reading one counts it. */
private fun LocalBackend.financeRoutes(req: LocalBackend.Request): JsonObject {
    val state = find()
    synchronized(state) {
        return when (req.path) {
            "/joint/app/api/finance/daily/list" -> {
                val num = arg(req, "pageNum")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
                val size = arg(req, "pageSize")?.toIntOrNull()?.coerceAtLeast(1) ?: 10
                ok(JsonObject().apply {
                    add("list", JsonArray().apply { state.finance.drop((num - 1) * size).take(size).forEach { add(it) } })
                    addProperty("isLastPage", num * size >= state.finance.size)
                })
            }
            "/joint/app/api/finance/daily/read" -> {
                val item = state.finance.firstOrNull { it.get("id").asInt == arg(req, "id")?.toIntOrNull() }
                    ?: return error(404, "文章不存在")
                item.addProperty("readCount", item.get("readCount").asInt + 1)
                ok(true)
            }
            else -> error(404, "no such endpoint: ${req.path}")
        }
    }
}

/** Voice and meditation courses by category, and a course's chapters with their audio on this server. */
private fun LocalBackend.museRoutes(req: LocalBackend.Request): JsonObject {
    val courses = find().seed.getAsJsonArray("museCourses").map { it.asJsonObject }
    return when (req.path) {
        "/joint/app/api/psychology/muse/courses" -> {
            val category = arg(req, "category")?.toIntOrNull() ?: return error(400, "缺少分类")
            ok(JsonArray().apply {
                courses.filter { it.get("category").asInt == category }.forEach { c ->
                    add(c.deepCopy().apply {
                        remove("chapters")
                        addProperty("courseAmount", c.getAsJsonArray("chapters").size())
                    })
                }
            })
        }
        "/joint/app/api/psychology/muse/chapters" -> {
            val course = courses.firstOrNull { it.get("courseId").asInt == arg(req, "courseId")?.toIntOrNull() }
                ?: return error(404, "课程不存在")
            ok(JsonArray().apply {
                course.getAsJsonArray("chapters").forEach { ch ->
                    add(ch.asJsonObject.deepCopy().apply {
                        add("courseId", course.get("courseId"))
                        addProperty("audioUrl", "http://127.0.0.1:${LocalBackend.PORT}/media/muse/${get("courseDetailId").asInt}.mp3")
                    })
                }
            })
        }
        else -> error(404, "no such endpoint: ${req.path}")
    }
}

/** A member's week ([days]) of one module: a row a day and its totals; totalDays counts the days with a record. */
private fun weekly(module: String, days: List<String>, memberId: Int, state: FindState, onDay: (String, String) -> Int?): JsonObject =
    JsonObject().apply {
        when (module) {
            "weight" -> {
                // the last BMI saved on a day gives that day's weight and BMI
                val rows = days.map { day ->
                    state.bmiRecords.lastOrNull { it.get("memberId").asInt == memberId && it.get("createTime").asString.startsWith(day) }
                }
                addProperty("totalDays", rows.count { it != null })
                add("weightList", JsonArray().apply {
                    rows.forEachIndexed { i, r ->
                        add(JsonObject().apply {
                            addProperty("recordTime", days[i])
                            r?.let { add("weight", it.get("weight")); it.get("bmi")?.let { b -> addProperty("bmi", b.asString.toDouble()) } }
                        })
                    }
                })
            }
            "energy" -> {
                val eaten = days.map { onDay("calory", it) }
                val burnt = days.map { onDay("sportCalory", it) }
                val recorded = days.indices.count { eaten[it] != null || burnt[it] != null }
                addProperty("totalDays", recorded)
                addProperty("totalCalory", eaten.sumOf { it ?: 0 })
                addProperty("avgCalory", if (recorded == 0) 0 else eaten.sumOf { it ?: 0 } / recorded)
                addProperty("maxCalory", eaten.maxOf { it ?: 0 })
                addProperty("sportTotalCalory", burnt.sumOf { it ?: 0 })
                add("caloryList", JsonArray().apply {
                    days.forEachIndexed { i, day -> add(JsonObject().apply { addProperty("recordTime", day); addProperty("calory", eaten[i] ?: 0); addProperty("sportCalory", burnt[i] ?: 0) }) }
                })
            }
            "water" -> {
                val water = days.map { onDay("water", it) }
                val recorded = water.count { it != null }
                addProperty("totalDays", recorded)
                addProperty("totalWater", water.sumOf { it ?: 0 }.toString())
                addProperty("avgWater", if (recorded == 0) "0.0" else oneDecimal(water.sumOf { it ?: 0 }.toDouble() / recorded))
                add("waterList", JsonArray().apply { days.forEachIndexed { i, day -> add(JsonObject().apply { addProperty("recordTime", day); addProperty("water", water[i] ?: 0) }) } })
            }
            else -> {
                val times = days.map { onDay("defecation", it) }
                addProperty("totalDays", times.count { it != null })
                addProperty("totalDefecation", times.sumOf { it ?: 0 })
                add("defecationList", JsonArray().apply { days.forEachIndexed { i, day -> add(JsonObject().apply { addProperty("recordTime", day); addProperty("defecation", times[i] ?: 0) }) } })
            }
        }
    }

/**
 * The discover page's free live lessons: their room state now (from the course area's live rooms)
 * and whether the caller signed up; signing up for one.
 */
private fun LocalBackend.freeLessonRoutes(req: LocalBackend.Request): JsonObject? {
    val state = find()
    val userId = caller(req)?.get("userId")?.asInt ?: arg(req, "userId")?.toIntOrNull() ?: 0
    val lessons = state.seed.getAsJsonArray("freeLessons").map { it.asJsonObject }
    synchronized(state) {
        return when (req.path) {
            "/joint/app/api/liveCourse/freeLessons" -> {
                val now = System.currentTimeMillis()
                ok(JsonArray().apply {
                    lessons.forEach { lesson ->
                        val room = courseState().liveStatus(lesson.get("videoId").asInt, now)
                        val signed = "$userId/${lesson.get("classId").asInt}" in state.lessonSignUps
                        add(lesson.deepCopy().apply {
                            addProperty("liveStatus", room?.get("roomStatus")?.asInt ?: 1)
                            addProperty("coursesStartTime", room?.get("liveStartTimeNum")?.asLong?.let {
                                LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(it), java.time.ZoneId.systemDefault())
                                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                            })
                            addProperty("preListenSignUp", signed)
                            addProperty("isRemind", signed)
                        })
                    }
                })
            }
            "/joint/app/api/liveCourse/freeLessonSignUp" -> {
                if (userId == 0) return error(401, "请先登录")
                val classId = arg(req, "classId")?.toIntOrNull()
                if (lessons.none { it.get("classId").asInt == classId }) return error(40004, "课程不存在")
                state.lessonSignUps += "$userId/$classId"
                ok(true)
            }
            else -> null
        }
    }
}

/** An evaluation as a list shows it, with whether [userId] has taken it and bought it. */
private fun FindState.evaluationRow(e: JsonObject, userId: Int) = e.deepCopy().apply {
    remove("questions")
    remove("results")
    addProperty("evalutionStatus", if ("$userId/${e.get("id").asInt}" in evaluationsTaken) 1 else 0)
    addProperty("isBuy", evaluationsBought["$userId/${e.get("id").asInt}"] ?: 0)
}

/** The evaluations of a sku of one kind (questionType), each with whether the caller has taken it; "mine": those the caller bought or took. */
private fun LocalBackend.evaluationList(req: LocalBackend.Request): JsonObject {
    val state = find()
    val userId = caller(req)?.get("userId")?.asInt ?: 0
    val skuId = arg(req, "skuId")?.toIntOrNull() ?: 0
    val type = arg(req, "questionType")?.toIntOrNull() ?: 2
    val mine = req.path.endsWith("/mine")
    synchronized(state) {
        return ok(JsonArray().apply {
            state.seed.getAsJsonArray("evaluations").map { it.asJsonObject }
                .filter { it.get("skuId").asInt == skuId && it.get("questionType").asInt == type }
                .map { state.evaluationRow(it, userId) }
                .filter { !mine || it.get("isBuy").asInt != 0 || it.get("evalutionStatus").asInt == 1 }
                .forEach { add(it) }
        })
    }
}

/** Marks the user's purchase of an evaluation paid. Tests only. */
fun LocalBackend.markEvaluationPaid(userId: Int, evaluationId: Int) {
    val state = find()
    synchronized(state) {
        // a purchase is one attempt: an evaluation taken before is to be taken anew
        state.evaluationsBought["$userId/$evaluationId"] = 1
        state.evaluationsTaken.remove("$userId/$evaluationId")
    }
    mallState().let { m -> synchronized(m) { m.itemOrders.filter { it.get("userId").asInt == userId && it.get("evaluationId")?.asInt == evaluationId }.forEach { it.addProperty("orderStatus", "PAID") } } }
}

/** The evaluations as the mall's products (one sku, the evaluation's productId), so that the mall's order page places their orders. */
internal fun evaluationProducts() = JsonParser.parseString(File("stubs/backend/seed-find.json").readText()).asJsonObject
    .getAsJsonArray("evaluations").map { it.asJsonObject }.map { e ->
        JsonObject().apply {
            add("productSpuId", e.get("productId")); add("title", e.get("title")); addProperty("thumbnail", ""); add("marketPrice", e.get("price"))
            addProperty("creditDeductionAmount", 0.0); addProperty("publicStatus", 1); addProperty("categoryId", 0)
            add("skus", JsonArray().apply {
                add(JsonObject().apply { add("productSkuId", e.get("productId")); addProperty("skuName", "单次测评"); add("salePrice", e.get("price")); add("marketPrice", e.get("price")); addProperty("skuStock", 9999) })
            })
        }
    }

/**
 * An evaluation's guide, its order through the sku's VIP (only for a paid member of the sku), its questions (without
 * their scores) and taking it: the answers of a bought evaluation scored, the result the one whose maxScore the sum reaches.
 * Its detail page, the evaluations beside it, the order to take it with now (a bought attempt not taken yet, or for a
 * members-only one a paid member's order through the VIP), a new order (unpaid: only markEvaluationPaid pays), whether
 * its product is paid for an attempt not taken yet, and the caller's last result.
 */
private fun LocalBackend.evaluationRoutes(req: LocalBackend.Request): JsonObject {
    val userId = caller(req)?.get("userId")?.asInt ?: return error(401, "请先登录")
    val state = find()
    synchronized(state) {
        val e = state.seed.getAsJsonArray("evaluations").map { it.asJsonObject }
            .firstOrNull { it.get("id").asString == arg(req, "id") || arg(req, "id") == null && it.get("productId").asString == arg(req, "productId") }
            ?: return error(404, "测评不存在")
        val key = "$userId/${e.get("id").asInt}"
        fun mayTake() = state.evaluationsBought[key] != null && key !in state.evaluationsTaken
        return when (req.path) {
            "/joint/app/api/evaluation/detail" -> ok(JsonObject().apply {
                listOf("coverUrl", "introduce", "price", "crossPrice", "exclusiveVip").forEach { add(it, e.get(it)) }
                addProperty("examSum", e.getAsJsonArray("questions")?.size() ?: e.get("questionNum").asInt)
                addProperty("evaltionNum", state.evaluationResults.keys.count { it.endsWith("/${e.get("id").asInt}") })
                addProperty("isBuy", state.evaluationsBought[key] ?: 0)
                addProperty("evaluateStatus", if (key in state.evaluationsTaken) 1 else 0)
                addProperty("orderId", if (mayTake()) "E$key" else "")
            })
            "/joint/app/api/evaluation/recommend" -> ok(JsonArray().apply {
                state.seed.getAsJsonArray("evaluations").map { it.asJsonObject }
                    .filter { it !== e && it.get("skuId") == e.get("skuId") && it.get("questionType") == e.get("questionType") }
                    .forEach { add(state.evaluationRow(it, userId)) }
            })
            "/joint/app/api/evaluation/status" -> {
                if (!mayTake() && e.get("exclusiveVip").asInt == 1 && isPaidMember(userId, e.get("skuId").asInt)) {
                    state.evaluationsBought[key] = 2
                    state.evaluationsTaken.remove(key)
                }
                ok(if (mayTake()) "E$key" else "")
            }
            "/joint/app/api/evaluation/createOrder" -> {
                // an unpaid course order, which the cashier shows and only markEvaluationPaid pays
                val orderNo = "EO${state.nextId++}"
                mallState().let { m -> synchronized(m) { m.itemOrders.add(JsonObject().apply {
                    addProperty("orderNumber", orderNo); addProperty("userId", userId); addProperty("orderType", 1); addProperty("orderStatus", "UNPAID")
                    add("itemTitle", e.get("title")); add("amount", e.get("price")); addProperty("classId", 0); addProperty("liveId", 0); add("evaluationId", e.get("id"))
                }) } }
                ok(orderNo)
            }
            "/joint/app/api/evaluation/payStatus" -> ok(state.evaluationsBought[key] == 1 && key !in state.evaluationsTaken)
            "/joint/app/api/evaluation/result" -> {
                val r = state.evaluationResults[key] ?: return error(404, "暂无测评结果")
                ok(JsonObject().apply {
                    addProperty("evaluateStatus", if (key in state.evaluationsTaken) 1 else 0)
                    addProperty("isBuy", state.evaluationsBought[key] ?: 0)
                    add("score", r.get("score"))
                    add("evaluateContent", r.get("content"))
                })
            }
            "/joint/app/api/evaluation/guide" -> ok(JsonObject().apply {
                add("title", e.get("title"))
                add("content", e.get("content") ?: e.get("subTitle"))
            })
            "/joint/app/api/evaluation/vipOrder" -> {
                if (!isPaidMember(userId, e.get("skuId").asInt)) return error(403, "请先开通会员")
                state.evaluationsBought[key] = 2
                ok("E$key")
            }
            "/joint/app/api/evaluation/questions" -> {
                val questions = e.getAsJsonArray("questions") ?: return error(404, "问卷即将上线，敬请期待")
                ok(JsonArray().apply {
                    questions.forEach { q ->
                        add(q.asJsonObject.deepCopy().apply { getAsJsonArray("options").forEach { it.asJsonObject.remove("score") } })
                    }
                })
            }
            "/joint/app/api/evaluation/submit" -> {
                if (state.evaluationsBought[key] == null) return error(403, "请先购买测评")
                val questions = e.getAsJsonArray("questions")?.map { it.asJsonObject } ?: return error(404, "问卷即将上线，敬请期待")
                val answers = req.body.getAsJsonArray("answers")?.map { it.asInt }.orEmpty()
                if (answers.size != questions.size) return error(400, "请答完所有题目")
                val score = questions.zip(answers).sumOf { (q, a) ->
                    q.getAsJsonArray("options").map { it.asJsonObject }.firstOrNull { it.get("id").asInt == a }?.get("score")?.asInt
                        ?: return error(400, "无效的选项")
                }
                val result = e.getAsJsonArray("results").map { it.asJsonObject }.first { score <= it.get("maxScore").asInt }
                state.evaluationsTaken.add(key)
                state.evaluationResults[key] = JsonObject().apply {
                    addProperty("score", score)
                    add("content", result.get("content"))
                }
                ok(JsonObject().apply {
                    addProperty("evaluateStatus", 1)
                    addProperty("isBuy", state.evaluationsBought[key])
                    addProperty("score", score)
                    add("evaluateContent", result.get("content"))
                })
            }
            else -> error(404, "no such endpoint: ${req.path}")
        }
    }
}
