/*
 * Fills one course-directory row from a CourseDirBean: a title prefixed with its sortNum, a
 * formatted duration, and either a free-trial badge or a play icon.
 */
package com.zenvetia.dailystudy.paintinglearn.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.PCourseDetailDirectoryItemBinding
import com.zenvetia.dailystudy.quality.entity.CourseDirBean
import app.common.DateUtils2

class PCourseDetailDirectoryItemHolder(private val mViewBinding: PCourseDetailDirectoryItemBinding) :
    RecyclerView.ViewHolder(mViewBinding.root) {

    fun bind(entity: CourseDirBean) {
        mViewBinding.tvTitle.text = "第${entity.sortNum}节：${entity.title}"
        // videoSecond is in seconds and null counts as 0; multiplying by 1000L gives milliseconds,
        // so 90 becomes 90000 before formatting.
        mViewBinding.tvDuration.text = "课程时长：${DateUtils2.formatDuration((entity.videoSecond ?: 0) * 1000L)}"

        // Exactly one icon shows: flag 1 shows the free badge, any other value shows the play
        // icon.
        entity.freeTryFlag.apply {
            mViewBinding.ivFreeBtn.isVisible = this == 1
            mViewBinding.ivPalyIcon.isVisible = this != 1
        }
    }
}
