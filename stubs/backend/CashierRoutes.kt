/*
 * Stand-in for the cashier's part of the app's backend (AppPayActivity: an order's pay info, the
 * channel's pay parameters, instalment plans), part of the backend stand-in LocalBackend, over the
 * mall area's course orders (seed-mall.json itemOrders) and the orders placed in the mall (goods, or a
 * course's item, from the confirm-order page). Orders stay unpaid: the pay call hands out
 * WeChat pay parameters only, and only a test's own call (markItemOrderPaid, markMallOrderPaid) marks an order paid.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** Marks a course order paid. Tests only. */
fun LocalBackend.markItemOrderPaid(orderNumber: String) = synchronized(mallState()) {
    mallState().itemOrders.filter { it.get("orderNumber").asString == orderNumber }.forEach { it.addProperty("orderStatus", "PAID") }
}

internal fun LocalBackend.cashierRoutes(req: LocalBackend.Request): JsonObject? {
    if (req.path !in setOf("/joint/itemOrder/payInfo", "/joint/itemOrder/pay", "/joint/itemOrder/instalmentList")) return null
    val uid = caller(req)?.get("userId")?.asInt ?: return error(40100, "请先登录")
    val s = mallState()
    return synchronized(s) {
        // no loan channel is offered here: no instalment plans
        if (req.path.endsWith("/instalmentList")) return@synchronized ok(JsonArray())
        s.closeExpired()
        val o = s.itemOrders.firstOrNull { it.get("userId").asInt == uid && it.get("orderNumber").asString == arg(req, "orderNo") }
            ?: s.orders.firstOrNull { it.get("userId").asInt == uid && it.get("orderNo").asString == arg(req, "orderNo") }?.let { s.asItemOrder(it) }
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
            add("payBankList", JsonArray().apply {
                listOf("FM_WEIXIN" to "微信支付", "FM_ALIPAY" to "支付宝支付").forEachIndexed { i, (code, name) ->
                    add(JsonObject().apply { addProperty("payMethodCode", code); addProperty("payMethodName", name); addProperty("sort", i + 1) })
                }
            })
        })
    }
}
