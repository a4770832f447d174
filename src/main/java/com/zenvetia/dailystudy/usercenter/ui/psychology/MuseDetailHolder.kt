/*
 * Renders one chapter row in the course list, inflating its own item binding from the parent's
 * context. bind fills the title, a 1-based number and the formatted duration. updateLockState and
 * showPlaying switch the row between idle styling (grey text, pause or lock icon, indicator
 * hidden) and playing styling (orange text, play icon, indicator shown). The lock decision uses
 * the holder's skuId.
 */
package com.zenvetia.dailystudy.usercenter.ui.psychology

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.MuseDetailItemBinding
import app.res.DrawableIds
import user.UserManager
import app.common.DateUtils2

class MuseDetailHolder(
    private var skuId: Int,
    private var parent: ViewGroup,
    private val mViewBinding: MuseDetailItemBinding = MuseDetailItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) : RecyclerView.ViewHolder(mViewBinding.root) {

    fun bind(entity: MuseDetailList, pos: Int) {
        mViewBinding.tvTitle.text = entity.title
        // Positions are 0-based, so position 0 shows "1".
        mViewBinding.tvIndex.text = "${pos + 1}"
        // A null duration is formatted as 0.
        mViewBinding.tvDuration.text =
            DateUtils2.formatDuration(entity?.duration ?: 0)
    }

    // 更新各 View 状态，只切切图标／颜色
    fun updateLockState(isFree: Boolean) {
        // Resets the colours and indicator each time, because a recycled holder may still carry
        // showPlaying's styling.
        mViewBinding.tvTitle.setTextColor(Color.parseColor("#333333"))
        mViewBinding.tvIndex.setTextColor(Color.parseColor("#D3D3D3"))
        // Free chapters and VIP users for this skuId get the pause icon; locked chapters get the
        // lock icon.
        if (isFree || UserManager.isVip(skuId)) {
            mViewBinding.ivPlayState.setImageResource(DrawableIds.muse_detail_list_pause_icon)
        } else {
            mViewBinding.ivPlayState.setImageResource(DrawableIds.muse_detail_list_lock_icon)
        }
        mViewBinding.playingIndicator.isVisible = false
    }

    /**
     * Applies the playing style without checking the lock state.
     */
    fun showPlaying() {
        mViewBinding.tvTitle.setTextColor(Color.parseColor("#FD8B28"))
        mViewBinding.tvIndex.setTextColor(Color.parseColor("#FFCB9D"))
        mViewBinding.ivPlayState.setImageResource(DrawableIds.muse__detail_list_play_icon)
        mViewBinding.playingIndicator.isVisible = true
    }

}
