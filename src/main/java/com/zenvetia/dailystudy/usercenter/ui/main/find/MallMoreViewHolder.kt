/*
 * Binds one MallLiCaiVideoBean to a RecyclerView row, showing its play count, duration and title.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.ItemMallMoreDetailBinding
import com.zenvetia.dailystudy.usercenter.entity.MallLiCaiVideoBean

class MallMoreViewHolder(private val binding: ItemMallMoreDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MallLiCaiVideoBean) {
        // A null playCount is shown as 0, followed by a fixed suffix.
        binding.tvPlayCount.text = "${item.playCount ?: 0}次播放"
        binding.tvDuration.text = item.playDuration
        binding.tvTitle.text = item.title
    }
}
