package com.zenvetia.dailystudy.usercenter

import android.content.Intent
import backend.LocalBackend
import com.zenvetia.calligraphy.ui.bbs.mine.AttentionType
import com.zenvetia.calligraphy.ui.bbs.mine.MyAttentionActivity
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.usercenter.ui.main.mine.MessageListActivity
import com.zenvetia.dailystudy.usercenter.ui.main.mine.RecallMessageActivity
import com.zenvetia.mall.coupon.MyCouponActivity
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
import user.UserManager

/** The mine tab's screens: followed users and fans (D7), the message centre and its daily recommendations (G5). */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        LocalBackend.start()
        HttpClient.okHttpClient().connectionPool.evictAll()
        val body = FormBody.Builder().add("phone", "13800000001").add("password", "abc12345").build()
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/userApi/uc/bfUser/login/cipherLogin").post(body).build()
        val data = HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data")
        UserManager.userIdPref().set(data.getInt("userId"))
        UserManager.userToken().set(data.getString("userToken"))
    }

    private fun post(path: String, json: String) = HttpClient.okHttpClient().newCall(
        Request.Builder().url(ApiConfig.getZenvetiaApi() + path).header("token", UserManager.userToken().get())
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }

    @Test
    fun dailyRecommendationsListTheUsersRecallMessages() {
        val intent = Intent(app, RecallMessageActivity::class.java).putExtra("bundleData", "DAILYRECALL").putExtra("bundleDataExt1", "每日推荐")
        val d = AppDriver().launch(intent).settle()
        assertTrue(d.texts().toString(), "今日名画：千里江山图" in d.texts())
    }

    @Test
    fun attentionListShowsFollowedUsersAndUnfollows() {
        val d = AppDriver().launch(MyAttentionActivity.createIntent(app, AttentionType.ATTENTION)).settle()
        assertTrue(d.texts().toString(), "国画爱好者" in d.texts() && "已关注" in d.texts())
        d.click("attention_button").settle()
        assertTrue(d.texts().toString(), "关注" in d.texts())
        // the unfollow reached the server: a new list is empty
        val again = AppDriver().launch(MyAttentionActivity.createIntent(app, AttentionType.ATTENTION)).settle()
        assertTrue(again.texts().toString(), "暂无关注" in again.texts())
    }

    @Test
    fun fansListWithoutFansShowsItsEmptyText() {
        val d = AppDriver().launch(MyAttentionActivity.createIntent(app, AttentionType.FANS)).settle()
        assertTrue(d.texts().toString(), "暂无粉丝" in d.texts())
    }

    @Test
    fun messageCentreOpensCouponsAndMarksThemRead() {
        val d = AppDriver().launch(Intent(app, MessageListActivity::class.java)).settle()
        assertTrue(d.texts().toString(), "优惠券消息" in d.texts() && "2" in d.texts())
        d.click("优惠券消息").settle()
        assertTrue(d.started.any { it.component?.className == MyCouponActivity::class.java.name })
        val types = post("/joint/app/api/message/typeList", "{}").getJSONArray("data")
        val coupon = (0 until types.length()).map { types.getJSONObject(it) }.first { it.getString("msgType") == "COUPON" }
        assertEquals(0, coupon.getInt("unreadNum"))
    }
}
