/*
 * RecyclerView adapter whose String items are image URLs: each row inflates the full-image layout
 * and ImageViewHolder loads the URL into it. A tap is reported by position to the host returned by
 * getHost().
 */
package com.zenvetia.calligraphy.base.adapter

import android.view.View
import android.view.ViewGroup
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter
import com.zenvetia.calligraphy.utils.LayoutInflaterUtils
import com.zenvetia.module.core.databinding.ItemFullImageBinding

class FullImageAdapter : BaseNoHeadRecyclerAdapter<String, ImageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(ItemFullImageBinding.inflate(LayoutInflaterUtils.getLayoutInflater(parent), parent, false))
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.loadImage(getItem(position))
        // The position is captured at bind time, and if getHost() returns null the tap does
        // nothing.
        holder.itemView.setOnClickListener { notifyItemClick(position, it) }
    }

    /**
     * 通知item点击事件
     *
     * @param position 位置
     * @param view     对应的view
     */
    private fun notifyItemClick(position: Int, view: View?) {
        getHost()?.onItemSelected(position)
    }
}
