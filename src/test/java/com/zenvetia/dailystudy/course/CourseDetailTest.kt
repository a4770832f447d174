package com.zenvetia.dailystudy.course

import account.LoginManager
import android.content.Intent
import backend.LocalBackend
import backend.detailOrders
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.HomeActivity
import com.zenvetia.dailystudy.paintinglearn.PCourseDetailActivity
import com.zenvetia.dailystudy.quality.NewCourseDetailActivity
import com.zenvetia.dailystudy.quality.PublicCourseDetailActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.CourseDetailActivity
import com.zenvetia.mall.order.AppPayActivity
import config.ApiConfig
import http.HttpClient
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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

/** The course detail pages, opened with their own extras, and their purchase paths. */
@RunWith(RobolectricTestRunner::class)
class CourseDetailTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        HttpClient.okHttpClient().connectionPool.evictAll() // no kept-alive connection to an earlier test class's server
        backend = LocalBackend.start()
        val body = FormBody.Builder().add("phone", "13800000001").add("password", "abc12345").build()
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/userApi/uc/bfUser/login/cipherLogin").post(body).build()
        val data = HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data")
        UserManager.userToken().set(data.getString("userToken"))
        UserManager.userIdPref().set(data.getInt("userId"))
    }

    /** The painting course page shows the course it was opened with and its lessons; buying goes to the order. */
    @Test
    fun paintingCourseShowsItsCourseAndBuysThroughTheOrderPage() {
        driver.launch(Intent(app, PCourseDetailActivity::class.java).putExtra("courseId", "702").putExtra("courseType", 5)).settle()
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("工笔花鸟公开课", "第2节：分染技法")))
        driver.click("第2节：分染技法").settle()
        assertEquals("OrderDetailActivity", driver.activity!!.javaClass.simpleName)
        assertEquals(4021, driver.activity!!.intent.getIntExtra("productId", 0))
    }

    /** The calligraphy course 704 (listed under 书法) opens with its lessons. */
    @Test
    fun calligraphyCourseOpensWithItsLessons() {
        driver.launch(Intent(app, PCourseDetailActivity::class.java).putExtra("courseId", "704").putExtra("courseType", 5)).settle()
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("楷书公开课", "第1节：永字八法")))
        // rebuilt from its saved state, the page keeps its lessons
        assertTrue(driver.recreate().texts().contains("第1节：永字八法"))
    }

    /** A coupon the user holds for a course pops up on the course's page. */
    @Test
    fun heldCouponPopsUpOnItsCoursePage() {
        driver.launch(Intent(app, PCourseDetailActivity::class.java).putExtra("courseId", "704").putExtra("courseType", 5)).settle()
        assertTrue(driver.texts().toString(), "楷书公开课立减 5 元会员折扣券" in driver.texts())
    }

    /** The community tab's banner ads open the public course page and the course goods page. */
    @Test
    fun communityBannerAdsOpenThePublicCourseAndTheCourseGoods() {
        LoginManager.loginFlag().set(true)
        LoginManager.privacyAgreed().set(true)
        UserManager.guideShownFlag().set(true)
        driver.launch(Intent(app, HomeActivity::class.java)).click("社区").click("iv_ad_one")
        assertTrue(driver.activity is PublicCourseDetailActivity)
        driver.back().click("iv_ad_two")
        assertTrue(driver.activity is NewCourseDetailActivity)
    }

    /** A zero-price trial takes an order at once, its result page showing the teacher's QR code; a member-free course sends a non-member to buy VIP. */
    @Test
    fun publicCourseTrialIsFreeAndVipUnlockNeedsMembership() {
        driver.launch(Intent(app, PublicCourseDetailActivity::class.java).putExtra("courseId", "701").putExtra("courseType", 2)).settle()
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("国画体验营", "小画家：老师讲得很细")))
        driver.click("btn_buy")
        repeat(50) { if ("保存二维码，去微信添加老师" !in driver.texts()) { driver.settle(200); Thread.sleep(150) } } // the order, then the teacher, each a request
        assertEquals(ShadowToast.getTextOfLatestToast(), "PublicCoursePaySuccessActivity", driver.activity!!.javaClass.simpleName)
        assertEquals(true, backend.detailOrders(1001).last().second)
        assertTrue(driver.texts().toString(), "保存二维码，去微信添加老师" in driver.texts())

        driver.launch(Intent(app, PublicCourseDetailActivity::class.java).putExtra("courseId", "702").putExtra("courseType", 5)).settle()
        assertTrue(driver.texts().toString(), driver.texts().contains("开通国画会员免费看"))
        driver.click("tv_price_label").settle()
        assertEquals("BuyVipActivity", driver.activity!!.javaClass.simpleName)
    }

    /** 704's coupon and 502's public course page buy through the order page to the cashier. */
    @Test
    fun couponAndPublicCoursePageBuyTheCourseAtTheCashier() {
        router.Router.init(app)
        driver.launch(Intent(app, PCourseDetailActivity::class.java).putExtra("courseId", "704").putExtra("courseType", 5)).click("立即领取").click("提交订单")
        assertTrue(driver.texts().toString(), driver.activity is AppPayActivity && "去支付 ¥9.9" in driver.texts())
        driver.launch(Intent(app, PublicCourseDetailActivity::class.java).putExtra("courseId", "502").putExtra("courseType", 5)).click("btn_buy").click("提交订单")
        assertTrue(driver.texts().toString(), driver.activity is AppPayActivity && "去支付 ¥9.9" in driver.texts())
    }

    /** The course page recommends the sku's other courses with their sign-ups and prices; the advanced 山水进阶班 opens its goods with its price. */
    @Test
    fun publicCourseRecommendsOtherCoursesWithSignUpsAndPrices() {
        router.Router.init(app)
        driver.launch(Intent(app, PublicCourseDetailActivity::class.java).putExtra("courseId", "701").putExtra("courseType", 2)).settle()
        assertTrue(driver.texts().toString(), driver.texts().contains("山水进阶班  40人已报名  ￥599.0"))
        driver.click("山水进阶班  40人已报名  ￥599.0").settle()
        assertTrue(driver.texts().toString(), driver.activity is NewCourseDetailActivity && "599" in driver.texts())
    }

    /** 学习's 全部 tab opens its advanced 山水进阶班 (703) as it opens every row, courseType 5: the page shows its price. */
    @Test
    fun allTabsAdvancedCourseOpensWithItsPrice() {
        router.Router.init(app)
        LoginManager.loginFlag().set(true)
        LoginManager.privacyAgreed().set(true)
        UserManager.guideShownFlag().set(true)
        driver.launch(Intent(app, HomeActivity::class.java))
        if ("以后再说" in driver.texts()) driver.click("以后再说") // the update's pop-up
        driver.click("学习")
        val list = driver.find("course_rv") as androidx.recyclerview.widget.RecyclerView // 全部's, the pager's first page
        repeat(50) { if (list.adapter!!.itemCount < 5) { driver.settle(200); Thread.sleep(150) } }
        list.scrollToPosition(3) // 山水进阶班, the third course under the trial card
        driver.settle(300)
        driver.click("山水进阶班").settle()
        assertTrue(driver.activity is PCourseDetailActivity)
        assertEquals("599", (driver.find("tv_price") as android.widget.TextView).text.toString())
        driver.click("购买").click("提交订单")
        assertTrue(driver.texts().toString(), driver.activity is AppPayActivity && driver.texts().any { it.startsWith("去支付 ¥") })
    }

    /** A priced goods gets an unpaid order; an off-shelf one can't be bought. */
    @Test
    fun courseGoodsOrderStaysUnpaidAndOffShelfGoodsIsRefused() {
        driver.launch(Intent(app, NewCourseDetailActivity::class.java).putExtra("courseId", "801").putExtra("type", "3")).settle()
        val before = backend.detailOrders(1001).size
        driver.click("buy_button").settle()
        val orders = backend.detailOrders(1001)
        assertEquals(before + 1, orders.size)
        assertFalse(orders.last().second)

        driver.launch(Intent(app, NewCourseDetailActivity::class.java).putExtra("courseId", "803").putExtra("type", "3")).settle()
        driver.click("buy_button").settle()
        assertEquals("商品已下架，暂不支持购买", ShadowToast.getTextOfLatestToast())
        assertEquals(before + 1, backend.detailOrders(1001).size)
    }

    /** The find page's course goods 801 keeps 立即购买 on a small screen (its pictures, unloaded here, make it longer on a phone) and opens the order's cashier. */
    @Test
    @Config(qualifiers = "h240dp")
    fun courseGoodsBuyButtonIsOnTheScreenAndOpensTheOrder() {
        router.Router.init(app)
        driver.online().launch(CourseDetailActivity.createIntent(app, "801"))
        assertTrue(driver.find("btn_buy")!!.getGlobalVisibleRect(android.graphics.Rect()))
        driver.click("btn_buy")
        assertTrue(driver.texts().toString(), driver.activity is AppPayActivity)
    }

    /** A free goods the server refuses to take (taken meanwhile, elsewhere) shows the refusal's toast, made on the main thread. */
    @Test
    fun refusedTakeOfAFreeGoodsShowsItsToast() {
        driver.launch(Intent(app, NewCourseDetailActivity::class.java).putExtra("courseId", "802").putExtra("type", "3")).settle()
        val take = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/joint/app/api/courseGoods/createFree").header("token", UserManager.userToken().get())
            .post("""{"itemNo":"802"}""".toRequestBody("application/json".toMediaType())).build()
        HttpClient.okHttpClient().newCall(take).execute().close()
        driver.click("buy_button").settle()
        assertEquals("商品已下架，暂不支持购买", ShadowToast.getTextOfLatestToast())
    }

    /** 701's 课程介绍 shows its (square) picture at the page's width, and a pull up past it moves to 课程目录. */
    @Test
    fun paintingCourseIntroductionShowsItsPicture() {
        driver.launch(Intent(app, PCourseDetailActivity::class.java).putExtra("courseId", "701").putExtra("courseType", 5)).settle()
        val pics = driver.find("ll_pics") as android.view.ViewGroup
        assertEquals(1, pics.childCount)
        assertEquals(pics.rootView.width, pics.getChildAt(0).width)
        assertEquals(pics.getChildAt(0).width, pics.getChildAt(0).height)
        repeat(3) { driver.scroll("label_vp", "down") }
        assertEquals(1, (driver.find("label_vp") as androidx.viewpager.widget.ViewPager).currentItem)
    }
}
