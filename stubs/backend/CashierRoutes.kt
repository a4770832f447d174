/*
 * Stand-in for the cashier's part of the app's backend (AppPayActivity: an order's pay info with the time left
 * to pay, the channel's pay parameters, instalment plans, cancelling), part of the backend stand-in LocalBackend,
 * over every order the app makes: the mall area's course orders (seed-mall.json itemOrders), the orders placed in
 * the mall (goods, or a course's item, from the confirm-order page), the course detail pages' goods and trial
 * orders (DetailRoutes) and the course video's orders (VideoRoutes). Orders stay unpaid: the pay call hands out
 * WeChat pay parameters only, and only a test's own call (markItemOrderPaid, markMallOrderPaid,
 * markDetailOrderPaid, markVideoOrderPaid) marks an order paid.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** Marks a course order paid. Tests only. */
fun LocalBackend.markItemOrderPaid(orderNumber: String) = synchronized(mallState()) {
    mallState().itemOrders.filter { it.get("orderNumber").asString == orderNumber }.forEach { it.addProperty("orderStatus", "PAID") }
}

/**
 * An order of the course detail or video area (orderNo, paid, closed, createdAt) as the cashier reads one
 * (MallState.asItemOrder), with the mall's time to pay an unpaid order.
 */
internal fun LocalBackend.itemOrder(o: JsonObject, title: JsonElement?, amount: Double) = JsonObject().apply {
    add("orderNumber", o.get("orderNo"))
    add("itemTitle", title)
    addProperty("amount", amount)
    addProperty("orderStatus", if (o.get("paid").asBoolean) "PAID" else if (o.get("closed")?.asBoolean == true) "CANCELLED" else "UNPAID")
    o.get("createdAt")?.let { addProperty("expiredTime", it.asLong + mallState().unpaidMillis) }
}

internal fun LocalBackend.cashierRoutes(req: LocalBackend.Request): JsonObject? {
    if (req.path !in setOf("/joint/itemOrder/payInfo", "/joint/itemOrder/pay", "/joint/itemOrder/instalmentList", "/joint/itemOrder/cancelOrder")) return null
    val uid = caller(req)?.get("userId")?.asInt ?: return error(40100, "请先登录")
    val orderNo = arg(req, "orderNo")
    // an order of the course detail pages or the course video closes here; the mall's own are the mall's to cancel
    if (req.path.endsWith("/cancelOrder")) {
        val o = detailItemOrder(uid, orderNo, close = true) ?: videoItemOrder(uid, orderNo, close = true) ?: return null
        return if (o.get("orderStatus").asString == "CANCELLED") ok(orderNo) else error(40005, "订单已无法取消")
    }
    val area = detailItemOrder(uid, orderNo) ?: videoItemOrder(uid, orderNo)
    val s = mallState()
    return synchronized(s) {
        // no loan channel is offered here: no instalment plans
        if (req.path.endsWith("/instalmentList")) return@synchronized ok(JsonArray())
        s.closeExpired()
        val o = area ?: s.itemOrders.firstOrNull { it.get("userId").asInt == uid && it.get("orderNumber").asString == orderNo }
            ?: s.orders.firstOrNull { it.get("userId").asInt == uid && it.get("orderNo").asString == orderNo }?.let { s.asItemOrder(it) }
            ?: return@synchronized error(40004, "订单不存在")
        val status = o.get("orderStatus").asString
        if (req.path.endsWith("/pay")) {
            if (status != "UNPAID") return@synchronized error(40005, "订单不是待付款状态")
            // WeChat pay parameters only: the order stays unpaid (no payment can be made here).
            return@synchronized ok(JsonObject().apply {
                addProperty("partnerId", "local"); addProperty("prepayId", "prepay_" + o.get("orderNumber").asString)
                addProperty("packageValue", "Sign=WXPay"); addProperty("nonceStr", s.ids.incrementAndGet().toString())
                addProperty("timeStamp", (System.currentTimeMillis() / 1000).toString()); addProperty("sign", "local")
            })
        }
        val amount = o.get("amount").asDouble
        val paid = status == "PAID"
        ok(JsonObject().apply {
            add("orderNumber", o.get("orderNumber"))
            addProperty("itemNo", o.get("orderNumber").asString)
            add("itemTitle", o.get("itemTitle"))
            addProperty("paymentStatus", when (status) { "PAID" -> "PAYMENT_SUCCESS"; "CANCELLED" -> "CANCELLED"; else -> "WAIT_PAY" })
            addProperty("totalAmount", amount)
            addProperty("paidAmount", if (paid) amount else 0.0)
            addProperty("waitPaidAmount", if (paid) 0.0 else amount)
            addProperty("canChangeLoan", 0)
            // the time left to pay, as the order status page counts it down (expiredTime - currentTime)
            o.get("expiredTime")?.let { addProperty("expiredDate", maxOf(0L, it.asLong - System.currentTimeMillis()).toString()) }
            add("payBankList", JsonArray().apply {
                listOf("FM_WEIXIN" to "微信支付", "FM_ALIPAY" to "支付宝支付").forEachIndexed { i, (code, name) ->
                    add(JsonObject().apply { addProperty("payMethodCode", code); addProperty("payMethodName", name); addProperty("sort", i + 1) })
                }
            })
        })
    }
}
