package com.zenvetia.dailystudy.course

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.JsonParser
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.calligraphy.customtab.CourseTypeBean
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.CommonConfigManager
import com.zenvetia.dailystudy.learn.entity.ValidOrderEntity
import com.zenvetia.dailystudy.learn.ui.LearnCourseCalendarActivity
import com.zenvetia.dailystudy.usercenter.ui.learn.LearnMainActivity
import com.zenvetia.dailystudy.usercenter.web.ZenvetiaWebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import user.UserManager
import java.net.URL

/** The learn tab's course pages against the backend stand-in, as user 1001 (a formal and a trial class). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LearnTabTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @Before
    fun setUp() {
        LocalBackend.start()
        AppInfo.init(app, true)
        Fresco.initialize(app)
        router.Router.init(app)
        signIn("13800000001", "abc12345")
    }

    private fun signIn(phone: String, password: String) {
        val answer = URL("http://127.0.0.1:${LocalBackend.PORT}/userApi/x/login/cipherLogin?phone=$phone&password=$password").readText()
        val data = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
        UserManager.userToken().set(data.get("userToken").asString)
        UserManager.userIdPref().set(data.get("userId").asInt)
    }

    private fun waitFor(text: String) {
        repeat(50) { if (driver.texts().any { text in it }) return; driver.settle(200); Thread.sleep(150) }
    }

    /** The course calendar of a formal package order lists the day's lessons of each course type. */
    @Test
    fun calendarListsTheDaysLessons() {
        val order = ValidOrderEntity(classId = 91, className = "国画正式班", taskId = 801, skuId = 15, countDown = 5)
        driver.launch(Intent(app, FragmentActivity::class.java)) // the formal course page's activity
        LearnCourseCalendarActivity.Launcher.start(driver.activity!!, order, listOf(CourseTypeBean(1, "直播课")))
        driver.settle()
        waitFor("山水画：皴法")
        assertTrue(driver.texts().toString(), driver.texts().any { "山水画：皴法" in it })
        assertTrue(driver.texts().none { "山水画：树法" in it }) // yesterday's lesson
    }

    /** The learn tab shows the complaint entry the base config enables (fetched as home does at its start); it opens the complaint page. */
    @Test
    fun complaintEntryOpensTheComplaintPage() {
        runBlocking { CommonConfigManager.getComplaints() }
        driver.launch(LearnMainActivity.createIntent(app, 0)).click("我要投诉")
        assertTrue(driver.activity is ZenvetiaWebActivity)
        assertEquals("http://127.0.0.1:${LocalBackend.PORT}/h5/complaint", driver.activity!!.intent.getStringExtra("url"))
    }

    /** The 正式课 page of a user without a course package lists the classes the answer recommends. */
    @Test
    fun formalPageWithoutAPackageListsTheRecommendedClasses() {
        signIn("13800000002", "xyz67890")
        driver.launch(LearnMainActivity.createIntent(app, 0))
        waitFor("国画体验营")
        assertTrue(driver.texts().toString(), driver.texts().any { "国画体验营" in it })
    }
}
