/*
 * Drives the mine tab and the user-centre screens through AppDriver against the LocalBackend that
 * setUp starts. Each test begins by signing in over HTTP. The userId, token and nickname the
 * server returns are stored in UserManager, where the screens and the post helper read them. Tests
 * then act on the screens and check the result twice: in the shown texts, and again by asking the
 * server directly with post. Backend data stays from one test to the next unless a test stops the
 * backend, so a test that needs a follow posts it itself. Long-running loads are polled with
 * showing rather than waited for once.
 */
package com.zenvetia.dailystudy.usercenter

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import account.LoginManager
import backend.LocalBackend
import backend.vipOrderNos
import backend.vipOrderPrice
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.calligraphy.ui.bbs.mine.AttentionType
import com.zenvetia.calligraphy.ui.bbs.mine.MyAttentionActivity
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.HomeActivity
import com.zenvetia.dailystudy.usercenter.ui.main.mine.MessageListActivity
import com.zenvetia.dailystudy.usercenter.ui.main.mine.SystemMessageActivity
import com.zenvetia.dailystudy.usercenter.ui.main.mine.MinePageAddTeacherDialog
import com.zenvetia.dailystudy.usercenter.ui.main.mine.RecallMessageActivity
import com.zenvetia.dailystudy.usercenter.ui.main.recommend.ToolServiceActivity
import com.zenvetia.mall.coupon.MyCouponActivity
import com.zenvetia.dailystudy.usercenter.ui.vip.BuyVipActivity
import prefs.PreferenceHelper
import config.ApiConfig
import http.HttpClient
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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

/** The mine tab's screens: followed users and fans, the message centre and its daily recommendations. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppDriver.closeAll()
        AppInfo.init(app, true)
        // Idle OkHttp connections to a server from an earlier test are evicted, so the next call
        // opens a connection to the server started here.
        HttpClient.okHttpClient().connectionPool.evictAll()
        LocalBackend.start()
        login("13800000001", "abc12345")
    }

    /**
     * The login sends phone and password as a form to cipherLogin. The "data" object of the reply
     * must then hold userId, userToken and nickName, or the getters throw.
     */
    private fun login(phone: String, password: String) {
        val body = FormBody.Builder().add("phone", phone).add("password", password).build()
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/userApi/uc/bfUser/login/cipherLogin").post(body).build()
        val data = HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data")
        UserManager.userIdPref().set(data.getInt("userId"))
        UserManager.userToken().set(data.getString("userToken"))
        UserManager.nickName().set(data.getString("nickName"))
    }

    /**
     * Each request carries the current UserManager token in the "token" header. The test therefore
     * asks the server as whichever user was signed in last. The response is parsed as JSON and
     * closed by use.
     */
    private fun post(path: String, json: String) = HttpClient.okHttpClient().newCall(
        Request.Builder().url(ApiConfig.getZenvetiaApi() + path).header("token", UserManager.userToken().get())
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /** Lets time pass until [text] shows (a loaded machine answers the lists late), at most ~20 s of clock time. */
    private fun AppDriver.showing(text: String): AppDriver {
        // This helper checks before each wait. If the text appears after three seconds, it returns
        // on the fourth check. When the text never shows, it returns after 20 waits anyway and
        // leaves the failure to the caller's assertion.
        repeat(20) { if (text in texts()) return this; settle(1000) }
        return this
    }

    /** The mine tab's header shows the signed-in user's name, id and counts. */
    @Test
    fun mineTabShowsTheSignedInUser() {
        // The follow is posted first, so attentionNum is above zero whatever earlier tests did.
        post("/joint/social/interactive/clickAttention", """{"followUserId":1002}""")
        // These three flags are set before launching HomeActivity, so home starts as for a
        // signed-in user who has agreed to privacy and has seen the guide.
        LoginManager.loginFlag().set(true)
        LoginManager.privacyAgreed().set(true)
        UserManager.guideShownFlag().set(true)
        val d = AppDriver().launch(Intent().setClassName(app, HomeActivity::class.java.name)).click("我的").showing("书画学员")
        assertTrue(d.texts().toString(), "书画学员" in d.texts() && "学员ID：1001" in d.texts())
        // The expected count is read from the server, not hard-coded. The header must show the
        // same number.
        val follows = post("/joint/app/api/mine/info", "{}").getJSONObject("data").getInt("attentionNum")
        assertTrue(follows > 0)
        assertEquals(follows.toString(), (d.find("mine_info_focus_value") as TextView).text.toString())
    }

    /** The 我的 tab shows the unread message total the mine page reads. */
    @Test
    fun mineTabShowsTheUnreadMessageTotal() {
        LoginManager.loginFlag().set(true)
        LoginManager.privacyAgreed().set(true)
        UserManager.guideShownFlag().set(true)
        // The unread total is read from the remind endpoint before launch and must match
        // tv_message_num. A null view makes the assertion fail rather than throw.
        val unread = post("/joint/app/api/mine/remind", "{}").getJSONObject("data").getInt("unreadTotalNewNum")
        assertTrue(unread > 0)
        val d = AppDriver().launch(Intent().setClassName(app, HomeActivity::class.java.name)).click("我的").settle()
        assertEquals(unread.toString(), (d.find("tv_message_num") as TextView?)?.text?.toString())
    }

    /** 我的客服 opens the add-teacher dialog (its QR code and hint); its close button closes it. */
    @Test
    fun customerServiceOpensTheAddTeacherDialog() {
        LoginManager.loginFlag().set(true)
        LoginManager.privacyAgreed().set(true)
        UserManager.guideShownFlag().set(true)
        val hint = "长按二维码保存，去微信添加老师"
        val d = AppDriver().launch(Intent().setClassName(app, HomeActivity::class.java.name)).click("我的").showing("我的客服")
        d.click("我的客服").showing(hint)
        assertTrue(d.texts().toString(), hint in d.texts())
        d.click("close_btn").settle()
        assertTrue(d.texts().toString(), hint !in d.texts())
    }

    /** The add-teacher dialog's QR code, held and saved (storage allowed), lands in the phone's gallery. */
    @Test
    fun customerServicesQrCodeIsSavedToTheGallery() {
        LoginManager.loginFlag().set(true)
        LoginManager.privacyAgreed().set(true)
        UserManager.guideShownFlag().set(true)
        val d = AppDriver().launch(Intent().setClassName(app, HomeActivity::class.java.name)).click("我的").showing("我的客服")
        d.click("我的客服").showing("长按二维码保存，去微信添加老师")
        // Walks each fragment and its child fragment managers depth-first, so a dialog nested
        // under another fragment is still found.
        fun shown(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + shown(it.childFragmentManager) }
        // single() fails unless exactly one add-teacher dialog is in the tree.
        val dialog = shown((d.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager).filterIsInstance<MinePageAddTeacherDialog>().single()
        dialog.showQrCode(android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)) // the long press's QR picture, as it arrives
        // The save asks for storage permission; answerPermissions(true) grants it, and the settles
        // let the save finish.
        d.settle().answerPermissions(true).settle()
        assertTrue(ShadowToast.showedToast("保存成功"))
        // Only inserts into the external images collection count. The saved row's _display_name
        // must end in "qr.jpg".
        val saved = shadowOf(app.contentResolver).insertStatements.filter { it.uri == android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertTrue(saved.map { it.contentValues }.toString(), saved.any { it.contentValues.getAsString("_display_name").endsWith("qr.jpg") })
    }

    /** A tool added to "我的工具" in edit mode is kept for the user once saved. */
    @Test
    fun toolAddedInEditModeIsSaved() {
        val cm = app.getSystemService(ConnectivityManager::class.java) // online: offline, edit leads to login
        // The active network is given the INTERNET capability, so the screen treats the device as
        // online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val d = AppDriver().launch(Intent(app, ToolServiceActivity::class.java)).showing("积分抽奖").click("tv_edit")
        // The row's action id is resolved by name at run time, because the test has no compiled R
        // reference to it.
        val action = app.resources.getIdentifier("iv_action", "id", app.packageName)
        var item = d.find("积分抽奖")!!.parent as android.view.View
        // Climbs from the label's parent up to the first ancestor holding an iv_action view. That
        // ancestor is the row whose add button is tapped.
        while (item.findViewById<android.view.View>(action) == null) item = item.parent as android.view.View
        item.findViewById<android.view.View>(action).performClick()
        d.settle().click("save_button").settle()
        // The check reads the server's first tool group. Its tabList must now contain toolId 21.
        val mine = post("/joint/app/api/tool/list", "{}").getJSONArray("data").getJSONObject(0).getJSONArray("tabList")
        assertTrue(mine.toString(), (0 until mine.length()).any { mine.getJSONObject(it).getInt("toolId") == 21 })
    }

    @Test
    fun dailyRecommendationsListTheUsersRecallMessages() {
        // The page gets its message type through "bundleData" and its title through
        // "bundleDataExt1".
        val intent = Intent(app, RecallMessageActivity::class.java).putExtra("bundleData", "DAILYRECALL").putExtra("bundleDataExt1", "每日推荐")
        val d = AppDriver().launch(intent).showing("今日名画：千里江山图")
        assertTrue(d.texts().toString(), "今日名画：千里江山图" in d.texts())
    }

    @Test
    fun attentionListShowsFollowedUsersAndUnfollows() {
        // the follow this test reads, whatever an earlier class sharing the backend did with it
        post("/joint/social/interactive/clickAttention", """{"followUserId":1002}""")
        val d = AppDriver().launch(MyAttentionActivity.createIntent(app, AttentionType.ATTENTION)).showing("国画爱好者")
        assertTrue(d.texts().toString(), "国画爱好者" in d.texts() && "已关注" in d.texts())
        // Tapping the button on a followed row turns its label back to "关注".
        d.click("attention_button").settle()
        assertTrue(d.texts().toString(), "关注" in d.texts())
        // the unfollow reached the server: a new list is empty
        val again = AppDriver().launch(MyAttentionActivity.createIntent(app, AttentionType.ATTENTION)).showing("暂无关注")
        assertTrue(again.texts().toString(), "暂无关注" in again.texts() && "国画爱好者" !in again.texts())
    }

    @Test
    fun fansListShowsWhoFollowsTheUser() {
        post("/joint/social/interactive/clickAttention", """{"followUserId":1002}""")
        // After signing in as the second seed user, the fans list is the one the first user's
        // follow lands in.
        login("13800000002", "xyz67890")
        val d = AppDriver().launch(MyAttentionActivity.createIntent(app, AttentionType.FANS)).showing("书画学员")
        assertTrue(d.texts().toString(), "书画学员" in d.texts() && "暂无粉丝" !in d.texts())
    }

    @Test
    fun messageCentreOpensCouponsAndMarksThemRead() {
        // The coupon row is expected to show an unread count of 2 before it is opened.
        val d = AppDriver().launch(Intent(app, MessageListActivity::class.java)).showing("优惠券消息")
        assertTrue(d.texts().toString(), "优惠券消息" in d.texts() && "2" in d.texts())
        d.click("优惠券消息").settle()
        // AppDriver's started list holds the intents the screens launched, so the test can check
        // the target without that screen running.
        assertTrue(d.started.any { it.component?.className == MyCouponActivity::class.java.name })
        val types = post("/joint/app/api/message/typeList", "{}").getJSONArray("data")
        val coupon = (0 until types.length()).map { types.getJSONObject(it) }.first { it.getString("msgType") == "COUPON" }
        // Opening the coupon messages must also clear their unread count on the server.
        assertEquals(0, coupon.getInt("unreadNum"))
        // the other kinds are listed beside the coupons, each opening its own page
        d.back().click("系统消息").settle()
        assertTrue(d.started.any { it.component?.className == SystemMessageActivity::class.java.name })
    }

    /** After two visits of the VIP page the mine tab offers a VIP coupon; taking it opens the VIP page and it is not offered again. */
    @Test
    fun vipCouponPopupTakesTheCouponOnce() {
        // The stored popup date is set to 0 before the VIP visits are counted.
        PreferenceHelper.putLong("SHOW_COUPON_DIALOG_DATE", 0L)
        // Each loop launches the VIP page once, giving the two visits that the popup needs.
        repeat(2) { AppDriver().launch(BuyVipActivity.newIntent(app, 15)) }
        AppDriver.closeAll()
        LoginManager.loginFlag().set(true)
        LoginManager.privacyAgreed().set(true)
        UserManager.guideShownFlag().set(true)
        val d = AppDriver().launch(Intent().setClassName(app, HomeActivity::class.java.name)).click("我的")
        repeat(40) { if (d.texts().none { it.contains("会员立减 30 元") }) d.settle(1000) } // shown 30 s after the tab resumes, for 5 s
        assertTrue(d.texts().toString(), d.texts().any { it.contains("会员立减 30 元") })
        d.click("btn_use")
        assertTrue(d.started.any { it.component?.className == BuyVipActivity::class.java.name })
        // Taking the offer leaves no unreceived VIP coupon on the server, so the popup has nothing
        // left to offer.
        assertEquals(0, post("/miniMallFreeStudy/coupon/noReceiveVipCoupons", "{}").getJSONArray("data").length())
    }

    /** The VIP page submits the coupon the popup hands it (its id and product), which lowers the order's price. */
    @Test
    fun vipPageSubmitsTheHandedCoupon() {
        // Coupon 151 for sku 15 is taken on the server first, because the page submits a coupon
        // the user already holds.
        post("/miniMallFreeStudy/vip/takeCoupon", """{"skuId":15,"couponIds":[151]}""")
        // "bundleData" carries the sku, "bundleDataExt1" the coupon id and "bundleDataExt2" 1501.
        val intent = Intent(app, BuyVipActivity::class.java).putExtra("bundleData", 15).putExtra("bundleDataExt1", 151).putExtra("bundleDataExt2", 1501)
        AppDriver().launch(intent).click("立即开通")
        // The call is used for the handle it returns, through which the placed order is read.
        val backend = LocalBackend.start()
        // The last order number of user 1001 is the one just placed. Its price must be 198 less
        // the coupon's 30, within 0.001.
        assertEquals(198.0 - 30.0, backend.vipOrderPrice(backend.vipOrderNos(1001).last()), 0.001)
        LocalBackend.stop() // the next test finds the coupon not yet taken
    }
}
