package com.zenvetia.dailystudy.course

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.res.ResStrings
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import backend.markCourseOrderPaid
import com.google.gson.JsonParser
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.learn.ui.AfterClassActivity
import com.zenvetia.dailystudy.learn.ui.BeforeClassActivity
import com.zenvetia.dailystudy.usercenter.ui.learn.LearnMainActivity
import live.LiveRoomHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import user.UserManager
import java.net.URL

/** The learn tab in its screen, as user 1001 (a formal package order past its service, a trial class). */
@RunWith(RobolectricTestRunner::class)
class LearnShellTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @Before
    fun setUp() {
        LocalBackend.start()
        router.Router.init(app)
        LiveRoomHost.entered.clear()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val answer = URL("http://127.0.0.1:${LocalBackend.PORT}/userApi/x/login/cipherLogin?phone=13800000001&password=abc12345").readText()
        val data = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
        UserManager.userToken().set(data.get("userToken").asString)
        UserManager.userIdPref().set(data.get("userId").asInt)
    }

    private fun waitFor(text: String) {
        repeat(50) { if (driver.texts().any { text in it }) return; driver.settle(200); Thread.sleep(150) }
    }

    /** The learn screen on its page [tab], as the community tab's formal / trial course entries open it. */
    private fun learnPage(tab: Int) {
        driver.launch(LearnMainActivity.createIntent(app, tab))
    }

    /** The formal page on its class 写意花鸟正式班, with its lessons' rows. */
    private fun formalClass() {
        learnPage(0)
        waitFor("国画正式班")
        driver.click("switch_button").click("写意花鸟正式班")
        waitFor("写意花鸟入门·第2课")
    }

    /** The formal page shows the package; a lesson of an order past its service is blocked with a toast. */
    @Test
    fun formalLessonOfAnOverDuePackageIsBlocked() {
        learnPage(0)
        waitFor("山水画：皴法")
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("正式课", "体验课", "公开课", "国画正式班")))
        driver.click(driver.texts().first { "山水画：皴法" in it })
        assertEquals(app.getString(ResStrings.course_package_over_due_tips), ShadowToast.getTextOfLatestToast())
        assertTrue(LiveRoomHost.entered.isEmpty())
    }

    /** The package header counts its lessons begun; a package near its end shows its service period. */
    @Test
    fun formalPackageCountsItsLessonsAndWarnsBeforeItsEnd() {
        learnPage(0)
        waitFor("国画正式班")
        assertTrue(driver.texts().toString(), "2/2" in driver.texts())
        driver.click("switch_button").click("写意花鸟正式班")
        assertTrue(driver.texts().toString(), driver.texts().any { it.startsWith("服务期：") })
    }

    /** A trial lesson that is live books the class and enters its room; one starting soon opens the before-class page. */
    @Test
    fun trialLessonsByTime() {
        learnPage(1)
        waitFor("国画入门：墨分五色")
        driver.click(driver.texts().first { "国画入门：墨分五色" in it })
        repeat(30) { if (LiveRoomHost.entered.isEmpty()) { driver.settle(200); Thread.sleep(100) } }
        assertEquals("3101", LiveRoomHost.entered.single().roomId)
        driver.click(driver.texts().first { "国画入门：兰花" in it })
        assertEquals(BeforeClassActivity::class.java.name, driver.started.last().component?.className)
        waitFor("人已预约")
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("国画体验班", "1 人已预约"))) // the class just booked above
    }

    /** A trial lesson whose replay is made opens the after-class page: the lesson's length, its homework. */
    @Test
    fun replayedTrialLessonOpensTheAfterClassPage() {
        learnPage(1)
        waitFor("国画入门：墨分五色")
        repeat(3) { if (driver.texts().none { "国画入门：笔法" in it }) driver.scroll("国画入门：墨分五色", "down") } // below the fold on a small screen: a swipe over the list
        driver.click(driver.texts().first { "国画入门：笔法" in it })
        waitFor("01:00:00")
        assertEquals(AfterClassActivity::class.java, driver.activity?.javaClass)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("国画体验班", "01:00:00", "本节课有课后作业，记得完成并提交哦")))
    }

    /** A formal lesson whose replay is made opens the after-class page with the lesson's length. */
    @Test
    fun replayedFormalLessonOpensTheAfterClassPage() {
        formalClass()
        driver.click(driver.texts().first { "写意花鸟入门·第2课" in it })
        waitFor("01:00:00")
        assertEquals(AfterClassActivity::class.java, driver.activity?.javaClass)
        assertTrue(driver.texts().toString(), "01:00:00" in driver.texts())
    }

    /** A replay older than its after-class days enters the room. */
    @Test
    fun olderReplayedFormalLessonEntersTheRoom() {
        formalClass()
        val rows = generateSequence(driver.find("写意花鸟入门·第2课")) { it.parent as? android.view.View }.first { it is RecyclerView } as RecyclerView
        rows.scrollToPosition(2)
        driver.settle(500).click("写意花鸟入门·第1课")
        repeat(30) { if (LiveRoomHost.entered.isEmpty()) driver.settle(200) }
        assertEquals("9299", LiveRoomHost.entered.single().roomId)
    }

    /** The public-class page lists the classes of each sku label; a lesson of a bought class enters its room. */
    @Test
    fun boughtPublicClassLessonEntersTheLiveRoom() {
        LocalBackend.start().markCourseOrderPaid("C20260001")
        learnPage(2)
        waitFor("山水画入门")
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("国画", "书法")))
        val list = driver.find("class_list_view") as ExpandableListView
        list.expandGroup(0)
        driver.settle(500)
        list.performItemClick(list.getChildAt(1), 1, 0)
        assertEquals("3001", LiveRoomHost.entered.single().roomId)
    }
}
