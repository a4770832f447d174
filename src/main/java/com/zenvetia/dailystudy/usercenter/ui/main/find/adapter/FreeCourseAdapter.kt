package com.zenvetia.dailystudy.usercenter.ui.main.find.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.DateUtils2
import app.courseitem.CourseItem

/**
 * Free live courses, a row each: the course name, its teacher and start time, and what a tap does
 * (预约, 已预约, 进入直播, 看回放). A tap or long press goes to the item listener.
 */
class FreeCourseAdapter : RecyclerView.Adapter<FreeCourseAdapter.Holder>() {

    /** What a tap or long press on a course row does. */
    interface ItemListener {
        fun onItemClick(entity: CourseItem)
        fun onItemLongClick(entity: CourseItem)
    }

    /** [ItemListener] under the name the formal course page uses. */
    interface OnCourseActionListener : ItemListener

    /** [ItemListener] under the name the trial tag page uses. */
    interface CourseClickListener : ItemListener

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text get() = itemView as TextView
    }

    private val courses = ArrayList<CourseItem>()
    private var listener: ItemListener? = null
    /** A view shown above the courses (the trial tag page's today's lessons), or none. */
    private var header: View? = null

    fun setCourseList(list: List<CourseItem>?) {
        courses.clear()
        list?.let { courses.addAll(it) }
        notifyDataSetChanged()
    }

    /** [setCourseList] under the name the trial tag page uses. */
    fun setData(list: List<CourseItem>?) = setCourseList(list)

    /** Shows [view] above the courses; the same view again changes nothing. */
    fun addHeaderView(view: View) {
        if (header === view) return
        header = view
        notifyDataSetChanged()
    }

    private fun offset() = if (header == null) 0 else 1

    override fun getItemViewType(position: Int) = if (position < offset()) HEADER else 0

    fun setItemListener(listener: ItemListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        header?.takeIf { viewType == HEADER }?.let { h ->
            (h.parent as? ViewGroup)?.removeView(h)
            return Holder(h)
        }
        val text = TextView(parent.context)
        val pad = (12 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position < offset()) return
        val course = courses[position - offset()]
        holder.text.text = listOfNotNull(course.mCourseName, course.tName, course.mLiveStartTime?.let { DateUtils2.formatTime(it) })
            .joinToString("  ") + "  " + when {
                course.liveStatus == 3 -> "进入直播"
                course.liveStatus >= 4 -> "看回放"
                course.isRemind == true -> "已预约"
                else -> "预约"
            }
        holder.text.setOnClickListener { listener?.onItemClick(course) }
        holder.text.setOnLongClickListener { listener?.onItemLongClick(course); true }
    }

    override fun getItemCount(): Int = courses.size + offset()

    private companion object {
        const val HEADER = 1
    }
}
