/*
 * Shows each courseware's name and a state label read from the download store on every bind, so a
 * rebind after the service changes a record shows the new state. A tap on the label passes the
 * item and the row's top position to the listener set with setListener.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.entity.CoursewareEntity
import com.zenvetia.dailystudy.R
import vod.VodDownloadDaoUtil

/** The coursewares of a course, each with its download state as the download store keeps it; a tap on the state asks the listener. */
class DownloadItemAdapter : RecyclerView.Adapter<DownloadItemAdapter.Holder>() {
    interface DownloadClickListener {
        /** [index]: the row's top, where the download floater starts. */
        fun onDownloadClick(coursewareEntity: CoursewareEntity, index: Int)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_name_download_course)
        val state: TextView = view.findViewById(R.id.tv_state_download_course)
    }

    private val items = ArrayList<CoursewareEntity>()
    private var listener: DownloadClickListener? = null

    /**
     * Copies the given list, so later changes to the caller's list show only after the next
     * setData.
     */
    fun setData(list: ArrayList<CoursewareEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setListener(listener: DownloadClickListener?) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_download_course, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entity = items[position]
        holder.name.text = entity.courseName
        // Looked up by playWebcastId, the id the view model uses as the record's download id. No
        // record gives null and the plain "下载" label, as do 5 and any other value.
        val status = VodDownloadDaoUtil(holder.itemView.context).queryByDownloadId(entity.playWebcastId)?.nStatus
        holder.state.text = when (status) {
            1 -> "等待"
            2 -> "继续"
            3 -> "下载中..."
            4 -> "已下载"
            else -> "下载"
        }
        // Reads top at tap time, not bind time, so it reflects where the row is at that moment.
        holder.state.setOnClickListener { listener?.onDownloadClick(entity, holder.itemView.top) }
    }
}
