/*
 * Shows a MutableList of articles supplied by the caller, plus an optional footer placed after the
 * last article. Rows of view type 0 are inflated from item_title_info, and type 1 is the footer
 * itself. updateData clears and refills the list the caller passed in, then refreshes every row.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.dailystudy.R
import com.zenvetia.dailystudy.usercenter.entity.FinanceItemEntity

/** Daily finance articles (title, date, reads), with one footer view after them. */
class DailyFinanceMoreAdapter(
    private val context: Context,
    private val items: MutableList<FinanceItemEntity>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var footer: View? = null
    private var onItemClick: ((FinanceItemEntity) -> Unit)? = null

    fun addFooterView(view: View) {
        footer = view
        notifyDataSetChanged()
    }

    fun updateData(data: List<FinanceItemEntity>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (FinanceItemEntity) -> Unit) {
        onItemClick = listener
    }

    /**
     * The footer adds one position only once addFooterView has been called; for example, 5
     * articles plus a footer give 6 items, with the footer at position 5.
     */
    override fun getItemCount() = items.size + if (footer == null) 0 else 1

    override fun getItemViewType(position: Int) = if (position < items.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 arises only when a footer is set, because getItemCount leaves out its position
        // otherwise. The single footer view is detached from any earlier parent before a new
        // holder takes it.
        val view = if (viewType == 1) footer!!.also { (it.parent as? ViewGroup)?.removeView(it) }
        else LayoutInflater.from(context).inflate(R.layout.item_title_info, parent, false)
        // Keeps any layout params the view already has; otherwise it gives a full-width,
        // wrap-height default.
        view.layoutParams = view.layoutParams ?: RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer position has nothing to bind.
        if (position >= items.size) return
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.pageTitle
        holder.itemView.findViewById<TextView>(R.id.tv_info).text = "${item.publishDate.orEmpty()}  ${item.readCount}人阅读"
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
