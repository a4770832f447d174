package com.zenvetia.dailystudy.usercenter

import android.content.Intent
import backend.LocalBackend
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.usercenter.ui.integral.IntegralLotteryActivity
import config.ApiConfig
import http.HttpClient
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import user.UserManager
import java.time.Duration

/** The points lottery: a draw spends points and shows its result; with too few points no draw is made. */
@RunWith(RobolectricTestRunner::class)
class IntegralLotteryTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The page's tip line rises and comes back every ~2.3 s for as long as it is open (an endless animator):
        // frames run only as the test lets time pass, else the activity's start never gets idle.
        ShadowChoreographer.setPaused(true)
        AppDriver.closeAll()
        HttpClient.okHttpClient().connectionPool.evictAll()
        LocalBackend.start()
        val body = FormBody.Builder().add("phone", "13800000001").add("password", "abc12345").build()
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/userApi/uc/bfUser/login/cipherLogin").post(body).build()
        val data = HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data")
        UserManager.userIdPref().set(data.getInt("userId"))
        UserManager.userToken().set(data.getString("userToken"))
    }

    /** Each test starts from the seed's points. */
    @After
    fun tearDown() = LocalBackend.stop()

    private fun timesLeft(d: AppDriver) = (d.find("tv_total_times") as android.widget.TextView).text.toString().toInt()

    /** The view lies whole on the screen, where a finger reaches it. */
    private fun onScreen(d: AppDriver, id: String) = d.find(id)!!.let { v ->
        val y = IntArray(2).also { v.getLocationInWindow(it) }[1]
        v.height > 0 && y + v.height <= v.rootView.height
    }

    @Test
    fun drawsSpendPointsUntilTheyRunOut() {
        // IntegralActivity starts the lottery for a result, with no extras.
        val d = AppDriver().launch(Intent(app, IntegralLotteryActivity::class.java)).settle()
        assertTrue("抽奖 and 我的奖品 under the machine", onScreen(d, "btn_draw") && onScreen(d, "btn_my_prize"))
        val before = timesLeft(d)
        assertTrue("times $before", before > 0)
        d.click("btn_draw").settle(5000)
        assertTrue(d.texts().toString(), "未中奖，再抽一次（剩余${before - 1}次）" in d.texts())
        assertTrue(timesLeft(d) == before - 1)
        d.click("tv_again").settle(5000)
        repeat(before) { if (timesLeft(d) > 0) d.click("btn_draw").settle(5000) }
        assertTrue(timesLeft(d) == 0)
        d.click("btn_draw").settle()
        assertTrue(d.texts().toString(), "学分不足" in d.texts())
    }

    /** A second tap on 抽奖 before the first draw's answer has come makes no second draw: one tap, one spend. */
    @Test
    fun aSecondTapBeforeTheAnswerDrawsNothingMore() {
        val d = AppDriver().launch(Intent(app, IntegralLotteryActivity::class.java)).settle()
        val before = timesLeft(d)
        assertTrue("times $before", before > 1)
        d.find("btn_draw")!!.run { performClick(); performClick() }
        d.settle(5000)
        assertEquals(before - 1, timesLeft(d))
    }

    /** The closed page's tip line stops its loop: nothing of the page runs on after it is left. */
    @Test
    fun leavingThePageStopsItsTipLine() {
        val d = AppDriver().launch(Intent(app, IntegralLotteryActivity::class.java)).settle()
        val page = d.activity!!
        val tip = d.find("tv_tip") as android.widget.TextView
        d.back()
        assertTrue(page.isDestroyed)
        tip.text = "离开"
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("离开", tip.text.toString())
    }
}
