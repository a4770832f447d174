/*
 * Lists a lesson's notes as TextViews, with an optional header view ahead of them. offset is 1
 * when a header is set and 0 otherwise, and every position is shifted by it to reach the note
 * list. Both setData and addHeader redraw the whole list.
 */
package com.zenvetia.bf.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bf.entity.RecordItemEntity

/** A lesson's notes under an optional header; tapping a note opens it. */
class ClassRoomNotesAdapter(
    private var items: List<RecordItemEntity>,
    private val onClick: (RecordItemEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var header: View? = null

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun addHeader(view: View) {
        header = view
        notifyDataSetChanged()
    }

    fun setData(list: List<RecordItemEntity>) {
        items = list
        notifyDataSetChanged()
    }

    private val offset get() = if (header == null) 0 else 1

    /**
     * With a header, position 0 is the header and position 3 shows items[2]; without one, position
     * 3 shows items[3].
     */
    override fun getItemViewType(position: Int) = if (position < offset) HEADER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(if (viewType == HEADER) header!! else TextView(parent.context).apply { setPadding(32, 24, 32, 24) })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header row is left as given, with no text or click listener set.
        if (position < offset) return
        val item = items[position - offset]
        (holder.itemView as TextView).text = listOfNotNull(item.authorName, item.content).joinToString("：")
        holder.itemView.setOnClickListener { onClick(item) }
    }

    /**
     * The count includes the header row, so 5 notes with a header gives 6.
     */
    override fun getItemCount() = items.size + offset

    private companion object {
        const val HEADER = 0
        const val ITEM = 1
    }
}
