/*
 * Shows free-course lessons as plain TextViews built in code, with no layout file. addAll appends
 * to the list and redraws everything. Each row joins a lesson's non-null fields.
 */
package com.zenvetia.bf.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bf.entity.BFViewAllCourseEntity

/** The free course's lessons: name, teacher and start time, one line each. */
class BFViewAllCourseAdapter : RecyclerView.Adapter<BFViewAllCourseAdapter.Holder>() {
    private val items = ArrayList<BFViewAllCourseEntity>()

    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    fun addAll(list: List<BFViewAllCourseEntity>?) {
        // Appends rather than replaces, so two calls show both lists back to back; a null list
        // adds nothing but still redraws.
        items.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextView(parent.context).apply { setPadding(24, 16, 24, 16) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Null fields are dropped before joining, so a lesson with no teacher shows its name and
        // start time separated by two spaces.
        holder.view.text = listOfNotNull(item.courseName, item.teacherName, item.startTime).joinToString("  ")
    }

    override fun getItemCount() = items.size
}
