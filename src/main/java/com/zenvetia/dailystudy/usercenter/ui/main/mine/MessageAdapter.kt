/*
 * Binds each message-list entry to a row of item_message_list: the unread badge, the formatted
 * update time, the type name, the content text, and an icon chosen by the entry's msgType string.
 * Missing unread counts and times fall back to zero. Class reminders are handled separately: the
 * icon changes with unread state and the badge is hidden.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.content.Context
import android.view.View
import com.zenvetia.appblogic.R
import com.zenvetia.calligraphy.base.adapter.BaseAdapterHelper
import com.zenvetia.calligraphy.base.adapter.QuickWithPositionAdapter
import com.zenvetia.dailystudy.usercenter.entity.MessageListEntry
import com.zenvetia.dailystudy.usercenter.utils.TextViewUtils
import app.common.DateUtils2

class MessageAdapter(
    context: Context
) : QuickWithPositionAdapter<MessageListEntry>(context, R.layout.item_message_list) {
    override fun convert(helper: BaseAdapterHelper, item: MessageListEntry, adapterPosition: Int) {
        // A null unreadNum is passed as 0; how the count is rendered is left to
        // TextViewUtils.setCount.
        TextViewUtils.setCount(helper.getTextView(R.id.tv_message_count), item.unreadNum ?: 0)        //未读个数的显示
        // A null updateTime is formatted as 0L.
        helper.getTextView(R.id.tv_message_time).text = DateUtils2.formatTime(item.updateTime ?: 0L)   //更新时间
        helper.getTextView(R.id.tv_message_type).text = item.msgTypeName                      //消息类型
        helper.getTextView(R.id.tv_message_content).text = item.msgContent                    //消息内容
        // Only the listed type strings set an icon; any other msgType leaves the ImageView with
        // whatever image it already held.
        when (item.msgType) {
            "DAILYRECALL" -> helper.getImageView(R.id.iv_message_icon).setImageResource(R.drawable.iv_message_recall_msg)//每日推荐
            "TASK_NEWS" -> helper.getImageView(R.id.iv_message_icon).setImageResource(R.drawable.iv_message_nknowledge)//知识速报
            "SYSTEM_MESSAGE" -> helper.getImageView(R.id.iv_message_icon).setImageResource(R.drawable.iv_message_system_msg)//系统消息
            "TOPIC" -> helper.getImageView(R.id.iv_message_icon).setImageResource(R.drawable.iv_message_activites_innvity)//活动邀请
            "CLASS_REMIND" -> {
                // Null counts as 0, so null, 0 or a negative count picks iv_message_tip and 1 or
                // more picks ic_message_tip; e.g. unreadNum 3 gives ic_message_tip.
                if ((item.unreadNum ?: 0) < 1) {
                    helper.getImageView(R.id.iv_message_icon).setImageResource(R.drawable.iv_message_tip)
                } else {
                    helper.getImageView(R.id.iv_message_icon).setImageResource(R.drawable.ic_message_tip)//上课提醒
                }
                // This runs after setCount above, so it overrides any badge visibility set earlier
                // in convert.
                helper.getTextView(R.id.tv_message_count).visibility = View.GONE  //隐藏未读个数
            }
            "THUMBSUP" -> helper.getImageView(R.id.iv_message_icon).setImageResource(R.drawable.iv_message_like)//点赞消息
            "COMMENT_AND_MARKWORK" -> helper.getImageView(R.id.iv_message_icon).setImageResource(R.drawable.iv_message_homework)//评语或交作业提醒
            "FANS_AND_CONCERN" -> helper.getImageView(R.id.iv_message_icon).setImageResource(R.drawable.iv_message_fans)//粉丝或关注消息
            "COUPON" -> helper.getImageView(R.id.iv_message_icon).setImageResource(R.drawable.iv_message_coupon_msg)//优惠券消息
        }
    }
}
