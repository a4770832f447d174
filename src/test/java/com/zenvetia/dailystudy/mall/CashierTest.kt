package com.zenvetia.dailystudy.mall

import android.app.Application
import android.content.Intent
import backend.LocalBackend
import com.google.gson.JsonParser
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.paintinglearn.PCourseDetailActivity
import com.zenvetia.dailystudy.quality.NewCourseDetailActivity
import com.zenvetia.mall.order.AppPayActivity
import com.zenvetia.mall.order.success.PaySuccessActivity
import com.zenvetia.mall.product.MallProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import user.UserManager
import java.net.URL

/** The cashier shows an order's amounts and channels; paying needs the pay app, so the order stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class CashierTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @Before
    fun setUp() {
        LocalBackend.start()
        val answer = URL("http://127.0.0.1:${LocalBackend.PORT}/userApi/x/login/cipherLogin?phone=13800000001&password=abc12345").readText()
        val data = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
        UserManager.userToken().set(data.get("userToken").asString)
        UserManager.userIdPref().set(data.get("userId").asInt)
    }

    @Test
    fun unpaidOrderShowsItsAmountAndWeChatIsNeededToPay() {
        driver.launch(AppPayActivity.createIntent(app, "C90001")).settle()
        val texts = driver.texts()
        assertTrue(texts.toString(), "C90001" in texts && "去支付 ¥99" in texts && "● 微信支付" in texts)
        driver.click("pay_button").settle()
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        driver.click("○ 支付宝支付").settle()
        assertTrue(driver.texts().toString(), "● 支付宝支付" in driver.texts())
        driver.click("pay_button").settle()
        assertEquals("请先安装支付宝", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.started.none { it.component?.className == PaySuccessActivity::class.java.name })
    }

    /** A goods order and a course order placed on the confirm-order page reach the cashier unpaid; leaving it cancels them. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the lessons under the course's cover
    fun ordersPlacedOnTheOrderPageReachTheCashierAndLeavingCancelsThem() {
        router.Router.init(app)
        driver.launch(MallProductDetailActivity.createIntent(app, 302)).click("选择规格").click("四尺").click("立即购买").click("提交订单")
        payThenLeave("去支付 ¥45")
        val course = Intent(app, PCourseDetailActivity::class.java).putExtra("courseId", "702").putExtra("courseType", 5)
        driver.launch(course).click("第2节：分染技法").click("提交订单")
        payThenLeave("去支付 ¥9.9")
        // the course's order is closed: buying again goes straight to the order page, no unpaid order in the way
        driver.launch(course).click("第2节：分染技法")
        assertEquals("OrderDetailActivity", driver.activity!!.javaClass.simpleName)
    }

    /** A course goods order made on its page reaches the cashier; leaving cancels it. */
    @Test
    fun courseGoodsOrderReachesTheCashierAndLeavingCancelsIt() {
        router.Router.init(app)
        driver.launch(Intent(app, NewCourseDetailActivity::class.java).putExtra("courseId", "801").putExtra("type", "3")).click("buy_button")
        val order = driver.activity!!.intent.getStringExtra("orderId")!!
        payThenLeave("去支付 ¥599")
        // closed: its cashier closes at once
        assertFalse(driver.launch(AppPayActivity.createIntent(app, order)).activity is AppPayActivity)
    }

    /** The cashier counts down the time left to pay an order made now (the mall's 30 minutes). */
    @Test
    fun cashierCountsDownTheTimeLeftToPay() {
        router.Router.init(app)
        driver.launch(Intent(app, NewCourseDetailActivity::class.java).putExtra("courseId", "801").putExtra("type", "3")).click("buy_button")
        assertTrue(driver.texts().toString(), driver.texts().any { it.startsWith("00小时29分钟") })
    }

    private fun payThenLeave(amount: String) {
        assertTrue(driver.texts().toString(), driver.activity is AppPayActivity && amount in driver.texts())
        driver.click("pay_button")
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        driver.click("actionbarButtonBack").click("leave_button").click("actionbarButtonBack")
        assertFalse(driver.activity is AppPayActivity)
    }

    @Test
    fun paidOrderGoesToPaySuccess() {
        driver.launch(AppPayActivity.createIntent(app, "D90002")).settle()
        assertTrue(driver.started.any { it.component?.className == PaySuccessActivity::class.java.name && it.getStringExtra("orderId") == "D90002" })
    }
}
