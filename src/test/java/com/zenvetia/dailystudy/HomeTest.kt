package com.zenvetia.dailystudy

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import account.LoginManager
import backend.LocalBackend
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean
import com.zenvetia.calligraphy.base.ad.AdDialogFragment
import config.ApiConfig
import home.TabType
import http.HttpClient
import live.LiveRoomHost
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceHelper
import user.UserManager

/** The home shell and the screens' reaction to a change of user, through HomeActivity. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppDriver.closeAll()
        LocalBackend.stop()
        LocalBackend.start()
        UserManager.logout()
        LoginManager.loginFlag().set(false)
        LoginManager.privacyAgreed().set(true)
    }

    private fun signIn(phone: String, password: String) {
        val body = FormBody.Builder().add("phone", phone).add("password", password).build()
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/userApi/uc/bfUser/login/cipherLogin").post(body).build()
        val data = HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data")
        UserManager.userId().set(data.getInt("userId"))
        UserManager.token.set(data.getString("userToken"))
        LoginManager.loginFlag().set(true)
    }

    @After
    fun closeApp() = AppDriver.closeAll()

    private fun home(): AppDriver = AppDriver().launch(Intent().setClassName(app, HomeActivity::class.java.name))

    private fun page(driver: AppDriver) = (driver.find("view_pager") as ViewPager).currentItem

    /** The tab page shown: the one resumed fragment of the pager (dialogs aside). */
    private fun shown(driver: AppDriver) = (driver.activity as FragmentActivity).supportFragmentManager.fragments
        .single { it.isResumed && it !is DialogFragment }.javaClass.simpleName

    /** Each bottom tab shows its page; "back to home" intents switch the tab by their extras. */
    @Test
    fun tabsShowTheirPagesAndSwitchByExtras() {
        UserManager.guideShownFlag().set(true)
        val driver = home()
        val pages = listOf("名画" to "HomeFragment", "分类" to "MainPaintingCategoryFragment", "社区" to "FindFragment",
            "学习" to "PLearnFragment", "我的" to "MineFragment")
        for ((i, tab) in pages.withIndex()) {
            driver.click(tab.first)
            assertEquals(i, page(driver))
            assertEquals(tab.second, shown(driver))
        }
        driver.launch(Intent().setClassName(app, HomeActivity::class.java.name).putExtra("isSwitchTab", true)
            .putExtra("targetIndex", TabType.CATEGORY.ordinal))
        assertEquals(1, page(driver))
        assertTrue(driver.activity is HomeActivity)
    }

    /** The open-screen ad pops up over home, a picture as wide as most of the screen; tapping it goes where it leads (the learn tab). */
    @Test
    fun openScreenAdLeadsToItsPage() {
        val driver = home()
        val ad = (driver.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AdDialogFragment>().single()
        val picture = ArrayList<View>().also { ad.requireView().findViewsWithText(it, "ad_", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        assertTrue("${picture.width}x${picture.height}", picture.width > driver.activity!!.window.decorView.width / 2 && picture.height > picture.width)
        picture.performClick()
        driver.settle()
        assertEquals(TabType.LEARN.ordinal, page(driver))
    }


    /** A signed-in user who hasn't seen the free-course guide is led through it to the learn tab, once. */
    @Test
    fun freeCourseGuideLeadsToLearnOnce() {
        signIn("13800000001", "abc12345")
        UserManager.guideShownFlag().set(false)
        val driver = home()
        driver.click("btn_go")
        assertEquals(3, page(driver))
        driver.click("btn_go")
        assertTrue(UserManager.guideShownFlag().get())
    }

    /** A newer version on the server is offered; "later" puts it off. */
    @Test
    fun newerVersionIsOffered() {
        UserManager.guideShownFlag().set(true)
        val driver = home()
        assertTrue(driver.texts().contains("发现新版本 4.3.0"))
        driver.click("以后再说")
        assertTrue("发现新版本 4.3.0" !in driver.texts())
    }


    /** A signed-in user's live course of today shows as a banner; joining enters the room. */
    @Test
    fun todayLiveBannerEntersTheRoom() {
        signIn("13800000001", "abc12345")
        UserManager.guideShownFlag().set(true)
        LiveRoomHost.entered.clear()
        val driver = home()
        assertTrue(driver.texts().containsAll(listOf("写意花鸟入门·第3课", "正在直播")))
        driver.click("bt_join")
        repeat(30) { if (LiveRoomHost.entered.isEmpty()) driver.settle(200) }
        assertEquals("9301", LiveRoomHost.entered.single().roomId)
    }

    /** Home logs the user into IM and then delivers the offline push stored meanwhile, once. */
    @Test
    fun imLoginDeliversStoredPush() {
        signIn("13800000001", "abc12345")
        UserManager.guideShownFlag().set(true)
        (app as BaseApplication).initDeferredSdks() // as after the consent given at an earlier start
        TUILogin.logout(null)
        PreferenceHelper.putObject("push_data", OfflineMessageBean().apply { sender = "t7"; nickname = "王老师"; content = "今晚七点上课" })
        home()
        assertTrue(TUILogin.isUserLogined())
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("今晚七点上课", shadowOf(posted.single()).contentText)
        assertNull(PreferenceHelper.getObject("push_data", OfflineMessageBean::class.java))
    }

    /** Coming back to home after another user signed in, home checks that user's agreements. */
    @Test
    fun userChangeIsNoticedOnReturn() {
        UserManager.guideShownFlag().set(true)
        val driver = home()
        driver.launch(Intent().setClassName(app, "com.zenvetia.dailystudy.usercenter.launching.FreeLoginActivity"))
        signIn("13800000002", "xyz67890")
        driver.back()
        assertTrue(driver.started.any { it.component?.className?.endsWith("ZenvetiaProtocolActivity") == true })
    }

    /** The page the server has waiting opens once, after the agreement step; back leaves it for home, where it stays shut. */
    @Test
    fun waitingPageOpensOnce() {
        signIn("13800000002", "xyz67890")
        UserManager.guideShownFlag().set(true)
        val driver = home()
        repeat(3) {
            if (driver.activity?.javaClass?.simpleName == "ZenvetiaProtocolActivity") driver.click("tv_protocol_agree")
            else if (driver.activity !is HomeActivity) driver.back()
        }
        assertTrue(driver.activity is HomeActivity)
        assertEquals(1, driver.started.count { it.component?.className?.endsWith(".TopicListActivity") == true })
    }

    companion object {
        @JvmStatic
        @AfterClass
        fun freePort() = LocalBackend.stop()
    }
}
