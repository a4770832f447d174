/*
 * RecyclerView holder whose bind delegates to a companion function, so the same chapter, date and
 * lecturer filling can run on any ItemImageShareworkBinding, with or without a holder.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.ui.bbs.painting.frame.bean.ShareCourseInfoBean
import com.zenvetia.module.bbs.databinding.ItemImageShareworkBinding
import com.zenvetia.calligraphy.utils.TimeUtils

open class ShareCourseViewHolder(val binding: ItemImageShareworkBinding):RecyclerView.ViewHolder(binding.root){
    open fun bind(item: ShareCourseInfoBean) = bind(binding, item)

    companion object{

        fun bind(mBind: ItemImageShareworkBinding, item: ShareCourseInfoBean) {
            mBind.chapterText.text = item.chapterName
            // A null or non-positive start time leaves the date empty while keeping its label; for
            // example, null shows only the prefix.
            val time = item.liveStartTime ?: 0L
            val format = if (time > 0) TimeUtils.formatTime(time, "yyyy-MM-dd HH:mm") else ""
            mBind.dateText.text = "日期：$format"
             mBind.lecturerText.text =
                "讲师：${item.lecturerName?: ""}"
        }
    }
}
