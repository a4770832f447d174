/*
 * Drives the free, trial and landscape course video screens under Robolectric against a
 * LocalBackend that setUp starts, with the user that setUp signs in. Each test builds a
 * CourseEntity with course(), puts it in the "bundleData" extra and launches a screen through the
 * shared AppDriver. The driver is called with both view id names and shown texts, and each call
 * returns the driver so steps chain. Tests then check the driver's texts and activity, the latest
 * toast, the player helper, or the records the backend kept. playable() must run before a launch
 * that needs the media player to prepare a room's video.
 */
package com.zenvetia.dailystudy.video

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.ViewGroup
import app.common.AppManager
import app.common.NetworkUtils
import app.playmode.ReplayMode
import backend.LocalBackend
import cache.ParamCache
import backend.communityPosts
import backend.videoUnitEvaluations
import backend.videoOrdersOf
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.JsonParser
import com.zenvetia.bf.activity.BFFragmentVideoLandActivity
import com.zenvetia.bf.activity.BFFreeCourseVideoActivity
import com.zenvetia.bf.trial.BFTrialVideoActivity
import com.zenvetia.bf.utils.BFPlayerHelper
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.quality.NewCourseDetailActivity
import com.zenvetia.mall.order.AppPayActivity
import com.zenvetia.mall.product.MallProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import user.UserManager
import java.net.URL

/** The course video screens (free, trial, replay), started by their own routes/extras against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseVideoTest {
    /**
     * Robolectric's application, used to build every intent and to initialise the app's singletons
     * in setUp.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()
    /**
     * Assigned anew in each setUp, so tests read the records of the server started for their own
     * run.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        http.HttpClient.okHttpClient().connectionPool.evictAll() // no kept-alive connection to an earlier test class's server
        // Started before the login request below, which goes to ApiUrls.getBaseUrl() and so needs
        // the server up.
        backend = LocalBackend.start()
        AppManager.getInstance().init(app)
        AppInfo.init(app, true)
        router.Router.init(app)
        Fresco.initialize(app)
        // The reply is JSON whose "data" object holds userToken and userId; storing them makes
        // later screen requests go out as that user, which is why tests look up records under user
        // id 1001.
        val answer = URL(ApiUrls.getBaseUrl() + "/userApi/x/login/cipherLogin?phone=13800000001&password=abc12345").readText()
        val data = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
        UserManager.userToken().set(data.get("userToken").asString)
        UserManager.userIdPref().set(data.get("userId").asInt)
    }

    /**
     * Status goes to courseLiveStatus, and room fills the on-show id, the webcast id and liveId;
     * room must therefore be numeric. For example, course(1, "7001") gives liveId 7001, while a
     * non-numeric room would throw NumberFormatException from toInt. The tests pass status 1 to
     * the free screen and status 4 to the trial, replay and landscape lessons.
     */
    private fun course(status: Int, room: String) = CourseEntity().apply {
        classId = 301
        courseName = "国画入门第一课"
        courseLiveStatus = status
        courseOnShowId = room
        playWebcastId = room
        // Points the teacher's QR image at the local server, so the screen loads it from there.
        teacherWx = ApiUrls.getBaseUrl() + "/img/qr-wang.png"
        liveId = room.toInt()
        courseId = 9001
        skuId = 902
        brandId = 1
    }

    /**
     * Registers a 60 000 ms media with no preparation delay for base URL + "/bf/video/<room>.mp4";
     * room "7002" gives ".../bf/video/7002.mp4". Only a source registered this way can be prepared
     * by ShadowMediaPlayer.
     */
    private fun playable(room: String) = ShadowMediaPlayer.addMediaInfo(
        DataSource.toDataSource(ApiUrls.getBaseUrl() + "/bf/video/$room.mp4"), ShadowMediaPlayer.MediaInfo(60_000, 0)
    )

    @Test
    fun buyingAGoodsCardCreatesAnUnpaidOrder() {
        driver.launch(Intent(app, BFFreeCourseVideoActivity::class.java).putExtra("bundleData", course(1, "7001")))
        driver.click("bf_video_goods")
        // Opening the goods list shows the course, its price and the deposit button.
        assertTrue(driver.texts().containsAll(listOf("国画入门系统课", "¥399", "付订金")))
        driver.click("立即购买")
        // The order is picked by item number from user 1001's orders; last throws if none matches,
        // which fails the test there.
        val order = backend.videoOrdersOf(1001).last { it.get("itemNo").asString == "IT301A" }
        assertFalse(order.get("paid").asBoolean)
        // the cashier shows it; leaving cancels it
        assertTrue(driver.texts().toString(), driver.activity is AppPayActivity && "去支付 ¥399" in driver.texts())
        driver.click("actionbarButtonBack").click("leave_button")
        // Relaunching the cashier for this order no longer stays on AppPayActivity once leaving
        // has cancelled it.
        assertFalse(driver.launch(AppPayActivity.createIntent(app, order.get("orderNo").asString)).activity is AppPayActivity)
    }

    @Test
    fun eachGoodsOpensTheProductOfItsNameAndPrice() {
        driver.launch(Intent(app, BFFreeCourseVideoActivity::class.java).putExtra("bundleData", course(1, "7001")))
        driver.click("bf_video_goods").click("查看") // 国画入门系统课 ¥399: its course
        assertTrue(driver.texts().toString(), driver.activity is NewCourseDetailActivity && "399" in driver.texts())
        driver.back()
        (driver.find("¥199")!!.parent as ViewGroup).getChildAt(1).performClick() // 国画花鸟专题课's 查看: its mall product
        // The click bypassed the driver, so settle runs before the activity and texts are read.
        driver.settle()
        assertTrue(driver.texts().toString(), driver.activity is MallProductDetailActivity && driver.texts().containsAll(listOf("国画花鸟专题课", "199")))
    }

    @Test
    fun theRoomsProductCardPaysItsDeposit() {
        // Installs a package under WeChat's package name. aDepositWithNoPayAppLeavesNoSpinner
        // installs none and gets the install-a-pay-app toast instead.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        driver.launch(Intent(app, BFFreeCourseVideoActivity::class.java).putExtra("bundleData", course(1, "7001")))
        // The product card is on screen right after launch, without opening the goods list.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("国画入门课限时报名", "国画入门系统课", "定金¥50.0")))
        driver.click("tv_deposit_pay")
        assertTrue(driver.texts().toString(), "订金 ¥50" in driver.texts())
    }

    /** 付订金 with no pay app says so and takes its spinner away: back then closes the goods list, not the spinner. */
    @Test
    fun aDepositWithNoPayAppLeavesNoSpinner() {
        driver.launch(Intent(app, BFFreeCourseVideoActivity::class.java).putExtra("bundleData", course(1, "7001")))
        driver.click("bf_video_goods").click("付订金")
        assertEquals("请安装微信或支付宝支付", ShadowToast.getTextOfLatestToast())
        // A single back press: if the spinner were still up, it would take this press and 课程列表
        // would stay listed.
        driver.back()
        assertFalse(driver.texts().toString(), "课程列表" in driver.texts())
    }

    @Test
    fun theRoomsProductCardClosesBackToTheCourseInfo() {
        driver.launch(Intent(app, BFFreeCourseVideoActivity::class.java).putExtra("bundleData", course(1, "7001")))
        assertTrue(driver.texts().toString(), "国画入门课限时报名" in driver.texts())
        // Closing the card must leave the course's own name showing.
        driver.click("promote_close")
        assertTrue(driver.texts().toString(), "国画入门课限时报名" !in driver.texts() && "国画入门第一课" in driver.texts())
    }

    @Test
    fun signingUpForTheFreeLessonsOffersToAddTheTeacher() {
        // The WeChat number is set on the entity so that, after sign-up, a text ending in it can
        // be checked.
        val lesson = course(1, "7001").apply { teacherWeChatNumber = "wang_guohua" }
        driver.launch(Intent(app, BFFreeCourseVideoActivity::class.java).putExtra("bundleData", lesson))
        driver.click("bf_video_all_courses")
        // The expected line is matched whole, including the two-space separators and the date and
        // time the backend lists.
        assertTrue(driver.texts().toString(), "国画入门第一课  王老师  2026-12-20 19:00" in driver.texts())
        driver.click("立即报名")
        assertTrue(driver.texts().toString(), driver.texts().any { it.endsWith("wang_guohua") } && "立即报名" !in driver.texts())
    }

    @Test
    fun openedWithNoCourseItSaysSoAndCloses() {
        ParamCache.getInstance().remove(BFFragmentVideoLandActivity.COURSE_CACHE_KEY) // nor one kept from an earlier lesson
        driver.launch(Intent(app, BFFreeCourseVideoActivity::class.java))
        assertEquals("课程信息有误", ShadowToast.getTextOfLatestToast())
        // A null activity means the screen finished itself after the toast.
        assertTrue(driver.activity == null)
    }

    @Test
    fun aLessonTheServerHoldsPlays() {
        driver.launch(Intent(app, BFFreeCourseVideoActivity::class.java).putExtra("bundleData", course(1, "7001")))
        // No media is registered here; only the helper's playing flag and the absence of 视频暂不能播放
        // are checked.
        assertTrue(BFPlayerHelper.isPlaying())
        assertFalse(driver.texts().contains("视频暂不能播放"))
    }

    @Test
    fun leavingWithAnUnpaidOrderOffersToPayIt() {
        driver.launch(Intent(app, BFFreeCourseVideoActivity::class.java).putExtra("bundleData", course(1, "7001")))
        // The first back press is expected to raise an offer listing 国画花鸟专题课 rather than leave;
        // btn_close then dismisses it.
        driver.back()
        assertTrue(driver.texts().contains("国画花鸟专题课"))
        driver.click("btn_close")
        // Either already gone or finishing is accepted, since the finish may not have completed
        // yet.
        assertTrue(driver.activity == null || driver.activity!!.isFinishing)
    }

    @Test
    fun trialReplayStopsAtItsLimit() {
        playable("7002")
        val trial = course(4, "7002").apply { limitedTime = 2 }
        // Baseline watch time for room 7002, so only this run's addition is measured.
        val watched = NetworkUtils.getWatchTime(app, "7002")
        val start = System.currentTimeMillis()
        // settle(2000) runs the screen long enough for the limit of 2 set above to be reached.
        driver.launch(Intent(app, BFTrialVideoActivity::class.java).putExtra("bundleData", trial)).settle(2000)
        assertTrue(driver.texts().contains("试看结束，添加老师微信继续学习"))
        assertFalse(BFPlayerHelper.isPlaying())
        // left after standing paused longer than it played, the lesson counts as watched only the time it played
        val played = System.currentTimeMillis() - start
        // Sleeps one second longer than played, so a count that included the paused time would
        // exceed played. For example, with played = 2300 ms the sleep is 3300 ms, and such a count
        // would be at least 5600 ms, outside 1..2300.
        Thread.sleep(played + 1000)
        driver.close()
        val counted = NetworkUtils.getWatchTime(app, "7002") - watched
        // The range requires that something was counted and that the count is no more than the
        // play time.
        assertTrue("$counted ms counted, played at most $played ms", counted in 1..played)
    }

    @Test
    fun replayModeOpensTheVideoScreen() {
        ReplayMode.handle(course(4, "7009"))
        driver.settle()
        // The class is compared by name, with no direct reference to it.
        assertEquals("com.zenvetia.bf.activity.BFFragmentVideoLandActivity", driver.activity?.javaClass?.name)
        assertTrue(driver.texts().containsAll(listOf("国画入门第一课", "视频暂不能播放", "全屏")))
        // The replay screen shows no goods button.
        assertTrue(driver.find("bf_video_goods") == null)
    }

    /**
     * Launches the landscape screen with a status-4 lesson for the room and returns the driver for
     * chaining.
     */
    private fun lesson(room: String) =
        driver.launch(Intent(app, BFFragmentVideoLandActivity::class.java).putExtra("bundleData", course(4, room)))

    @Test
    fun aNoteWrittenOnTheLessonIsListedUnderIt() {
        lesson("7003").click("笔记").click("second_note_button")
        driver.type("note_input", "墨分五色，先淡后浓").click("submit_button")
        // Up to 50 rounds; each settles the looper and sleeps 150 ms so the request thread can
        // answer. Once the text shows, the remaining rounds do nothing.
        repeat(50) { if ("书画学员：墨分五色，先淡后浓" !in driver.texts()) { driver.settle(200); Thread.sleep(150) } } // the note's sending, then the list's reload
        assertTrue(driver.texts().toString(), driver.texts().contains("书画学员：墨分五色，先淡后浓"))
        assertTrue(driver.texts().contains("笔记 1"))
        // The newest post should be this note, of type NOTE, with liveId taken from room 7003.
        val note = backend.communityPosts().last()
        assertEquals(listOf("NOTE", 7003), listOf(note.get("courseType").asString, note.get("liveId").asInt))
    }

    @Test
    fun aQuestionIsSentOnlyWithTextAndThenListed() {
        lesson("7004").click("问答").click("qa")
        // Sending with an empty input must only raise the toast.
        driver.click("bf_qa_send")
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast())
        driver.type("bf_qa_input", "怎样调出焦墨？").click("bf_qa_send")
        assertTrue(driver.texts().toString(), driver.texts().contains("怎样调出焦墨？"))
        // Exactly one QAA post for 7004 shows that the empty send posted nothing; the ?. lets
        // posts without a liveId be skipped.
        assertEquals(1, backend.communityPosts().count { it.get("courseType").asString == "QAA" && it.get("liveId")?.asInt == 7004 })
    }

    /** A pull-down over the lesson's notes, then over its questions, asks for each list again: one written since is listed. */
    @Test
    fun aPullDownOverTheNotesOrTheQuestionsListsThoseWrittenSince() {
        // Writes straight to the backend as user 1001, bypassing the screen, so the text appears
        // only when the screen asks for its list again. The content is not URL-encoded, so plain
        // ASCII texts are used.
        fun write(type: String, text: String) = URL(ApiUrls.getBaseUrl() + "/joint/social/task/submitTask?userId=1001&courseType=$type&liveId=7006&content=$text").readText()
        // Polls like the note test: up to 50 rounds of settle and sleep, stopping once some text
        // contains the wanted one.
        fun listed(text: String): Boolean { // once the list's request is answered
            repeat(50) { if (driver.texts().none { text in it }) { driver.settle(200); Thread.sleep(150) } }
            return driver.texts().any { text in it }
        }
        write("NOTE", "note1")
        write("QAA", "question1")
        driver.draws = true // the pager's turn to a tab, and the pull's spring, run as the screen draws
        lesson("7006").click("笔记")
        assertTrue(listed("note1"))
        write("NOTE", "note2")
        // Scrolling "up" over a listed item is the pull-down that makes the list ask again.
        driver.scroll("note1", "up")
        assertTrue(driver.texts().toString(), listed("note2"))
        driver.click("问答")
        assertTrue(listed("question1"))
        write("QAA", "question2")
        driver.scroll("question1", "up")
        assertTrue(driver.texts().toString(), listed("question2"))
    }

    @Test
    fun theMoreDialogCountsUnfinishedQuizzesAndSetsTheSpeed() {
        playable("7005")
        lesson("7005").click("bf_video_more")
        assertEquals("2", (driver.find("tv_un_complete_test") as android.widget.TextView).text.toString())
        driver.click("ll_course_test")
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("笔法小测  已完成", "墨法小测  未完成")))
        // Back closes the quiz list; the more dialog is reopened to pick 1.5X, then opened once
        // more to read the speed label.
        driver.back().click("bf_video_more").click("ll_speed").click("1.5X").click("bf_video_more")
        assertEquals("1.5X", (driver.find("tv_speed") as android.widget.TextView).text.toString())
    }

    @Test
    fun theTeacherIsEvaluatedOnlyWithAStar() {
        playable("7006")
        // Submitting before choosing a star must only raise the toast.
        lesson("7006").click("bf_video_more").click("ll_evaluate_teacher").click("提交评价")
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast())
        driver.click("4星").click("提交评价")
        assertEquals(4, backend.videoUnitEvaluations().last().get("star").asInt)
        driver.click("bf_video_more")
        // After a rating is recorded, the teacher entry in the more dialog reads 已评.
        assertEquals("已评", (driver.find("tv_evaluate_teacher") as android.widget.TextView).text.toString())
    }
}
