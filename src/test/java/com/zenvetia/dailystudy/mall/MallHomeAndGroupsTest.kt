package com.zenvetia.dailystudy.mall

import android.content.Intent
import backend.LocalBackend
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.im.ImGroupListActivity
import com.zenvetia.mall.home.mall.MallCategoryActivity
import config.ApiConfig
import http.HttpClient
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.UserManager

/** The mall home's category page (F1) and the painting groups (C12), through their own screens. */
@RunWith(RobolectricTestRunner::class)
class MallHomeAndGroupsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @Before
    fun setUp() {
        HttpClient.okHttpClient().connectionPool.evictAll() // no kept-alive connection to an earlier test class's server
        LocalBackend.start()
        val body = FormBody.Builder().add("phone", "13800000001").add("password", "abc12345").build()
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/userApi/uc/bfUser/login/cipherLogin").post(body).build()
        val data = HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data")
        UserManager.userToken().set(data.getString("userToken"))
        UserManager.userIdPref().set(data.getInt("userId"))
    }

    /** F1: a category shows only its goods on sale; picking another category swaps them. */
    @Test
    fun categoryPageShowsTheChosenCategorysGoodsOnSale() {
        driver.launch(MallCategoryActivity.createIntent(app, 1)).settle()
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("笔墨", "纸张", "狼毫毛笔套装", "¥68")))
        assertFalse(driver.texts().contains("旧版墨汁"))
        driver.click("纸张").settle()
        assertTrue(driver.texts().contains("宣纸 100 张"))
        assertFalse(driver.texts().contains("狼毫毛笔套装"))
    }

    /** C12: the groups show whether the user is in them. */
    @Test
    fun groupListShowsMembership() {
        driver.launch(Intent(app, ImGroupListActivity::class.java)).settle()
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("水墨画友一群", "2人 · 已加入", "工笔花鸟群", "1人 · 去加入")))
    }
}
