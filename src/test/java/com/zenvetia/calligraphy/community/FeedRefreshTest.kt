package com.zenvetia.calligraphy.community

import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import account.LoginManager
import backend.LocalBackend
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zenvetia.calligraphy.ui.bbs.home.homefocus.HomeFocusFragment
import com.zenvetia.calligraphy.ui.bbs.home.homefocus.HomeFocusViewModel
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.SortTabDataObject
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailActivity
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.usercenter.ui.main.find.RecommendFragment
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import user.UserManager

/**
 * The community tab's feeds (推荐, 关注), each hosted as the community pager hosts it (a swipe over the home's pagers, which
 * the tests' driver doesn't draw, would not reach a page that hasn't scrolled into place): pulled down, and reloaded over a load.
 */
@RunWith(RobolectricTestRunner::class)
class FeedRefreshTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @Before
    fun setUp() {
        AppDriver.closeAll()
        LocalBackend.start()
        val data = JsonParser.parseString(call("userApi/x/login/cipherLogin?phone=13800000001&password=abc12345")).asJsonObject.getAsJsonObject("data")
        UserManager.userToken().set(data.get("userToken").asString)
        UserManager.userIdPref().set(data.get("userId").asInt)
        LoginManager.loginFlag().set(true)
        LoginManager.privacyAgreed().set(true)
        UserManager.guideShownFlag().set(true)
    }

    private fun call(path: String) = URL("http://127.0.0.1:${LocalBackend.PORT}/$path").readText()

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    private fun host(page: Fragment): Fragment {
        driver.launch(Intent(app, AppCompatActivity::class.java)) // the pages read their host as an AppCompatActivity
        (driver.activity as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        driver.settle()
        return page
    }

    /** Pulls the page down after [change] on the server: it shows the rows the server holds now (fewer), its spinner gone. */
    private fun pullDown(page: Fragment, change: () -> Unit) {
        val list = page.requireView().findViewById<RecyclerView>(id("recycler_view"))
        val rows = list.adapter!!.itemCount
        change()
        driver.scroll("layout_refresh", "up") // over the feed (the page's only one)
        assertTrue("$rows rows before, ${list.adapter!!.itemCount} after", list.adapter!!.itemCount < rows)
        assertEquals(RefreshState.None, page.requireView().findViewById<SmartRefreshLayout>(id("layout_refresh")).state)
    }

    /**
     * A pull-down on 推荐 ends with its spinner gone and the app up (it asks for the feed again once the page knows its
     * second tab, which another class's run can leave unknown: the reload itself is checked on 关注, through the same page code).
     */
    @Test
    fun discoverFeedPullDownEndsItsSpinner() {
        val page = host(RecommendFragment.newInstance(SortTabDataObject(0, "推荐", 1)))
        driver.scroll("layout_refresh", "up")
        assertEquals(RefreshState.None, page.requireView().findViewById<SmartRefreshLayout>(id("layout_refresh")).state)
    }

    /** A pull-down on 关注 asks for the feed again (a user unfollowed since has left it), and the spinner ends. */
    @Test
    fun followingFeedPullDownLoadsItAgain() {
        val page = host(HomeFocusFragment())
        try {
            pullDown(page) { call("joint/social/interactive/cancelAttention?userId=1001&followUserId=1002") }
        } finally {
            call("joint/social/interactive/clickAttention?userId=1001&followUserId=1002")
        }
    }

    /** 关注 holding more than 20 posts, scrolled to its end, loads its last page and ends the load-more with the app up. */
    @Test
    fun followingFeedsLastPageEndsItsLoadMore() {
        val ids = (1..21).map { JsonParser.parseString(call("joint/social/task/submitTask?userId=1002&courseType=FREE&content=more$it")).asJsonObject.getAsJsonObject("data").get("taskId").asInt }
        try {
            val page = host(HomeFocusFragment())
            val list = page.requireView().findViewById<RecyclerView>(id("recycler_view"))
            val rows = list.adapter!!.itemCount
            repeat(30) { if (list.adapter!!.itemCount == rows) driver.scroll("recycler_view", "down") }
            assertTrue("$rows rows before, ${list.adapter!!.itemCount} after", list.adapter!!.itemCount > rows)
            assertEquals(RefreshState.None, page.requireView().findViewById<SmartRefreshLayout>(id("layout_refresh")).state)
        } finally {
            ids.forEach { call("joint/social/task/deleteTask?userId=1002&taskId=$it") }
        }
    }

    /** A pull-down over a topic's posts (热门) asks for them again: a post written since is listed. */
    @Test
    fun topicPostsPullDownLoadsThemAgain() {
        driver.launch(TopicDetailActivity.createIntent(app, 301)).settle()
        val list = driver.find("recycler_view", true) as RecyclerView
        val rows = list.adapter!!.itemCount
        val id = JsonParser.parseString(call("joint/social/task/submitTask?userId=1002&topicId=301&content=pulled")).asJsonObject.getAsJsonObject("data").get("taskId").asInt
        try {
            driver.scroll("recycler_view", "up")
            assertTrue("$rows rows before, ${list.adapter!!.itemCount} after", list.adapter!!.itemCount > rows)
        } finally {
            call("joint/social/task/deleteTask?userId=1002&taskId=$id")
        }
    }

    /** A topic holding more than 20 posts, scrolled to its end, loads its next page and ends the load-more with the app up. */
    @Test
    fun topicPostsNextPageEndsWithTheAppUp() {
        val ids = (1..22).map { JsonParser.parseString(call("joint/social/task/submitTask?userId=1002&topicId=301&content=more$it")).asJsonObject.getAsJsonObject("data").get("taskId").asInt }
        try {
            driver.launch(TopicDetailActivity.createIntent(app, 301)).settle()
            val list = driver.find("recycler_view", true) as RecyclerView
            val rows = list.adapter!!.itemCount
            repeat(30) { if (list.adapter!!.itemCount == rows) driver.scroll("recycler_view", "down") }
            assertTrue("$rows rows before, ${list.adapter!!.itemCount} after", list.adapter!!.itemCount > rows)
        } finally {
            ids.forEach { call("joint/social/task/deleteTask?userId=1002&taskId=$it") }
        }
    }

    /** A load of 关注 replaced by a newer one (a pull-down while it is on its way) shows no error. */
    @Test
    fun aReplacedFollowingFeedLoadShowsNoErrorToast() {
        val model = ViewModelProvider(host(HomeFocusFragment()))[HomeFocusViewModel::class.java]
        model.refresh()
        model.refresh() // the pull's reload, as onRefreshData asks for it, while the first is on its way
        driver.settle()
        assertFalse(ShadowToast.showedToast("网络请求异常"))
    }
}
