/*
 * Copies the given CourseItem list and shows each item as one padded TextView made in code; rows
 * take no clicks and there is no listener.
 */
package com.zenvetia.dailystudy.learn.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.courseitem.CourseItem

/** The courses shown to a user without a formal course package, a row each (name and teacher). */
class LearnUnRegisteredRvAdapter(private val context: Context) : RecyclerView.Adapter<LearnUnRegisteredRvAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val courses = ArrayList<CourseItem>()

    /**
     * Null clears all rows.
     */
    fun setData(list: List<CourseItem>?) {
        courses.clear()
        list?.let { courses.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(context)
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val course = courses[position]
        // listOfNotNull drops a missing name or teacher, so a row shows both joined by two spaces,
        // one alone, or an empty text when both are null.
        holder.text.text = listOfNotNull(course.mCourseName, course.tName).joinToString("  ")
    }

    override fun getItemCount(): Int = courses.size
}
