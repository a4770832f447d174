/*
 * Stand-in for the course detail endpoints of the app's backend (painting / public / trial course details with
 * their lessons and evaluations, course goods, zero-price and VIP unlocks, ad products and their teachers,
 * course goods orders), part of the backend stand-in LocalBackend. State seeded from seed-detail.json; the
 * courses' names, prices and skus are the course area's (seed-course.json), the mall orders of a course's item
 * the mall area's. Orders of priced goods are created unpaid (the cashier, CashierRoutes, shows and closes them);
 * only markDetailOrderPaid (tests) pays one.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

internal class DetailState(seed: JsonObject) {
    val courses = seed.getAsJsonArray("courses").map { it.asJsonObject }
    val goods = seed.getAsJsonArray("goods").map { it.asJsonObject }
    val adProducts = seed.getAsJsonArray("adProducts").map { it.asJsonObject }
    /** Orders made here: orderNo, userId, itemNo, paid, createdAt; closed once cancelled unpaid (the cashier's). */
    val orders = ArrayList<JsonObject>()
    /** userId to courseId of each course a member unlocked. */
    val unlocked = HashSet<Pair<Int, Int>>()
    val ids = AtomicInteger(0)
}

internal fun LocalBackend.detailState() = areaState.getOrPut("detail") {
    DetailState(JsonParser.parseString(File("stubs/backend/seed-detail.json").readText()).asJsonObject)
} as DetailState

/** Marks an order of a course detail page paid. Tests only. */
fun LocalBackend.markDetailOrderPaid(orderNo: String) = synchronized(detailState()) {
    detailState().orders.filter { it.get("orderNo").asString == orderNo }.forEach { it.addProperty("paid", true) }
}

/** The user's orders made on the course detail pages, oldest first: orderNo to paid. Tests only. */
fun LocalBackend.detailOrders(userId: Int): List<Pair<String, Boolean>> = synchronized(detailState()) {
    detailState().orders.filter { it.get("userId").asInt == userId }.map { it.get("orderNo").asString to it.get("paid").asBoolean }
}

/** The user's latest open order of [itemNo] (here, or a mall order holding it): its status PAID / UNPAID and number. */
private fun LocalBackend.orderOf(userId: Int?, itemNo: String?): Pair<String, String>? {
    if (userId == null || itemNo == null) return null
    detailState().orders.lastOrNull { it.get("userId").asInt == userId && it.get("itemNo").asString == itemNo && it.get("closed") == null }?.let {
        return (if (it.get("paid").asBoolean) "PAID" else "UNPAID") to it.get("orderNo").asString
    }
    val mall = mallState()
    return synchronized(mall) {
        mall.orders.lastOrNull { o ->
            o.get("userId").asInt == userId && o.get("orderStatus").asString != "CLOSED" &&
                o.getAsJsonArray("items").any { it.asJsonObject.get("productId").asString == itemNo }
        }?.let { (if (it.get("orderStatus").asString == "UNPAID") "UNPAID" else "PAID") to it.get("orderNo").asString }
    }
}

private fun DetailState.newOrder(userId: Int, itemNo: String, paid: Boolean) = JsonObject().apply {
    addProperty("orderNo", "D" + System.currentTimeMillis() + ids.incrementAndGet())
    addProperty("userId", userId)
    addProperty("itemNo", itemNo)
    addProperty("paid", paid)
    addProperty("createdAt", System.currentTimeMillis())
    orders.add(this)
}

/**
 * The user's order [orderNo] made here (goods or trial), as the cashier reads one (itemOrder), its goods' or
 * course's name and price; [close] closes it first when unpaid. Null when it isn't one of this area's.
 */
internal fun LocalBackend.detailItemOrder(userId: Int, orderNo: String?, close: Boolean = false): JsonObject? {
    val s = detailState()
    return synchronized(s) {
        val o = s.orders.firstOrNull { it.get("userId").asInt == userId && it.get("orderNo").asString == orderNo } ?: return null
        if (close && !o.get("paid").asBoolean) o.addProperty("closed", true)
        val item = s.goods.firstOrNull { it.get("itemNo") == o.get("itemNo") }
            ?: courseInfo(s.courses.firstOrNull { it.get("itemNo") == o.get("itemNo") }?.get("id")?.asString)
        itemOrder(o, item?.get("itemName"), item?.get("payPrice")?.asDouble ?: 0.0)
    }
}

/** A course's name, sku and prices: its quality course's, else its public class's (the course area's). */
private fun LocalBackend.courseInfo(id: String?) = courseState().run {
    qualityCourses.firstOrNull { it.get("id").asString == id } ?: classes.firstOrNull { it.get("courseId").asString == id }
}

private fun teacher(id: JsonObject?, teachers: List<JsonObject>) = teachers.firstOrNull { it.get("teacherId") == id?.get("teacherId") }

/** The teacherId of the goods or course of a paid order made here (a zero-price trial order counts as paid), else null. */
internal fun LocalBackend.detailOrderTeacherId(orderNo: String?) = detailState().let { s ->
    synchronized(s) {
        s.orders.firstOrNull { it.get("orderNo").asString == orderNo && it.get("paid").asBoolean }?.let { o ->
            (s.goods + s.courses).firstOrNull { it.get("itemNo") == o.get("itemNo") }?.get("teacherId")
        }
    }
}

internal fun LocalBackend.detailRoutes(req: LocalBackend.Request): JsonObject? {
    if (!req.path.startsWith("/joint/app/api/courseDetail/") && !req.path.startsWith("/joint/app/api/courseGoods/") &&
        !req.path.startsWith("/joint/app/api/ad/productDetail") && req.path != "/joint/app/api/ad/teacherQr") return null
    val s = detailState()
    val teachers = courseState().teachers
    val uid = caller(req)?.get("userId")?.asInt
    val course = s.courses.firstOrNull { it.get("id").asString == arg(req, "courseId") }
    // goods by its itemNo or id, or by the course it is found under (its discoveryCourseId and type, as a recommended course opens it)
    val goods = s.goods.firstOrNull { it.get("itemNo").asString == arg(req, "itemNo") || it.get("id").asString == arg(req, "courseId") ||
        it.get("discoveryCourseId").asString == arg(req, "courseId") && it.get("discoveryCourseType").asString == arg(req, "type") }
    return synchronized(s) {
        when (req.path) {
            "/joint/app/api/courseDetail/info" -> {
                val info = courseInfo(arg(req, "courseId"))
                if (course == null || info == null) return@synchronized error(40004, "课程不存在")
                val skuId = info.get("skuId").asInt
                val order = orderOf(uid, course.get("itemNo").asString)
                ok(JsonObject().apply {
                    add("courseId", info.get("id"))
                    add("skuId", info.get("skuId"))
                    add("skuName", courseState().skus.map { it.asJsonObject }.firstOrNull { it.get("skuId").asInt == skuId }?.get("skuName"))
                    listOf("itemName", "payPrice", "realPrice").forEach { add(it, info.get(it)) }
                    add("signUpCount", info.get("saleCount"))
                    listOf("itemNo", "coverPic", "itemPic", "label", "memberFreeFlag").forEach { add(it, course.get(it)) }
                    addProperty("vipStatus", if (uid != null && isPaidMember(uid, skuId)) 1 else 0)
                    addProperty("unlockStatus", if (uid != null && (uid to info.get("id").asInt) in s.unlocked) 1 else 0)
                    order?.let { addProperty("orderStatus", it.first); addProperty("orderNumber", it.second) }
                })
            }
            "/joint/app/api/courseDetail/dirList" -> ok(course?.get("dirs") ?: JsonArray())
            "/joint/app/api/courseDetail/comments" -> {
                val c = course?.getAsJsonObject("comments") ?: return@synchronized ok(JsonObject())
                ok(JsonObject().apply {
                    add("evaluateTitle", JsonObject().apply {
                        add("starRateAvg", c.get("starRateAvg"))
                        add("evaluateCount", c.get("evaluateCount"))
                        add("tabContentMap", c.get("tags"))
                    })
                    add("evaluateInfos", c.get("infos"))
                })
            }
            // A zero-price trial order: the course must cost nothing; anything priced goes through the cashier.
            "/joint/app/api/courseDetail/trialOrder" -> {
                uid ?: return@synchronized error(40100, "请先登录")
                val courseId = req.body.getAsJsonObject("bizInfo")?.get("courseId")?.asString
                val info = courseInfo(courseId)
                val c = s.courses.firstOrNull { it.get("id").asString == courseId }
                if (info == null || c == null) return@synchronized error(40004, "课程不存在")
                if (info.get("payPrice").asDouble > 0.001) return@synchronized error(40003, "该课程需付费购买")
                val order = s.newOrder(uid, c.get("itemNo").asString, paid = true)
                ok(JsonObject().apply { add("orderNo", order.get("orderNo")) })
            }
            // Members of the course's sku unlock a member-free course.
            "/joint/app/api/courseDetail/vipUnlock" -> {
                uid ?: return@synchronized error(40100, "请先登录")
                val c = course ?: return@synchronized error(40004, "课程不存在")
                val info = courseInfo(c.get("id").asString)!!
                if (c.get("memberFreeFlag").asInt != 1) return@synchronized error(40003, "该课程不支持会员免费")
                if (!isPaidMember(uid, info.get("skuId").asInt)) return@synchronized error(40003, "请先开通会员")
                s.unlocked.add(uid to c.get("id").asInt)
                ok("success")
            }
            "/joint/app/api/ad/productDetail" -> s.adProducts.firstOrNull { it.get("productSkuId").asString == arg(req, "productSkuId") }
                ?.let { ok(it) } ?: error(40004, "商品不存在")
            "/joint/app/api/ad/teacherQr" -> {
                val ad = s.adProducts.firstOrNull { it.get("productSkuId").asString == arg(req, "productSkuId") }
                    ?: return@synchronized error(40004, "商品不存在")
                val t = teacher(ad, teachers) ?: return@synchronized error(40004, "暂无老师")
                ok(JsonObject().apply { add("groupUserWx", t.get("wxChatId")); add("groupUserQrCode", t.get("wxChatCode")) })
            }
            "/joint/app/api/courseGoods/detail", "/joint/app/api/courseGoods/itemDetail" -> {
                val g = goods ?: return@synchronized error(40004, "商品不存在")
                val order = orderOf(uid, g.get("itemNo").asString)
                ok(g.deepCopy().apply {
                    remove("teacherId")
                    add("price", g.get("payPrice"))
                    add("mainPicUrlList", g.get("itemPicList"))
                    add("mobilePicUrlList", g.get("itemPicList"))
                    order?.let { addProperty("orderStatus", it.first); addProperty("orderNumber", it.second) }
                })
            }
            // A free goods is taken at once; a priced one gets an unpaid order for the cashier.
            "/joint/app/api/courseGoods/createFree", "/joint/app/api/courseGoods/createOrder" -> {
                uid ?: return@synchronized error(40100, "请先登录")
                val g = goods ?: return@synchronized error(40004, "商品不存在")
                if (g.get("itemStatus").asInt != 1) return@synchronized error(40003, "商品已下架，暂不支持购买")
                val free = g.get("payPrice").asDouble < 0.001
                if (req.path.endsWith("/createFree") != free) return@synchronized error(40003, if (free) "免费课程无需下单" else "该课程需付费购买")
                if (orderOf(uid, g.get("itemNo").asString)?.first == "PAID") return@synchronized error(40005, "已购买该课程")
                val order = s.newOrder(uid, g.get("itemNo").asString, paid = free)
                if (!free) return@synchronized ok(JsonObject().apply { add("orderNumber", order.get("orderNo")) })
                val t = teacher(g, teachers)
                ok(JsonObject().apply {
                    add("orderNo", order.get("orderNo"))
                    add("userName", caller(req)?.get("nickName"))
                    add("wxChatId", t?.get("wxChatId"))
                    add("wxChatCode", t?.get("wxChatCode"))
                })
            }
            "/joint/app/api/courseGoods/teacherQr" -> {
                val g = s.goods.firstOrNull { it.get("id").asString == arg(req, "advancedCourseId") } ?: return@synchronized error(40004, "商品不存在")
                val t = teacher(g, teachers) ?: return@synchronized error(40004, "暂无老师")
                ok(JsonObject().apply { add("wxChatId", t.get("wxChatId")); add("wxChatCode", t.get("wxChatCode")) })
            }
            "/joint/app/api/courseGoods/orderWxCode" -> {
                val o = s.orders.firstOrNull { it.get("orderNo").asString == arg(req, "orderNumber") && it.get("userId").asInt == uid }
                    ?: return@synchronized error(40004, "订单不存在")
                if (!o.get("paid").asBoolean) return@synchronized error(40003, "订单未支付")
                val t = teacher(s.goods.firstOrNull { it.get("itemNo") == o.get("itemNo") }, teachers) ?: return@synchronized error(40004, "暂无老师")
                ok(JsonObject().apply { add("wxChatId", t.get("wxChatId")); add("wxChatCode", t.get("wxChatCode")) })
            }
            else -> null
        }
    }
}
