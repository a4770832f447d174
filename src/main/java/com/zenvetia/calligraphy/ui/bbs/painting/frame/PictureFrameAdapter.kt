/*
 * Binds one list of frames or scenes and tracks the picked row in selectedPosition. A tap first
 * moves the selection and then reports the click to the host.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.view.ViewGroup
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter

/** The frames or scenes of one tab of the frame screen; the picked one is shown selected. */
class PictureFrameAdapter : BaseNoHeadRecyclerAdapter<PicBeanList, PictureFrameHolder>() {

    /**
     * -1 means nothing is picked. Only the old and new rows are rebound, and negative values skip
     * the notify. Example: moving from 2 to 5 redraws rows 2 and 5.
     */
    var selectedPosition = -1
        set(value) {
            val old = field
            field = value
            if (old >= 0) notifyItemChanged(old)
            if (value >= 0) notifyItemChanged(value)
        }

    fun setData(list: List<PicBeanList>) {
        clearItems()
        addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PictureFrameHolder(parent)

    override fun onBindViewHolder(holder: PictureFrameHolder, position: Int) {
        holder.bind(getItem(position))
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            // Reads adapterPosition at click time rather than the bound position, which may be
            // stale if rows moved after binding.
            selectedPosition = holder.adapterPosition
            getHost()?.onItemClick(it, holder.adapterPosition)
        }
        holder.itemView.setOnLongClickListener { getHost()?.onItemLongClick(it, holder.adapterPosition) ?: false }
    }
}
