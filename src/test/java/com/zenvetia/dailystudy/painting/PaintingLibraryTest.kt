package com.zenvetia.dailystudy.painting

import android.app.Application
import backend.LocalBackend
import com.google.gson.JsonParser
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailActivity
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchActivity
import com.zenvetia.dailystudy.AppDriver
import java.net.URL
import org.junit.AfterClass
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.UserManager

/** C4 and C5: the painting detail page and the painting search, on the painting library's own screens. */
@RunWith(RobolectricTestRunner::class)
class PaintingLibraryTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @Before
    fun setUp() {
        LocalBackend.start()
        val answer = URL("http://127.0.0.1:${LocalBackend.PORT}/userApi/x/login/cipherLogin?phone=13800000001&password=abc12345").readText()
        val data = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
        UserManager.userToken().set(data.get("userToken").asString)
        UserManager.userIdPref().set(data.get("userId").asInt)
    }

    companion object {
        @JvmStatic
        @AfterClass
        fun stopBackend() = LocalBackend.stop()
    }

    @Test
    fun searchByKeywordListsTheMatchingPaintingsOnly() {
        // the seed holds five paintings; only 溪山行旅图 has 溪山 in its name or painter
        driver.launch(PaintingSearchActivity.createIntent(app, searchKeyword = "溪山")).settle(3000)
        val list = driver.find("recycler_view") as RecyclerView
        assertEquals(1, list.adapter!!.itemCount)
        assertFalse("no empty-result rows", driver.texts().contains("其他人正在看"))
    }

    @Test
    fun detailPageShowsThePaintingItWasOpenedWith() {
        driver.launch(NewPaintingDetailActivity.createIntent(app, 101)).settle(3000)
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.any { it.contains("溪山行旅图") })
    }
}
