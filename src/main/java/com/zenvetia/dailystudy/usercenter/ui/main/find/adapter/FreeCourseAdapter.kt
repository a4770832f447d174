package com.zenvetia.dailystudy.usercenter.ui.main.find.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.courseitem.CourseItem
import com.zenvetia.dailystudy.usercenter.entity.LiveCourseEntity

/**
 * The discover page's free live lessons: a row each with the lesson's name and time and what a tap
 * does (预约, 已预约, 进入直播, 看回放).
 */
class FreeCourseAdapter : RecyclerView.Adapter<FreeCourseAdapter.Holder>() {

import app.common.DateUtils2

 * Free live courses, a row each: the course name, its teacher and start time. A tap or long press
 * goes to the item listener.

    /** What a tap or long press on a course row does. */
    interface ItemListener {
        fun onItemClick(entity: CourseItem)
        fun onItemLongClick(entity: CourseItem)
    }

    private val courses = ArrayList<LiveCourseEntity>()
    private var listener: ItemListener? = null

    fun setCourseList(list: List<LiveCourseEntity>) {
        courses.clear()
        courses.addAll(list)
        notifyDataSetChanged()
    }

    fun setItemListener(listener: ItemListener) {
        this.listener = listener
    }

    override fun getItemCount() = courses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(24, 16, 24, 16)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val name = TextView(parent.context).apply { layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f) }
        val action = TextView(parent.context)
        row.addView(name)
        row.addView(action)
        return Holder(row, name, action)
    /** [ItemListener] under the name the formal course page uses. */
    interface OnCourseActionListener : ItemListener

    /** [ItemListener] under the name the trial tag page uses. */
    interface CourseClickListener : ItemListener

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val courses = ArrayList<CourseItem>()

    fun setCourseList(list: List<CourseItem>?) {
        list?.let { courses.addAll(it) }

    fun setItemListener(listener: ItemListener?) {

        val text = TextView(parent.context)
        val pad = (12 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val course = courses[position]
        holder.name.text = "${course.courseName.orEmpty()}  ${course.coursesStartTime.orEmpty()}"
        holder.action.text = when {
            course.liveStatus == 3 -> "进入直播"
            course.liveStatus >= 4 -> "看回放"
            course.isRemind == true || course.preListenSignUp == true -> "已预约"
            else -> "预约"
        }
        holder.itemView.setOnClickListener { listener?.onItemClick(course) }
        holder.itemView.setOnLongClickListener { listener?.onItemLongClick(course); true }
    }

    class Holder(view: LinearLayout, val name: TextView, val action: TextView) : RecyclerView.ViewHolder(view)
        holder.text.text = listOfNotNull(course.mCourseName, course.tName, course.mLiveStartTime?.let { DateUtils2.formatTime(it) })
            .joinToString("  ")
        holder.text.setOnClickListener { listener?.onItemClick(course) }
        holder.text.setOnLongClickListener { listener?.onItemLongClick(course); true }

    override fun getItemCount(): Int = courses.size
}
