/*
 * Copies the given list into items; setItems and setData replace it and redraw every row. Each row
 * is a vertical LinearLayout of three TextViews built in onCreateViewHolder and filled by child
 * index in onBindViewHolder. The third line joins the question count with either statusText or the
 * price, depending on showStatus.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.NumberFormats
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.EvaluationItemEntity

/**
 * Evaluations, each row its name, what it tells and its questions, then (with [showStatus]) whether the user has
 * taken it, or else its price; a tap hands the row's item to [onItemClick].
 */
open class HealthEvaluationListAdapter(
    list: List<EvaluationItemEntity>,
    private val showStatus: Boolean = false,
    private val onItemClick: (EvaluationItemEntity) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A copy, so later changes to the caller's list don't reach the rows.
     */
    private val items = ArrayList(list)

    fun setItems(list: List<EvaluationItemEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<EvaluationItemEntity>) = setItems(list)

    override fun getItemCount() = items.size

    /** What a row says of the user's state of [item]. */
    protected open fun statusText(item: EvaluationItemEntity) = when (item.evalutionStatus) {
        // Status 1 reads as taken and 2 as continue; any other value, null included, reads as
        // "去测评".
        1 -> "已测评"
        2 -> "继续测评"
        else -> "去测评"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 24, 32, 24)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Children 0, 1 and 2 hold the title, subtitle and summary; onBindViewHolder reads
            // them by these indexes.
            repeat(3) { addView(TextView(parent.context)) }
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // A questionNum of 10 with evalutionStatus 2 and showStatus reads "10道题 · 继续测评"; a null
        // questionNum shows 0.
        val row = holder.itemView as LinearLayout
        (row.getChildAt(0) as TextView).text = item.title.orEmpty()
        (row.getChildAt(1) as TextView).text = item.subTitle.orEmpty()
        (row.getChildAt(2) as TextView).text =
            "${item.questionNum ?: 0}道题 · ${if (showStatus) statusText(item) else "¥" + NumberFormats.formatDecimal(item.price)}"
        // The listener holds the item bound here; rebinding the row replaces it.
        row.setOnClickListener { onItemClick(item) }
    }
}
