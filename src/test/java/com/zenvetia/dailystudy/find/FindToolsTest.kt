/*
 * Exercises the find tab's tools under Robolectric against LocalBackend. These are birthday charts
 * and daily luck, BMI and BMR, the food library and comparison, finance articles, guided audio,
 * recipes and daily menus, the health record with its calorie target and weekly report, paid
 * evaluations and the family-member form. setUp initialises the libraries the screens use, marks
 * the device online, starts the backend and logs in over the app's OkHttp client. It stores the
 * user's id and token, which post later sends. Tests launch screens through AppDriver and check
 * their texts with has, often after first giving the user's member a known height, weight and
 * sport level so computed calories can be predicted.
 */
package com.zenvetia.dailystudy.find

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import backend.markEvaluationPaid
import com.facebook.drawee.backends.pipeline.Fresco
import com.sunlands.sunlands_live_sdk.utils.blankjUtils.Utils
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.CommonConfigManager
import com.zenvetia.dailystudy.usercenter.ui.main.find.DailyFinanceMoreActivity
import com.zenvetia.dailystudy.usercenter.ui.vip.BuyVipActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodCompareActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodHomeActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodRecommendActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.RecommendFoodListActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.cook.CookDescriptionActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.cook.CookRecommendActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.cook.CookRecordAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.EvaluationGuideActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.HealthEvaluationListActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.mind.MindEvaluationListActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.mind.MindEvaluationResultActivity
import com.zenvetia.calligraphy.user.PayResult
import android.webkit.WebView
import org.greenrobot.eventbus.EventBus
import com.zenvetia.dailystudy.usercenter.order.OrderDetailActivity
import com.zenvetia.mall.order.AppPayActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.cook.HomeMemberChoiceActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.adapter.FoodRecommendAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy.EditEnergyActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy.FoodChoiceActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy.HealthyRecordActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy.HealthyWeeklyActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal.HealthyCalculateActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi.BaziCalculator
import com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi.BirthdayDivinationActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi.DailyLuckActivity
import com.zenvetia.dailystudy.usercenter.ui.psychology.VoiceMuseHomeActivity
import config.ApiConfig
import http.HttpClient
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import user.UserManager
import java.time.LocalDate
import java.time.Period

@RunWith(RobolectricTestRunner::class)
class FindToolsTest {
    /**
     * A getter, so the application is fetched from RuntimeEnvironment on every use rather than
     * held in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        AppDriver.closeAll()
        AppInfo.init(app, true)
        Fresco.initialize(app) // as BaseApplication does: the screens' SimpleDraweeViews need it
        Utils.init(app)
        router.Router.init(app)
        // Attaches a capability set holding NET_CAPABILITY_INTERNET to the active network so the
        // screens see the device as online; bmiAndBmrOfTheChosenMember later swaps in an empty set
        // to go offline.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        backend = LocalBackend.start()
        // A POST form login through the same client and ApiConfig base URL the app uses; its
        // data.userId and data.userToken land in UserManager.userId and UserManager.token, the
        // token post sends as its header.
        val body = FormBody.Builder().add("phone", "13800000001").add("password", "abc12345").build()
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/userApi/uc/bfUser/login/cipherLogin").post(body).build()
        val data = HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data")
        UserManager.userId().set(data.getInt("userId"))
        UserManager.token.set(data.getString("userToken"))
    }

    /**
     * Passes when any text on screen contains [text] as a substring, so partial matches count; on
     * failure the message lists every text shown.
     */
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
        // Eight characters, four stems and four branches, are counted: 己 earth, 巳 fire, 丙 fire, 子
        // water, 丁 fire, 卯 wood, 庚 metal, 子 water, giving wood 1, fire 3, earth 1, metal 1, water
        // 2.
        has(d, "五行：木1  火3  土1  金1  水2，五行俱全")
        // The saved chart's pillars read year, month, day, hour: 己巳 for the lunar year 1989, then
        // 丙子, 丁卯 and 庚子.
        d.back().click("record")
        has(d, "己巳 丙子 丁卯 庚子")
    }

    /** The divination sends 男 unless 女 is tapped, and opens with 男 ticked. */
    @Test
    fun birthdayDivinationOpensWithTheGenderItSends() {
        val d = AppDriver().launch(BirthdayDivinationActivity.createIntent(app, 21))
        // Checked before any tap, so the form starts on the gender the doc says is sent by
        // default.
        assertTrue((d.find("rb_man") as android.widget.RadioButton).isChecked)
    }

    @Test
    fun theYearAndMonthPillarsTurnAtTheBeginningOfSpring() {
        // 立春 2024 fell on 4 February, 16:27 Beijing time
        assertEquals("癸卯 乙丑 戊戌 庚申", BaziCalculator.calcBazi(intArrayOf(2024, 2, 4, 15)))
        // At hour 15 the moment precedes 立春, so year 癸卯 and month 乙丑 hold; at 17 it follows it,
        // giving 甲辰 and 丙寅. The day 戊戌 is unchanged, and the hour pillar moves from 庚申 to 辛酉.
        assertEquals("甲辰 丙寅 戊戌 辛酉", BaziCalculator.calcBazi(intArrayOf(2024, 2, 4, 17)))
        // Each pillar gives its stem's element then its branch's: 甲 wood and 辰 earth, 丙 fire and 寅
        // wood, 戊 earth and 戌 earth, 辛 metal and 酉 metal.
        assertEquals("木土 火木 土土 金金", BaziCalculator.calcWuxing(intArrayOf(2024, 2, 4, 17)))
    }

    @Test
    fun dailyLuckIsForZhouyiMembersOnly() {
        val d = AppDriver().launch(DailyLuckActivity.createIntent(app, 15))
        d.click("开通周易VIP，获取每日运势")
        // Without a birth date the VIP entry only toasts; the date is set by confirming the picker
        // at its default.
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast())
        d.click("tv_birthday").click("tv_confirm").click("btn_get_luck")
        // A user without the membership is sent to BuyVipActivity, matched by the last segment of
        // its short class name.
        assertEquals("BuyVipActivity", d.started.last().component!!.shortClassName.substringAfterLast('.'))
        // The membership is marked paid on the backend and re-fetched through CommonConfigManager,
        // so the same luck screen, reached again by backing out of the purchase screens, now gives
        // the reading.
        backend.markPaid(1001, 15)
        runBlocking { CommonConfigManager.getUserVips(true) }
        repeat(4) { if (d.activity is BuyVipActivity) d.back() } // past its coupon pop-up and invite, as a user leaves it
        d.click("btn_get_luck")
        // born 1990-01-01 23:00: day master 丁 fire, whose wealth (metal) lies west; year 巳, romance south
        has(d, "财运方位：正西")
        has(d, "桃花方位：正南")
    }

    @Test
    fun bmiAndBmrOfTheChosenMember() {
        val d = AppDriver().launch(Intent(app, HealthyCalculateActivity::class.java))
        has(d, "我自己")
        d.click("bmi_height_text").type("170", "170").click("确定") // the field shows its value, not its hint
        d.click("bmi_weight_text").type("65.0", "20000").click("确定")
        // 20000 kg is refused with this toast and the dialog stays, so the next type finds the
        // field by the 20000 it holds.
        assertEquals("请输入正确的数值", ShadowToast.getTextOfLatestToast())
        d.type("20000", "65").click("确定").click("计算BMI")
        // 65 / 1.70² = 65 / 2.89 = 22.49, shown as 22.5.
        has(d, "BMI 22.5  正常")
        has(d, "170cm 65.0kg  BMI 22.5")
        d.click("BMR").click("bmr_compute_button")
        // Age is derived from a fixed birth date and today, so the expected BMR follows the
        // calendar instead of a fixed number.
        val age = Period.between(LocalDate.of(1990, 1, 1), LocalDate.now()).years
        // A man's Mifflin-St Jeor value, 10 × 65 + 6.25 × 170 − 5 × age + 5: at age 36, 650 +
        // 1062.5 − 180 + 5 = 1537.5, which toInt truncates to 1537.
        has(d, "您的基础代谢率为：${(650 + 1062.5 - 5 * age + 5).toInt()} 千卡")
        // the editors are the phone's own: offline they open all the same
        app.getSystemService(ConnectivityManager::class.java).let { cm -> shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()) }
        d.click("bmr_sex_text").click("女").click("bmr_compute_button")
        // The woman's constant −161 replaces +5: at age 36, 650 + 1062.5 − 180 − 161 = 1371.5,
        // truncated to 1371.
        has(d, "您的基础代谢率为：${(650 + 1062.5 - 5 * age - 161).toInt()} 千卡")
    }

    @Test
    fun foodLibraryListsACategoryByCaloriesAndShowsNutrients() {
        val d = AppDriver().launch(Intent(app, FoodHomeActivity::class.java))
        d.click("蔬菜")
        // Only rows holding 千卡 are compared, and their order must be ascending by calories: 16,
        // 28, 36.
        assertEquals(listOf("黄瓜  16千卡/100克", "菠菜  28千卡/100克", "西兰花  36千卡/100克"), d.texts().filter { "千卡" in it })
        d.click("西兰花")
        has(d, "西兰花  每100克 36千卡")
        has(d, "4.1克") // each nutrient row its own height: 蛋白质 shows below 热量
    }

    private fun search(d: AppDriver, keyword: String) {
        d.type("et_search", keyword).enter("et_search") // the keyboard's search key
    }

    @Test
    fun twoFoodsFoundBySearchAreComparedNutrientByNutrient() {
        val d = AppDriver().launch(Intent(app, FoodCompareActivity::class.java))
        d.click("暂无数据")
        search(d, "榴莲")
        has(d, "没有找到相关结果")
        search(d, "鸡")
        // 鸡 matches two foods, listed by calories: 133 then 139.
        assertEquals(listOf("133千卡/100克  +对比", "139千卡/100克  +对比"), d.texts().filter { "千卡" in it })
        d.click("鸡胸肉")
        has(d, "鸡胸肉")
        d.click("iv_right_food")
        has(d, "鸡") // the last search is kept in the history
        search(d, "米")
        d.click("米饭")
        has(d, "中热量")
        has(d, "19.4克 | 2.6克")
        // Left column is 鸡胸肉 at 133 (the first food picked), right column 米饭 at 116.
        has(d, "133千卡 | 116千卡")
    }

    @Test
    fun dailyFinanceListsTheNewestArticlesAndCountsReads() {
        val d = AppDriver().launch(DailyFinanceMoreActivity.createIntent(app))
        has(d, "基金定投的三个误区")
        assertFalse(d.texts().any { "央行下调" in it }) // the oldest one is on the second page
        d.click("基金定投的三个误区")
        has(AppDriver().launch(DailyFinanceMoreActivity.createIntent(app)), "2026-12-12  8人阅读")
    }

    @Test
    fun museChaptersPlayForFreeCoursesAndAskMembershipOtherwise() {
        val d = AppDriver().launch(Intent(app, VoiceMuseHomeActivity::class.java).putExtra("bundleData", 1).putExtra("bundleDataExt1", 12))
        d.click("正念呼吸").click("觉察呼吸")
        // A chapter of a course that is not free starts BuyVipActivity instead of playing.
        assertEquals("BuyVipActivity", d.started.last().component!!.shortClassName.substringAfterLast('.'))
        val url = "http://127.0.0.1:${LocalBackend.PORT}/media/muse/12.mp3"
        // Registers the chapter's URL with ShadowMediaPlayer as 420000 ms long, so the shadow
        // player can prepare and play that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(420_000, 0))
        // A second launch without bundleData, whose course plays for free.
        val home = AppDriver().launch(Intent(app, VoiceMuseHomeActivity::class.java).putExtra("bundleDataExt1", 12))
        home.click("雨声入眠")
        has(home, "2节课 · 1.2万人练习")
        home.click("屋檐雷雨")
        has(home, "屋檐雷雨")
        home.click("暂停")
        // Once paused, the control's label turns from 暂停 to 播放.
        has(home, "播放")
    }

    @Test
    fun breakfastRecommendationsMoveOnWithEachChange() {
        val d = AppDriver().launch(Intent(app, FoodRecommendActivity::class.java))
        // the first tab (早餐): five recommended foods and three that go with them
        fun names(list: String) = ((d.find(list) as RecyclerView).adapter as FoodRecommendAdapter).getData().map { it.name }
        assertEquals(listOf("馒头", "鸡蛋", "苹果", "米饭", "红薯"), names("rv_recommend"))
        assertEquals(listOf("橙子", "黄瓜", "香蕉"), names("rv_match"))
        d.click("tv_recommend_change")
        // After one change the list starts with 橙子 followed by the first four earlier
        // recommendations.
        assertEquals(listOf("橙子", "馒头", "鸡蛋", "苹果", "米饭"), names("rv_recommend"))
        d.click("鸡蛋")
        has(d, "鸡蛋  每100克 139千卡")
        // 搭配 lies below the five foods: a swipe brings its 换一换 onto the screen
        d.back().scroll(null, "down")
        // getGlobalVisibleRect returns true only when part of the view is on screen, so the swipe
        // is verified before the tap.
        assertTrue(d.find("tv_match_change")!!.getGlobalVisibleRect(android.graphics.Rect()))
        d.click("tv_match_change")
        // Only that the matches changed is asserted, not which foods replace them.
        assertNotEquals(listOf("橙子", "黄瓜", "香蕉"), names("rv_match"))
    }

    @Test
    fun recipeListShowsTheBrandsRecipes() {
        account.LoginManager.mallBrandId().set(0) // no brand yet: the app's config names it, as at the app's start
        runBlocking { CommonConfigManager.getParamsFromServer() }
        val d = AppDriver().launch(Intent(app, RecommendFoodListActivity::class.java))
        has(d, "清淡减脂餐单")
        has(d, "增肌高蛋白餐单")
        assertFalse(d.texts().any { it.contains("儿童成长餐单") })
        d.click("清淡减脂餐单")
        assertEquals(CookDescriptionActivity::class.java.name, d.started.last().component?.className)
    }

    /**
     * Sends [body] as JSON to ApiConfig's base URL plus [path], with UserManager.token in the
     * token header, and returns the whole answer; an answer without a body throws.
     */
    private fun post(path: String, body: String): JSONObject {
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + path).header("token", UserManager.token.get())
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    @Test
    fun calorieTargetIsRecommendedFromTheMembersBodyOrSetWithinItsRange() {
        // The first member in the list is taken as the user; the update gives it height 170,
        // weight 65 and sport level 2, the inputs of the recommended value.
        val me = post("/joint/app/api/family/member/list", "{}").getJSONArray("data").getJSONObject(0).getInt("id")
        post("/joint/app/api/family/member/update", """{"memberId":$me,"name":"我自己","height":170,"weight":65,"sport":2}""")
        val d = AppDriver().launch(Intent(app, EditEnergyActivity::class.java).putExtra("memberId", me))
        val age = Period.between(LocalDate.of(1990, 1, 1), LocalDate.now()).years
        // Mifflin-St Jeor BMR of a man, times 1.375 for light exercise (level 2)
        has(d, "推荐热量值：${Math.round((650 + 1062.5 - 5 * age + 5) * 1.375)} 千卡")
        d.type("et_energy", "500").click("btn_save")
        // 500 lies outside the allowed range, so the screen toasts and stays open.
        assertEquals("请在可选范围内输入", ShadowToast.getTextOfLatestToast())
        d.type("et_energy", "1800").click("btn_save")
        // A valid save closes the screen, and a fresh launch for the same member shows 1800, so
        // the value was kept.
        assertTrue(d.activity !is EditEnergyActivity)
        assertEquals("1800", (AppDriver().launch(Intent(app, EditEnergyActivity::class.java).putExtra("memberId", me)).find("et_energy") as EditText).text.toString())
    }

    @Test
    fun weeklyReportShowsTheWeeksSavedWeightsAndSharesTheChosenModules() {
        val me = post("/joint/app/api/family/member/list", "{}").getJSONArray("data").getJSONObject(0).getInt("id")
        // save 1 stores today's weight of 66 for the member, which the weekly report then counts.
        post("/joint/app/api/healthy/bmi/calculate", """{"memberId":$me,"height":170,"weight":66,"save":1}""")
        val today = LocalDate.now().toString()
        HealthyWeeklyActivity.navigate(app, "$me", "", "小明", 1, today, 12)
        val d = AppDriver().settle()
        has(d, "小明的健康周报")
        has(d, "哈喽,小明先生")
        assertEquals(listOf("(共0天)", "(共1天)", "(共1天)", "(共0天)", "(共0天)"), d.texts().filter { it.startsWith("(共") }) // energy, weight, BMI, water, defecation
        d.click("iv_share").click("生成分享图")
        // One weight this week, so first and last match; BMI is 66 / 2.89 = 22.84, shown as 22.8.
        has(d, "体重：66.0 → 66.0 公斤")
        has(d, "BMI：22.8 → 22.8")
    }

    @Test
    fun theWeeklyReportsWeekPickerConfirmsAnotherWeek() {
        val me = post("/joint/app/api/family/member/list", "{}").getJSONArray("data").getJSONObject(0).getInt("id")
        HealthyWeeklyActivity.navigate(app, "$me", "", "小明", 1, LocalDate.now().toString(), 12)
        val d = AppDriver().settle()
        d.click("iv_choice_timer").click("确定") // the picker opens at its first week
        has(d, "01.06-01.12")
    }

    @Test
    fun foodsAndSportsChosenForADayAddUpTheirCaloriesByAmount() {
        val d = AppDriver().launch(Intent(app, FoodChoiceActivity::class.java).putExtra("name", "早餐").putExtra("dietType", "BREAKFAST"))
        search(d, "鸡蛋")
        d.click("139千卡/100克").type("重量（克）", "0").click("确定")
        assertEquals("请输入正确的数值", ShadowToast.getTextOfLatestToast())
        d.type("0", "150").click("确定").click("iv_count") // the field still holds the 0 refused
        // 139 × 150 / 100 = 208.5, shown as 209.
        has(d, "早餐 总计：209 千卡") // 139 per 100 g
        has(d, "150克  209千卡  删除") // the chosen food's row in the dialog
        // on the dialog's own card, not over the food list (its window is transparent)
        assertTrue(generateSequence(d.find("recycler_view")) { it.parent as? android.view.View }
            .any { (it.background as? android.graphics.drawable.ColorDrawable)?.alpha == 255 })
        val screen = d.activity!!
        d.click("tv_confirm")
        @Suppress("UNCHECKED_CAST")
        val chosen = shadowOf(screen).resultIntent.getSerializableExtra("food_choice") as List<com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity>
        assertEquals(listOf("鸡蛋" to 150f), chosen.map { it.name to it.weight })

        val sport = AppDriver().launch(Intent(app, FoodChoiceActivity::class.java).putExtra("name", "运动").putExtra("type", 1))
        search(sport, "慢跑")
        sport.click("480千卡/60分钟").type("时长（分钟）", "30").click("确定").click("iv_count")
        // 480 kcal per 60 minutes for 30 minutes: 480 × 30 / 60 = 240.
        has(sport, "运动 总计：240 千卡") // 480 per hour
    }

    @Test
    fun theWeightDialogNamesEachFoodTapped() {
        val d = AppDriver().launch(Intent(app, FoodChoiceActivity::class.java).putExtra("name", "早餐").putExtra("dietType", "BREAKFAST"))
        search(d, "鸡")
        // The weight field's parent holds the food's name as its first child; read on each call,
        // so it reflects the dialog of the food tapped last.
        fun named() = ((d.find("重量（克）")!!.parent as android.view.ViewGroup).getChildAt(0) as android.widget.TextView).text.toString()
        d.click("133千卡/100克")
        assertEquals("鸡胸肉", named())
        // The second dialog must name 鸡蛋, not the 鸡胸肉 of the first one confirmed.
        d.type("重量（克）", "100").click("确定").click("139千卡/100克")
        assertEquals("鸡蛋", named())
    }

    @Test
    fun dailyMenuSizesEachMealToItsShareOfTheMembersCalories() {
        val me = post("/joint/app/api/family/member/list", "{}").getJSONArray("data").getJSONObject(0).getInt("id")
        post("/joint/app/api/family/member/update", """{"memberId":$me,"name":"我自己","height":170,"weight":65,"sport":2}""")
        val d = AppDriver().launch(Intent(app, CookRecommendActivity::class.java).putExtra("memberId", me).putExtra("menuId", 1))
        val age = Period.between(LocalDate.of(1990, 1, 1), LocalDate.now()).years
        val target = Math.round((650 + 1062.5 - 5 * age + 5) * 1.375)
        has(d, "(建议早餐时间：6:30-7:30之间)")
        // the breakfast page: three foods whose portions come to 30% of the member's day
        val breakfast = ((d.find("rv_food") as RecyclerView).adapter as FoodRecommendAdapter).getData().map { it.calory!!.toInt() }
        assertEquals(3, breakfast.size)
        // The tolerance is 25 kcal: at age 36 the target is 2114, 30% of it is 634.2, and the
        // three portions must sum within 609.2 to 659.2.
        assertTrue("$breakfast of $target", Math.abs(breakfast.sum() - target * 0.3) <= 25)
    }

    /**
     * Gives the first member the same body data as the tests above, so calorie targets can be
     * predicted, and returns its id.
     */
    private fun completeMe(): Int {
        val me = post("/joint/app/api/family/member/list", "{}").getJSONArray("data").getJSONObject(0).getInt("id")
        post("/joint/app/api/family/member/update", """{"memberId":$me,"name":"我自己","height":170,"weight":65,"sport":2}""")
        return me
    }

    @Test
    fun theChosenMembersDataIsConfirmedBeforeTheirMenuOpens() {
        val me = completeMe()
        val d = AppDriver().launch(Intent(app, HomeMemberChoiceActivity::class.java).putExtra("memberId", me).putExtra("menuId", 1))
        // Height and weight shown are those set by completeMe, as floats with units.
        has(d, "170.0CM")
        has(d, "65.0KG")
        d.click("confirm_button")
        val menu = d.started.last()
        assertEquals(CookRecommendActivity::class.java.name, menu.component?.className)
        // The menu opens for the member confirmed, passed as the memberId extra.
        assertEquals(me, menu.getIntExtra("memberId", 0))
    }

    @Test
    fun aRecipeGoesIntoTheChosenMembersMenuAndItsDailyMenuShows() {
        completeMe()
        account.LoginManager.mallBrandId().set(1)
        val d = AppDriver().launch(Intent(app, RecommendFoodListActivity::class.java))
        // Picks the recipe, asks for a menu, chooses the member 我自己 and confirms, which must land
        // on that member's daily menu.
        d.click("清淡减脂餐单").click("生成餐单").click("我自己").click("confirm_button")
        assertTrue(d.activity is CookRecommendActivity)
        has(d, "(建议早餐时间：6:30-7:30之间)")
        assertEquals(3, ((d.find("rv_food") as RecyclerView).adapter as FoodRecommendAdapter).getData().size)
    }

    @Test
    fun recordedMealsAddUpToTheDaysCalories() {
        val me = completeMe()
        val menu = AppDriver().launch(Intent(app, CookRecommendActivity::class.java).putExtra("memberId", me).putExtra("menuId", 1).putExtra("record", true))
        // Each item's calories per 100 g times its weight over 100, truncated per item; for
        // example 139 at 150 g gives 208.
        val breakfast = ((menu.find("rv_food") as RecyclerView).adapter as CookRecordAdapter).all.sumOf { (it.valueList!!.calory!! * it.weight / 100).toInt() }
        menu.click("记录")
        assertEquals("记录成功", ShadowToast.getTextOfLatestToast())
        val d = AppDriver().launch(Intent(app, HealthyRecordActivity::class.java).putExtra("memberId", me))
        has(d, "早餐  $breakfast 千卡")
        // Takes the number from the first text matching 已摄入 N 千卡; firstNotNullOf throws when none
        // is shown.
        fun eaten() = d.texts().firstNotNullOf { Regex("已摄入 (\\d+) 千卡").find(it) }.groupValues[1].toInt()
        val before = eaten()
        // Compared with at least rather than exactly, since the day may already hold more than
        // this breakfast.
        assertTrue(before >= breakfast)
        d.click("添加午餐")
        search(d, "鸡蛋")
        d.click("139千卡/100克").type("重量（克）", "150").click("确定").click("iv_count")
        has(d, "午餐 总计：209 千卡") // 139 per 100 g: 208.5, rounded
        d.click("tv_confirm")
        has(d, "午餐  209 千卡  鸡蛋")
        // Lunch must add exactly its 209 to what was eaten before.
        assertEquals(before + 209, eaten())
    }

    /** 健康记录 of a member of its own (no birth, so no target yet), whose day holds only what the test records. */
    private fun recordOfNewMember(): AppDriver {
        val id = post("/joint/app/api/family/member/add", """{"name":"小芳","memberType":2,"gender":0,"height":160,"weight":50}""").getJSONObject("data").getInt("id")
        return AppDriver().launch(Intent(app, HealthyRecordActivity::class.java).putExtra("memberId", id))
    }

    @Test
    fun aSnackIsListedCountedAndDeletedOnTheHealthRecord() {
        val d = recordOfNewMember()
        d.click("添加午加餐")
        search(d, "鸡蛋")
        d.click("139千卡/100克").type("重量（克）", "100").click("确定").click("tv_confirm")
        has(d, "午加餐  139 千卡  鸡蛋")
        // 100 g at 139 per 100 g gives 139, the day's only intake.
        has(d, "已摄入 139 千卡")
        d.click("删除午加餐")
        // Once deleted, the snack slot reads 未记录 and the intake returns to 0.
        has(d, "午加餐  未记录")
        has(d, "已摄入 0 千卡")
    }

    @Test
    fun aSportChosenOnTheHealthRecordIsBurntInTheDayAndDeleted() {
        val d = recordOfNewMember()
        d.click("添加运动")
        search(d, "慢跑")
        d.click("480千卡/60分钟").type("时长（分钟）", "30").click("确定").click("tv_confirm")
        has(d, "运动  240 千卡  慢跑 30分钟")
        has(d, "运动消耗 240 千卡")
        d.click("删除运动")
        has(d, "运动消耗 0 千卡")
    }

    @Test
    fun aWeightRecordedOnTheHealthRecordShowsWithItsBmi() {
        val d = recordOfNewMember()
        d.type("体重（公斤）", "64").click("记录体重")
        // 64 / 1.60² = 64 / 2.56 = 25.0.
        has(d, "体重  64.0 公斤  BMI 25.0")
    }

    @Test
    fun waterAndDefecationAreCountedInTheDayAndDeleted() {
        val d = recordOfNewMember()
        d.click("喝一杯").click("喝一杯").click("记录排便")
        // Two cups make 500 ml, so one cup counts 250.
        has(d, "饮水 500 毫升  排便 1 次")
        d.click("删除饮水").click("删除排便")
        // Each delete removes one entry: a cup, leaving 250 ml, and the one defecation, leaving 0.
        has(d, "饮水 250 毫升  排便 0 次")
    }

    @Test
    fun theCalorieTargetAndWeeklyReportOpenFromTheHealthRecord() {
        val d = recordOfNewMember()
        d.click("喝一杯").click("修改目标")
        assertTrue(d.activity is EditEnergyActivity)
        d.type("et_energy", "1800").click("btn_save")
        // The target saved on the edit screen shows on the record it returns to.
        has(d, "目标 1800 千卡")
        d.click("健康周报")
        assertTrue(d.activity is HealthyWeeklyActivity)
        has(d, "哈喽,小芳女士")
        // The one cup drunk above makes the water count 1 day; the rest stay at 0.
        assertEquals(listOf("(共0天)", "(共0天)", "(共0天)", "(共1天)", "(共0天)"), d.texts().filter { it.startsWith("(共") }) // energy, weight, BMI, water, defecation
    }

    @Test
    fun anEvaluationIsTakenOnceBoughtAndGivesItsResult() {
        val list = AppDriver().launch(Intent(app, HealthEvaluationListActivity::class.java).putExtra("skuId", 24))
        list.click("焦虑自评")
        assertTrue(list.activity is EvaluationGuideActivity)
        // Not bought yet, the guide shows the price and a buy button instead of starting.
        has(list, "¥9.9  立即购买")
        list.click("buy_now_button")
        assertEquals(OrderDetailActivity::class.java.name, list.started.last().component?.className)
        val pay = list.click("tv_order_submit").started.last()
        assertEquals(AppPayActivity::class.java.name, pay.component?.className)
        // The order created by submitting is looked up on the backend by the pay intent's orderId
        // and must still be UNPAID.
        assertEquals("UNPAID", post("/miniMall/order_api/order/detailWithSplit", """{"orderNo":"${pay.getStringExtra("orderId")}"}""").getJSONObject("data").getString("orderStatus"))
        // Leaves every screen, so the list below is opened afresh with the order still unpaid.
        AppDriver.closeAll()
        val d = AppDriver().launch(Intent(app, HealthEvaluationListActivity::class.java).putExtra("skuId", 24))
        has(d.click("焦虑自评"), "立即购买") // the order stays unpaid
        // The evaluation is marked paid for the logged-in user on the backend.
        backend.markEvaluationPaid(UserManager.userId().get(), 501)
        // Backs out of the guide and list and relaunches the list, so it loads again after the
        // purchase.
        d.back().back().launch(Intent(app, HealthEvaluationListActivity::class.java).putExtra("skuId", 24))
        d.click("焦虑自评").click("start_evaluation_button")
        has(d, "1/3")
        d.click("没有或很少").click("有时")
        d.find("经常")!!.performClick()
        assertNull(d.find("经常")) // while the answers go in, no option of the last question is left to tap again
        d.settle()
        // The three answers must total 6 points, with this band's advice shown.
        has(d, "测评结果（6分）")
        has(d, "轻度焦虑，注意放松和休息")
    }

    @Test
    fun aMindEvaluationIsTakenOnlyOncePaidAndItsResultShown() {
        val d = AppDriver().launch(MindEvaluationListActivity.createIntent(app, 12))
        // The single-evaluation price leads straight to the cashier, AppPayActivity.
        d.click("专注力测评").click("¥19.9 单次测评")
        assertTrue(d.activity is AppPayActivity)
        has(d, "去支付 ¥19.9")
        // a payment reported done is checked with the server: the order is still unpaid
        EventBus.getDefault().post(PayResult().apply { result = true })
        d.back().click("确认离开").back() // the cashier asks first, cancels the order, then closes
        has(d, "¥19.9 单次测评")
        // Only after the backend marks it paid does the same success event, checked with the
        // server, unlock the evaluation.
        backend.markEvaluationPaid(UserManager.userId().get(), 503)
        EventBus.getDefault().post(PayResult().apply { result = true })
        d.settle().click("立即测评").click("开始测评")
        has(d, "1/2")
        d.click("一小时以上").click("有时可以")
        assertTrue(d.activity is MindEvaluationResultActivity)
        // lastLoadDataWithBaseURL holds the HTML the result page loaded into its WebView.
        assertTrue(shadowOf(d.find("result_web_view") as WebView).lastLoadDataWithBaseURL.data.contains("专注力良好，继续保持")) // 3 + 2 points
    }

    @Test
    fun aMemberAddedThroughTheFormIsSavedAndChosen() {
        // Opened without a memberId, so the member list and its add button show.
        val d = AppDriver().launch(Intent(app, HomeMemberChoiceActivity::class.java).putExtra("menuId", 1))
        d.click("+ 添加成员")
        // Finds a form row by its view id and returns its EditText, whose id info_content is
        // looked up by name through getIdentifier.
        fun row(name: String) = d.find(name)!!.findViewById<EditText>(app.resources.getIdentifier("info_content", "id", app.packageName))
        row("member_info").performClick()
        d.settle().click("孩子")
        row("gender").performClick()
        d.settle().click("男")
        row("nick_name").setText("小宝")
        row("birthday").performClick()
        d.settle().click("确定")
        row("height").performClick()
        d.settle().type("160", "120").click("确定") // the field shows its value, not its hint
        row("weight").performClick()
        d.settle().type("50.0", "25").click("确定")
        row("movement").performClick()
        d.settle().click("轻度运动").click("btn_save")
        assertTrue(d.activity is HomeMemberChoiceActivity)
        has(d, "小宝")
        has(d, "120.0CM")
        val saved = post("/joint/app/api/family/member/list", "{}").getJSONArray("data").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        // Of the saved members, the one named 小宝 must carry memberType 4 and sport 2, the values
        // the test expects for 孩子 and 轻度运动.
        assertEquals(listOf(4 to 2), saved.filter { it.getString("name") == "小宝" }.map { it.getInt("memberType") to it.getInt("sport") })
    }

    companion object {
        /** A fresh backend for the next class: the membership and evaluations it marks paid stay with this class. */
        @JvmStatic
        @AfterClass
        fun freshBackend() = LocalBackend.stop()
    }
}
