package com.zenvetia.dailystudy.painting

import account.LoginManager
import android.app.Application
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import com.google.gson.JsonParser
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailActivity
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchActivity
import com.zenvetia.dailystudy.AppDriver
import java.net.URL
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.UserManager

/** The painting detail page and the painting search, on the painting library's own screens. */
@RunWith(RobolectricTestRunner::class)
class PaintingLibraryTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @Before
    fun setUp() {
        LocalBackend.start()
        signIn("13800000001", "abc12345")
    }

    private fun signIn(phone: String, password: String) {
        val answer = URL("http://127.0.0.1:${LocalBackend.PORT}/userApi/x/login/cipherLogin?phone=$phone&password=$password").readText()
        val data = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
        UserManager.userToken().set(data.get("userToken").asString)
        UserManager.userIdPref().set(data.get("userId").asInt)
    }

    @Test
    fun searchByKeywordListsTheMatchingPaintingsOnly() {
        // the seed holds five paintings; only 溪山行旅图 has 溪山 in its name or painter
        driver.launch(PaintingSearchActivity.createIntent(app, searchKeyword = "溪山")).settle(3000)
        val list = driver.find("recycler_view") as RecyclerView
        // the one work (row type 16464), then the "others are watching" title and rows
        assertEquals(1, (0 until list.adapter!!.itemCount).takeWhile { list.adapter!!.getItemViewType(it) == 16464 }.size)
    }

    @Test
    fun searchFiltersFindThePaintingsOfTheChosenContentAndPeriod() {
        driver.launch(PaintingSearchActivity.createIntent(app)).settle(3000)
        val list = driver.find("recycler_view") as RecyclerView
        fun works() = (0 until list.adapter!!.itemCount).takeWhile { list.adapter!!.getItemViewType(it) == 16464 }.size
        driver.click("layout_filter_content").click("山水").click("confirm_button").settle(3000)
        assertEquals(4, works())
        driver.click("layout_filter_time").click("北宋").click("confirm_button").settle(3000)
        assertEquals(3, works()) // 山水 of 北宋
    }

    @Test
    fun detailPageShowsThePaintingItWasOpenedWith() {
        driver.launch(NewPaintingDetailActivity.createIntent(app, 101)).settle(3000)
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.any { it.contains("溪山行旅图") })
        // rebuilt from its saved state, the page keeps its painting
        assertTrue(driver.recreate().texts().any { it.contains("溪山行旅图") })
    }

    /** The origin image asked for by a user who is no member and holds no reward credit opens the VIP offer. */
    @Test
    fun originDownloadOffersTheVipToAnUnpaidUser() {
        signIn("13800000002", "xyz67890")
        LoginManager.loginFlag().set(true)
        driver.launch(NewPaintingDetailActivity.createIntent(app, 101)).click("保存").click("超清图（适用于临摹）")
        val buy = (driver.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("PaintingDetailBuyDialog")
        assertTrue(buy?.isAdded == true)
    }
}
