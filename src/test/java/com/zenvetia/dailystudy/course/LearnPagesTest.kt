package com.zenvetia.dailystudy.course

import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zenvetia.calligraphy.base.AppInfo
import com.facebook.drawee.backends.pipeline.Fresco
import com.zenvetia.calligraphy.customtab.PLearnHomeTabBean
import com.zenvetia.calligraphy.ui.bbs.classwork.ClassHomeWorkActivity
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.usercenter.ui.learn.LearnMainActivity
import com.zenvetia.dailystudy.paintinglearn.PLearnFragment
import com.zenvetia.dailystudy.paintinglearn.PLearnSubFragment
import com.zenvetia.dailystudy.CommonConfigManager
import com.zenvetia.dailystudy.learn.ui.FormalCourseFragment
import com.zenvetia.dailystudy.quality.QualityCourseFragment
import com.zenvetia.dailystudy.usercenter.web.ZenvetiaWebActivity
import kotlinx.coroutines.runBlocking
import live.LiveRoomHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import user.UserManager
import java.net.URL

/**
 * The painting-learn tab's page and the course-centre tab, each hosted as the home pager would host it (the
 * course-centre tab is not among the home tabs this build lists).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LearnPagesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @Before
    fun setUp() {
        LocalBackend.start()
        AppInfo.init(app, true)
        com.zenvetia.calligraphy.base.AppSingleton.getOrCreate(app) // as the app's onCreate (the homework and lesson pages' view models)
        Fresco.initialize(app)
        router.Router.init(app)
        val answer = URL("http://127.0.0.1:${LocalBackend.PORT}/userApi/x/login/cipherLogin?phone=13800000001&password=abc12345").readText()
        val data = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
        UserManager.userToken().set(data.get("userToken").asString)
        UserManager.userIdPref().set(data.get("userId").asInt)
    }

    private fun host(page: Fragment, shown: String) {
        driver.launch(Intent(app, FragmentActivity::class.java))
        (driver.activity as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        repeat(50) { if (shown in driver.texts()) return; driver.settle(200); Thread.sleep(150) }
    }

    /** The course-centre tab shows the skus the app's config fetched (as home does at its start), a sku's courses by kind. */
    @Test
    fun courseCentreShowsTheSkusCoursesByKind() {
        runBlocking { CommonConfigManager.getQualitySku() }
        host(QualityCourseFragment.newInstance(), "山水进阶班")
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("国画", "体验课", "国画体验营", "工笔花鸟公开课", "进阶课", "山水进阶班")))
    }

    /** A painting-learn tab page shows the trial cards and its sku's courses. */
    @Test
    fun paintingLearnTabShowsTrialCardsAndTheTabsCourses() {
        host(PLearnSubFragment.newInstance(PLearnHomeTabBean("15", "国画")), "讲师: 王老师")
        val list = driver.find("course_rv") as androidx.recyclerview.widget.RecyclerView
        driver.settle() // the trial cards and the courses come from two requests
        assertEquals(4, list.adapter!!.itemCount) // the trial card, then the sku's three courses
        list.scrollToPosition(3)
        driver.settle(300)
        assertTrue(driver.texts().toString(), "山水进阶班" in driver.texts())
    }

    /** The painting-learn tab's titles read the tabs' labels (全部, then the skus). */
    @Test
    fun paintingLearnTabTitlesReadTheLabels() {
        host(PLearnFragment.newInstance(), "全部")
        assertTrue(driver.texts().toString(), "全部" in driver.texts() && "国画" in driver.texts())
    }

    /** The 全部 tab lists every sku's courses under the trial card, in a list that a swipe over the page moves. */
    @Test
    fun allTabListsEverySkusCourses() {
        host(PLearnSubFragment.newInstance(PLearnHomeTabBean("0", "全部")), "王老师") // the trial card's tag
        val list = driver.find("course_rv") as androidx.recyclerview.widget.RecyclerView
        repeat(50) { if (list.adapter!!.itemCount < 5) driver.settle(200) }
        assertEquals(5, list.adapter!!.itemCount) // the trial card, then the four courses
        driver.scroll(null, "down") // the list spans the page: a swipe over its middle moves it
        assertTrue(list.computeVerticalScrollOffset() > 0)
    }

    /** A pull-down on the 全部 tab asks for its courses again, and its spinner ends. */
    @Test
    fun allTabPullDownLoadsItsCoursesAgain() {
        val page = PLearnSubFragment.newInstance(PLearnHomeTabBean("0", "全部"))
        host(page, "王老师")
        val list = driver.find("course_rv") as androidx.recyclerview.widget.RecyclerView
        repeat(50) { if (list.adapter!!.itemCount < 5) driver.settle(200) }
        val loaded = page.vm.getPublicCourseList().value
        driver.scroll(null, "up")
        assertNotSame(loaded, page.vm.getPublicCourseList().value)
        assertEquals(RefreshState.None, (page.requireView() as SmartRefreshLayout).state)
    }

    /** Tapping a trial card opens its course page. */
    @Test
    fun trialCardOpensItsPage() {
        host(PLearnSubFragment.newInstance(PLearnHomeTabBean("15", "国画")), "王老师") // the trial card's tag (its own request)
        driver.online().click("tv_course_name")
        assertTrue(driver.activity is ZenvetiaWebActivity)
        assertEquals("http://127.0.0.1:${LocalBackend.PORT}/h5/course/701", driver.activity!!.intent.getStringExtra("url"))
    }

    /** The formal course page on its class 写意花鸟正式班, with its lessons' rows; no room entered yet. */
    private fun formalClass() {
        LiveRoomHost.entered.clear()
        driver.online().launch(LearnMainActivity.createIntent(app, 0))
        repeat(50) { if ("国画正式班" !in driver.texts()) driver.settle(200) }
        driver.click("switch_button").click("写意花鸟正式班")
        repeat(50) { if ("写意花鸟入门·第2课" !in driver.texts()) driver.settle(200) }
    }

    /** On the formal course page, a lesson row's 作业 opens its homework, and the row enters the lesson (live: its room). */
    @Test
    fun formalLessonRowOpensItsHomeworkAndEntersItsRoom() {
        formalClass()
        driver.click("zuoye_tv")
        assertEquals(ClassHomeWorkActivity::class.java, driver.activity?.javaClass)
        assertEquals(92, driver.activity!!.intent.getIntExtra("bundleDataExt", 0)) // the lesson's class
        driver.back().click("course_name_tv") // the first row: 写意花鸟入门·第3课, live
        repeat(30) { if (LiveRoomHost.entered.isEmpty()) driver.settle(200) }
        assertEquals("9301", LiveRoomHost.entered.single().roomId)
    }

    /** Each pull-down on the formal course page asks for its classes again and its spinner ends (twice). */
    @Test
    fun formalPagePullDownLoadsItsClassesEachTime() {
        // an earlier test's config may show the complaint bar, which on this small screen takes the pull's start
        cache.CacheManager.putString("user_complaint_key", null)
        formalClass()
        fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // the market guide that the page shows while it is due would take the pull
        all((driver.activity as FragmentActivity).supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismissNow() }
        val page = all((driver.activity as FragmentActivity).supportFragmentManager).filterIsInstance<FormalCourseFragment>().single()
        repeat(2) {
            val loaded = page.learnViewModel.getCourseData().value
            driver.scroll(null, "up")
            assertNotSame("pull ${it + 1}", loaded, page.learnViewModel.getCourseData().value)
            assertEquals(RefreshState.None, (page.requireView() as SmartRefreshLayout).state)
        }
    }

    /** The course calendar's lessons are the formal page's rows; a row enters its room as on the formal page. */
    @Test
    fun calendarLessonRowEntersItsRoom() {
        formalClass()
        driver.click("课程日历")
        repeat(50) { if ("写意花鸟入门·第3课" !in driver.texts()) driver.settle(200) }
        driver.click("course_name_tv") // today's lesson, live
        repeat(30) { if (LiveRoomHost.entered.isEmpty()) driver.settle(200) }
        assertEquals("9301", LiveRoomHost.entered.single().roomId)
    }
}
