package com.zenvetia.dailystudy.usercenter.ui.myorder

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.NumberFormatUtils

/** The course order rows: title, number, amount; tap and long press go to the host. */
class MyOrderListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<MyOrderBean> = emptyList()
    private var listener: OnItemActionListener? = null

    fun setOnItemActionListener(listener: OnItemActionListener) { this.listener = listener }
    fun setData(list: List<MyOrderBean>) { items = list }
    fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val pad = DensityUtil.dpToPx(parent.context, 12f).toInt()
        return object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        val item = items[position]
        row.removeAllViews()
        listOf(
            (if (item.orderType == 2) "[定金] " else "") + (item.itemTitle ?: ""),
            "订单号：${item.orderNumber}",
            "¥" + NumberFormatUtils.formatPrice(item.amount ?: 0.0),
        ).forEach { row.addView(TextView(row.context).apply { text = it }) }
        row.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition) }
        row.setOnLongClickListener { listener?.onItemLongClick(it, holder.bindingAdapterPosition) ?: false }
    }
}
