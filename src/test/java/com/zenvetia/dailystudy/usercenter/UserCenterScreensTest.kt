/*
 * Exercises the settings, feedback, account and credit-mall screens of the user centre against
 * LocalBackend. setUp starts the backend and hooks a log handler. That handler copies each
 * six-digit SMS code the backend logs into a map keyed by phone. Code sign-in and phone change
 * read their codes from that map, so a code must be logged before it is looked up. Results are
 * checked on the screens, in UserManager and, for feedback, through the backend's handle.
 */
package com.zenvetia.dailystudy.usercenter

import android.content.Intent
import android.widget.CompoundButton
import android.widget.TextView
import account.LoginManager
import backend.LocalBackend
import backend.feedbacksOf
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.usercenter.ui.feedback.FeedBackActivity
import com.zenvetia.dailystudy.usercenter.ui.main.mine.IntegralMallActivity
import com.zenvetia.dailystudy.usercenter.ui.setting.NotificationSettingActivity
import com.zenvetia.dailystudy.usercenter.ui.setting.SettingActivity
import com.zenvetia.dailystudy.usercenter.ui.userinfo.CancelAccountActivity
import com.zenvetia.dailystudy.usercenter.ui.userinfo.ChangePhoneActivity
import config.ApiConfig
import http.HttpClient
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.UserManager
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** The user centre's screens: settings, notification switches, feedback, account cancel, the credit mall. */
@RunWith(RobolectricTestRunner::class)
class UserCenterScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppInfo.init(app, true)
        router.Router.init(app)
        HttpClient.okHttpClient().connectionPool.evictAll() // no kept-alive connection to an earlier test class's server
        LocalBackend.start()
        // The handler is added before any test sends a code, so every code logged during the test
        // reaches the codes map.
        Logger.getLogger("LocalBackend").addHandler(codeReader)
    }

    private fun login(phone: String, password: String): JSONObject {
        val body = FormBody.Builder().add("phone", phone).add("password", password).build()
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/userApi/uc/bfUser/login/cipherLogin").post(body).build()
        return HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** The SMS codes the stand-in writes to its log, by phone, as a tester reads them. */
    private val codes = HashMap<String, String>()
    private val codeReader = object : Handler() {
        override fun publish(record: LogRecord) {
            // A message such as "SMS code for 13900000009: 123456" stores "123456" under that
            // phone. Lines that don't match the pattern, including codes that aren't six digits,
            // are ignored, and a later code for the same phone replaces the earlier one.
            Regex("SMS code for (\\d+): (\\d{6})").find(record.message)?.let { codes[it.groupValues[1]] = it.groupValues[2] }
        }
        override fun flush() = Unit
        override fun close() = Unit
    }

    /**
     * Every call posts a form to a path under /userApi/uc/bfUser/ and returns the parsed reply. It
     * sends no token, so it suits the sign-in steps.
     */
    private fun userApi(path: String, vararg params: Pair<String, String>): JSONObject {
        val body = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/userApi/uc/bfUser/" + path).post(body).build()
        return HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    private fun signIn(phone: String, password: String) {
        val data = login(phone, password).getJSONObject("data")
        UserManager.userId().set(data.getInt("userId"))
        UserManager.token.set(data.getString("userToken"))
    }

    @Test
    fun aNotificationSwitchedOffInSettingsStaysOff() {
        signIn("13800000001", "abc12345")
        // Tapping 通知设置 opens the notification page in the same driver, and the check confirms it
        // became the current activity.
        val d = AppDriver().launch(Intent(app, SettingActivity::class.java)).click("通知设置")
        assertTrue(d.activity is NotificationSettingActivity)
        assertTrue((d.find("switch_fans") as CompoundButton).isChecked)
        d.click("switch_fans")
        assertFalse((d.find("switch_fans") as CompoundButton).isChecked)
        // A fresh page reads the switches again, so the fans switch must stay off; that value is
        // not held over from the first page.
        val again = AppDriver().launch(Intent(app, NotificationSettingActivity::class.java))
        assertFalse((again.find("switch_fans") as CompoundButton).isChecked)
        assertTrue((again.find("switch_comment") as CompoundButton).isChecked)
        // a switch the server didn't save goes back to the state it holds
        LocalBackend.stop()
        again.click("switch_comment")
        assertTrue((again.find("switch_comment") as CompoundButton).isChecked)
    }

    @Test
    fun feedbackIsSentOnlyWhenLongEnough() {
        signIn("13800000001", "abc12345")
        val d = AppDriver().launch(FeedBackActivity.createIntent(app))
        // The three-character text must not reach the server; the ten-character text below must
        // arrive as sent.
        d.type("feedback_input", "太慢了").click("submit_btn")
        assertEquals(emptyList<String>(), LocalBackend.start().feedbacksOf(1001))
        d.type("feedback_input", "画作详情页加载太慢了").click("submit_btn")
        assertEquals(listOf("画作详情页加载太慢了"), LocalBackend.start().feedbacksOf(1001))
    }

    /** L1: the feedback page's debug info (its title tapped 11 times) shows the device id the app's start registered. */
    @Test
    fun feedbackDebugInfoShowsTheRegisteredDeviceId() {
        signIn("13800000001", "abc12345")
        // With privacy not yet agreed, the default launch shows the agreement whose tv_agree is
        // tapped next.
        LoginManager.privacyAgreed().set(false)
        AppDriver().launch().click("tv_agree").settle(2000).close() // the start registers the device
        val d = AppDriver().launch(FeedBackActivity.createIntent(app))
        repeat(11) { d.click("name_title") }
        val info = (d.find("test_text") as TextView).text.toString()
        // The id after "deviceUUID:" must begin with a digit from 1 to 9, so an id of 0 or an
        // empty one fails.
        assertTrue(info, Regex("deviceUUID:[1-9]").containsMatchIn(info))
    }

    /** Signs in by SMS code (a new phone makes a new account) and answers the user id. */
    private fun codeLogin(phone: String): Int {
        // The code is sent first so the log handler holds it. If no code was logged for the phone,
        // the lookup's !! throws.
        userApi("login/sendVverifyCode", "phone" to phone)
        val data = userApi("login/loginByPhoneForApp", "phone" to phone, "verifyCode" to codes[phone]!!).getJSONObject("data")
        UserManager.userId().set(data.getInt("userId"))
        UserManager.token.set(data.getString("userToken"))
        return data.getInt("userId")
    }

    /** An account of its own: the seed's users stay for the test classes that run later in this sandbox. */
    @Test
    fun aCancelledAccountIsSignedOutAndCanNoLongerSignIn() {
        // The phone has not been used before, so the sign-in creates a new account.
        val userId = codeLogin("13900000011")
        val d = AppDriver().launch(Intent(app, CancelAccountActivity::class.java)).click("申请注销").click("确定注销")
        // After the confirmation, the stored user id reads 0.
        assertEquals(0, UserManager.userId().get())
        assertTrue(d.activity !is CancelAccountActivity || d.activity!!.isFinishing)
        // Signing in again with the same phone must give a different user id, so the cancelled
        // account is not signed back into.
        assertNotEquals(userId, codeLogin("13900000011"))
    }

    @Test
    fun aPhoneIsChangedOnlyWithTheNewPhonesCode() {
        userApi("login/sendVverifyCode", "phone" to "13900000009")
        val data = userApi("login/loginByPhoneForApp", "phone" to "13900000009", "verifyCode" to codes["13900000009"]!!).getJSONObject("data")
        UserManager.userId().set(data.getInt("userId"))
        UserManager.token.set(data.getString("userToken"))
        val d = AppDriver().launch(Intent(app, ChangePhoneActivity::class.java))
        d.type("change_phone_new_et", "13900000010").click("发送验证码")
        // The wrong code always differs from the real one. If the real code is 000000, the test
        // types 111111; otherwise it types 000000.
        val wrong = if (codes["13900000010"] == "000000") "111111" else "000000"
        d.type("change_phone_code_et", wrong).click("确认更换")
        // A rejected code keeps the page open.
        assertFalse(d.activity!!.isFinishing)
        d.type("change_phone_code_et", codes["13900000010"]!!).click("确认更换")
        // The right code for the new phone updates the phone stored in UserManager and closes the
        // page.
        assertEquals("13900000010", UserManager.phone().get())
        assertTrue(d.activity == null || d.activity!!.isFinishing)
    }

    /** The credit mall's own screen (the home opens it only under a partner mall key, which stays empty) shows under its title. */
    @Test
    fun creditMallShowsUnderItsTitle() {
        // The screen is launched directly by its class, without going through home.
        val d = AppDriver().launch(Intent(app, IntegralMallActivity::class.java))
        assertTrue(d.texts().toString(), d.texts().contains("学分商城"))
    }
}
