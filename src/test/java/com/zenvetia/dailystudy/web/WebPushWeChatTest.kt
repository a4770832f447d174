/*
 * Covers entry points that take outside input: the full-screen player, a React Native host screen,
 * the WeChat pay and auth entry activities, push-device registration and a debug screen for the
 * user id. Results are read from what the app exposes: texts through AppDriver, broadcasts
 * recorded by the shadow application, EventBus events, toasts and the device records of
 * LocalBackend. Each test's setUp starts the backend, and the companion's AfterClass hook stops it
 * once after all tests.
 */
package com.zenvetia.dailystudy.web

import account.LoginManager
import android.content.Intent
import android.media.MediaPlayer
import android.view.ViewGroup
import app.push.PushManager
import backend.LocalBackend
import backend.pushDevices
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.calligraphy.test.OnlyForTestActivity
import fa.DebugEvent
import com.zenvetia.core.rn.EventWrap
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.RNBaseActivity
import com.zenvetia.dailystudy.usercenter.ui.player.FullScreenPlayerActivity
import com.zenvetia.dailystudy.wxapi.WXEntryActivity
import com.zenvetia.dailystudy.wxapi.WXPayEntryActivity
import event.EventDispatcher
import gc.WxSubscribeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import user.UserManager

@RunWith(RobolectricTestRunner::class)
class WebPushWeChatTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppInfo.init(app, true)
        LocalBackend.start()
    }

    /**
     * The newest broadcast with this action; last throws if none was sent.
     */
    private fun lastBroadcast(action: String) = shadowOf(app).broadcastIntents.last { it.action == action }

    @Test
    fun fullScreenPlayerPlaysTheUrlAndPausesOnTap() {
        // A loopback URL on the backend's port, registered with ShadowMediaPlayer so the player
        // can prepare it.
        val url = "http://127.0.0.1:${LocalBackend.PORT}/media/lesson.mp4"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val driver = AppDriver().launch(Intent(app, FullScreenPlayerActivity::class.java)
            .putExtra("title", "第一课").putExtra("url", url))
        assertTrue(driver.texts().containsAll(listOf("第一课", "播放中")))
        (driver.activity!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).performClick()
        assertTrue("已暂停" in driver.texts())

        // With no url extra, the screen must say it cannot play.
        val noUrl = AppDriver().launch(Intent(app, FullScreenPlayerActivity::class.java).putExtra("title", "空"))
        assertTrue("无法播放" in noUrl.texts())
    }

    @Test
    fun rnPageShowsItsPageAndTheEventsSentToIt() {
        val driver = AppDriver().launch(Intent(app, RNBaseActivity::class.java).putExtra("moduleName", "OrderList"))
        EventDispatcher.post("EventReminder", EventWrap("payResult", "{\"orderId\":\"A1\"}"))
        // Settling lets the posted event reach the page before its texts are read.
        driver.settle(300)
        val shown = driver.texts().joinToString("\n")
        assertTrue(shown, "moduleName: OrderList" in shown && "EventReminder: payResult {\"orderId\":\"A1\"}" in shown)
    }

    @Test
    fun weChatPayResultIsBroadcastWithItsPageCallback() {
        val driver = AppDriver().launch(Intent(app, WXPayEntryActivity::class.java))
        (driver.activity as WXPayEntryActivity).onResp(PayResp().apply { errCode = 0; extData = "{\"action\":\"goToWXPay\"}" })
        val paid = lastBroadcast("com.zenvetia.app.ACTION_PAY_RESULT")
        assertTrue(paid.getBooleanExtra("bundleData", false))
        assertEquals("{\"action\":\"goToWXPay\"}", paid.getStringExtra("bundleDataExt1"))

        val again = AppDriver().launch(Intent(app, WXPayEntryActivity::class.java))
        (again.activity as WXPayEntryActivity).onResp(PayResp().apply { errCode = -2 })
        // With errCode -2, bundleData must be false; the default true makes a missing extra fail
        // too.
        assertFalse(lastBroadcast("com.zenvetia.app.ACTION_PAY_RESULT").getBooleanExtra("bundleData", true))
    }

    @Test
    fun weChatLoginCodeIsHandedToTheLoginScreens() {
        val driver = AppDriver().launch(Intent(app, WXEntryActivity::class.java))
        (driver.activity as WXEntryActivity).onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-code-1" })
        // The login code goes out under an action with its own prefix, and the entry screen closes
        // after handing it on.
        assertEquals("wx-code-1", lastBroadcast("com.freestudy.app.ACTION_WE_CHAT_LOGIN").getStringExtra("bundleData"))
        assertTrue(driver.activity == null || driver.activity!!.isFinishing)
    }

    /** A confirmed WeChat subscription goes home and, with WeChat's token, sends the message to the app's server: sent, no error toast. */
    @Test
    fun aConfirmedSubscriptionIsSent() {
        val sent = ArrayList<Boolean>()
        // Records the sent flag of each WxSubscribeEvent in the order events arrive.
        val listener = object { @Subscribe fun on(e: WxSubscribeEvent) { sent += e.sent } }
        EventBus.getDefault().register(listener)
        val driver = AppDriver().launch(Intent(app, WXEntryActivity::class.java))
        (driver.activity as WXEntryActivity).onResp(SubscribeMessage.Resp().apply { action = "confirm"; openId = "openid-1001"; templateID = "tpl-1"; scene = 8000 })
        // Up to 20 settles, stopping once a sent event has arrived.
        repeat(20) { if (true !in sent) driver.settle(200) }
        // Unregistered before the asserts, so a failed check never leaves the listener on the
        // default bus.
        EventBus.getDefault().unregister(listener)
        // Exactly one unsent event followed by one sent event is expected.
        assertEquals(listOf(false, true), sent)
        assertFalse(ShadowToast.showedToast("网络请求异常"))
    }

    @Test
    fun pushDeviceIsRegisteredForTheSignedInUserAndReportedOffline() {
        val backend = LocalBackend.start()
        val driver = AppDriver() // first: it waits out and drops the calls already out, which would be this test's own
        LoginManager.getInstance().setRegId("reg-77")
        // The first sync runs with user id 0, the second with 77; the device under reg-77 must end
        // up with 77.
        UserManager.userId().set(0)
        PushManager.syncPushDevice(app)
        UserManager.userId().set(77)
        PushManager.syncPushDevice(app)
        // other starts register the push SDK's own id: this device is the one under reg-77
        fun device() = backend.pushDevices().singleOrNull { it.get("regId").asString == "reg-77" }
        // Up to 30 settles of 100 until the device appears.
        repeat(30) { if (device() == null) driver.settle(100) }
        assertEquals(77, device()!!.get("userId").asInt)
        assertTrue(device()!!.get("online").asBoolean)

        PushManager.reportDeviceOffline(app, 77)
        // Waits the same way until the backend marks the device offline.
        repeat(30) { if (device()!!.get("online").asBoolean) driver.settle(100) }
        assertFalse(device()!!.get("online").asBoolean)
    }

    @Test
    fun testToolsScreenSwitchesTheUserId() {
        val driver = AppDriver() // waits out an earlier test's calls, whose answers may set the user
        UserManager.userId().set(5)
        driver.launch(Intent(app, OnlyForTestActivity::class.java))
        // Clicking update with the input empty must leave the id at 5.
        driver.click("userid_update")
        assertEquals(5, UserManager.userId().get())
        driver.type("input_userid", "4321").click("userid_update")
        assertEquals(4321, UserManager.userId().get())
        // The change is also flagged as a recent user-id modification.
        assertTrue(OnlyForTestActivity.isRecentlyModified(DebugEvent.MODIFY_USER_ID))
    }

    companion object {
        @AfterClass
        @JvmStatic
        fun tearDown() = LocalBackend.stop()
    }
}
