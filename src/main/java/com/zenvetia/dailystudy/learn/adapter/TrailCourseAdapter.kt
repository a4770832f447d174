/*
 * Lays out one list as an optional header, then lesson rows, then footers, with positions mapped
 * by getItemViewType from headerCount and the video count. Header and footer views come from the
 * caller and are used as item views themselves; lesson rows are built in code as a stretching name
 * cell and a homework cell. Every setter redraws the whole list, and row and homework clicks go to
 * the ItemListener.
 */
package com.zenvetia.dailystudy.learn.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.DateUtils2
import app.courseitem.CourseItem

/**
 * The lessons of the chosen trial class, a row each (name and start time; "作业" where the lesson
 * has homework), after an optional header view and before the footer views.
 */
class TrailCourseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ItemListener {
        fun onCourseClick(entity: CourseItem)
        fun onHomeworkClick(entity: CourseItem)
    }

    private var header: View? = null
    private val footers = ArrayList<View>()
    private val videos = ArrayList<CourseItem>()
    private var listener: ItemListener? = null

    fun setHeaderView(view: View?) {
        header = view
        notifyDataSetChanged()
    }

    fun addFooterView(view: View?) {
        view?.let { footers.add(it) }
        notifyDataSetChanged()
    }

    fun getFooterViews(): List<View> = footers

    fun setVideoList(list: List<CourseItem>?) {
        videos.clear()
        list?.let { videos.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ItemListener?) {
        this.listener = listener
    }

    private fun headerCount() = if (header == null) 0 else 1

    override fun getItemCount(): Int = headerCount() + videos.size + footers.size

    /**
     * Each footer gets its own type, TYPE_FOOTER plus its index, so onCreateViewHolder can pick
     * its view: with a header and 3 videos, position 5 is footer 1 and gets type 101.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < headerCount() -> TYPE_HEADER
        position < headerCount() + videos.size -> TYPE_LESSON
        else -> TYPE_FOOTER + position - headerCount() - videos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when {
            viewType == TYPE_HEADER -> header!!
            viewType >= TYPE_FOOTER -> footers[viewType - TYPE_FOOTER]
            else -> LinearLayout(parent.context).apply {
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                addView(TextView(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(TextView(context).apply { text = "作业" })
            }
        }
        (view.parent as? ViewGroup)?.removeView(view)
        // A supplied view may already have a parent and a view can have only one, so it is
        // detached above; layout params are only set when missing, keeping any the caller gave.
        if (view.layoutParams == null) {
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer views are shown as given and never bound; lesson positions subtract
        // the header count to index videos.
        if (getItemViewType(position) != TYPE_LESSON) return
        val video = videos[position - headerCount()]
        val row = holder.itemView as LinearLayout
        (row.getChildAt(0) as TextView).text =
            listOfNotNull(video.mCourseName, video.mLiveStartTime?.let { DateUtils2.formatTime(it) }).joinToString("  ")
        // The homework cell shows only when mIsWork is exactly true, so null hides it as false
        // does.
        row.getChildAt(1).visibility = if (video.mIsWork == true) View.VISIBLE else View.GONE
        row.setOnClickListener { listener?.onCourseClick(video) }
        row.getChildAt(1).setOnClickListener { listener?.onHomeworkClick(video) }
    }

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_LESSON = 2
        private const val TYPE_FOOTER = 100
    }
}
