/*
 * Checks that the app's pay, share and authorisation requests leave as intents to the WeChat
 * package, by rebuilding each SDK request from the started intent's extras. setUp closes open
 * screens, starts the backend and logs in through its login endpoint. It then installs a package
 * under WeChat's name, with the signature read from the SDK and pay-entry metadata. Each test
 * launches a screen through AppDriver, triggers the action, and takes the last intent in started
 * whose component package is com.tencent.mm; if there is none, last throws and the test fails.
 * SendMessageToWX.Req's bundle constructor, and fromBundle on PayReq and SendAuth.Req, turn the
 * extras back into fields to compare.
 */
package com.zenvetia.dailystudy.web

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import backend.LocalBackend
import backend.vipOrderNos
import com.google.gson.JsonParser
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailActivity
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi.DailyLuckResultActivity
import com.zenvetia.dailystudy.usercenter.ui.learn.LearnMainActivity
import com.zenvetia.dailystudy.usercenter.ui.vip.BuyVipActivity
import com.zenvetia.mall.order.AppPayActivity
import config.ApiConfig
import org.junit.Assert.assertEquals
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

/** The app hands its pay request and its share card to the served WeChat SDK, which sends them on to the WeChat app. */
@RunWith(RobolectricTestRunner::class)
class WeChatRequestsTest {
    /**
     * A getter, so each use reads Robolectric's current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Closes every screen AppDriver still holds before this test's backend and login.
        AppDriver.closeAll()
        // The returned backend is not kept here; the VIP test calls LocalBackend.start() again to
        // read order numbers.
        LocalBackend.start()
        val answer = URL(ApiConfig.getZenvetiaApi() + "/userApi/uc/bfUser/login/cipherLogin?phone=13800000001&password=abc12345").readText()
        val data = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
        UserManager.userId().set(data.get("userId").asInt)
        UserManager.token.set(data.get("userToken").asString)
        // a WeChat app on the phone, signed as the SDK checks before it sends anything
        val sign = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(sign))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                // Pay-entry metadata on the installed app; the pay tests' requests go to this
                // package.
                metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry") }
            }
        })
    }

    @Test
    fun dailyLuckShareSendsTheMiniProgramPageTheBackendGaveToAChat() {
        val d = AppDriver().launch(DailyLuckResultActivity.createIntent(app, 15)).click("share").settle()
        val sent = d.started.last { it.component?.packageName == "com.tencent.mm" }
        val req = SendMessageToWX.Req(sent.extras)
        // The share must go to a chat, not the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        val card = req.message.mediaObject as WXMiniProgramObject
        assertTrue(card.userName, card.userName.startsWith("gh_find_tools"))
        // The path must end with the share user id 1001, the user logged in by setUp.
        assertTrue(card.path, card.path.startsWith("/calculation-page/dailyCalculation/index") && card.path.endsWith("?sourceCode=yunshi-APP&shareUserId=1001"))
        assertEquals("来测一次每日开运颜色、食物、方位，让一天都好运哦~", req.message.title)
    }

    @Test
    fun postShareHandsAMiniProgramCardToWeChat() {
        val d = AppDriver().launch(PostDetailActivity.createIntent(app, 501)).click("layout_share").settle()
        val sent = d.started.last { it.component?.packageName == "com.tencent.mm" }
        val card = SendMessageToWX.Req(sent.extras).message.mediaObject as WXMiniProgramObject
        // The post's id 501 must appear as the id query parameter of the card's path.
        assertTrue(card.path, card.path.startsWith("/pages/gallery/detail/index") && card.path.contains("?id=501&"))
    }

    @Test
    fun paintingShareToMomentsReachesWeChatWithTheTimelineScene() {
        val d = AppDriver().launch(NewPaintingDetailActivity.createIntent(app, 101)).click("tv_save").click("分享到朋友圈").settle()
        val sent = d.started.last { it.component?.packageName == "com.tencent.mm" }
        // Sharing to moments must use the timeline scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, SendMessageToWX.Req(sent.extras).scene)
    }

    @Test
    fun cashierPayHandsTheOrdersPrepayIdToWeChat() {
        val d = AppDriver().launch(AppPayActivity.createIntent(app, "C90001")).click("pay_button").settle()
        val sent = d.started.last { it.component?.packageName == "com.tencent.mm" }
        val req = PayReq().apply { fromBundle(sent.extras) }
        // The prepay id the backend gives for order C90001 is "prepay_" plus the order number.
        assertEquals("prepay_C90001", req.prepayId)
        assertEquals("Sign=WXPay", req.packageValue)
    }

    /** A page's 微信授权 and the learn tab's 立即绑定 both start a WeChat authorisation, whose code comes back to bind. */
    @Test
    fun aPageOrTheLearnTabAskingToBindWeChatSendsTheAuthorisation() {
        // Opens the web screen through its router path; the AppDriver made next settles onto
        // whatever screen started.
        ARouter.getInstance().build("/app/ZenvetiaWebActivity").withString("url", "https://h5.example.com/act").navigation(app)
        val d = AppDriver().settle()
        // Robolectric's WebView runs no script, so the registered bridge is fetched from the
        // shadow and called as a page would.
        val bridge = shadowOf(d.find("activity_web_webview") as WebView).getJavascriptInterface("JSBridge") as WebJsBridge
        bridge.doAction("wxAuthenticate", """{"succeedCallback":"onAuth"}""", null)
        val sent = d.settle().started.last { it.component?.packageName == "com.tencent.mm" }
        // The request rebuilt from the extras must ask for the user-info scope.
        assertEquals("snsapi_userinfo", SendAuth.Req().apply { fromBundle(sent.extras) }.scope)

        d.launch(LearnMainActivity.createIntent(app, 0)).click("subscribe_btn").click("subscribe_confirm_btn").click("立即绑定")
        // A count of two means one authorisation request from the page and one from the learn tab.
        assertEquals(2, d.started.count { it.component?.packageName == "com.tencent.mm" })
    }

    @Test
    fun vipOpenHandsItsOrderToWeChatPay() {
        val d = AppDriver().launch(BuyVipActivity.createIntent(app, 15)).click("立即开通")
        val sent = d.started.last { it.component?.packageName == "com.tencent.mm" }
        val req = PayReq().apply { fromBundle(sent.extras) }
        // The VIP prepay id is "prepay-" plus user 1001's latest VIP order number, a different
        // format from the cashier's "prepay_".
        assertEquals("prepay-" + LocalBackend.start().vipOrderNos(1001).last(), req.prepayId)
    }
}
