/*
 * Shows big events as a timeline, where each row has a time, a content text, and line segments
 * above and below. Each row receives the whole list rather than one entity so it can tell whether
 * it is first or last. setEvents swaps in a new list and redraws every row through
 * notifyDataSetChanged.
 */
package com.zenvetia.dailystudy.painter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.PainterTopicBigEventItemBinding
import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter
import com.zenvetia.dailystudy.painter.entity.BigEventEntity

class PainterTopicEventAdapter(list: List<BigEventEntity>) :
    BaseRecyclerAdapter<PainterTopicEventAdapter.ViewHolder>() {

    private var events = list

    override fun getCount(): Int = events.size
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = PainterTopicBigEventItemBinding.inflate(
            LayoutInflater.from(parent!!.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindHolder(holder: ViewHolder?, position: Int) {
        holder?.bind(events, position)
    }

    class ViewHolder(private val binding: PainterTopicBigEventItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(list: List<BigEventEntity>, position: Int) {
            // The first row hides its top line and the last row hides its bottom line, so the
            // timeline begins and ends at an entry. A single-entry list hides both lines.
            binding.topLine.visibility = if (position == 0) View.GONE else View.VISIBLE
            binding.downLine.visibility =
                if (position == list.size - 1) View.GONE else View.VISIBLE

            binding.tvTime.text = list[position].eventTime
            binding.tvContent.text = list[position].eventContent
        }
    }

    fun setEvents(list: List<BigEventEntity>) {
        events = list
        notifyDataSetChanged()
    }
}
