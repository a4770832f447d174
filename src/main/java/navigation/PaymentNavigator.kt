package navigation

import android.content.Context
import org.json.JSONObject
import router.Router

/** Takes a web page's order to the cashier (/mall/AppPayActivity). */
object PaymentNavigator {
    /** [info]: the order as json (orderId or orderNo, source, itemNo), or just its order id. */
    @JvmStatic
    fun navigatePay(context: Context, info: String?) {
        if (info.isNullOrEmpty()) return
        val json = runCatching { JSONObject(info) }.getOrNull()
        val orderId = json?.let { it.optString("orderId").ifEmpty { it.optString("orderNo") } } ?: info
        Router.getInstance().build("/mall/AppPayActivity")
            .withString("orderId", orderId)
            .withString("source", json?.optString("source")?.ifEmpty { null } ?: "h5")
            .withString("itemNo", json?.optString("itemNo"))
            .navigation(context)
    }

    /** A product the page offers for sale: the cashier makes its order from the item number. */
    @JvmStatic
    fun navigateOrder(
        context: Context, itemNo: String, itemName: String, itemPrice: Double, regionId: Int,
        regionName: String, masterRenewalSerialNo: String, channelCode: String
    ) {
        Router.getInstance().build("/mall/AppPayActivity")
            .withString("itemNo", itemNo)
            .withString("itemName", itemName)
            .withDouble("itemPrice", itemPrice)
            .withInt("regionId", regionId)
            .withString("regionName", regionName)
            .withString("masterRenewalSerialNo", masterRenewalSerialNo)
            .withString("channelCode", channelCode)
            .withString("source", "h5")
            .navigation(context)
    }
}
