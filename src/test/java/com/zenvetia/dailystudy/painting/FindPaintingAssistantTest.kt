/*
 * Drives the find-painting assistant screen with AppDriver against a local backend, judging each
 * submit by how many requests the backend records before and after it. setUp starts the backend,
 * logs in by a direct HTTP call to its login endpoint on the local port, and stores the returned
 * token and user id in UserManager before any screen is launched. Text fields are typed into by
 * their hint text, and the period is picked and then confirmed with tv_confirm. The QR dialog is
 * judged present by whether iv_qr_code can be found.
 */
package com.zenvetia.dailystudy.painting

import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.view.View
import backend.LocalBackend
import backend.findPaintingRequests
import com.google.gson.JsonParser
import com.zenvetia.calligraphy.ui.bbs.painting.FindPaintingAssistantActivity
import com.zenvetia.dailystudy.AppDriver
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.UserManager

/** The find-painting assistant sends the request it is given (each field found by what it asks for) and then shows the service QR code. */
@RunWith(RobolectricTestRunner::class)
class FindPaintingAssistantTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        val answer = URL("http://127.0.0.1:${LocalBackend.PORT}/userApi/x/login/cipherLogin?phone=13800000001&password=abc12345").readText()
        val data = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
        UserManager.userToken().set(data.get("userToken").asString)
        UserManager.userIdPref().set(data.get("userId").asInt)
    }

    @Test
    fun sendsNameAuthorAndPeriodAskedByTheirHintsThenShowsTheQrCode() {
        driver.launch(FindPaintingAssistantActivity.createIntent(app))
        // Counting from the present size keeps the check apart from requests the backend recorded
        // earlier, so one submit must add exactly one.
        val before = backend.findPaintingRequests().size
        driver.type("请输入作品名称", "溪山行旅图").type("请输入作者", "范宽")
        driver.click("请选择年代").click("宋").click("tv_confirm")
        // settle(1500) lets the submit's call answer before the backend's record is read.
        driver.click("tv_submit").settle(1500)
        val sent = backend.findPaintingRequests()
        assertEquals(before + 1, sent.size)
        val last = sent.last()
        // 国画 is expected though no kind was clicked, so this rests on the screen starting with 国画
        // chosen.
        assertEquals(listOf("国画", "溪山行旅图", "范宽", "宋"),
            listOf("opusCategory", "opusName", "opusAuthor", "opusDynasty").map { last.get(it)?.asString })
        assertNotNull("the service QR dialog shows", driver.find("iv_qr_code"))
    }

    @Test
    fun aRequestWithoutNameOrAuthorIsRefusedAndNoQrShows() {
        driver.launch(FindPaintingAssistantActivity.createIntent(app))
        val before = backend.findPaintingRequests().size
        driver.click("tv_submit").settle(1500)
        assertEquals(before, backend.findPaintingRequests().size)
        assertNull(driver.find("iv_qr_code"))
    }

    /** The kind chosen, 国画 or 书法, reads apart from the other: its ground is drawn in another colour. */
    @Test
    fun theChosenKindReadsApart() {
        driver.launch(FindPaintingAssistantActivity.createIntent(app)).click("书法")
        // Clicking 书法 first makes its colour the chosen one, and 国画 must then show that same
        // colour once it is clicked.
        val chosen = ground(driver.find("tv_shufa")!!)
        assertNotEquals(chosen, ground(driver.find("tv_painting")!!))
        driver.click("国画")
        assertEquals(chosen, ground(driver.find("tv_painting")!!))
    }

    /** The colour [v]'s ground is drawn in, in its present state. */
    private fun ground(v: View): Int = (v.background.current as GradientDrawable).color!!.defaultColor
}
