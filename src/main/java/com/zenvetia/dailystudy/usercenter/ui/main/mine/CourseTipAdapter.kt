/*
 * Renders the rows the activity builds, using two layouts. A row with id -1 gets the time layout
 * and shows its formatted pushTime. Any other row gets the content layout with the course name,
 * the message text and an icon chosen from the msgType given when the adapter is created.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.content.Context
import com.zenvetia.appblogic.R
import com.zenvetia.calligraphy.base.adapter.BaseAdapterHelper
import com.zenvetia.calligraphy.base.adapter.QuickWithPositionAdapter
import com.zenvetia.dailystudy.usercenter.entity.CourseTipEntry
import app.common.DateUtils2
import multitype.ViewTypeSupport

class CourseTipAdapter(
    context: Context,
    private var msgType: String?
) :
    QuickWithPositionAdapter<CourseTipEntry.ListBean>(
        context,
        object : ViewTypeSupport<CourseTipEntry.ListBean> {
            override fun getLayoutId(viewType: Int): Int {
                // View type 1 uses the time-header layout, and every other value uses the message
                // layout.
                return if (viewType == 1) R.layout.item_course_tip_time else R.layout.item_course_tip_content
            }

            // view type 1 is the time header item (id = -1), 0 is a message
            override fun getItemViewType(position: Int, t: CourseTipEntry.ListBean): Int {
                return if (t.id == -1) 1 else 0
            }
        }
    ) {

    override fun convert(
        helper: BaseAdapterHelper,
        item: CourseTipEntry.ListBean,
        position: Int
    ) {
        // The view type comes from the same ViewTypeSupport, so it matches the layout inflated for
        // this position.
        if (getItemViewType(position) == 1) {
            helper.getTextView(R.id.tv_course_time).text =
                DateUtils2.formatTime(item.pushTime ?: 0L)
        } else {
            helper.getTextView(R.id.tv_course_name).text = item.courseName
            helper.getTextView(R.id.tv_course_content).text = item.msgContent
            // msgType stays fixed for the whole adapter, so every message row shows the same icon,
            // and a null or unrecognised type falls back to the system-message icon.
            helper.getImageView(R.id.iv_icon)
                .setImageResource(
                    when (msgType) {
                        "CLASS_REMIND" -> R.drawable.iv_message_tip
                        "TOPIC" -> R.drawable.iv_message_activites_innvity
                        "TASK_NEWS" -> R.drawable.iv_message_nknowledge
                        else -> R.drawable.iv_message_system_msg
                    }
                )
        }
    }
}
