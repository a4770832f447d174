/*
 * Binds HotTopicBean.ListBean items into two kinds of rows built in code: a fixed-height empty
 * view, and a vertical row of three TextViews for a real topic. setData replaces the list and
 * refreshes every row, while addData appends and notifies only the inserted range. Taps report the
 * view and the row's adapter position.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.utils.ConfirmDialogUtils
import com.zenvetia.dailystudy.usercenter.entity.HotTopicBean

/**
 * The topic list's rows: each topic's name, how many take part and its description. An item with
 * topicId -1 is the blank space the page's header covers, as tall as the header (18 + 146 dp).
 */
class TopicListAdapter(private val context: Context) : RecyclerView.Adapter<TopicListAdapter.Holder>() {

    private val items = ArrayList<HotTopicBean.ListBean>()
    private var onItemClick: ((View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (view: View, index: Int) -> Unit) {
        onItemClick = listener
    }

    /**
     * Returns the live backing list, not a copy, so later setData or addData calls change what the
     * caller holds.
     */
    fun getDataList(): List<HotTopicBean.ListBean> = items

    fun setData(list: List<HotTopicBean.ListBean>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun addData(list: List<HotTopicBean.ListBean>?) {
        val start = items.size
        list?.let { items.addAll(it) }
        // For example, 10 items plus 5 new ones notify positions 10 to 14; a null or empty list
        // notifies a range of zero length.
        notifyItemRangeInserted(start, items.size - start)
    }

    override fun getItemCount() = items.size

    /**
     * The type is decided per item, so a placeholder can sit at any position, not only at the top.
     */
    override fun getItemViewType(position: Int) = if (items[position].topicId == -1) TYPE_SPACE else TYPE_TOPIC

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        if (viewType == TYPE_SPACE) {
            return Holder(View(context).apply {
                // The height is converted from dp to pixels so the gap keeps the same size on
                // every screen density.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConfirmDialogUtils.dpIntToPx(18 + 146).toInt())
            })
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 24, 32, 24)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(TextView(context).apply { textSize = 16f })
            addView(TextView(context).apply { textSize = 12f })
            addView(TextView(context).apply { textSize = 13f })
        }
        return Holder(row)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // A placeholder's holder is a plain View, so this cast fails and nothing is bound. The
        // lines below rely on the child order set in onCreateViewHolder: name, then count, then
        // description.
        val row = holder.itemView as? LinearLayout ?: return
        (row.getChildAt(0) as TextView).text = "#${item.topicName.orEmpty()}#"
        (row.getChildAt(1) as TextView).text = "${item.participateNum ?: 0}人参与"
        (row.getChildAt(2) as TextView).text = item.description.orEmpty()
        // The listener and position are read at tap time, so a listener set after binding still
        // receives the tap.
        row.setOnClickListener { onItemClick?.invoke(it, holder.bindingAdapterPosition) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_SPACE = 0
        const val TYPE_TOPIC = 1
    }
}
