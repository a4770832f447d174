/*
 * A list adapter for the edit options that highlights a single selected row. A click tells the
 * host the position first, then redraws the old and new rows so only the new one is tinted.
 * selectedPosition is read at each bind, so setting it without a notify changes only rows bound
 * later.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter
import com.zenvetia.calligraphy.utils.getLayoutInflate
import com.zenvetia.module.bbs.databinding.ItemImageFeatureBinding

class ImageCropFeatureAdapter : BaseNoHeadRecyclerAdapter<FeatureItem, FeatureViewHolder>() {
    /**
     * Starts at 0, so the first item is highlighted until something else is chosen. A value of -1
     * would mean no row is selected.
     */
    private var selectedPosition: Int = 0

    private fun onItemClick(holder: FeatureViewHolder, view: View) {
        val position = holder.adapterPosition

        // The host acts before the highlight moves, so its handler still sees the old
        // selectedPosition.
        getHost()?.onItemSelected(position)
        if (selectedPosition > -1) {
            // Redraws the previously selected row so it loses its tint.
            notifyItemChanged(selectedPosition)
        }
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    @SuppressLint("RestrictedApi")
    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        // 绑定数据
        holder.bind(getItem(position))
        // 更新选中状态
        if (selectedPosition == position) {
            // A selected row gets a red icon tint and red text; every other row has no tint and
            // black text.
            holder.binding.icon.supportImageTintList =
                ColorStateList.valueOf(Color.parseColor("#BD2624"))
            holder.binding.title.setTextColor(Color.parseColor("#BD2624"))
        } else {
            holder.binding.icon.supportImageTintList = null
            holder.binding.title.setTextColor(Color.parseColor("#000000"))
        }
        // 绑定点击事件
        holder.itemView.setOnClickListener {
            onItemClick(holder, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val binding = ItemImageFeatureBinding.inflate(parent.getLayoutInflate(), parent, false)
        return FeatureViewHolder(binding)
    }

    fun setSelectedPosition(selectedPosition: Int) {
        // No redraw is requested, so rows already on screen keep their look until they are bound
        // again.
        this.selectedPosition = selectedPosition
    }
}
