/*
 * Renders the message rows built by SystemMessageActivity in two layouts. A row whose id is -1 is
 * a time header that shows its formatted pushTime. Every other row shows its title, its content,
 * and optional detail elements, plus an icon chosen by the list's category rather than by the
 * item.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.content.Context
import android.view.View
import multitype.ViewTypeSupport
import com.zenvetia.calligraphy.base.adapter.BaseAdapterHelper
import com.zenvetia.calligraphy.base.adapter.QuickWithPositionAdapter
import com.zenvetia.dailystudy.usercenter.entity.CourseTipEntry
import app.res.DrawableIds
import app.res2.LayoutIds
import app.res2.ViewIds
import app.common.DateUtils2

/**
 * 系统信息列表适配器
 */
class SystemMsgAdapter(context: Context, private var messageType: String?) :
    QuickWithPositionAdapter<CourseTipEntry.ListBean>(
        context,
        object : ViewTypeSupport<CourseTipEntry.ListBean> {
            override fun getLayoutId(viewType: Int): Int {
                return if (viewType == 1) LayoutIds.item_course_tip_time else LayoutIds.item_course_tip_content
            }

            override fun getItemViewType(position: Int, t: CourseTipEntry.ListBean): Int {
                // View type 1 marks a header row (id -1), and getLayoutId maps it to the time
                // layout. Type 0 maps to the content layout.
                return if (t.id == -1) 1 else 0
            }
        }
    ) {

    override fun convert(helper: BaseAdapterHelper, item: CourseTipEntry.ListBean, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == 1) {
            // A null pushTime is formatted as 0L.
            helper.getTextView(ViewIds.tv_course_time).setText(DateUtils2.formatDate(item.pushTime ?: 0L))
        } else {
            helper.getTextView(ViewIds.tv_course_name).text = item.title
            helper.getTextView(ViewIds.tv_course_content).text = item.content
            // The divider, detail text and arrow are shown only when isTurnOut equals 1. Any other
            // value, or null, hides all three.
            helper.getTextView(ViewIds.line).visibility = if(item.isTurnOut == 1) View.VISIBLE else View.GONE
            helper.getTextView(ViewIds.tv_detail).visibility = if(item.isTurnOut == 1) View.VISIBLE else View.GONE
            helper.getImageView(ViewIds.iv_arrow).visibility = if(item.isTurnOut == 1) View.VISIBLE else View.GONE
            // The icon depends on the category passed to the constructor. An unknown or null
            // category falls back to the system-message icon.
            helper.getImageView(ViewIds.iv_icon).setImageResource(
                when(messageType){
                    "CLASS_REMIND" -> DrawableIds.iv_message_tip
                    "TOPIC" -> DrawableIds.iv_message_activites_innvity
                    "TASK_NEWS" -> DrawableIds.iv_message_nknowledge
                    else -> DrawableIds.iv_message_system_msg
                }
            )
        }
    }
}
