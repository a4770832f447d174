/*
 * Builds a vertical header in code, a text title above a horizontal RecyclerView whose items come
 * from one FreeCourseAdapter held by the header; setData and setListener only pass through to that
 * adapter.
 */
package com.zenvetia.dailystudy.learn.adapter

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.courseitem.CourseItem
import com.zenvetia.dailystudy.usercenter.ui.main.find.adapter.FreeCourseAdapter

/** The "today's live courses" header of the trial course lists: a title over a row of courses. */
class LearnTodayLiveHeader(context: Context) : LinearLayout(context) {
    private val adapter = FreeCourseAdapter()

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { text = "今日直播" })
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The qualified this picks the header's adapter field; a bare adapter inside apply
            // would resolve to the RecyclerView's own property.
            adapter = this@LearnTodayLiveHeader.adapter
        })
    }

    fun setData(list: List<CourseItem>?) = adapter.setCourseList(list)

    fun setListener(listener: FreeCourseAdapter.ItemListener?) = adapter.setItemListener(listener)
}
