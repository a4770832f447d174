/*
 * Calls the JS bridge that the app's web screen registers as JSBridge directly, in place of a
 * page's script. Each test opens the web screen through ARouter with a URL and lets a new
 * AppDriver settle onto it. It then takes the bridge or the chrome client from the shadow WebView
 * and checks returned strings, the javascript: URL last loaded, the started activity, or which
 * permission callback ran. setUp starts each test signed out, so a test can compare the bridge's
 * answers before and after a login it performs itself.
 */
package com.zenvetia.dailystudy.web

import account.LoginManager
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebView
import backend.LocalBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.HomeActivity
import config.ApiConfig
import crypto.CryptoHelper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import user.UserManager
import zenvetia.webbridge.WebJsBridge
import java.net.URL

/** I1, I2: a page in the app's web screen reads the signed-in user through its JS bridge and opens a native screen. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {
    @Before
    fun setUp() {
        AppDriver.closeAll()
        LocalBackend.start()
        // Both the stored user and the login flag are cleared, so getData starts out with no user.
        UserManager.logout()
        LoginManager.loginFlag().set(false)
    }

    @Test
    fun pageReadsTheUserAndGoesHome() {
        ARouter.getInstance().build("/app/ZenvetiaWebActivity").withString("url", "https://h5.example.com/act")
            .withString("title", "春季活动").navigation(RuntimeEnvironment.getApplication())
        val driver = AppDriver().settle()
        assertTrue("春季活动" in driver.texts())
        // The bridge the screen hands its page (Robolectric's WebView runs no script: call it as the page would).
        val bridge = shadowOf(driver.find("activity_web_webview") as WebView).getJavascriptInterface("JSBridge") as WebJsBridge
        // While signed out, the full user info is an empty string.
        assertEquals("", bridge.getData())

        val answer = URL(ApiConfig.getZenvetiaApi() + "/userApi/uc/bfUser/login/cipherLogin?phone=13800000001&password=abc12345").readText()
        val data = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
        UserManager.userId().set(data.get("userId").asInt)
        UserManager.token.set(data.get("userToken").asString)
        // The bridge is asked again with no reload; its next answer must reflect this login.
        LoginManager.loginFlag().set(true)
        val shared = JSONObject(bridge.getData())
        // The token is handed to the page encrypted with TOKEN_KEY; decrypting it must give back
        // the raw login token.
        assertEquals(data.get("userToken").asString, CryptoHelper.decrypt(shared.getString("token"), CryptoHelper.TOKEN_KEY))
        assertEquals("1001", shared.getJSONObject("userInfo").getString("userId"))
        // each key asked alone answers as the full info does
        assertEquals(shared.getString("token"), bridge.getData("token"))
        // userInfo asked alone comes back as a JSON string; its gender must match the full
        // answer's.
        assertEquals(shared.getJSONObject("userInfo").get("gender"), JSONObject(bridge.getData("userInfo")).get("gender"))

        bridge.gotoNative("home")
        // gotoNative("home") must land on HomeActivity once the driver settles.
        assertTrue(driver.settle().activity is HomeActivity)
    }

    /** The page's encrypt and decrypt answer its callback as a script; a gallery or download asked with no callbacks still goes. */
    @Test
    fun encryptAnswersThePageAndCallsWithoutCallbacksGoOn() {
        ARouter.getInstance().build("/app/ZenvetiaWebActivity").withString("url", "https://h5.example.com/act")
            .navigation(RuntimeEnvironment.getApplication())
        val driver = AppDriver().settle()
        val webView = driver.find("activity_web_webview") as WebView
        val bridge = shadowOf(webView).getJavascriptInterface("JSBridge") as WebJsBridge
        bridge.doAction("encrypt", """{"succeedCallback":"onEnc"}""", "墨分五色")
        // The callback is delivered as a loaded javascript: URL; settling lets that load happen
        // before lastLoadedUrl is read.
        driver.settle(500)
        val script = shadowOf(webView).lastLoadedUrl
        assertTrue(script, script.startsWith("javascript:onEnc('"))
        // Stripping the callback wrapper leaves the ciphertext, which is fed to deEncrypt; the
        // round trip must return the original text.
        bridge.doAction("deEncrypt", """{"succeedCallback":"onDec"}""", script.removePrefix("javascript:onEnc('").removeSuffix("')"))
        driver.settle(500)
        assertEquals("javascript:onDec('墨分五色')", shadowOf(webView).lastLoadedUrl)

        // Null callbacks: both actions must still run, and the gallery must open.
        bridge.doAction("downloadImgUrl", null, """{"url":"https://h5.example.com/a.jpg"}""")
        bridge.doAction("callGallery", null, """{"current":0,"uriList":["https://h5.example.com/a.jpg"]}""")
        assertEquals("com.zenvetia.core.ui.gallery.ImageGalleryActivity", driver.settle().activity?.javaClass?.name)
    }

    /** A page that asks for the camera and microphone is refused: nothing is granted without the user. */
    @Test
    fun aPageAskingForCameraAndMicrophoneIsRefused() {
        ARouter.getInstance().build("/app/ZenvetiaWebActivity").withString("url", "https://h5.example.com/act")
            .navigation(RuntimeEnvironment.getApplication())
        val driver = AppDriver().settle()
        var granted: Array<String>? = null
        var denied = false
        // onPermissionRequest is called with a request whose grant and deny only record what
        // happened; the chrome client must be set, or !! throws.
        shadowOf(driver.find("activity_web_webview") as WebView).webChromeClient!!.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse("https://h5.example.com")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>) { granted = resources }
            override fun deny() { denied = true }
        })
        // grant was never called, and deny was.
        assertNull(granted)
        assertTrue(denied)
    }
}
