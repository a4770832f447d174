package com.zenvetia.dailystudy.mall

import android.app.Application
import android.content.Intent
import backend.LocalBackend
import backend.mallOrderNos
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.JsonParser
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.usercenter.order.OrderCenterActivity
import com.zenvetia.dailystudy.usercenter.order.OrderStatusActivity
import com.zenvetia.mall.address.AddressListActivity
import com.zenvetia.mall.cart.ShoppingCartActivity
import com.zenvetia.mall.coupon.MyCouponActivity
import com.zenvetia.mall.order.AppPayActivity
import com.zenvetia.mall.product.MallProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.net.URL
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import user.UserManager

/** The mall's jobs through their own screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MallTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        AppInfo.init(app, true)
        Fresco.initialize(app)
        router.Router.init(app)
        http.HttpClient.okHttpClient().connectionPool.evictAll() // no kept-alive connection to an earlier test class's server
        val answer = URL(config.ApiConfig.getZenvetiaApi() + "/userApi/x/login/cipherLogin?phone=13800000001&password=abc12345").readText()
        val data = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
        UserManager.userToken().set(data.get("userToken").asString)
        UserManager.userIdPref().set(data.get("userId").asInt)
    }

    /** The cart settles its checked, valid rows into an unpaid order. */
    @Test
    fun cartSettlesIntoAnUnpaidOrder() {
        driver.launch(Intent(app, ShoppingCartActivity::class.java))
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("宣纸 100 张", "旧版墨汁")))
        driver.click("编辑").click("完成") // leaving the edit mode names the button 编辑 again
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("编辑", "结算")))
        driver.click("结算")
        assertEquals("OrderDetailActivity", driver.activity!!.javaClass.simpleName)
        assertTrue(driver.texts().toString(), driver.texts().any { it.startsWith("实付：¥80") })
        val before = backend.mallOrderNos(1001).size
        driver.click("提交订单")
        assertEquals(before + 1, backend.mallOrderNos(1001).size)
    }

    /** A SKU out of stock can't be bought; one in stock goes to the cart. */
    @Test
    fun productDetailAddsTheChosenSkuToTheCart() {
        driver.launch(MallProductDetailActivity.createIntent(app, 301))
        driver.click("选择规格").click("大号").click("加入购物车")
        assertEquals("没有库存", ShadowToast.getTextOfLatestToast())
        driver.click("小号").click("加入购物车")
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast())
    }

    /** An order waiting for receipt is confirmed received from its status page. */
    @Test
    fun orderStatusConfirmsReceipt() {
        driver.launch(Intent(app, OrderStatusActivity::class.java).putExtra("orderNo", "M20260001").putExtra("orderType", 1))
        assertTrue(driver.texts().toString(), "待买家收货" in driver.texts())
        driver.click("确定收货")
        assertTrue(driver.texts().toString(), "交易完成" in driver.texts())
    }

    /** An unpaid order shows in the 待付款 tab of the order list and is cancelled there. */
    @Test
    fun unpaidOrderIsCancelledFromItsStatusTab() {
        val body = """{"productList":[{"productId":3021,"productNum":1}],"addressId":"1"}""".toRequestBody("application/json".toMediaType())
        val place = Request.Builder().url(config.ApiConfig.getZenvetiaApi() + "/miniMall/order_api/order/addWithSplit").post(body).build()
        val orderNo = http.HttpClient.okHttpClient().newCall(place).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("data").asString }
        driver.launch(OrderCenterActivity.newIntent(app, "UNPAID"))
        assertTrue(driver.texts().toString(), "订单号：$orderNo" in driver.texts())
        driver.click("取消订单").click("确定取消")
        assertTrue(driver.texts().toString(), "订单号：$orderNo" !in driver.texts())
    }

    /** Leaving the cashier cancels an order of two 狼毫: their stock and the coupon it took come back, and they can be bought again. */
    @Test
    fun aCancelledOrderGivesBackItsStockAndCoupon() {
        fun coupons() = driver.launch(Intent(app, MyCouponActivity::class.java)).texts().filter { it.startsWith("满 ") } // the usable ones' names
        fun buyTwoAndLeave() {
            driver.click("add_button").click("立即购买").click("提交订单")
            assertTrue(driver.texts().toString(), driver.activity is AppPayActivity)
            driver.click("actionbarButtonBack").click("leave_button")
        }
        val held = coupons()
        val stock = driver.launch(MallProductDetailActivity.createIntent(app, 301)).click("选择规格").click("小号").texts().first { it.startsWith("（库存") }
        buyTwoAndLeave()
        assertEquals(held, coupons())
        driver.launch(MallProductDetailActivity.createIntent(app, 301)).click("选择规格").click("小号")
        assertTrue(driver.texts().toString(), stock in driver.texts())
        buyTwoAndLeave()
    }

    /** A closed order's 加入购物车 that the stock refuses adds none of its goods to the cart. */
    @Test
    fun aRefusedAddToTheCartAddsNothing() {
        fun call(path: String, body: String) = http.HttpClient.okHttpClient().newCall(Request.Builder().url(config.ApiConfig.getZenvetiaApi() + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("data") }
        fun place(items: String) = call("/miniMall/order_api/order/addWithSplit", """{"productList":[$items],"addressId":"1"}""").asString
        val closed = place("""{"productId":3021,"productNum":1},{"productId":3011,"productNum":5}""")
        call("/miniMall/order_api/order/revocation", """{"orderNo":"$closed"}""")
        val unpaid = place("""{"productId":3011,"productNum":1}""") // one 狼毫 fewer than the closed order holds
        val cart = driver.launch(Intent(app, ShoppingCartActivity::class.java)).texts()
        driver.launch(OrderCenterActivity.newIntent(app)).click("加入购物车")
        assertEquals(cart, driver.launch(Intent(app, ShoppingCartActivity::class.java)).texts())
        call("/miniMall/order_api/order/revocation", """{"orderNo":"$unpaid"}""")
    }

    /** Unused coupons first; used and expired ones only after "load more". */
    @Test
    fun couponsShowExpiredOnlyOnLoadMore() {
        driver.launch(Intent(app, MyCouponActivity::class.java))
        assertTrue(driver.texts().toString(), "满 500 减 50" in driver.texts() && "新人券" !in driver.texts())
        driver.click("加载更多")
        repeat(3) { if ("新人券" !in driver.texts()) driver.scroll(null, "down") }
        assertTrue(driver.texts().toString(), "新人券" in driver.texts())
    }

    /** An address is edited from the list; an empty name is refused. */
    @Test
    fun addressEditRefusesAnEmptyNameAndSaves() {
        driver.launch(AddressListActivity.newIntent(app)).click("编辑")
        driver.type("et_name", "").click("tv_save")
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast())
        driver.type("et_name", "李四").click("tv_save")
        assertEquals("AddressListActivity", driver.activity!!.javaClass.simpleName)
        assertTrue(driver.texts().toString(), "李四" in driver.texts())
    }
}
