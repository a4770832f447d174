package com.zenvetia.dailystudy.usercenter

import android.content.Intent
import backend.LocalBackend
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.usercenter.ui.main.mine.RecallMessageActivity
import config.ApiConfig
import http.HttpClient
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.UserManager

/** The mine tab's screens: the message centre's daily recommendations (G5). */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        LocalBackend.stop() // fresh state: follows and read marks of an earlier test class are gone
        AppInfo.init(app, true)
        router.Router.init(app)
        HttpClient.okHttpClient().connectionPool.evictAll()
        LocalBackend.start()
    }

    companion object {
        @JvmStatic
        @AfterClass
        fun stopBackend() = LocalBackend.stop()
    }

    private fun login(phone: String, password: String) {
        val body = FormBody.Builder().add("phone", phone).add("password", password).build()
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/userApi/uc/bfUser/login/cipherLogin").post(body).build()
        val data = HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data")
        UserManager.userIdPref().set(data.getInt("userId"))
        UserManager.userToken().set(data.getString("userToken"))
    }

    @Test
    fun dailyRecommendationsListTheUsersRecallMessages() {
        login("13800000001", "abc12345")
        val intent = Intent(app, RecallMessageActivity::class.java).putExtra("bundleData", "DAILYRECALL").putExtra("bundleDataExt1", "每日推荐")
        val d = AppDriver().launch(intent).settle()
        assertTrue(d.texts().toString(), "今日名画：千里江山图" in d.texts())
    }
}
