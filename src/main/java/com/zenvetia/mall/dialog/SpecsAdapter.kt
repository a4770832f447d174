/*
 * Draws each SKU as a padded TextView built in code and keeps one selected index. Each tap is
 * reported to the OnItemActionListener host with the new position. setItems and
 * setSelectedPosition do not notify, so the caller has to redraw after them.
 */
package com.zenvetia.mall.dialog

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.calligraphy.utils.DensityUtil

/** The SKU names of the choice dialog as tags; the selected one is marked. */
class SpecsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<SpecsDetailListBean> = emptyList()
    /**
     * -1 means nothing is selected, so no row is marked.
     */
    private var selected = -1
    private var host: OnItemActionListener? = null

    fun setItems(list: List<SpecsDetailListBean>?) {
        items = list.orEmpty()
    }

    fun setSelectedPosition(position: Int) {
        selected = position
    }

    fun setHost(host: OnItemActionListener) {
        this.host = host
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Gives 8dp vertical and 16dp horizontal padding.
        val pad = DensityUtil.dpToPx(parent.context, 8f).toInt()
        val tag = TextView(parent.context).apply { setPadding(pad * 2, pad, pad * 2, pad) }
        return object : RecyclerView.ViewHolder(tag) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tag = holder.itemView as TextView
        val item = items[position]
        tag.text = item.skuName
        val isSelected = position == selected
        tag.setTextColor(if (isSelected) Color.parseColor("#FF3145") else Color.parseColor("#333333"))
        tag.setBackgroundColor(if (isSelected) Color.parseColor("#FFE8EA") else Color.parseColor("#F5F5F5"))
        tag.setOnClickListener {
            val old = selected
            // bindingAdapterPosition is read at tap time instead of the bound position, which can
            // be stale after rows move.
            selected = holder.bindingAdapterPosition
            // Only the old and new rows are redrawn; with no previous choice (-1), just the new
            // one is.
            if (old >= 0) notifyItemChanged(old)
            notifyItemChanged(selected)
            host?.onItemClick(it, selected)
        }
    }
}
