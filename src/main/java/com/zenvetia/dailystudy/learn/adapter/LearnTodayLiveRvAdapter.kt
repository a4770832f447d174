/*
 * Keeps its own copy of the LivePlay list and makes each row as a plain padded TextView in code,
 * with no layout file. setData replaces the copy and redraws every row, and a click or long click
 * reports the row's LivePlay, not its position, to the listener, which is read at click time and
 * so may be set before or after the data.
 */
package com.zenvetia.dailystudy.learn.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.DateUtils2
import com.zenvetia.dailystudy.learn.entity.LivePlay
import com.zenvetia.dailystudy.usercenter.ui.main.find.adapter.FreeCourseAdapter

/** Today's lessons of the formal course package, a card each (start time and name); a tap goes to the listener. */
class LearnTodayLiveRvAdapter(private val context: Context) : RecyclerView.Adapter<LearnTodayLiveRvAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val lives = ArrayList<LivePlay>()
    private var listener: FreeCourseAdapter.OnCourseActionListener? = null

    /**
     * Null empties the list; the given list is copied, so later changes to it show only after
     * another setData.
     */
    fun setData(list: List<LivePlay>?) {
        lives.clear()
        list?.let { lives.addAll(it) }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: FreeCourseAdapter.OnCourseActionListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(context)
        // 12 dp in pixels: at density 2.75 this is 33 px, and toInt truncates any fraction.
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val live = lives[position]
        holder.text.text = "${DateUtils2.formatTime(live.liveStartTime)}  ${live.courseName.orEmpty()}"
        holder.text.setOnClickListener { listener?.onItemClick(live) }
        holder.text.setOnLongClickListener { listener?.onItemLongClick(live); true }
    }

    override fun getItemCount(): Int = lives.size
}
