package com.zenvetia.dailystudy.course

import android.app.Application
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.res.ResStrings
import backend.LocalBackend
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.usercenter.ui.main.mine.CourseTipActivity
import live.LiveRoomHost
import org.junit.Assert.assertEquals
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

/** Class reminders (CourseTipActivity): a reminder of a live lesson enters its room, unless the package is over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseTipTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @Before
    fun setUp() {
        http.HttpClient.okHttpClient().connectionPool.evictAll() // no kept-alive connection to a server an earlier test stopped
        LocalBackend.start()
        AppInfo.init(app, true)
        router.Router.init(app)
        LiveRoomHost.entered.clear()
        val answer = URL("http://127.0.0.1:${LocalBackend.PORT}/userApi/x/login/cipherLogin?phone=13800000001&password=abc12345").readText()
        val data = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
        UserManager.userToken().set(data.get("userToken").asString)
        UserManager.userIdPref().set(data.get("userId").asInt)
        driver.launch(Intent(app, CourseTipActivity::class.java).putExtra("bundleData", "CLASS_REMIND").putExtra("bundleDataExt1", "上课提醒"))
        until { "山水画体验课" in driver.texts() }
    }

    /** Lets time pass until [done] holds (the app's requests answer on their own threads), at most ~10 s. */
    private fun until(done: () -> Boolean) {
        repeat(50) { if (done()) return; driver.settle(200); Thread.sleep(150) }
    }

    @Test
    fun freeLessonReminderEntersTheLiveRoom() {
        driver.click("山水画体验课")
        until { LiveRoomHost.entered.isNotEmpty() }
        val room = LiveRoomHost.entered.single()
        assertEquals("3101", room.roomId)
        assertEquals(3, room.liveStatus)
    }

    @Test
    fun paidLessonOfAnOverPackageStaysClosed() {
        (driver.find("recyclerview") as RecyclerView).scrollToPosition(3)
        driver.settle(500).click("国画正式课第3讲")
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(ResStrings.course_package_over_due_tips), ShadowToast.getTextOfLatestToast())
        assertTrue(LiveRoomHost.entered.isEmpty())
    }

    /** A pull to refresh that the server doesn't answer still ends its spinner, and the reminders shown stay. */
    @Test
    fun aRefreshThatFailsEndsAndKeepsTheReminders() {
        LocalBackend.stop()
        val refresh = driver.find("refresh") as SmartRefreshLayout
        refresh.autoRefresh()
        driver.settle(3000)
        assertEquals(RefreshState.None, refresh.state)
        assertTrue("山水画体验课" in driver.texts())
    }

    /** A reminder of a lesson that is over and whose replay is made enters its room as the replay. */
    @Test
    fun finishedLessonReminderEntersTheReplay() {
        val list = driver.find("recyclerview") as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        driver.settle(500).click("国画入门：笔法")
        until { LiveRoomHost.entered.isNotEmpty() }
        val room = LiveRoomHost.entered.single()
        assertEquals("3104", room.roomId)
        assertEquals(4, room.liveStatus)
    }

    /** Pulling the list down refreshes it (the refresh layout had no header, and finishing the refresh recursed without end). */
    @Test
    fun pullingTheListDownRefreshesIt() {
        driver.scroll("recyclerview", "up")
        until { (driver.find("refresh") as com.scwang.smart.refresh.layout.SmartRefreshLayout).state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, (driver.find("refresh") as com.scwang.smart.refresh.layout.SmartRefreshLayout).state)
        assertTrue(driver.texts().toString(), "山水画体验课" in driver.texts())
    }
}
