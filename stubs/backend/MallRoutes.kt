/*
 * Stand-in for the mall's part of the app's backend (products and stock, shopping cart, shipping
 * addresses, coupons, orders), part of the backend stand-in LocalBackend. State seeded from
 * seed-mall.json. Orders are placed unpaid and stay so: the pay call hands out WeChat pay
 * parameters only, and only a test's own call (markMallOrderPaid) marks an order paid.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

internal class MallState(seed: JsonObject) {
    val products = seed.getAsJsonArray("products").map { it.asJsonObject } + evaluationProducts()
    val cart = seed.getAsJsonArray("cart").map { it.asJsonObject }.toMutableList()
    val addresses = seed.getAsJsonArray("addresses").map { it.asJsonObject }.toMutableList()
    val coupons = seed.getAsJsonArray("coupons").map { it.asJsonObject }
    val orders = seed.getAsJsonArray("orders").map { it.asJsonObject }.toMutableList()
    /** Course orders and deposits (MyOrderApi): orderStatus UNPAID, PAID or CANCELLED. */
    val itemOrders = seed.getAsJsonArray("itemOrders").map { it.asJsonObject }.toMutableList()
    val expressAmount = seed.get("expressAmount").asDouble
    val unpaidMillis = seed.get("unpaidMinutes").asLong * 60_000
    val customer: JsonObject = seed.getAsJsonObject("customer")
    /** The mall home's goods categories; each product names its categoryId and its home lists ("recommend", "weekend"). */
    val categories = seed.getAsJsonArray("categories").map { it.asJsonObject }
    val ids = AtomicInteger(100)
}

internal fun LocalBackend.mallState() = areaState.getOrPut("mall") {
    MallState(JsonParser.parseString(File("stubs/backend/seed-mall.json").readText()).asJsonObject)
} as MallState

/** Marks a mall order paid (waiting for delivery). Tests only. */
fun LocalBackend.markMallOrderPaid(orderNo: String) = synchronized(mallState()) {
    mallState().orders.filter { it.get("orderNo").asString == orderNo }.forEach {
        it.addProperty("orderStatus", "WAIT_DELIVER")
        it.addProperty("paidAt", System.currentTimeMillis())
    }
}

/** The numbers of the user's mall orders, oldest first. Tests only. */
fun LocalBackend.mallOrderNos(userId: Int): List<String> = synchronized(mallState()) {
    mallState().orders.filter { it.get("userId").asInt == userId }.map { it.get("orderNo").asString }
}

private fun MallState.sku(skuId: Int?): Pair<JsonObject, JsonObject>? = products.firstNotNullOfOrNull { p ->
    p.getAsJsonArray("skus").map { it.asJsonObject }.firstOrNull { it.get("productSkuId").asInt == skuId }?.let { p to it }
}

/** A product line (GoodsItemEntity) of [skuId] and [num]. */
private fun MallState.line(skuId: Int, num: Int) = JsonObject().apply {
    val (spu, sku) = sku(skuId) ?: return@apply
    addProperty("productId", skuId)
    add("productSpuId", spu.get("productSpuId"))
    addProperty("productNum", num)
    add("productName", spu.get("title"))
    add("skuName", sku.get("skuName"))
    add("thumbnail", spu.get("thumbnail"))
    add("salePrice", sku.get("salePrice"))
    add("stockNum", sku.get("skuStock"))
    add("publicStatus", spu.get("publicStatus"))
}

private fun JsonObject.price() = get("salePrice")?.asDouble ?: 0.0

private fun time(millis: Long?) = millis?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it)) }

/** The items of a request body ("productList", or a JSON array body): (skuId, num). */
private fun items(body: JsonObject, name: String) = body.getAsJsonArray(name)?.map { it.asJsonObject }
    ?.map { it.get("productId").asInt to (it.get("productNum")?.asInt ?: 1) }.orEmpty()

/** The best unused goods coupon of the user for [amount] (its minAmount met), if any. */
private fun MallState.bestCoupon(userId: Int, amount: Double) = coupons.filter {
    it.get("userId").asInt == userId && it.get("couponStatus").asString == "UNUSED" &&
        it.get("couponUsage").asString in setOf("ALL", "SKU") && it.get("minAmount").asDouble <= amount
}.maxByOrNull { it.get("couponAmount").asDouble }

/** An order as its status page reads it (OrderStatusBean). */
private fun MallState.orderView(o: JsonObject) = JsonObject().apply {
    val lines = o.getAsJsonArray("items").map { it.asJsonObject }.map { line(it.get("productId").asInt, it.get("productNum").asInt) }
    val amount = lines.sumOf { it.price() * it.get("productNum").asInt }
    val offer = o.get("couponAmount").asDouble
    listOf("orderNo", "orderStatus", "addressCheckRule").forEach { add(it, o.get(it)) }
    addProperty("createTime", time(o.get("createdAt")?.asLong))
    addProperty("paidTime", time(o.get("paidAt")?.asLong))
    addProperty("currentTime", System.currentTimeMillis())
    addProperty("expiredTime", o.get("createdAt").asLong + unpaidMillis)
    addresses.firstOrNull { it.get("id") == o.get("addressId") }?.let { add("address", it) }
    add("splitProductList", JsonArray().apply { add(JsonObject().apply { add("productInfoList", JsonArray().apply { lines.forEach { add(it) } }) }) })
    add("productList", JsonArray().apply { lines.forEach { add(it) } })
    addProperty("productAmount", amount)
    addProperty("expressAmount", expressAmount)
    addProperty("totalAmount", amount + expressAmount)
    addProperty("offerAmount", offer)
    addProperty("totalOfferAmount", offer)
    addProperty("creditDeductionAmount", 0.0)
    addProperty("receivableAmount", amount + expressAmount - offer)
}

/** A mall order as the cashier and the course-order calls read one (itemOrders): number, title, amount, expiry, status UNPAID / PAID / CANCELLED. */
internal fun MallState.asItemOrder(o: JsonObject) = JsonObject().apply {
    val view = orderView(o)
    add("orderNumber", o.get("orderNo"))
    add("itemTitle", view.getAsJsonArray("productList").firstOrNull()?.asJsonObject?.get("productName"))
    add("amount", view.get("receivableAmount"))
    add("expiredTime", view.get("expiredTime"))
    addProperty("orderStatus", when (o.get("orderStatus").asString) { "UNPAID" -> "UNPAID"; "CLOSED" -> "CANCELLED"; else -> "PAID" })
}

/** Closes an unpaid order: its goods go back to stock and its coupon back to the user. */
private fun MallState.close(o: JsonObject) {
    o.addProperty("orderStatus", "CLOSED")
    o.getAsJsonArray("items").map { it.asJsonObject }.forEach { i -> sku(i.get("productId").asInt)?.second?.let { it.addProperty("skuStock", it.get("skuStock").asInt + i.get("productNum").asInt) } }
    coupons.firstOrNull { it.get("userId") == o.get("userId") && it.get("couponUserId") == o.get("couponUserId") }?.addProperty("couponStatus", "UNUSED")
}

/** Unpaid orders past their time are closed. */
internal fun MallState.closeExpired() = orders.filter {
    it.get("orderStatus").asString == "UNPAID" && it.get("createdAt").asLong + unpaidMillis < System.currentTimeMillis()
}.forEach { close(it) }

private val MALL_PATHS = setOf(
    "/miniMall/api/product/spuDetail",
    "/miniMall/order_api/product/checkStock",
    "/miniMall/order_api/shoppingCar/addShop",
    "/miniMall/order_api/shoppingCar/list",
    "/miniMall/order_api/shoppingCar/count",
    "/miniMall/order_api/shoppingCar/check",
    "/miniMall/order_api/shoppingCar/delete",
    "/miniMall/order_api/shoppingCar/changeNum",
    "/miniMall/api/address/list",
    "/miniMall/api/address/add",
    "/miniMall/api/address/update",
    "/miniMall/api/address/delete",
    "/miniMall/order_api/coupon/myCouponList",
    "/miniMall/order_api/coupon/maxCoupon",
    "/miniMall/order_api/order/confirmWithSplit",
    "/miniMall/order_api/order/addWithSplit",
    "/miniMall/order_api/order/getOrderList",
    "/miniMall/order_api/order/detailWithSplit",
    "/miniMall/order_api/order/revocation",
    "/miniMall/order_api/order/confirmGoods",
    "/miniMall/order_api/pay/createOrderNew",
    "/miniMall/api/customer/info",
    "/joint/itemOrder/myOrderList",
    "/joint/itemOrder/cancelOrder",
    "/joint/itemOrder/cancelDeposit",
)

/** A product card of the mall home (MallHomeProdBean): the SPU with its lowest SKU price. */
private fun homeCard(spu: JsonObject) = JsonObject().apply {
    val skus = spu.getAsJsonArray("skus").map { it.asJsonObject }
    val cheapest = skus.minByOrNull { it.price() }
    add("productId", cheapest?.get("productSkuId"))
    listOf("productSpuId", "title", "thumbnail", "marketPrice").forEach { add(it, spu.get(it)) }
    addProperty("productType", 0)
    addProperty("salePrice", cheapest?.price() ?: 0.0)
}

/** The mall home's lists, open without login: only products on sale are shown. */
private fun MallState.homeRoute(path: String): JsonArray? {
    val onSale = products.filter { it.get("publicStatus").asInt == 1 }
    fun inList(name: String) = onSale.filter { p -> p.getAsJsonArray("home")?.any { it.asString == name } == true }
    return when (path) {
        "/miniMall/api/home/recommendList" -> JsonArray().apply { inList("recommend").forEach { add(homeCard(it)) } }
        "/miniMall/api/home/weekendList" -> JsonArray().apply { inList("weekend").forEach { add(homeCard(it)) } }
        "/miniMall/api/home/categoryList" -> JsonArray().apply {
            categories.forEach { c ->
                add(c.deepCopy().apply {
                    add("skuList", JsonArray().apply { onSale.filter { it.get("categoryId") == c.get("id") }.forEach { add(homeCard(it)) } })
                })
            }
        }
        else -> null
    }
}

internal fun LocalBackend.mallRoutes(req: LocalBackend.Request): JsonObject? {
    val s = mallState()
    if (req.path.startsWith("/miniMall/api/home/")) return synchronized(s) { s.homeRoute(req.path)?.let { ok(it) } }
    if (req.path !in MALL_PATHS) return null
    val user = caller(req) ?: return error(40100, "请先登录")
    val uid = user.get("userId").asInt
    return synchronized(s) {
        s.closeExpired()
        when (req.path) {
            "/miniMall/api/product/spuDetail" -> {
                val spu = s.products.firstOrNull { it.get("productSpuId").asString == arg(req, "productSpuId") && it.get("publicStatus").asInt == 1 }
                    ?: return@synchronized error(40004, "商品不存在或已下架")
                val skus = spu.getAsJsonArray("skus").map { it.asJsonObject }
                ok(JsonObject().apply {
                    listOf("productSpuId", "title", "thumbnail", "marketPrice", "creditDeductionAmount").forEach { add(it, spu.get(it)) }
                    addProperty("minSalePrice", skus.minOf { it.price() })
                    addProperty("maxSalePrice", skus.maxOf { it.price() })
                    addProperty("totalStock", skus.sumOf { it.get("skuStock").asInt })
                    add("skuList", JsonArray().apply { skus.forEach { sku -> add(sku.deepCopy().apply { add("thumbnail", spu.get("thumbnail")) }) } })
                })
            }
            "/miniMall/order_api/product/checkStock" -> {
                val asked = items(req.body, "items")
                if (asked.isEmpty()) return@synchronized error(40001, "请选择商品")
                ok(JsonObject().apply {
                    addProperty("haveNotPublicProduct", asked.any { s.sku(it.first)?.first?.get("publicStatus")?.asInt != 1 })
                    add("list", JsonArray().apply {
                        asked.forEach { (skuId, _) ->
                            val left = s.sku(skuId)?.second?.get("skuStock")?.asInt ?: 0
                            add(JsonObject().apply { addProperty("productId", skuId); addProperty("stockNum", left); addProperty("stock", left > 0) })
                        }
                    })
                })
            }
            "/miniMall/order_api/shoppingCar/addShop" -> {
                val asked = items(req.body, "items")
                if (asked.isEmpty()) return@synchronized error(40001, "请选择商品")
                fun row(skuId: Int) = s.cart.firstOrNull { it.get("userId").asInt == uid && it.get("productId").asInt == skuId }
                // every line is checked before any is added: a refused add adds nothing
                asked.forEach { (skuId, _) ->
                    val sku = s.sku(skuId) ?: return@synchronized error(40004, "商品不存在")
                    val total = (row(skuId)?.get("productNum")?.asInt ?: 0) + asked.filter { it.first == skuId }.sumOf { it.second }
                    if (total > sku.second.get("skuStock").asInt) return@synchronized error(40002, "已超过最大可购买数量")
                }
                asked.forEach { (skuId, num) ->
                    val row = row(skuId)
                    if (row != null) row.addProperty("productNum", row.get("productNum").asInt + num) else s.cart.add(JsonObject().apply {
                        addProperty("id", s.ids.incrementAndGet()); addProperty("userId", uid); addProperty("productId", skuId)
                        addProperty("productNum", num); addProperty("status", "CHECKED")
                    })
                }
                ok(JsonObject())
            }
            "/miniMall/order_api/shoppingCar/list" -> {
                val rows = s.cart.filter { it.get("userId").asInt == uid }.map { row ->
                    s.line(row.get("productId").asInt, row.get("productNum").asInt).apply { add("id", row.get("id")); add("status", row.get("status")) }
                }
                val checked = rows.filter { it.get("status").asString == "CHECKED" && it.get("publicStatus").asInt == 1 && it.get("stockNum").asInt > 0 }
                val total = checked.sumOf { it.price() * it.get("productNum").asInt }
                val discount = s.bestCoupon(uid, total)?.get("couponAmount")?.asDouble ?: 0.0
                ok(JsonObject().apply {
                    add("productList", JsonArray().apply { rows.forEach { add(it) } })
                    addProperty("totalAmount", total - discount)
                    addProperty("discountsAmount", discount)
                })
            }
            "/miniMall/order_api/shoppingCar/count" -> ok(s.cart.filter { it.get("userId").asInt == uid }.sumOf { it.get("productNum").asInt })
            "/miniMall/order_api/shoppingCar/check" -> {
                val ids = req.body.getAsJsonArray("ids")?.map { it.asInt }.orEmpty()
                val state = if (req.body.get("checked")?.asBoolean == true) "CHECKED" else "UNCHECK"
                s.cart.filter { it.get("userId").asInt == uid && it.get("id").asInt in ids }.forEach { it.addProperty("status", state) }
                ok(JsonObject())
            }
            "/miniMall/order_api/shoppingCar/delete" -> {
                val ids = req.body.getAsJsonArray("ids")?.map { it.asInt }.orEmpty()
                if (!s.cart.removeIf { it.get("userId").asInt == uid && it.get("id").asInt in ids }) return@synchronized error(40004, "商品不在购物车中")
                ok(JsonObject())
            }
            "/miniMall/order_api/shoppingCar/changeNum" -> {
                val row = s.cart.firstOrNull { it.get("userId").asInt == uid && it.get("id").asString == arg(req, "id") }
                    ?: return@synchronized error(40004, "商品不在购物车中")
                val num = row.get("productNum").asInt + (arg(req, "num")?.toDoubleOrNull()?.toInt() ?: 0)
                val stock = s.sku(row.get("productId").asInt)?.second?.get("skuStock")?.asInt ?: 0
                if (num < 1 || num > stock) return@synchronized error(40002, "已超过最大可购买数量")
                row.addProperty("productNum", num)
                ok(JsonObject())
            }
            "/miniMall/api/address/list" -> ok(s.addresses.filter { it.get("userId").asInt == uid }.sortedByDescending { it.get("isDefault").asInt })
            "/miniMall/api/address/add", "/miniMall/api/address/update" -> {
                val adding = req.path.endsWith("/add")
                val old = if (adding) null else s.addresses.firstOrNull { it.get("userId").asInt == uid && it.get("id").asString == arg(req, "id") }
                    ?: return@synchronized error(40004, "地址不存在")
                val fields = listOf("userName", "telNumber", "provinceName", "cityName", "detailInfo")
                if (fields.any { arg(req, it).isNullOrBlank() }) return@synchronized error(40001, "请填写完整的收货地址")
                if (arg(req, "telNumber")?.matches(Regex("1\\d{10}")) != true) return@synchronized error(40001, "请输入正确的手机号")
                val address = old ?: JsonObject().apply { addProperty("id", s.ids.incrementAndGet()); addProperty("userId", uid) }.also { s.addresses.add(it) }
                (fields + listOf("countyName", "sex", "isDefault")).forEach { f -> req.body.get(f)?.let { address.add(f, it) } }
                if (address.get("isDefault")?.asInt == 1) s.addresses.filter { it.get("userId").asInt == uid && it !== address }.forEach { it.addProperty("isDefault", 0) }
                ok(address.get("id").asInt)
            }
            "/miniMall/api/address/delete" -> {
                if (!s.addresses.removeIf { it.get("userId").asInt == uid && it.get("id").asString == arg(req, "id") }) return@synchronized error(40004, "地址不存在")
                ok(JsonObject())
            }
            "/miniMall/order_api/coupon/myCouponList" -> {
                val usages = if (arg(req, "couponType") == "COURSE") setOf("COURSE_ALL", "COURSE_SKU") else setOf("ALL", "SKU")
                val mine = s.coupons.filter { it.get("userId").asInt == uid && it.get("couponUsage").asString in usages }
                ok(mapOf("Valid" to mine.filter { it.get("couponStatus").asString == "UNUSED" }, "notValid" to mine.filter { it.get("couponStatus").asString != "UNUSED" }))
            }
            "/miniMall/order_api/coupon/maxCoupon" -> {
                // The user's unused goods coupon of the highest amount (HomeUnuseCouponDataObject), none when there is none.
                val best = s.coupons.filter { it.get("userId").asInt == uid && it.get("couponStatus").asString == "UNUSED" }
                    .maxByOrNull { it.get("couponAmount").asDouble } ?: return@synchronized ok(null)
                ok(JsonObject().apply {
                    addProperty("couponAmount", best.get("couponAmount").asDouble.toInt())
                    add("couponId", best.get("couponUserId"))
                    listOf("couponUsage", "couponName", "validStartTime", "validEndTime").forEach { add(it, best.get(it)) }
                    addProperty("couponStatus", 0)
                })
            }
            "/miniMall/order_api/order/confirmWithSplit", "/miniMall/order_api/order/addWithSplit" -> {
                val asked = items(req.body, "productList")
                if (asked.isEmpty()) return@synchronized error(40001, "请选择商品")
                asked.forEach { (skuId, num) ->
                    val (spu, sku) = s.sku(skuId) ?: return@synchronized error(40004, "商品不存在")
                    if (spu.get("publicStatus").asInt != 1) return@synchronized error(40003, "商品已下架")
                    if (sku.get("skuStock").asInt < num) return@synchronized error(40002, "库存不足")
                }
                val lines = asked.map { (skuId, num) -> s.line(skuId, num) }
                val amount = lines.sumOf { it.price() * it.get("productNum").asInt }
                val coupon = s.bestCoupon(uid, amount)
                val address = s.addresses.filter { it.get("userId").asInt == uid }.let { all ->
                    all.firstOrNull { it.get("id").asString == arg(req, "addressId") } ?: all.firstOrNull { it.get("isDefault").asInt == 1 } ?: all.firstOrNull()
                }
                if (req.path.endsWith("/confirmWithSplit")) return@synchronized ok(JsonObject().apply {
                    add("productList", JsonArray().apply { lines.forEach { add(it) } })
                    addProperty("addressCheckRule", "ALL")
                    address?.let { add("address", it) }
                    coupon?.let { add("coupon", it) }
                    addProperty("productAmount", amount)
                    addProperty("expressAmount", s.expressAmount)
                    addProperty("offerAmount", coupon?.get("couponAmount")?.asDouble ?: 0.0)
                    addProperty("receivableAmount", amount + s.expressAmount - (coupon?.get("couponAmount")?.asDouble ?: 0.0))
                })
                if (arg(req, "addressId") == null || address == null) return@synchronized error(40001, "请填写收货地址")
                val orderNo = "M" + System.currentTimeMillis() + s.ids.incrementAndGet()
                val used = s.coupons.firstOrNull { it.get("userId").asInt == uid && it.get("couponUserId").asString == arg(req, "couponUserId") && it.get("couponStatus").asString == "UNUSED" }
                used?.addProperty("couponStatus", "USED")
                asked.forEach { (skuId, num) -> s.sku(skuId)!!.second.let { it.addProperty("skuStock", it.get("skuStock").asInt - num) } }
                s.orders.add(JsonObject().apply {
                    addProperty("orderNo", orderNo); addProperty("userId", uid); addProperty("orderStatus", "UNPAID")
                    addProperty("addressCheckRule", "ALL"); add("addressId", address.get("id"))
                    add("items", JsonArray().apply { asked.forEach { (k, n) -> add(JsonObject().apply { addProperty("productId", k); addProperty("productNum", n) }) } })
                    addProperty("couponAmount", used?.get("couponAmount")?.asDouble ?: 0.0); used?.let { add("couponUserId", it.get("couponUserId")) }
                    addProperty("createdAt", System.currentTimeMillis())
                })
                ok(orderNo)
            }
            "/miniMall/order_api/order/getOrderList" -> {
                val status = arg(req, "orderStatus")
                val page = arg(req, "pageNo")?.toDoubleOrNull()?.toInt() ?: 1
                val size = arg(req, "pageSize")?.toDoubleOrNull()?.toInt() ?: 10
                val mine = s.orders.filter { o ->
                    o.get("userId").asInt == uid && when (status) {
                        null, "", "ALL" -> true
                        "WAIT_RECEIVING" -> o.get("orderStatus").asString in setOf("WAIT_DELIVER", "WAIT_RECEIVING")
                        else -> o.get("orderStatus").asString == status
                    }
                }.sortedByDescending { it.get("createdAt").asLong }
                ok(mine.drop((page - 1) * size).take(size).map { s.orderView(it) })
            }
            "/miniMall/order_api/order/detailWithSplit" -> {
                val o = s.orders.firstOrNull { it.get("userId").asInt == uid && it.get("orderNo").asString == arg(req, "orderNo") }
                    ?: return@synchronized error(40004, "订单不存在")
                ok(s.orderView(o))
            }
            "/miniMall/order_api/order/revocation", "/miniMall/order_api/order/confirmGoods" -> {
                val cancel = req.path.endsWith("/revocation")
                val o = s.orders.firstOrNull { it.get("userId").asInt == uid && it.get("orderNo").asString == arg(req, "orderNo") }
                    ?: return@synchronized error(40004, "订单不存在")
                val from = if (cancel) "UNPAID" else "WAIT_RECEIVING"
                if (o.get("orderStatus").asString != from) return@synchronized error(40005, if (cancel) "订单已无法取消" else "订单未发货")
                if (cancel) s.close(o) else o.addProperty("orderStatus", "COMPLETE")
                ok(JsonObject())
            }
            "/miniMall/order_api/pay/createOrderNew" -> {
                val o = s.orders.firstOrNull { it.get("userId").asInt == uid && it.get("orderNo").asString == arg(req, "orderNo") }
                    ?: return@synchronized error(40004, "订单不存在")
                if (o.get("orderStatus").asString != "UNPAID") return@synchronized error(40005, "订单不是待付款状态")
                // WeChat pay parameters only: the order stays unpaid (no payment can be made here).
                ok(JsonObject().apply {
                    // The appId, partnerId and sign are fixed texts and the prepayId is made from
                    // the order number, unlike WeChat Pay, where the prepay id is issued by
                    // WeChat's own order call and the sign is a signature computed over the other
                    // parameters with the merchant's key.
                    addProperty("appId", "wx_local"); addProperty("partnerId", "local"); addProperty("prepayId", "prepay_" + o.get("orderNo").asString)
                    addProperty("packageValue", "Sign=WXPay"); addProperty("nonceStr", s.ids.incrementAndGet().toString())
                    addProperty("timeStamp", (System.currentTimeMillis() / 1000).toString()); addProperty("sign", "local")
                })
            }
            "/miniMall/api/customer/info" -> ok(s.customer)
            "/joint/itemOrder/myOrderList" -> {
                val mine = s.itemOrders.filter { it.get("userId").asInt == uid }
                ok(mapOf("unPaidList" to mine.filter { it.get("orderStatus").asString == "UNPAID" }, "paidList" to mine.filter { it.get("orderStatus").asString == "PAID" }))
            }
            "/joint/itemOrder/cancelOrder", "/joint/itemOrder/cancelDeposit" -> {
                val type = if (req.path.endsWith("/cancelOrder")) 1 else 2
                // an order the app placed in the mall (goods, or a course's item) closes as the mall's own cancel closes it
                s.orders.firstOrNull { type == 1 && it.get("userId").asInt == uid && it.get("orderNo").asString == arg(req, "orderNo") }?.let { placed ->
                    if (placed.get("orderStatus").asString != "UNPAID") return@synchronized error(40005, "订单已无法取消")
                    s.close(placed)
                    return@synchronized ok(placed.get("orderNo").asString)
                }
                val o = s.itemOrders.firstOrNull { it.get("userId").asInt == uid && it.get("orderNumber").asString == arg(req, "orderNo") && it.get("orderType").asInt == type }
                    ?: return@synchronized error(40004, "订单不存在")
                if (o.get("orderStatus").asString == "CANCELLED") return@synchronized error(40005, "订单已取消")
                o.addProperty("orderStatus", "CANCELLED")
                ok(o.get("orderNumber").asString)
            }
            else -> null
        }
    }
}
