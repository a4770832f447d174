package com.zenvetia.dailystudy.learn.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DateUtils2
import app.courseitem.CourseItem
import com.zenvetia.dailystudy.usercenter.ui.main.find.adapter.FreeCourseAdapter

/**
 * The "today's live courses" header of the trial course lists: a title over a row of the day's
 * lessons (start time and name); a tap or long press goes to the listener.
 */
class LearnTodayLiveHeader(context: Context) : LinearLayout(context) {
    private val courses = ArrayList<CourseItem>()
    private var listener: FreeCourseAdapter.ItemListener? = null
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val course = courses[position]
            (holder.itemView as TextView).text = "${DateUtils2.formatTime(course.mLiveStartTime)}  ${course.mCourseName.orEmpty()}"
            holder.itemView.setOnClickListener { listener?.onItemClick(course) }
            holder.itemView.setOnLongClickListener { listener?.onItemLongClick(course); true }
        }

        override fun getItemCount() = courses.size
    }

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { text = "今日直播" })
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@LearnTodayLiveHeader.adapter
        })
    }

    fun setData(list: List<CourseItem>?) {
        courses.clear()
        list?.let { courses.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    fun setListener(listener: FreeCourseAdapter.ItemListener?) {
        this.listener = listener
    }
}
