/*
 * Banner adapter that keeps a list of image URL strings and inflates one full-image page per
 * entry, loading the URL into it. Page taps are reported by position to the optional
 * OnItemSelectListener.
 */
package com.zenvetia.calligraphy.base.adapter

import android.view.View
import android.view.ViewGroup
import bannerholder.BannerViewHolder
import com.zenvetia.calligraphy.base.OnItemSelectListener
import com.zenvetia.calligraphy.base.banner.BannerV
import com.zenvetia.calligraphy.utils.LayoutInflaterUtils
import com.zenvetia.module.core.databinding.ItemFullImageBinding

/**
 * 全局轮播图
 */
class ComBannerAdapter(private val listener: OnItemSelectListener? = null) : BannerV.BaseBannerAdapter<BannerViewHolder>() {

    private val dataList = mutableListOf<String>()

    /**
     * 设置数据
     */
    fun setItems(items: List<String>) {
        // Clearing first makes this a full replacement, so an empty list leaves getCount at zero.
        dataList.clear()
        dataList.addAll(items)
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun onBindItem(holder: BannerViewHolder, position: Int) {
        val item: String = dataList[position]
        //加载图片
        holder.loadImage(item)

        // The lambda keeps the position from bind time, and with no listener the tap is dropped.
        holder.itemView.setOnClickListener { notifyItemClick(position, it) }
    }

    override fun onCreateItem(container: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(ItemFullImageBinding.inflate(LayoutInflaterUtils.getLayoutInflater(container), container, false))
    }

    /**
     * 通知item点击事件
     *
     * @param position 位置
     * @param view     对应的view
     */
    private fun notifyItemClick(position: Int, view: View?) {
        listener?.onItemSelected(position)
    }
}
