/*
 * RecyclerView holder that inflates a PictureFrameItemBinding without attaching it, since
 * RecyclerView attaches item views itself, and fills it from a PicBeanList.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.module.bbs.databinding.PictureFrameItemBinding

class PictureFrameHolder(
    val parent: ViewGroup,
    val binding: PictureFrameItemBinding = PictureFrameItemBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    )
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: PicBeanList) {
        binding.picFrame.setImageURI(data.thumbnailImageUrl)
        // Both branches set visibility because holders are reused; only 1 shows the icon, and any
        // other value or null hides it.
        if (data.useVipStatus == 1){
            binding.vipIcon.visibility = View.VISIBLE
        }else{
            binding.vipIcon.visibility = View.GONE
        }
    }
}
