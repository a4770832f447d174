/*
 * Lists course items for sharing and lets the user select one of them. An item is shown as
 * disabled when its submitStatus is 1 or its liveStartTime is later than now. Disabled rows use
 * ShareCourseDisableViewHolder, which is bound but gets no checkbox state or click handler.
 * Tapping a normal row moves selectedPosition, refreshes the old and new rows and reports the
 * position to the host. getPendingPosition exposes the selection only when that item's
 * submitStatus is 0.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.view.View
import android.view.ViewGroup
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter
import com.zenvetia.calligraphy.ui.bbs.painting.frame.bean.ShareCourseInfoBean
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.getLayoutInflate
import com.zenvetia.module.bbs.databinding.ItemImageShareworkBinding

class ImageShareWorkAdapter : BaseNoHeadRecyclerAdapter<ShareCourseInfoBean, ShareCourseViewHolder>() {

    private val normalViewType = 0
    private val disableViewType = 1

    /**
     * -1 means no row is selected.
     */
    private var selectedPosition = -1

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val submitStatus = item.submitStatus
        if (null != submitStatus && submitStatus == 1) {
            return disableViewType
        }
        // A missing start time counts as normal. A start time one hour after
        // System.currentTimeMillis() disables the row, and the type is only re-checked when the
        // row is rebound.
        val liveStartTime = item.liveStartTime ?: return normalViewType
        if (liveStartTime > System.currentTimeMillis()) {
            return disableViewType
        }
        return normalViewType
    }

    /**
     * Returns -1 when nothing is selected or when the selected item's submitStatus is anything
     * other than 0, including null.
     */
    fun getPendingPosition(): Int {
        if(selectedPosition > -1) {
            val submitStatus = getItem(selectedPosition).submitStatus
            if(submitStatus != null && submitStatus == 0) {
                return selectedPosition
            }
        }
        return -1
    }

    override fun onBindViewHolder(holder: ShareCourseViewHolder, position: Int) {
        holder.bind(getItem(position))
        // Disabled holders stop after binding, with no checkbox state and no click listener.
        if(holder is ShareCourseDisableViewHolder) return
        holder.binding.checkBox.isChecked = (position == selectedPosition)
        holder.binding.root.setOnClickListener {view ->
            onItemClick(holder, this, position, view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareCourseViewHolder {
        val inflater = parent.getLayoutInflate()
        val binding = ItemImageShareworkBinding.inflate(inflater,parent, false)
        return if(viewType == disableViewType)
            ShareCourseDisableViewHolder(binding)
        else
            ShareCourseViewHolder(binding)
    }

    private fun onItemClick(holder: ShareCourseViewHolder, adapter: ImageShareWorkAdapter, position: Int, v: View) {
        // The holder's current position decides the selection, while the host below receives the
        // position captured at bind time.
        val holderPosition = holder.adapterPosition
        ActivityUtil.ClickTracker.trackClick(v)
        val prevChecked = adapter.selectedPosition
        if (prevChecked != holderPosition) {
            adapter.selectedPosition = holderPosition
            // Both rows are rebound, so the old checkbox clears and the new one checks. Tapping
            // the already selected row changes nothing but is still reported to the host.
            adapter.notifyItemChanged(holderPosition)
            adapter.notifyItemChanged(prevChecked)
        }
        adapter.getHost()?.onItemSelected(position)
    }

}
