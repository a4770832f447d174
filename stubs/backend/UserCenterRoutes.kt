/*
 * Stand-in for the user centre's part of the app's backend (points, sign-in, tasks, ...), which is not part
 * of this project. State in memory, seeded from stubs/backend/seed-usercenter.json.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale

internal class UserCenterState(seed: JsonObject) {
    val signPoints = seed.get("signPoints").asInt
    /** Points one lottery draw costs, and the prizes of the lottery wheel. */
    val lotteryCost = seed.get("lotteryCost").asInt
    val prizes = seed.getAsJsonArray("prizes").map { it.asJsonObject }
    /** Draws made by each user. */
    val draws = HashMap<Int, Int>()
    /** Prizes won, per user, newest last. */
    val wins = HashMap<Int, MutableList<JsonObject>>()
    val tasks = seed.getAsJsonArray("tasks").map { it.asJsonObject }
    /** (userId, tplId) of tasks done in the current period and not yet received. */
    val finished = seed.getAsJsonArray("finishedTasks").map { it.asJsonObject.let { t -> t.get("userId").asInt to t.get("tplId").asInt } }.toMutableSet()
    /** (userId, tplId) to the date the task's points were received. */
    val received = HashMap<Pair<Int, Int>, LocalDate>()
    val signs = HashMap<Int, MutableSet<LocalDate>>().apply {
        seed.getAsJsonArray("signs").map { it.asJsonObject }.forEach {
            getOrPut(it.get("userId").asInt) { HashSet() }.add(LocalDate.now().minusDays(it.get("daysAgo").asLong))
        }
    }
    val records = seed.getAsJsonArray("records").map { it.asJsonObject }.toMutableList()
    val vipProducts = seed.getAsJsonArray("vipProducts").map { it.asJsonObject }
    /** VIP orders: orderNo, userId, skuId, productSkuId, payPrice (less a held coupon), paid (false until a test marks it paid). */
    val vipOrders = ArrayList<JsonObject>()
    /** VIP coupons on offer (couponId, couponName, couponAmount, productSkuId, validDays), and those taken (couponUserId, couponId, userId, validEnd). */
    val vipCoupons = seed.getAsJsonArray("vipCoupons").map { it.asJsonObject }
    val takenVipCoupons = seed.getAsJsonArray("takenVipCoupons").map { t ->
        t.asJsonObject.deepCopy().apply { addProperty("validEnd", System.currentTimeMillis() + remove("validDays").asLong * 86_400_000) }
    }.toMutableList()
    /** The kinds of notification a user can switch, each on until the user switches it off. */
    val notificationTypes = seed.getAsJsonArray("notificationTypes").map { it.asString }
    /** (userId, config id) of the notifications switched off. */
    val notificationsOff = HashSet<Pair<Int, Int>>()
    /** Messages of the message centre: id, userId, msgType, title, content, read. */
    val messages = seed.getAsJsonArray("messages").map { it.asJsonObject }
    val customerServiceQr: String = seed.get("customerServiceQr").asString
    /** Mini programs the app opens, by appletName: originalId and page path. */
    val applets: JsonObject = seed.getAsJsonObject("applets")
    /** The painting groups (IM groups): bfGroupId, imGroupId, imGroupName, imGroupType, members (user ids). */
    val imGroups = seed.getAsJsonArray("imGroups").map { it.asJsonObject }
    /** Mini program pages of the app's modules, by moduleKey. */
    val miniProgramLinks: JsonObject = seed.getAsJsonObject("miniProgramLinks")
    /** Tool categories (tabId, tabName, tabList of tools), the tools a new user starts with, and each user's saved tools. */
    val toolTabs = seed.getAsJsonArray("toolTabs").map { it.asJsonObject }
    val defaultTools = seed.getAsJsonArray("defaultTools").map { it.asInt }
    val userTools = HashMap<Int, List<Int>>()
    /** Users who subscribed to the class reminders. */
    val classSubscribed = HashSet<Int>()
    /** Feedback sent: userId (0 when signed out) and content. */
    val feedbacks = ArrayList<Pair<Int, String>>()
}

/** The numbers of the user's VIP orders, oldest first. Tests only. */
fun LocalBackend.vipOrderNos(userId: Int): List<String> = synchronized(userCenter()) {
    userCenter().vipOrders.filter { it.get("userId").asInt == userId }.map { it.get("orderNo").asString }
}

/** The price of a VIP order, its coupon taken off. Tests only. */
fun LocalBackend.vipOrderPrice(orderNo: String): Double = synchronized(userCenter()) {
    userCenter().vipOrders.first { it.get("orderNo").asString == orderNo }.get("payPrice").asDouble
}

/** Marks a VIP order paid, and with it the user's membership of its sku. Tests only. */
fun LocalBackend.markVipOrderPaid(orderNo: String) {
    val order = synchronized(userCenter()) { userCenter().vipOrders.first { it.get("orderNo").asString == orderNo } }
    order.addProperty("paid", true)
    markPaid(order.get("userId").asInt, order.get("skuId").asInt)
}

private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

private fun LocalBackend.userCenter(): UserCenterState = areaState.getOrPut("usercenter") {
    UserCenterState(JsonParser.parseString(File("stubs/backend/seed-usercenter.json").readText()).asJsonObject)
} as UserCenterState

internal fun LocalBackend.userCenterRoutes(req: LocalBackend.Request): JsonObject? {
    val p = req.path
    if (p == "/mobile_um/userManage/userInfoManage.action") return userInfoManage(req)
    if (p == "/mobile_um/userManage/changePassword.action") return changePassword(req)
    if (p.startsWith("/userApi/") && p.endsWith("/bfUser/changePhone")) return changePhone(req)
    if (p == "/userApi/uc/uploadHeadImg") {
        val user = caller(req) ?: return error(401, "请先登录")
        val name = req.params["file.filename"]?.takeIf { (req.params["file.size"]?.toIntOrNull() ?: 0) > 0 } ?: return error(400, "请选择文件")
        // Kept as the user's avatar, served as a plain picture of its own address
        synchronized(user) { user.addProperty("avatarUrl", "http://127.0.0.1:${LocalBackend.PORT}/img/avatar/${user.get("userId").asInt}-${System.nanoTime()}.${name.substringAfterLast('.', "jpg")}") }
        return ok(user.get("avatarUrl").asString)
    }
    if (p == "/mobile_um/userManage/cancelAccount.action") {
        val user = caller(req) ?: return error(401, "请先登录")
        synchronized(user) { user.addProperty("cancelled", true) }
        return ok(null, 200)
    }
    if (p.startsWith("/miniMallFreeStudy/vip/") || p == "/miniMallFreeStudy/coupon/noReceiveVipCoupons") return vipRoutes(req)
    if (p.startsWith("/joint/app/api/message/")) return messageRoutes(req)
    if (p == "/joint/app/api/tool/list" || p == "/joint/app/api/tool/save") return toolRoutes(req)
    if (p == "/joint/app/api/feedback/submit") return feedback(req)
    if (p == "/live/api/imGroup/groupList" || p == "/joint/app/api/module/miniProgram") return imRoutes(req)
    if (p.startsWith("/joint/app/api/mine/") || p.startsWith("/joint/app/api/classSubscribe/") || p == "/joint/app/api/applets/shareVo") return mineRoutes(req)
    if (p == "/joint/integral/share") return integralShare(req)
    if (!p.startsWith("/joint/app/api/integral/") && !p.startsWith("/userApi/integral/")) return null
    val user = caller(req) ?: return error(401, "请先登录")
    val userId = user.get("userId").asInt
    val state = userCenter()
    synchronized(state) {
        return when (p) {
            "/joint/app/api/integral/index" -> ok(JsonObject().apply {
                addProperty("integralAmount", state.balance(userId))
                add("dailyTaskList", state.taskList(userId, "day"))
                add("weeklyTaskList", state.taskList(userId, "week"))
            })
            "/joint/app/api/integral/signInfo" -> ok(JsonObject().apply {
                addProperty("availableIntegralAmount", state.signPoints)
                add("signList", JsonArray().apply { state.streak(userId).forEach { add(it.toString()) } })
                addProperty("nowSignStatus", if (state.signs[userId]?.contains(LocalDate.now()) == true) 1 else 0)
            })
            "/userApi/integral/signIn" -> {
                val days = state.signs.getOrPut(userId) { HashSet() }
                if (!days.add(LocalDate.now())) return error(400, "今日已签到")
                state.addRecord(userId, state.signPoints, 1, "每日签到")
                ok(null, 200)
            }
            "/userApi/integral/receive" -> {
                val tplId = arg(req, "tplId")?.toIntOrNull() ?: return error(400, "tplId 不能为空")
                val task = state.tasks.firstOrNull { it.get("tplId").asInt == tplId } ?: return error(404, "没有这个任务")
                if (!state.finished.remove(userId to tplId)) return error(400, "任务未完成或已领取")
                state.received[userId to tplId] = LocalDate.now()
                state.addRecord(userId, task.get("availableIntegralAmount").asInt, 1, task.get("tplName").asString)
                ok(null, 200)
            }
            "/joint/app/api/integral/lottery/prizeList" -> ok(JsonArray().apply {
                state.prizes.forEach { add(it.deepCopy().apply { remove("couponUsage") }) }
            })
            "/joint/app/api/integral/lottery/count" -> ok(JsonObject().apply {
                addProperty("totalTimes", state.balance(userId) / state.lotteryCost)
                addProperty("vipTimes", 0)
            })
            "/joint/app/api/integral/lottery/myPrizes" -> ok(JsonArray().apply { state.wins[userId].orEmpty().asReversed().forEach { add(it) } })
            "/joint/app/api/integral/lottery/draw" -> {
                // No free (VIP) draws here: every draw spends lotteryCost of the user's points.
                if (arg(req, "isFree") == "1") return error(400, "没有免费抽奖次数")
                if (state.balance(userId) < state.lotteryCost) return error(400, "学分不足")
                state.addRecord(userId, state.lotteryCost, 2, "学分抽奖")
                val n = (state.draws[userId] ?: 0) + 1
                state.draws[userId] = n
                // Every third draw of a user wins, the prizes taken in turn.
                val prize = if (n % 3 == 0) state.prizes[(n / 3 - 1) % state.prizes.size] else null
                val result = JsonObject().apply {
                    addProperty("win", if (prize != null) 1 else 0)
                    prize?.let {
                        addProperty("prizeName", it.get("name").asString)
                        addProperty("prizeType", it.get("type").asString)
                        it.get("couponUsage")?.let { u -> addProperty("couponUsage", u.asString) }
                    }
                }
                if (prize != null) state.wins.getOrPut(userId) { ArrayList() }.add(result)
                ok(result)
            }
            "/joint/app/api/integral/latestDetail" -> ok(state.records.lastOrNull { it.get("userId").asInt == userId } ?: JsonObject())
            "/joint/app/api/integral/detailList" -> {
                val pageNum = arg(req, "pageNum")?.toIntOrNull() ?: 1
                val pageSize = arg(req, "pageSize")?.toIntOrNull() ?: 20
                val mine = state.records.filter { it.get("userId").asInt == userId }.reversed()
                val page = mine.drop((pageNum - 1) * pageSize).take(pageSize)
                ok(JsonObject().apply {
                    addProperty("total", mine.size.toString())
                    addProperty("pageNum", pageNum)
                    addProperty("pageSize", pageSize.toString())
                    addProperty("isLastPage", pageNum * pageSize >= mine.size)
                    add("list", JsonArray().apply {
                        page.forEach { r ->
                            add(JsonObject().apply {
                                addProperty("remark", r.get("remark").asString)
                                addProperty("createTime", r.get("createTime").asString)
                                addProperty("amount", r.get("amount").asInt.toString())
                                addProperty("type", r.get("type").asInt)
                            })
                        }
                    })
                })
            }
            else -> error(404, "no such endpoint: $p").apply { addProperty("httpStatus", 404) }
        }
    }
}

/** A share by the caller (exId: what was shared) finishes their share tasks whose points are not yet received in this period. */
private fun LocalBackend.integralShare(req: LocalBackend.Request): JsonObject {
    val user = caller(req) ?: return error(401, "请先登录")
    val exId = arg(req, "exId")?.toIntOrNull() ?: return error(400, "exId 不能为空")
    val userId = user.get("userId").asInt
    val state = userCenter()
    synchronized(state) {
        val done = state.tasks.filter { it.get("tplType").asString == "share" && !state.receivedInPeriod(userId, it) }
            .map { it.get("tplId").asInt }
        done.forEach { state.finished.add(userId to it) }
        return ok(JsonObject().apply {
            addProperty("exId", exId)
            add("finishedTasks", JsonArray().apply { done.forEach { add(it) } })
        })
    }
}

private fun LocalBackend.vipRoutes(req: LocalBackend.Request): JsonObject {
    val user = caller(req) ?: return error(401, "请先登录")
    val state = userCenter()
    /** Whether the caller has taken the VIP coupon [c] already. */
    fun takenBy(c: JsonObject) = state.takenVipCoupons.any { it.get("userId") == user.get("userId") && it.get("couponId") == c.get("couponId") }
    synchronized(state) {
        return when (req.path) {
            "/miniMallFreeStudy/vip/vipInfo" -> {
                val skuId = arg(req, "skuId")?.toIntOrNull() ?: return error(400, "skuId 不能为空")
                ok(JsonObject().apply {
                    add("vipList", JsonArray().apply { state.vipProducts.filter { it.get("skuId").asInt == skuId }.forEach { add(it) } })
                })
            }
            "/miniMallFreeStudy/vip/submit" -> {
                val productSkuId = req.body.getAsJsonArray("productList")?.firstOrNull()?.asJsonObject?.get("productSkuId")?.asInt
                val product = state.vipProducts.firstOrNull { it.get("productSkuId").asInt == productSkuId } ?: return error(404, "会员商品不存在")
                // A coupon lowers the price when the caller holds it, still valid, for this product.
                val couponId = req.body.get("couponId")?.takeUnless { it.isJsonNull }?.asInt
                val coupon = state.vipCoupons.firstOrNull { it.get("couponId").asInt == couponId && it.get("productSkuId").asInt == productSkuId }
                    ?.takeIf { c -> state.takenVipCoupons.any { it.get("userId") == user.get("userId") && it.get("couponId") == c.get("couponId") && it.get("validEnd").asLong > System.currentTimeMillis() } }
                val order = JsonObject().apply {
                    addProperty("orderNo", "V" + (100000 + state.vipOrders.size + 1))
                    addProperty("userId", user.get("userId").asInt)
                    addProperty("skuId", product.get("skuId").asInt)
                    addProperty("productSkuId", productSkuId)
                    addProperty("payPrice", product.get("salePrice").asDouble - (coupon?.get("couponAmount")?.asDouble ?: 0.0))
                    addProperty("paid", false)
                }
                state.vipOrders.add(order)
                // WeChat pay parameters only, as the mall's pay call hands them: the order stays unpaid.
                ok(JsonObject().apply {
                    addProperty("orderNo", order.get("orderNo").asString)
                    // The app id, partner id and sign are fixed strings here, unlike WeChat Pay's
                    // app payment, where appId and partnerId are the merchant's registered ids and
                    // sign is a signature computed over these pay parameters, so a real WeChat Pay
                    // client would refuse this order.
                    addProperty("appId", "wx_local"); addProperty("partnerId", "local")
                    addProperty("prepayId", "prepay-" + order.get("orderNo").asString)
                    // The nonceStr is the running count of VIP orders, so it repeats across
                    // restarts, unlike WeChat Pay, which asks for a random string for each
                    // payment; the packageValue "Sign=WXPay" is the fixed value WeChat Pay uses
                    // for app payment.
                    addProperty("packageValue", "Sign=WXPay"); addProperty("nonceStr", state.vipOrders.size.toString())
                    addProperty("timeStamp", (System.currentTimeMillis() / 1000).toString()); addProperty("sign", "local")
                })
            }
            "/miniMallFreeStudy/coupon/noReceiveVipCoupons" -> ok(JsonArray().apply {
                state.vipCoupons.filterNot { takenBy(it) }
                    .forEach { add(vipCoupon(it, null)) }
            })
            "/miniMallFreeStudy/vip/vipCoupon" -> {
                // The coupons on offer for the VIP sku's products (skuId) that the caller has not taken.
                val products = state.vipProducts.filter { it.get("skuId").asString == arg(req, "skuId") }.map { it.get("productSkuId") }
                ok(JsonObject().apply {
                    add("couponList", JsonArray().apply { state.vipCoupons.filter { it.get("productSkuId") in products && !takenBy(it) }.forEach { add(vipCoupon(it, null)) } })
                })
            }
            "/miniMallFreeStudy/vip/takeCoupon" -> {
                // The coupons asked for that are on offer; those the caller already holds are not taken twice, and holding them all is refused.
                val ids = req.body.getAsJsonArray("couponIds")?.map { it.asInt }.orEmpty()
                val offered = state.vipCoupons.filter { it.get("couponId").asInt in ids }
                if (offered.isEmpty()) return error(404, "优惠券不存在")
                val fresh = offered.filterNot { takenBy(it) }
                if (fresh.isEmpty()) return error(400, "优惠券已领取")
                fresh.forEach { c ->
                    state.takenVipCoupons.add(JsonObject().apply {
                        addProperty("couponUserId", 5000 + state.takenVipCoupons.size + 1)
                        add("couponId", c.get("couponId"))
                        add("userId", user.get("userId"))
                        addProperty("validEnd", System.currentTimeMillis() + c.get("validDays").asLong * 86_400_000)
                    })
                }
                ok(fresh.size)
            }
            "/miniMallFreeStudy/vip/couponList" -> {
                // The caller's taken coupons still valid for the product (productSkuId).
                val sku = arg(req, "productSkuId")?.toIntOrNull()
                ok(JsonArray().apply {
                    state.takenVipCoupons.filter { it.get("userId") == user.get("userId") && it.get("validEnd").asLong > System.currentTimeMillis() }.forEach { t ->
                        state.vipCoupons.firstOrNull { it.get("couponId") == t.get("couponId") && it.get("productSkuId").asInt == sku }?.let { add(vipCoupon(it, t)) }
                    }
                })
            }
            "/miniMallFreeStudy/vip/payStatus" -> {
                val order = state.vipOrders.firstOrNull { it.get("orderNo").asString == arg(req, "orderId") && it.get("userId") == user.get("userId") }
                    ?: return error(404, "订单不存在")
                ok(order.get("paid").asBoolean)
            }
            else -> error(404, "no such endpoint: ${req.path}").apply { addProperty("httpStatus", 404) }
        }
    }
}

/** A VIP coupon as the app reads it (CouponEntity): an offered one ends [validDays] from now, a taken one when it was set to. */
private fun vipCoupon(c: JsonObject, taken: JsonObject?) = JsonObject().apply {
    listOf("couponId", "couponName", "couponAmount", "productSkuId").forEach { add(it, c.get(it)) }
    taken?.let { add("couponUserId", it.get("couponUserId")) }
    addProperty("validStartLongTime", System.currentTimeMillis())
    addProperty("validEndLongTime", taken?.get("validEnd")?.asLong ?: (System.currentTimeMillis() + c.get("validDays").asLong * 86_400_000))
}

/** The painting groups with the caller's membership, and the mini program page of a module. */
private fun LocalBackend.imRoutes(req: LocalBackend.Request): JsonObject {
    val userId = caller(req)?.get("userId")?.asInt ?: return error(401, "请先登录")
    val state = userCenter()
    synchronized(state) {
        if (req.path == "/joint/app/api/module/miniProgram") {
            return ok(state.miniProgramLinks.getAsJsonObject(arg(req, "moduleKey") ?: "") ?: return error(404, "没有这个模块"))
        }
        return ok(JsonArray().apply {
            state.imGroups.forEach { g ->
                val members = g.getAsJsonArray("members").map { it.asInt }
                add(JsonObject().apply {
                    listOf("bfGroupId", "imGroupId", "imGroupName", "imGroupType").forEach { add(it, g.get(it)) }
                    addProperty("imGroupUserNum", members.size)
                    addProperty("inGroupFlag", if (userId in members) 1 else 0)
                })
            }
        })
    }
}

/** The mine tab: community counts, red dots, class-remind subscription, customer service, mini program links. */
private fun LocalBackend.mineRoutes(req: LocalBackend.Request): JsonObject {
    val userId = caller(req)?.get("userId")?.asInt ?: return error(401, "请先登录")
    val state = userCenter()
    if (req.path == "/joint/app/api/mine/info") {
        val c = community()
        return synchronized(c) {
            fun JsonObject.n(name: String) = get(name)?.asInt ?: 0
            val myPosts = c.posts.filter { it.n("authorId") == userId }.map { it.n("taskId") }.toSet()
            ok(JsonObject().apply {
                addProperty("attentionNum", c.follows.count { it.n("userId") == userId })
                addProperty("fansNum", c.follows.count { it.n("followUserId") == userId })
                addProperty("thumbsUpNum", c.praises.count { it.n("taskId") in myPosts && it.n("userId") != userId })
                addProperty("commentNum", c.comments.count { it.n("taskId") in myPosts && it.n("userId") != userId })
            })
        }
    }
    synchronized(state) {
        val unread = state.messages.filter { it.get("userId").asInt == userId && !it.get("read").asBoolean }
        return when (req.path) {
            "/joint/app/api/mine/remind" -> ok(JsonObject().apply {
                addProperty("noClassReddotStatus", false)
                addProperty("sysMsgReddotStatus", unread.any { it.get("msgType").asString == "SYSTEM_MESSAGE" })
                addProperty("unreadTotalNewNum", unread.size)
            })
            "/joint/app/api/mine/customerService" -> ok(JsonObject().apply { addProperty("imgUrl", state.customerServiceQr) })
            "/joint/app/api/classSubscribe/check" -> ok(userId in state.classSubscribed)
            "/joint/app/api/classSubscribe/record" -> {
                state.classSubscribed.add(userId)
                ok("ok")
            }
            "/joint/app/api/applets/shareVo" -> {
                val applet = state.applets.getAsJsonObject(arg(req, "appletName") ?: "") ?: return error(404, "没有这个小程序")
                ok(JsonObject().apply {
                    add("originalId", applet.get("originalId"))
                    addProperty("path", applet.get("path").asString + "?userId=" + userId)
                })
            }
            else -> error(404, "no such endpoint: ${req.path}").apply { addProperty("httpStatus", 404) }
        }
    }
}

private fun LocalBackend.messageRoutes(req: LocalBackend.Request): JsonObject {
    val userId = caller(req)?.get("userId")?.asInt ?: return error(401, "请先登录")
    val state = userCenter()
    synchronized(state) {
        fun config(id: Int) = JsonObject().apply {
            addProperty("id", id)
            addProperty("msgType", state.notificationTypes[id - 1])
            addProperty("enabled", if ((userId to id) in state.notificationsOff) 0 else 1)
            addProperty("sort", id)
        }
        val names = mapOf("SYSTEM_MESSAGE" to "系统消息", "CLASS_REMIND" to "上课提醒", "COUPON" to "优惠券消息", "DAILYRECALL" to "每日推荐")
        return when (req.path) {
            "/joint/app/api/message/typeList" -> ok(JsonArray().apply {
                state.messages.filter { it.get("userId").asInt == userId }.groupBy { it.get("msgType").asString }.forEach { (type, list) ->
                    val latest = list.maxByOrNull { it.get("time").asLong }!!
                    add(JsonObject().apply {
                        addProperty("msgType", type)
                        addProperty("msgTypeName", names[type] ?: type)
                        add("msgContent", latest.get("content"))
                        addProperty("unreadNum", list.count { !it.get("read").asBoolean })
                        add("updateTime", latest.get("time"))
                    })
                }
            })
            "/joint/app/api/message/recallList" -> {
                val page = arg(req, "pageNum")?.toDoubleOrNull()?.toInt()?.coerceAtLeast(1) ?: 1
                val size = arg(req, "pageSize")?.toDoubleOrNull()?.toInt()?.coerceAtLeast(1) ?: 10
                val mine = state.messages.filter { it.get("userId").asInt == userId && it.get("msgType").asString == "DAILYRECALL" }.sortedByDescending { it.get("time").asLong }
                ok(JsonObject().apply {
                    add("list", JsonArray().apply {
                        mine.drop((page - 1) * size).take(size).forEach { m ->
                            add(JsonObject().apply { add("id", m.get("id")); add("title", m.get("title")); add("content", m.get("content")); add("pushTime", m.get("time")) })
                        }
                    })
                    addProperty("hasNextPage", mine.size > page * size)
                })
            }
            "/joint/app/api/message/updateUnread" -> {
                val type = arg(req, "msgType") ?: return error(400, "msgType 不能为空")
                state.messages.filter { it.get("userId").asInt == userId && it.get("msgType").asString == type }.forEach { it.addProperty("read", true) }
                ok(null, 200)
            }
            "/joint/app/api/message/config/list" -> ok(JsonArray().apply { state.notificationTypes.indices.forEach { add(config(it + 1)) } })
            "/joint/app/api/message/config/update" -> {
                val id = arg(req, "id")?.toIntOrNull()?.takeIf { it in 1..state.notificationTypes.size } ?: return error(400, "没有这个通知设置")
                if (!state.notificationsOff.remove(userId to id)) state.notificationsOff.add(userId to id)
                ok(config(id))
            }
            else -> error(404, "no such endpoint: ${req.path}").apply { addProperty("httpStatus", 404) }
        }
    }
}

/** The feedback received from the user, oldest first. Tests only. */
fun LocalBackend.feedbacksOf(userId: Int): List<String> = synchronized(userCenter()) {
    userCenter().feedbacks.filter { it.first == userId }.map { it.second }
}

private fun LocalBackend.feedback(req: LocalBackend.Request): JsonObject {
    val content = arg(req, "content")?.trim()
    if (content.isNullOrEmpty()) return error(400, "反馈内容不能为空")
    val state = userCenter()
    synchronized(state) { state.feedbacks.add((caller(req)?.get("userId")?.asInt ?: 0) to content) }
    return ok(null)
}

/** Moves the caller to a new phone: the old one confirmed by SMS code first (checkVerifyCode), then the new one's code. */
private fun LocalBackend.changePhone(req: LocalBackend.Request): JsonObject {
    val user = caller(req) ?: return error(401, "请先登录")
    val phone = arg(req, "phone")
    if (phone == null || !phone.matches(Regex("1\\d{10}"))) return error(400, "手机号格式不正确")
    if (userByPhone(phone) != null) return error(400, "该手机号已注册")
    if (smsCodes[phone] == null || smsCodes[phone] != arg(req, "verifyCode")) return error(400, "验证码错误")
    synchronized(user) {
        if (!verifiedPhones.remove(user.get("phone").asString)) return error(400, "请先验证原手机号")
        smsCodes.remove(phone)
        user.addProperty("phone", phone)
    }
    return ok(null, 200)
}

/** Sets the caller's password when the old one matches. */
private fun LocalBackend.changePassword(req: LocalBackend.Request): JsonObject {
    val user = caller(req) ?: return error(401, "请先登录")
    val newPassword = arg(req, "newPassword")
    if (newPassword.isNullOrEmpty() || newPassword.length !in 6..16) return error(400, "新密码需为6-16位")
    synchronized(user) {
        if (user.get("password").asString != arg(req, "oldPassword")) return error(400, "原密码错误")
        user.addProperty("password", newPassword)
    }
    return ok(null, 200)
}

/** Sets the profile fields sent (nickName, sex, birthday, signature) on the caller's account. */
private fun LocalBackend.userInfoManage(req: LocalBackend.Request): JsonObject {
    val user = caller(req) ?: return error(401, "请先登录")
    synchronized(user) {
        arg(req, "nickName")?.let {
            if (it.isBlank()) return error(400, "昵称不能为空")
            user.addProperty("nickName", it)
        }
        arg(req, "sex")?.toIntOrNull()?.let { user.addProperty("gender", it) }
        arg(req, "birthday")?.let { user.addProperty("birthday", it) }
        arg(req, "signature")?.let { user.addProperty("signature", it) }
    }
    return ok(null, 200)
}

private fun UserCenterState.balance(userId: Int): Int = records.filter { it.get("userId").asInt == userId }
    .sumOf { if (it.get("type").asInt == 1) it.get("amount").asInt else -it.get("amount").asInt }

private fun UserCenterState.addRecord(userId: Int, amount: Int, type: Int, remark: String) {
    records.add(JsonObject().apply {
        addProperty("userId", userId)
        addProperty("amount", amount)
        addProperty("type", type)
        addProperty("remark", remark)
        addProperty("createTime", LocalDateTime.now().format(TIME))
    })
}

/** The dates of the current round (7 days) of consecutive sign-ins ending today or yesterday. */
private fun UserCenterState.streak(userId: Int): List<LocalDate> {
    val days = signs[userId].orEmpty()
    var day = if (LocalDate.now() in days) LocalDate.now() else LocalDate.now().minusDays(1)
    val run = ArrayList<LocalDate>()
    while (day in days) {
        run.add(0, day)
        day = day.minusDays(1)
    }
    return if (run.isEmpty()) run else run.takeLast((run.size - 1) % 7 + 1)
}

/** Whether the user received the points of [task] in its current period (its day or week). */
private fun UserCenterState.receivedInPeriod(userId: Int, task: JsonObject): Boolean {
    val week = WeekFields.of(Locale.CHINA).weekOfWeekBasedYear()
    val receivedOn = received[userId to task.get("tplId").asInt]
    return receivedOn != null && (if (task.get("period").asString == "day") receivedOn == LocalDate.now()
        else receivedOn.get(week) == LocalDate.now().get(week) && receivedOn.year == LocalDate.now().year)
}

/** receiveStatus: 2 received in this period, 1 done and not received, 0 not done. */
private fun UserCenterState.taskList(userId: Int, period: String): JsonArray = JsonArray().apply {
    tasks.filter { it.get("period").asString == period }.forEach { t ->
        val key = userId to t.get("tplId").asInt
        val inPeriod = receivedInPeriod(userId, t)
        add(t.deepCopy().apply {
            remove("period")
            addProperty("receiveStatus", if (inPeriod) 2 else if (key in finished) 1 else 0)
        })
    }
}

/** The tool service page: "我的工具" (tabId 0, the caller's saved tools, else the defaults) and the categories; save keeps 1 to 9 known tools. */
private fun LocalBackend.toolRoutes(req: LocalBackend.Request): JsonObject {
    val state = userCenter()
    val userId = caller(req)?.get("userId")?.asInt
    synchronized(state) {
        val all = state.toolTabs.flatMap { it.getAsJsonArray("tabList").map { t -> t.asJsonObject } }
        if (req.path.endsWith("/save")) {
            if (userId == null) return error(401, "请先登录")
            val ids = (req.body.get("toolIds") as? JsonArray)?.map { it.asInt } ?: return error(400, "toolIds 不能为空")
            if (ids.isEmpty() || ids.size > 9) return error(400, "首页可添加1到9个应用")
            if (ids.any { id -> all.none { it.get("toolId").asInt == id } }) return error(400, "没有这个工具")
            state.userTools[userId] = ids.distinct()
            return ok(null)
        }
        val mine = (userId?.let { state.userTools[it] } ?: state.defaultTools).mapNotNull { id -> all.firstOrNull { it.get("toolId").asInt == id } }
        return ok(JsonArray().apply {
            add(JsonObject().apply { addProperty("tabId", 0); addProperty("tabName", "我的工具"); add("tabList", JsonArray().apply { mine.forEach { add(it) } }) })
            state.toolTabs.forEach { add(it) }
        })
    }
}
