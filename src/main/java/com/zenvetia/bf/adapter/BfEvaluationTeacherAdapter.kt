/*
 * Lists evaluation tabs as TextViews and keeps the picked ones in an insertion-ordered set. Every
 * toggle sends the listener the picked tabs joined by commas. setItems starts a new tab list with
 * nothing picked and reports an empty string.
 */
package com.zenvetia.bf.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import listener.EvaluateListener

/** The evaluation tabs of the chosen star count; tapping one picks or drops it and hands the picked tabs on. */
class BfEvaluationTeacherAdapter(private val listener: EvaluateListener) :
    RecyclerView.Adapter<BfEvaluationTeacherAdapter.TabHolder>() {
    private var items: List<String> = emptyList()
    /**
     * LinkedHashSet keeps pick order and holds each tab once, so picking B and then A sends "B,A".
     */
    private val picked = LinkedHashSet<String>()

    class TabHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    fun setItems(tabs: List<String>?) {
        items = tabs.orEmpty()
        picked.clear()
        listener.onContentChanged("")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TabHolder(TextView(parent.context).apply {
        setPadding(24, 12, 24, 12)
    })

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        val tab = items[position]
        holder.view.text = tab
        // Picked tabs are drawn in orange (#E65100) and unpicked ones in grey (#666666).
        holder.view.setTextColor(if (tab in picked) Color.parseColor("#E65100") else Color.parseColor("#666666"))
        holder.view.setOnClickListener {
            // remove returns false when the tab was not picked, so one tap adds it and the next
            // tap drops it.
            if (!picked.remove(tab)) picked.add(tab)
            listener.onContentChanged(picked.joinToString(","))
            // Only this row is redrawn, so its colour follows the new picked state.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount() = items.size
}
