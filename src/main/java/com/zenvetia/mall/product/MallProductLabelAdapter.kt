/*
 * Shows a list of label strings as padded text tags. setLabels replaces the whole list and redraws
 * every row.
 */
package com.zenvetia.mall.product

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A product's labels, one tag each. */
class MallProductLabelAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var labels: List<String> = emptyList()

    fun setLabels(labels: List<String>) {
        // A copy is kept, so later changes to the caller's list do not show until setLabels is
        // called again.
        this.labels = labels.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = labels.size

    /**
     * Every holder wraps a bare TextView built from the adapter's context, which the cast in
     * onBindViewHolder relies on. Padding is in pixels.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(context).apply { setPadding(8, 4, 8, 4) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = labels[position]
    }
}
