/*
 * Shows a page of download rows, each wrapping a video download, a courseware download or both, in
 * views built in code without a layout file. The row's isShowSelect drives its look: 0 shows the
 * delete button and no box, 1 an empty box, 2 a ticked box. A tap on the box flips 1 and 2 in the
 * row entity itself and rebinds that row, so whoever holds the same entity objects sees the tick.
 * The delete button hands the row's download to the listeners registered through
 * setOnDeleteListeners.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.text.format.Formatter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import com.zenvetia.core.greendao.entity.DownloadingVideoAndPdfEntity

/**
 * The rows of a downloads page: name and size, a check box in edit mode (tapping it writes the
 * check into the row), and, outside edit mode, a delete button that hands the row's download on.
 */
class MyDownloadingItemAdapter : RecyclerView.Adapter<MyDownloadingItemAdapter.Holder>() {
    /**
     * Receives the video download of a row whose delete button was tapped.
     */
    interface OnVodDeleteListener {
        fun deleteVodEntity(entity: VodDownLoadMyEntity?)
    }

    /**
     * Receives the courseware download of a row whose delete button was tapped.
     */
    interface OnCoursewareDeleteListener {
        fun deleteCoursewareEntity(entity: DownloadCoursewareEntity?)
    }

    /**
     * The caller's list is kept by reference, so ticks written into its entities are visible to
     * the caller.
     */
    private var items: List<DownloadingVideoAndPdfEntity> = emptyList()
    private var vodListener: OnVodDeleteListener? = null
    private var coursewareListener: OnCoursewareDeleteListener? = null

    class Holder(val row: LinearLayout, val check: TextView, val name: TextView, val delete: TextView) :
        RecyclerView.ViewHolder(row)

    /**
     * Both listeners are replaced together; until this is called, delete taps do nothing because
     * both are null.
     */
    fun setOnDeleteListeners(vod: OnVodDeleteListener, courseware: OnCoursewareDeleteListener) {
        vodListener = vod
        coursewareListener = courseware
    }

    /**
     * Replaces the whole list and redraws every row, so any change in the check states shows at
     * once.
     */
    fun setData(list: List<DownloadingVideoAndPdfEntity>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL; setPadding(24, 16, 24, 16) }
        val check = TextView(context)
        // Zero width with weight 1 lets the name fill the space between the box and the delete
        // button; -2 is wrap-content height.
        val name = TextView(context).apply { layoutParams = LinearLayout.LayoutParams(0, -2, 1f) }
        val delete = TextView(context).apply { text = "删除" }
        listOf(check, name, delete).forEach { row.addView(it) }
        return Holder(row, check, name, delete)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // The size comes from the video download first, then the courseware, then 0, so a row with
        // neither shows a zero size.
        val size = item.vod?.fileSize ?: item.courseware?.fileSize ?: 0
        holder.name.text = "${item.name} · ${Formatter.formatFileSize(holder.row.context, size)}"
        holder.check.text = if (item.isShowSelect == 2) "☑ " else if (item.isShowSelect == 1) "☐ " else ""
        holder.delete.visibility = if (item.isShowSelect == 0) View.VISIBLE else View.GONE // in edit mode the bar deletes the checked rows
        // The listener is set again on each bind so it acts on the item now bound. A tap while
        // isShowSelect is 0 does nothing.
        holder.check.setOnClickListener {
            if (item.isShowSelect != 0) {
                item.isShowSelect = if (item.isShowSelect == 2) 1 else 2
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
        // A row carrying both downloads notifies both listeners; a row with neither notifies none.
        holder.delete.setOnClickListener {
            item.vod?.let { vodListener?.deleteVodEntity(it) }
            item.courseware?.let { coursewareListener?.deleteCoursewareEntity(it) }
        }
    }

    override fun getItemCount() = items.size
}
