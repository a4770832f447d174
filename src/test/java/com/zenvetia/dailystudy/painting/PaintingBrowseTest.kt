package com.zenvetia.dailystudy.painting

import account.LoginManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import backend.paintingPraises
import bbsresources.BbsDrawableRes
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.calligraphy.ui.bbs.painting.MainPaintingCategoryFragment
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailActivity
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingMainFragment
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingMainViewModel
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchActivity
import com.zenvetia.calligraphy.utils.FastClickUtils
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.HomeActivity
import com.zenvetia.dailystudy.painter.PainterTopicActivity
import config.ApiConfig
import http.HttpClient
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import user.UserManager

/** Browsing the category tab, and the appreciation feed's praise. */
@RunWith(RobolectricTestRunner::class)
class PaintingBrowseTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: LocalBackend
    private var userId = 0

    @Before
    fun setUp() {
        AppDriver.closeAll()
        backend = LocalBackend.start()
        router.Router.init(app)
        val body = FormBody.Builder().add("phone", "13800000001").add("password", "abc12345").build()
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/userApi/uc/bfUser/login/cipherLogin").post(body).build()
        val data = HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data")
        userId = data.getInt("userId")
        UserManager.userId().set(userId)
        UserManager.token.set(data.getString("userToken"))
        LoginManager.loginFlag().set(true)
        LoginManager.privacyAgreed().set(true)
        UserManager.guideShownFlag().set(true)
        FastClickUtils.isFastClick() // the last tap's time is kept across tests; screens settle long past it
    }

    /** Taps the row showing [text] on the category tab (the home tab beside it shows the same names). */
    private fun clickOnCategoryTab(d: AppDriver, text: String) {
        val page = (d.activity as FragmentActivity).supportFragmentManager.fragments.first { it is MainPaintingCategoryFragment }.requireView()
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view: View? = find(page)!!
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        d.settle()
    }

    /** The category tab opens the search by subject, and a painter's page by name. */
    @Test
    fun categoryTabBrowsesBySubjectAndPainter() {
        val d = AppDriver().launch(Intent().setClassName(app, HomeActivity::class.java.name)).click("分类")
        clickOnCategoryTab(d, "人物")
        assertTrue(d.activity is PaintingSearchActivity)
        val list = d.find("recycler_view") as RecyclerView
        // the one work (row type 16464), then the "others are watching" title and rows
        assertEquals(1, (0 until list.adapter!!.itemCount).takeWhile { list.adapter!!.getItemViewType(it) == 16464 }.size)
        d.back()
        clickOnCategoryTab(d, "王希孟")
        assertTrue(d.activity is PainterTopicActivity)
    }

    /** The category tab's 年代 row 宋 finds the Song paintings (their opusTime reads 北宋). */
    @Test
    fun categoryTabPeriodFindsItsPaintings() {
        val d = AppDriver().launch(Intent().setClassName(app, HomeActivity::class.java.name)).click("分类")
        clickOnCategoryTab(d, "宋")
        assertTrue(d.activity is PaintingSearchActivity)
        val list = d.find("recycler_view") as RecyclerView
        assertEquals(3, (0 until list.adapter!!.itemCount).takeWhile { list.adapter!!.getItemViewType(it) == 16464 }.size)
    }

    /** The texts of the rows of the list [id]. */
    private fun rowTexts(d: AppDriver, id: String): List<String> {
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        return texts(d.find(id)!!)
    }

    /** The author tab lists the dynasties by name. */
    @Test
    fun authorTabListsTheDynasties() {
        val d = AppDriver().launch(Intent().setClassName(app, HomeActivity::class.java.name)).click("分类").click("tv_tab_author").settle()
        assertEquals(listOf("宋", "元", "明"), rowTexts(d, "recycler_left"))
    }

    /** Lets the app's time pass until [done] holds: its calls answer on other threads, a fixed span may end too soon. */
    private fun AppDriver.settleUntil(done: () -> Boolean) {
        repeat(200) { if (done()) return else settle(100) }
        throw AssertionError("not reached on ${activity?.javaClass?.simpleName}: ${texts()}")
    }

    private fun praised(d: AppDriver) =
        (d.find("praise_icon") as ImageView).drawable?.let { shadowOf(it).createdFromResId } == BbsDrawableRes.activity_painting_main_icon_praise

    /** Opens the appreciation feed by its route and waits for its rows (it loads again once the random painting id answers). */
    private fun openFeed(): AppDriver {
        val d = AppDriver()
        ARouter.getInstance().build("/newbbs/NewPaintingMainActivity").navigation(app)
        d.settleUntil {
            val feed = (d.activity as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull { it is NewPaintingMainFragment }
            feed != null && ViewModelProvider(feed)[NewPaintingMainViewModel::class.java].randomPaintingIdLiveData.value != null &&
                ((d.find("recycler_painting") as? RecyclerView)?.childCount ?: 0) > 0
        }
        return d.settle()
    }

    /** The appreciation feed (its route) lists the paintings; praise and its withdrawal reach the server. */
    @Test
    fun appreciationFeedPraiseReachesTheServer() {
        val d = openFeed()
        assertEquals(listOf("", "宋", "元", "明", "山水", "人物"), rowTexts(d, "recycler_category")) // the chips name their values
        assertEquals(5, (d.find("recycler_painting") as RecyclerView).adapter!!.itemCount)
        d.click("praise_icon").settleUntil { praised(d) }
        assertEquals(setOf(9101), backend.paintingPraises(userId))
        d.click("praise_icon").settleUntil { !praised(d) }
        assertEquals(emptySet<Int>(), backend.paintingPraises(userId))
    }

    /** Tapping a feed card's picture opens its painting. */
    @Test
    fun feedCardOpensItsPainting() {
        val d = openFeed().click("image")
        assertTrue(d.activity is NewPaintingDetailActivity)
    }
}
