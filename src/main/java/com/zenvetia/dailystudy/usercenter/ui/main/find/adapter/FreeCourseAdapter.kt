package com.zenvetia.dailystudy.usercenter.ui.main.find.adapter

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

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val courses = ArrayList<CourseItem>()
    private var listener: ItemListener? = null

    fun setCourseList(list: List<CourseItem>?) {
        courses.clear()
        list?.let { courses.addAll(it) }
        notifyDataSetChanged()
    }

    fun setItemListener(listener: ItemListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        val pad = (12 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val course = courses[position]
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

    override fun getItemCount(): Int = courses.size
}
