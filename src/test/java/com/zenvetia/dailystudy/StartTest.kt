package com.zenvetia.dailystudy

import android.content.Intent
import android.widget.TextView
import android.text.style.ClickableSpan
import android.text.Spanned
import backend.LocalBackend
import backend.pushDevices
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.calligraphy.base.AppInfo
import account.LoginManager
import config.ApiConfig
import http.HttpClient
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.UserManager

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppInfo.init(app, true)
        LocalBackend.start()
    }

    private fun post(path: String, vararg params: Pair<String, String>): JSONObject {
        val body = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + path).post(body).build()
        return HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** Signs in by password as the app's login does, keeping the values UserManager keeps. */
    private fun signIn(phone: String, password: String) {
        val data = post("/userApi/uc/bfUser/login/cipherLogin", "phone" to phone, "password" to password).getJSONObject("data")
        UserManager.userId().set(data.getInt("userId"))
        UserManager.token.set(data.getString("userToken"))
        LoginManager.loginFlag().set(true)
    }

    private fun needsSigning(userId: Int) =
        post("/mobile_uc/my_protocol/queryNeedSignedAgreementByUserId.action", "userId" to "$userId").getInt("needSignedAgreement")

    /** A first start shows the privacy terms; agreeing leads through the splash to the SMS-code login. */
    @Test
    fun firstStartAgreesThenLogsIn() {
        UserManager.logout()
        LoginManager.privacyAgreed().set(false)
        val driver = AppDriver().launch()
        driver.click("tv_agree").settle(2000)
        assertTrue(LoginManager.privacyAgreed().get())
        assertEquals("com.zenvetia.dailystudy.usercenter.launching.FreeLoginActivity", driver.activity?.javaClass?.name)
    }

    /** The consent text names 《服务协议》 and 《隐私政策》; tapping one opens its page. */
    @Test
    fun consentTextLinksTheTerms() {
        LoginManager.privacyAgreed().set(false)
        val driver = AppDriver().launch().settle(2000)
        val content = driver.find("tv_content") as TextView
        val text = content.text as Spanned
        for ((term, title) in listOf("《服务协议》" to "服务协议", "《隐私政策》" to "隐私政策")) {
            val at = text.indexOf(term)
            text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(content)
            driver.settle()
            assertEquals(title, driver.started.last().getStringExtra("title"))
        }
    }

    @Test
    fun refusingTheTermsClosesTheApp() {
        LoginManager.privacyAgreed().set(false)
        val driver = AppDriver().launch()
        driver.click("tv_disagree")
        assertNull(driver.activity)
        assertFalse(LoginManager.privacyAgreed().get())
    }

    /** With a stored login the splash goes straight home. */
    @Test
    fun storedLoginGoesHome() {
        LoginManager.privacyAgreed().set(true)
        (app as BaseApplication).initDeferredSdks()   // a start with consent stored runs them in onCreate
        signIn("13800000001", "abc12345")
        val driver = AppDriver().launch().settle(2000)
        assertEquals(MainActivity::class.java.name, driver.started.first().component?.className)
        assertEquals(HomeActivity::class.java.name, driver.started[1].component?.className)
    }

    /** J1: the splash starts the push SDK; home registers the device under the registration id the SDK issued. */
    @Test
    fun deviceRegistersUnderThePushSdksId() {
        LoginManager.privacyAgreed().set(true)
        (app as BaseApplication).initDeferredSdks()
        signIn("13800000001", "abc12345")
        AppDriver().launch().settle(2000)
        val regId = LoginManager.getInstance().getRegId()
        assertTrue(regId.isNotEmpty())
        assertTrue(LocalBackend.start().pushDevices().any { it.get("regId").asString == regId && it.get("userId").asInt == 1001 })
    }

    /** The manifest's Application boots and hands ARouter the route tables (the splash's /lapp/mobinit service). */
    @Test
    fun applicationBootsWithRoutes() {
        assertTrue(app is BaseApplication)
        assertNotNull(ARouter.getInstance().build("/lapp/mobinit").navigation(app))
    }

    /** Agreeing to the updated agreement signs it on the server and closes the screen. */
    @Test
    fun updatedAgreementIsSigned() {
        signIn("13800000002", "xyz67890")
        assertEquals(1, needsSigning(1002))
        val driver = AppDriver().launch(Intent().setClassName(app, "com.zenvetia.dailystudy.usercenter.homepage.ZenvetiaProtocolActivity"))
        driver.click("tv_protocol_agree")
        assertNull(driver.activity)
        assertEquals(0, needsSigning(1002))
    }

    companion object {
        @JvmStatic
        @AfterClass
        fun freePort() = LocalBackend.stop()
    }
}
