/*
 * Greys out a course row: it fills the row through the base bind, then swaps the checkbox
 * drawable, lightens the text colours and sets the status label.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.graphics.Color
import app.res2.DrawableRes
import com.zenvetia.calligraphy.ui.bbs.painting.frame.bean.ShareCourseInfoBean
import com.zenvetia.module.bbs.databinding.ItemImageShareworkBinding

class ShareCourseDisableViewHolder(mBind: ItemImageShareworkBinding): ShareCourseViewHolder(mBind) {
    override fun bind(item: ShareCourseInfoBean) {
        super.bind(item)
        binding.checkBox.setButtonDrawable(DrawableRes.image_sharework_item_disable)
        binding.chapterText.setTextColor(Color.parseColor("#BBBBBB"))
        binding.dateText.setTextColor(Color.parseColor("#CCCCCC"))
        binding.lecturerText.setTextColor(Color.parseColor("#CCCCCC"))
        binding.statusText.setTextColor(Color.parseColor("#AAAAAA"))
        // submitStatus 1 picks one label; 0, any other value or null picks the other.
        if (item.submitStatus == 1) {
            binding.statusText.text = "已提交"
        } else {
            binding.statusText.text = "未开始"
        }
    }
}
