/*
 * Turns push payloads into started screens and checks which activity each one opens and the extras
 * it carries. The tap helper hands a JSON string to PushManager.dispatchMessage and collects the
 * intent that Robolectric recorded. The SDK test takes a longer route: it posts a notification
 * through MobPush, fires that notification's content intent and drains the main looper before
 * reading the intent. Each read consumes one recorded intent, so successive taps in one test see
 * only their own result.
 */
package com.zenvetia.dailystudy.usercenter

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushNotifyMessage
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean
import com.zenvetia.dailystudy.router.mipushservice.MobInitService
import app.push.PushManager
import com.zenvetia.calligraphy.ui.bbs.mine.MyAttentionActivity
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailActivity
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailActivity
import com.zenvetia.dailystudy.usercenter.ui.vip.BuyVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceHelper

/** J2: a tapped push goes through PushManager to the message route's service, which opens the screen its msgSubType names. */
@RunWith(RobolectricTestRunner::class)
class MessagePushTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Returns null when the dispatch started nothing. Each call pops one intent from the shadow
     * application's queue.
     */
    private fun tap(json: String): Intent? {
        PushManager.dispatchMessage(app, null, mapOf("jsonStr" to json))
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun pushesOpenTheScreenTheirSubTypeNames() {
        // The topicId from the JSON is expected in the "bundleData" extra. In this case it is 7.
        val topic = tap("""{"msgSubType":"TOPIC","topicId":7}""")!!
        assertEquals(TopicDetailActivity::class.java.name, topic.component!!.className)
        assertEquals(7, topic.getIntExtra("bundleData", 0))
        // Starting an activity from the application context, rather than an Activity, requires
        // FLAG_ACTIVITY_NEW_TASK on the intent.
        assertTrue(topic.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        assertEquals(MyAttentionActivity::class.java.name, tap("""{"msgSubType":"FANS_AND_CONCERN"}""")!!.component!!.className)

        // A coupon link whose subType is member_buy_page opens the VIP page. Its skuId (15) goes
        // into "bundleData" and its couponId (3) into "bundleDataExt1".
        val vip = tap("""{"msgSubType":"COUPON","linkUrl":{"subType":"member_buy_page","skuId":15,"couponId":3}}""")!!
        assertEquals(BuyVipActivity::class.java.name, vip.component!!.className)
        assertEquals(15, vip.getIntExtra("bundleData", 0))
        assertEquals(3, vip.getIntExtra("bundleDataExt1", 0))

        assertNull(tap("""{"msgSubType":"TASK_NEWS"}""")) // no taskId: nothing opens
        assertNull(tap("""{"msgSubType":"UNKNOWN"}"""))
    }

    /** J2: a pushed system message opens the page it names with the page's parameters (the list of its sku). */
    @Test
    fun systemMessageOpensItsPageWithItsParameters() {
        val list = tap("""{"msgSubType":"SYSTEM_MESSAGE","pagePath":"psychologyHealthyIndex","pageParam":{"skuId":15}}""")!!
        // Only the simple class name is compared, so the test does not need the activity's class.
        assertEquals("HealthEvaluationListActivity", list.component!!.className.substringAfterLast('.'))
        assertEquals(15, list.getIntExtra("skuId", 0))
    }

    /** J1, J3: a message handed on by the push SDK the splash starts, tapped, opens its page; an IM one is kept for home to show after the IM login. */
    @Test
    fun messagesOfThePushSdkTappedAreDispatched() {
        (ARouter.getInstance().build("/lapp/mobinit").navigation(app) as MobInitService).initialize(null) // as the splash does
        // Content text has to be unique within a test, because single() throws when no
        // notification matches it or more than one does.
        fun tapNew(content: String, vararg extras: Pair<String, String>): Intent? {
            MobPush.deliver(app, MobPushNotifyMessage("消息", content, hashMapOf(*extras)))
            shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                .single { shadowOf(it).contentText == content }.contentIntent.send()
            // Draining the main looper lets work posted by the pending intent run before the
            // started intent is read.
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(app).nextStartedActivity
        }
        assertEquals(TopicDetailActivity::class.java.name, tapNew("新话题", "jsonStr" to """{"msgSubType":"TOPIC","topicId":7}""")!!.component!!.className)
        // An IM-sourced message starts no screen; its content is instead stored under "push_data".
        assertNull(tapNew("今晚七点上课", "messageSource" to "IM", "sender" to "t7", "content" to "今晚七点上课"))
        assertEquals("今晚七点上课", PreferenceHelper.getObject("push_data", OfflineMessageBean::class.java)!!.content)
    }

    @Test
    fun dailyRecallShowsTheCardOnlyForTodaysStoredWork() {
        // The daily card's flag depends on this stored opus id matching the pushed opusId.
        PreferenceHelper.putInt("recallMsgOpusid", 42)
        val now = System.currentTimeMillis()
        val today = tap("""{"msgSubType":"DAILYRECALL","opusId":42,"recommendTime":$now}""")!!
        assertEquals(NewPaintingDetailActivity::class.java.name, today.component!!.className)
        assertTrue(today.getBooleanExtra("bundleDataExt1", false))
        assertTrue(today.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // Here recommendTime is moved back one day (86,400,000 ms). The default passed is true, so
        // a false result means the extra was put explicitly as false.
        val yesterday = tap("""{"msgSubType":"DAILYRECALL","opusId":42,"recommendTime":${now - 86_400_000L}}""")!!
        assertFalse(yesterday.getBooleanExtra("bundleDataExt1", true))
        // This opusId is 43, while 42 is stored. The time is today, yet the flag is still false.
        val other = tap("""{"msgSubType":"DAILYRECALL","opusId":43,"recommendTime":$now}""")!!
        assertFalse(other.getBooleanExtra("bundleDataExt1", true))
    }
}
