/*
 * Drives PMyCourseActivity under Robolectric and checks which taps enter a live room. Each test
 * gets a backend from LocalBackend.start() and an empty LiveRoomHost.entered in setUp. It then
 * signs in when it needs a user, sets any paid order on that same backend, launches the screen
 * through AppDriver and taps its lists. Whether a room was entered is read back from
 * LiveRoomHost.entered, so the launch and the taps must follow sign-in and the paid mark.
 */
package com.zenvetia.dailystudy.course

import android.app.Application
import android.content.Intent
import android.widget.ExpandableListView
import org.robolectric.RuntimeEnvironment
import backend.LocalBackend
import com.zenvetia.calligraphy.base.AppInfo
import backend.markCourseOrderPaid
import com.google.gson.JsonParser
import live.LiveRoomHost
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.paintinglearn.PMyCourseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL
import user.UserManager

/** My painting courses (PMyCourseActivity): public classes by sku; a lesson opens the live room only once bought. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyCourseTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()
    /**
     * Kept from setUp so a test can call markCourseOrderPaid on the same instance the screen talks
     * to.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        AppInfo.init(app, true)
        router.Router.init(app)
        // The recorded rooms would otherwise carry over between tests, and the assertions below
        // rely on single() or isEmpty() seeing only this test's entries.
        LiveRoomHost.entered.clear()
    }

    /**
     * Logs in with a GET carrying phone and password in the query, then stores the answer's
     * data.userToken and data.userId in UserManager before any screen is launched, so the screen's
     * requests go out as that user.
     */
    private fun signIn() {
        val answer = URL("http://127.0.0.1:${LocalBackend.PORT}/userApi/x/login/cipherLogin?phone=13800000001&password=abc12345").readText()
        val data = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
        UserManager.userToken().set(data.get("userToken").asString)
        UserManager.userIdPref().set(data.get("userId").asInt)
    }

    /** Opens the first lesson of the shown sku's class [group] (the one group expanded). */
    private fun openFirstLesson(group: Int = 0) {
        val list = driver.find("course_list") as ExpandableListView
        list.expandGroup(group)
        driver.settle(500)
        // Indexes count visible rows, group headers included; with groups above [group] collapsed
        // and the list at its top, the first child of group 1 sits at index 2 (header 0, header 1,
        // then its first lesson).
        list.performItemClick(list.getChildAt(group + 1), group + 1, 0)
        driver.settle(500)
    }

    @Test
    fun boughtLessonOpensTheLiveRoom() {
        signIn()
        // Marked before the launch, so the screen's first load already finds the order paid.
        backend.markCourseOrderPaid("C20260001")
        driver.launch(Intent(app, PMyCourseActivity::class.java))
        assertTrue(driver.texts().containsAll(listOf("国画", "书法", "山水画入门", "花鸟小品")))
        openFirstLesson()
        val room = LiveRoomHost.entered.single()
        assertEquals("3001", room.roomId)
        assertEquals("笔墨基础", room.courseName)
    }

    @Test
    fun unboughtLessonStaysLocked() {
        signIn()
        driver.launch(Intent(app, PMyCourseActivity::class.java))
        openFirstLesson(1) // 花鸟小品: its order stays unpaid
        assertTrue(LiveRoomHost.entered.isEmpty())
    }

    /** A class not bought opens its course page. */
    @Test
    fun unboughtClassOpensItsDetail() {
        signIn()
        driver.launch(Intent(app, PMyCourseActivity::class.java))
        driver.click("楷书基础").click("永字八法") // no order of it
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("楷书基础", "第1节：永字八法")))
    }

    @Test
    fun signedOutGetsTheEmptyPage() {
        // An empty token with no signIn: the list must show none of the signed-in sku labels and
        // the empty_layout view must be visible.
        UserManager.userToken().set("")
        driver.launch(Intent(app, PMyCourseActivity::class.java))
        assertTrue(driver.texts().none { it == "国画" })
        assertTrue(driver.find("empty_layout")!!.isShown)
    }
}
