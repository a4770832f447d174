package com.zenvetia.dailystudy.mall

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.LocalBackend
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.im.ImGroupListActivity
import com.zenvetia.mall.cart.ShoppingCartActivity
import com.zenvetia.mall.home.mall.HomeMallOptFragment
import com.zenvetia.mall.home.mall.MallCategoryActivity
import config.ApiConfig
import http.HttpClient
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.UserManager

/** The mall home and its category page and the painting groups, through their own screens. */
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

    /** The mall home (a home tab the home's tab list leaves out, so hosted alone) shows the goods on sale and the server's cart count. */
    @Test
    fun mallHomeShowsTheGoodsOnSaleAndTheCartCount() {
        val host = driver.launch(Intent(app, AppCompatActivity::class.java)).activity as AppCompatActivity
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeMallOptFragment()).commitNow()
        driver.settle()
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("笔墨", "纸张", "狼毫毛笔套装", "宣纸 100 张")))
        assertFalse(driver.texts().contains("旧版墨汁"))
        assertTrue(driver.find("mall_spu_category_rv")!!.height > 0 && driver.find("mall_view_pager")!!.height > 0)
        val count = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/miniMall/order_api/shoppingCar/count").header("token", UserManager.userToken().get()).build()
        val inCart = HttpClient.okHttpClient().newCall(count).execute().use { JSONObject(it.body!!.string()) }.getInt("data")
        assertEquals(inCart.toString(), (driver.find("shopping_cart_num") as TextView).text.toString())
        driver.click("mall_cart_btn")
        assertTrue(driver.activity is ShoppingCartActivity)
    }

    /** A category shows only its goods on sale; picking another category swaps them. */
    @Test
    fun categoryPageShowsTheChosenCategorysGoodsOnSale() {
        driver.launch(MallCategoryActivity.createIntent(app, 1)).settle()
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("笔墨", "纸张", "狼毫毛笔套装", "¥68")))
        assertFalse(driver.texts().contains("旧版墨汁"))
        driver.click("纸张").settle()
        assertTrue(driver.texts().contains("宣纸 100 张"))
        assertFalse(driver.texts().contains("狼毫毛笔套装"))
    }

    /** The groups show whether the user is in them. */
    @Test
    fun groupListShowsMembership() {
        driver.launch(Intent(app, ImGroupListActivity::class.java)).settle()
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("水墨画友一群", "2人 · 已加入", "工笔花鸟群", "1人 · 去加入")))
    }
}
