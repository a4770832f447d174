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
}
