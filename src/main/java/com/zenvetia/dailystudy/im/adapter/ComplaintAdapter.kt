/*
 * Lays out every option as a row of type 0 and adds one row of type 1 after them for the free-text
 * description. One index remembers the ticked option; a tap stores it, redraws every row so only
 * that one is selected, and reports the item to the callback. The description box is captured when
 * its row is created, and getDescribeText reads it from there.
 */
package com.zenvetia.dailystudy.im.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.dailystudy.R
import com.zenvetia.dailystudy.im.entity.ComplaintItemEntity

/**
 * The complaint options, one checkable row each, then a box for the complaint's own words.
 */
class ComplaintAdapter(
    private var items: List<ComplaintItemEntity>,
    private val onItemClick: (ComplaintItemEntity) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means no option is ticked; a new option list resets it.
     */
    private var selected = -1
    private var describe: EditText? = null

    fun updateItems(list: List<ComplaintItemEntity>) {
        items = list
        selected = -1
        notifyDataSetChanged()
    }

    /**
     * Returns null until the description row has been created.
     */
    fun getDescribeText(): String? = describe?.text?.toString()

    /**
     * The extra row is the description box, so even an empty option list shows one row.
     */
    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int) = if (position < items.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = if (viewType == 0) {
            inflater.inflate(R.layout.item_complaint, parent, false)
        } else {
            // Each new description row replaces the stored box, so the text is read from the one
            // created last.
            inflater.inflate(R.layout.item_complaint_describe, parent, false).also { describe = it.findViewById(R.id.et_describe) }
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The description row needs no binding.
        if (position >= items.size) return
        val item = items[position]
        val text = holder.itemView.findViewById<TextView>(R.id.tv_problem)
        text.text = item.problem
        // The selected state lets the row's drawables mark the ticked option.
        text.isSelected = position == selected
        holder.itemView.setOnClickListener {
            selected = holder.bindingAdapterPosition
            notifyDataSetChanged()
            onItemClick(item)
        }
    }
}
