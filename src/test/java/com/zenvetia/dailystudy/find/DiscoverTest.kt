package com.zenvetia.dailystudy.find

import android.app.Application
import android.content.Intent
import backend.LocalBackend
import com.google.gson.JsonParser
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseViewModel
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.HealthEvaluationListActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.mind.MindEvaluationListActivity
import java.net.URL
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.UserManager

/** The discover tab's screens and the find-tool lists they lead to, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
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

    /** H9: the psychology ad's route opens the sku's health evaluations; the mind list shows the other kind. */
    @Test
    fun evaluationListsShowTheSkuEvaluationsOfTheirKind() {
        driver.launch(MindEvaluationListActivity.createIntent(app, 12)).settle()
        assertTrue(driver.texts().toString(), "专注力测评" in driver.texts())
        assertFalse("情绪健康测评" in driver.texts())
        AdvertiseViewModel.navigate(driver.activity!!,
            AdvertiseDataObject(pagePath = "psychologyHealthyIndex", pageParam = JSONObject().put("skuId", 12)))
        driver.settle()
        assertEquals(HealthEvaluationListActivity::class.java.name, driver.started.last().component?.className)
        assertTrue(driver.texts().toString(), "情绪健康测评" in driver.texts())
        assertFalse("专注力测评" in driver.texts())
    }
}
