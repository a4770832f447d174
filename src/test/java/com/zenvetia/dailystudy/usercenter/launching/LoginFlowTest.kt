package com.zenvetia.dailystudy.usercenter.launching

import account.LoginManager
import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import backend.LocalBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.calligraphy.base.AppInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.usercenter.ui.userinfo.PersonInfoActivity
import com.zenvetia.dailystudy.wxapi.WXEntryActivity
import navigation.LoginNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import user.UserManager
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private val codes = HashMap<String, String>()
    private val home = "com.zenvetia.dailystudy.HomeActivity"

    @Before
    fun setUp() {
        AppInfo.init(RuntimeEnvironment.getApplication(), true)
        LocalBackend.start()
        UserManager.logout()
        LoginManager.instance.setAbroad(false)
        Logger.getLogger("LocalBackend").addHandler(object : Handler() {
            override fun publish(record: LogRecord) {
                Regex("SMS code for (\\d+): (\\d+)").find(record.message)?.let { codes[it.groupValues[1]] = it.groupValues[2] }
            }
            override fun flush() {}
            override fun close() {}
        })
    }

    private fun freeLogin(phone: String): AppDriver {
        val driver = AppDriver().launch(Intent().setClassName(RuntimeEnvironment.getApplication(), FreeLoginActivity::class.java.name))
        return driver.type("d", phone).click("btn_sms_code")
    }

    /** SMS-code login of a known user goes home, signed in. */
    @Test
    fun smsLoginGoesHome() {
        val driver = freeLogin("13800000002")
        assertTrue(driver.activity is VerificationCodeActivity)
        driver.type("请输入验证码", codes.getValue("13800000002"))
        assertTrue(driver.started.any { it.component?.className == home }) // home may open further pages (agreement, waiting page)
        assertTrue(UserManager.isLoggedIn())
    }

    @Test
    fun wrongSmsCodeShowsError() {
        val driver = freeLogin("13800000002")
        driver.type("请输入验证码", if (codes["13800000002"] == "111111") "222222" else "111111")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.activity is VerificationCodeActivity)
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun invalidPhoneStaysOnLogin() {
        val driver = freeLogin("12345")
        assertTrue(driver.activity is FreeLoginActivity)
        assertTrue(codes.isEmpty())
    }

    /** A new user sets a password after the SMS code, then is signed in and goes home. */
    @Test
    fun newUserSetsPasswordThenGoesHome() {
        val driver = freeLogin("13900000009")
        driver.type("请输入验证码", codes.getValue("13900000009"))
        assertTrue(driver.activity is SetPwdActivity)
        driver.type("d", "abc_123").type("c", "abc_123").click("b")
        assertTrue(driver.started.any { it.component?.className == home }) // home may open further pages (agreement, waiting page)
        assertTrue(UserManager.isLoggedIn())
    }

    /** Password login from the free-login screen goes home, signed in. */
    @Test
    fun passwordLoginGoesHome() {
        val driver = AppDriver().launch(Intent().setClassName(RuntimeEnvironment.getApplication(), FreeLoginActivity::class.java.name))
        driver.click("tv_password_login").type("et_phone_num", "13800000001").type("et_password", "abc12345").click("btn_start_learn")
        assertTrue(driver.started.any { it.component?.className == home }) // home may open further pages (agreement, waiting page)
        assertTrue(UserManager.isLoggedIn())
    }

    /** After one user's 退出登录 another signs in and sees none of the first one's profile (the signature the first one wrote). */
    @Test
    fun theNextUserSeesNoneOfTheLastOnesProfile() {
        fun signIn(phone: String, password: String) = AppDriver().launch(Intent().setClassName(RuntimeEnvironment.getApplication(), FreeLoginActivity::class.java.name))
            .click("tv_password_login").type("et_phone_num", phone).type("et_password", password).click("btn_start_learn")
        fun profile() = AppDriver().launch(Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity::class.java))
        signIn("13800000001", "abc12345")
        profile().click("个性签名").type("signature_et", "画竹先画节").click("保存")
        profile().click("个性签名").texts().let { assertTrue(it.toString(), "画竹先画节" in it) }
        profile().click("logout")
        signIn("13800000002", "xyz67890")
        profile().click("个性签名").texts().let { assertTrue(it.toString(), "画竹先画节" !in it) }
    }

    /** One-click login isn't available on this device (the carrier SDK stand-in says so): SMS-code login opens instead. */
    @Test
    fun oneClickLoginFallsBackToSmsLogin() {
        ARouter.getInstance().build(LoginNavigator.ONE_CLICK_LOGIN).navigation(RuntimeEnvironment.getApplication())
        val driver = AppDriver().settle()
        assertTrue(driver.activity is FreeLoginActivity)
        assertFalse(driver.activity!!.intent.getBooleanExtra("showBack", true))
        assertEquals(listOf(OneClickLoginActivity::class.java.name, FreeLoginActivity::class.java.name), driver.started.map { it.component?.className }.take(2))
    }

    /** A WeChat user without a bound phone binds one by SMS code, then is signed in and goes home. */
    @Test
    fun weChatLoginBindsPhone() {
        val driver = AppDriver().launch(Intent().setClassName(RuntimeEnvironment.getApplication(), FreeLoginActivity::class.java.name))
        driver.launch(Intent().setClassName(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java.name))
        (driver.activity as WXEntryActivity).onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code-7" })
        driver.settle()
        assertTrue(driver.activity is WxPhoneActivity)
        driver.type("et_phone_num", "13800000002").click("btn_sms_code")
        driver.type("请输入验证码", codes.getValue("13800000002"))
        assertTrue(driver.started.any { it.component?.className == home }) // home may open further pages (agreement, waiting page)
        assertTrue(UserManager.isLoggedIn())
    }

    /** An abroad number's region is picked from the region list and shown on the login screen. */
    @Test
    fun abroadRegionIsPicked() {
        val driver = AppDriver().launch(Intent().setClassName(RuntimeEnvironment.getApplication(), FreeLoginActivity::class.java.name))
        driver.click("check_switch_abroad").click("tv_country_short")
        (driver.find("lv_country") as ListView).let { it.performItemClick(it, 3, 3) }
        assertTrue(driver.settle().activity is FreeLoginActivity)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("SG", "+0065")))
    }

    /** 游客访问 on the login screen opens home, signed out. */
    @Test
    fun touristEntryOpensHomeSignedOut() {
        val driver = AppDriver().launch(Intent().setClassName(RuntimeEnvironment.getApplication(), FreeLoginActivity::class.java.name))
        driver.click("游客访问")
        assertTrue(driver.started.any { it.component?.className == home })
        assertFalse(UserManager.isLoggedIn())
    }

    /** An abroad number of 8 digits (新加坡 +65) gets its SMS code and signs in. */
    @Test
    fun abroadNumberGetsItsCodeAndSignsIn() {
        val driver = AppDriver().launch(Intent().setClassName(RuntimeEnvironment.getApplication(), FreeLoginActivity::class.java.name))
        driver.click("check_switch_abroad").click("tv_country_short")
        (driver.find("lv_country") as ListView).let { it.performItemClick(it, 3, 3) }
        driver.settle().type("d", "81234567").click("btn_sms_code")
        driver.type("请输入验证码", codes.getValue("81234567"))
        driver.type("d", "abc_123").type("c", "abc_123").click("b") // a new user sets a password first
        assertTrue(driver.started.any { it.component?.className == home })
        assertTrue(UserManager.isLoggedIn())
    }

    @Test
    fun thePasswordPageShowsTheAbroadRegionChosen() {
        val driver = AppDriver().launch(Intent().setClassName(RuntimeEnvironment.getApplication(), FreeLoginActivity::class.java.name))
        driver.click("check_switch_abroad").click("tv_country_short")
        (driver.find("lv_country") as ListView).let { it.performItemClick(it, 3, 3) }
        driver.settle().click("密码登录")
        assertEquals("+0065", (driver.find("tv_country_tel") as TextView).text.toString())
    }

    /** With no region chosen, the abroad pages start from the first region (HK, +852), as the pages' own do. */
    @Test
    fun thePasswordPageOpensOnTheFirstRegionWhenNoneWasChosen() {
        LoginManager.phoneStore().remove() // as on a new install (another test may have chosen one)
        val driver = AppDriver().launch(Intent().setClassName(RuntimeEnvironment.getApplication(), FreeLoginActivity::class.java.name))
        driver.click("check_switch_abroad").click("密码登录")
        assertEquals("+00852", (driver.find("tv_country_tel") as TextView).text.toString())
    }

    /** Ticking 海外手机号 on the SMS page shows the stored region (HK, +00852 when none was chosen), as opening in abroad mode does. */
    @Test
    fun tickingAbroadShowsTheStoredRegion() {
        LoginManager.phoneStore().remove()
        val driver = AppDriver().launch(Intent().setClassName(RuntimeEnvironment.getApplication(), FreeLoginActivity::class.java.name))
        driver.click("check_switch_abroad")
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("HK", "+00852")))
    }
}
