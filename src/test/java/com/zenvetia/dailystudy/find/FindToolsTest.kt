package com.zenvetia.dailystudy.find

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.LocalBackend
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.CommonConfigManager
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodHomeActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal.HealthyCalculateActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi.BaziCalculator
import com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi.BirthdayDivinationActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi.DailyLuckActivity
import config.ApiConfig
import http.HttpClient
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import user.UserManager
import java.time.LocalDate
import java.time.Period

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // BaseApplication is still in left-out.txt
class FindToolsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        AppInfo.init(app, true)
        router.Router.init(app)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        backend = LocalBackend.start()
        val body = FormBody.Builder().add("phone", "13800000001").add("password", "abc12345").build()
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/userApi/uc/bfUser/login/cipherLogin").post(body).build()
        val data = HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data")
        UserManager.userId().set(data.getInt("userId"))
        UserManager.token.set(data.getString("userToken"))
    }

    companion object {
        @JvmStatic
        @AfterClass
        fun stopBackend() = LocalBackend.stop()
    }

    private fun has(d: AppDriver, text: String) = assertTrue("'$text' not in ${d.texts()}", d.texts().any { it.contains(text) })

    @Test
    fun birthdayDivinationReadsTheChartOfThePickedDate() {
        val d = AppDriver().launch(BirthdayDivinationActivity.createIntent(app, 21))
        // the picker opens at 1990-01-01 23:00; in lunar mode the same moment is 腊月初五 子时 of 1989
        d.click("birth_date").click("rb_lunar").click("tv_confirm")
        has(d, "农历 1989年腊月初五 子时")
        d.click("submit")
        // from 23:00 the day pillar is the next day's: 丁卯, not 丙寅
        has(d, "日主：丁火（身强）")
        has(d, "五行：木1  火3  土1  金1  水2，五行俱全")
        d.back().click("record")
        has(d, "己巳 丙子 丁卯 庚子")
    }

    @Test
    fun theYearAndMonthPillarsTurnAtTheBeginningOfSpring() {
        // 立春 2024 fell on 4 February, 16:27 Beijing time
        assertEquals("癸卯 乙丑 戊戌 庚申", BaziCalculator.calcBazi(intArrayOf(2024, 2, 4, 15)))
        assertEquals("甲辰 丙寅 戊戌 辛酉", BaziCalculator.calcBazi(intArrayOf(2024, 2, 4, 17)))
        assertEquals("木土 火木 土土 金金", BaziCalculator.calcWuxing(intArrayOf(2024, 2, 4, 17)))
    }

    @Test
    fun dailyLuckIsForZhouyiMembersOnly() {
        val d = AppDriver().launch(DailyLuckActivity.createIntent(app, 15))
        d.click("开通周易VIP，获取每日运势")
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast())
        d.click("tv_birthday").click("tv_confirm").click("btn_get_luck")
        assertEquals("BuyVipActivity", d.started.last().component!!.shortClassName.substringAfterLast('.'))
        backend.markPaid(1001, 15)
        runBlocking { CommonConfigManager.getUserVips(true) }
        d.back().click("btn_get_luck")
        // born 1990-01-01 23:00: day master 丁 fire, whose wealth (metal) lies west; year 巳, romance south
        has(d, "财运方位：正西")
        has(d, "桃花方位：正南")
    }

    @Test
    fun bmiAndBmrOfTheChosenMember() {
        val d = AppDriver().launch(Intent(app, HealthyCalculateActivity::class.java))
        has(d, "我自己")
        d.click("bmi_height_text").type("身高（厘米）", "170").click("确定")
        d.click("bmi_weight_text").type("体重（公斤）", "20000").click("确定")
        assertEquals("请输入正确的数值", ShadowToast.getTextOfLatestToast())
        d.type("体重（公斤）", "65").click("确定").click("计算BMI")
        has(d, "BMI 22.5  正常")
        has(d, "170cm 65.0kg  BMI 22.5")
        d.click("BMR").click("bmr_compute_button")
        val age = Period.between(LocalDate.of(1990, 1, 1), LocalDate.now()).years
        has(d, "您的基础代谢率为：${(650 + 1062.5 - 5 * age + 5).toInt()} 千卡")
    }

    @Test
    fun foodLibraryListsACategoryByCaloriesAndShowsNutrients() {
        val d = AppDriver().launch(Intent(app, FoodHomeActivity::class.java))
        d.click("蔬菜")
        assertEquals(listOf("黄瓜  16千卡/100克", "菠菜  28千卡/100克", "西兰花  36千卡/100克"), d.texts().filter { "千卡" in it })
        d.click("西兰花")
        has(d, "西兰花  每100克 36千卡")
    }
}
