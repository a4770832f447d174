/*
 * Lists a lesson's questions as TextViews built in code. updateData swaps in a new list and
 * redraws all rows. A tap hands the row's item to onClick.
 */
package com.zenvetia.bf.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bf.entity.RecordItemEntity

/** A lesson's questions, each with its first reply; tapping a question opens it. */
class ClassRoomQaAdapter(
    private var items: List<RecordItemEntity>,
    private val onClick: (RecordItemEntity) -> Unit
) : RecyclerView.Adapter<ClassRoomQaAdapter.Holder>() {

    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    fun updateData(list: List<RecordItemEntity>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Only the first reply is shown; a null or empty reply list leaves just the question text.
        val reply = item.replyList?.firstOrNull()
        // The lines are joined by a newline: the question first, then "author：reply". A null
        // question content leaves only the reply line.
        holder.view.text = listOfNotNull(item.content, reply?.let { "${it.authorName}：${it.content}" }).joinToString("\n")
        holder.view.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size
}
