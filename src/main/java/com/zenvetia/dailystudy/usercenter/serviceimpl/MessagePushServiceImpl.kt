/*
 * Turns an incoming push payload into navigation: handlePushMessage parses the JSON, branches on
 * its "msgSubType" and opens the matching screen, mostly with FLAG_ACTIVITY_NEW_TASK, sometimes
 * logging a tracking event first. Every branch uses the Context stored by init, and most branches
 * do nothing while it is null, so init must run before messages are handled. Course and coupon
 * payloads go through JumpLiveRoom or ARouter paths instead of explicit intents.
 */
package com.zenvetia.dailystudy.usercenter.serviceimpl

import android.content.Context
import android.content.Intent
import app.common.DateUtils2
import app.common.JsonUtils
import prefs.PreferenceHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseViewModel
import com.zenvetia.calligraphy.ui.bbs.mine.AttentionType
import com.zenvetia.calligraphy.ui.bbs.mine.MyAttentionActivity
import com.zenvetia.calligraphy.ui.bbs.mycomment.MyCommentActivity
import com.zenvetia.calligraphy.ui.bbs.mypraise.MyPraiseActivity
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailActivity
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailActivity
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.dailystudy.usercenter.entity.CourseTipEntry
import com.zenvetia.dailystudy.usercenter.utils.JumpLiveRoom
import com.zenvetia.router.messageservice.mipushservice.MessagePushService
import org.json.JSONObject

@Route(path = "/message/MessagePushServiceImpl")
class MessagePushServiceImpl: MessagePushService {
    /**
     * Null until init is called; read directly or through getContext.
     */
    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    override fun handlePushMessage(msgType: String?, jsonStr: String) {
        val jsonObject = JSONObject(jsonStr)
        // getString throws when "msgSubType" is absent; a subtype with no matching branch falls
        // through and nothing happens.
        when (jsonObject.getString("msgSubType")) {
            "SYSTEM_MESSAGE" -> {
                if (context != null) {
                    // The whole payload, not a nested field, is mapped to the advertise object; a
                    // null result skips navigation.
                    val configEntry = JsonUtils.fromJson(jsonStr, AdvertiseDataObject::class.java)
                    if (configEntry != null){
                        AdvertiseViewModel.navigate(getContext()!!, configEntry)
                    }
                }
            }
            "PAID", "FREE" -> {
                try {
                    val jsonObject = JSONObject(jsonStr)
                    // Here "linkUrl" holds a JSON string that is parsed a second time into a
                    // course entry; a parse failure or a null entry lands in the catch and is only
                    // printed.
                    val jsonEntry = jsonObject.optString("linkUrl")
                    val configEntry = JsonUtils.fromJson(jsonEntry, CourseTipEntry.ListBean::class.java)
                    JumpLiveRoom.jumpToRoom(configEntry!!)
                } catch (e: Exception) {
                    println("MessagePushServiceImpl========" + e.message)
                }
            }
            "TOPIC" -> {
                if (context != null) {
                    context!!.startActivity(
                        TopicDetailActivity.createIntent(
                            getContext()!!,
                            jsonObject.optInt("topicId")
                        ).apply {
                            // NEW_TASK is needed because the stored context need not be an
                            // Activity, and starting an activity from a non-Activity context
                            // requires it.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }
            }
            "TASK_NEWS" -> {
                if (context != null) {
                    // optInt returns 0 for a missing taskId, so payloads without a positive id
                    // open nothing.
                    if (jsonObject.optInt("taskId") > 0) {
                        getContext()?.startActivity(
                            PostDetailActivity.createIntent(
                                getContext()!!, jsonObject.optInt("taskId")
                            ).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        )
                    }
                }
            }
            "COMMENT_AND_MARKWORK" -> {
                // Both this subtype and "COMMENT" open the same comment list; only "COMMENT" logs
                // a tracking event.
                context?.startActivity(Intent(context, MyCommentActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }

            // 点赞     Intent  MyPraiseActivity     事件埋点：push_zan_click
            "THUMBSUP" -> {
                // The tracking event is logged before the context is checked, so it is recorded
                // even when no screen opens.
                EventTracker.track("push_zan_click","PUSH");
                context?.startActivity(Intent(context, MyPraiseActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }

            // 粉丝和关注        MyAttentionActivity.createIntent(【粉丝】页面) 事件埋点：push_fensi_click
            "FANS_AND_CONCERN" -> {
                EventTracker.track("push_fensi_click","PUSH");
                context?.let { context ->
                    context.startActivity(MyAttentionActivity.createIntent(context, AttentionType.FANS).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                }
            }
            "COMMENT" -> {
                EventTracker.track("push_pinglun_click","PUSH");
                context?.startActivity(Intent(context, MyCommentActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }

            // 优惠券
            "COUPON" -> {
                // Unlike the course branch, "linkUrl" is read here as a nested object; its
                // "subType" picks the target, and any other value navigates nowhere.
                val linkUrlObject = jsonObject.optJSONObject("linkUrl")
                val callSubType = linkUrlObject.optString("subType")
                if ("course_detail" == callSubType) {
                    // 跳转课程详情页面
                    ARouter.getInstance().build("/applogic/PCourseDetailActivity")
                        .withString("courseId",linkUrlObject.optString("courseId"))
                        .withInt("courseType",linkUrlObject.optInt("courseType"))
                        .withInt("bundleDataExt1",linkUrlObject.optInt("couponId"))
                        .withBoolean("bundleDataExt2",true)
                        .navigation(context)
                } else if ("member_buy_page" == callSubType) {
                    // 跳转会员购买页面
                    ARouter.getInstance().build("/dailylogic/BuyVipActivity")
                        .withInt("bundleData", linkUrlObject.optInt("skuId"))
                        .withInt("bundleDataExt1",linkUrlObject.optInt("couponId"))
                        .withInt("bundleDataExt2",linkUrlObject.optInt("productSkuId"))
                        .withBoolean("bundleDataExt4",true)
                        .navigation(context)
                }
            }

            "DAILYRECALL" -> {
                if (context != null) {
                    // flag becomes true only when recommendTime falls on today and the stored
                    // "recallMsgOpusid" (default -1) equals the payload's opusId; for example, a
                    // same-day push for opus 42 with 42 stored passes true, while a push from an
                    // earlier day passes false whatever is stored.
                    var flag = false
                    val current = System.currentTimeMillis()
                    val recommendTime = jsonObject.optLong("recommendTime")
                    val sameData = DateUtils2.isSameDay(current, recommendTime)
                    if (sameData) {
                        val recallOpusId = PreferenceHelper.getInt("recallMsgOpusid", -1)
                        if (recallOpusId == jsonObject.optInt("opusId")) {
                            flag = true
                        }
                    }
                    // The detail screen opens whenever context is set, whichever way the flag
                    // went.
                    getContext()?.startActivity(
                        NewPaintingDetailActivity.createIntent(
                            getContext()!!,
                            jsonObject.optInt("opusId"),
                            flag
                        ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                    )
                }
            }
        }
    }

    /**
     * Extras maps are accepted and ignored.
     */
    override fun handlePushExtras(map: MutableMap<String, String>?) {}

    fun getContext():Context?{
        return context
    }

}
