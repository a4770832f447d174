/*
 * Builds the order list's rows entirely in code: each holder is a bare horizontal LinearLayout,
 * and every bind empties it and adds TextViews for the row's type. The flat list in all holds
 * heads, products and tails in display order, as the caller arranges them. Row clicks report the
 * adapter position to the item listener, and action texts pass the row's order number to whichever
 * callbacks the screen has registered.
 */
package com.zenvetia.dailystudy.usercenter.order.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.NumberFormatUtils
import com.zenvetia.dailystudy.learn.entity.MultiOrderBean
import com.zenvetia.mall.entity.GoodsItemEntity

/**
 * The order list's rows, by MultiOrderBean type: 1 order head (number, status), 2 a product, 3 the
 * amount with the actions of the order's status (unpaid: cancel, pay; waiting for receipt: confirm;
 * closed: add to cart again).
 */
class AllOrderAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable; setList replaces its contents, addData appends, and both redraw every
     * row.
     */
    val all = ArrayList<MultiOrderBean<*>>()
    private var onItemClick: ((View, Int) -> Unit)? = null
    /**
     * The action callbacks start as null; a tail text whose callback is still null is drawn plain,
     * without padding, colour or click listener.
     */
    private var cancelOrder: ((String) -> Unit)? = null
    private var confirmGoods: ((String) -> Unit)? = null
    private var pay: ((String) -> Unit)? = null
    private var addToCart: ((String) -> Unit)? = null

    fun setOnItemClickListener(listener: (View, Int) -> Unit) { onItemClick = listener }
    fun setCancelOrderAction(action: (String) -> Unit) { cancelOrder = action }
    fun setConfirmGoodsAction(action: (String) -> Unit) { confirmGoods = action }
    fun setPayAction(action: (String) -> Unit) { pay = action }
    fun setAddToCartAction(action: (String) -> Unit) { addToCart = action }

    fun setList(list: List<MultiOrderBean<*>>) {
        all.clear()
        all.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<MultiOrderBean<*>>) {
        all.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = all.size

    /**
     * onCreateViewHolder ignores viewType, so the type only chooses the branch in onBindViewHolder
     * and keeps recycled holders in separate pools.
     */
    override fun getItemViewType(position: Int) = all[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Converts 12dp to pixels for the sides and uses half of it above and below; at density 3
        // that is 36px and 18px.
        val pad = DensityUtil.dpToPx(activity, 12f).toInt()
        return object : RecyclerView.ViewHolder(LinearLayout(activity).apply {
            setPadding(pad, pad / 2, pad, pad / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }) {}
    }

    /**
     * Several server statuses share one label; a null or unknown status gives an empty text.
     */
    private fun statusText(status: String?) = when (status) {
        "UNPAID" -> "待付款"
        "PAID", "WAIT_DELIVER" -> "待发货"
        "WAIT_RECEIVING", "DELIVERED" -> "待收货"
        "COMPLETE" -> "交易完成"
        "CLOSED" -> "已关闭"
        "REFUND" -> "已退款"
        else -> ""
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are recycled, so the previous row's views must be removed before new ones are
        // added.
        val row = holder.itemView as LinearLayout
        row.removeAllViews()
        // Reads the position when the click happens rather than capturing position, so it stays
        // right after items move; it can be NO_POSITION.
        row.setOnClickListener { onItemClick?.invoke(it, holder.bindingAdapterPosition) }
        fun text(t: String, weight: Float = 0f, action: ((String) -> Unit)? = null) = TextView(activity).apply {
            text = t
            // A positive weight gives width 0, so the text takes the row's leftover space and
            // pushes later texts to the right edge.
            layoutParams = LinearLayout.LayoutParams(if (weight > 0) 0 else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight)
            if (action != null) {
                val pad = DensityUtil.dpToPx(activity, 8f).toInt()
                setPadding(pad, pad / 2, pad, pad / 2)
                setTextColor(Color.parseColor("#FF3145"))
                val orderNo = all[position].data.orderNo
                setOnClickListener { action(orderNo) }
            }
        }.also { row.addView(it) }
        val data = all[position].data
        when (all[position].type) {
            1 -> { text("订单号：${data.orderNo}", 1f); text(statusText(data.status)) }
            // Type 2 casts to GoodsItemEntity; null names print empty and a null price prints as
            // 0.0 formatted.
            2 -> (data as GoodsItemEntity).run {
                text("${productName ?: ""} ${skuName ?: ""}", 1f)
                text("¥${NumberFormatUtils.formatPrice(salePrice ?: 0.0)} x$productNum")
            }
            3 -> {
                val tail = data as MultiOrderBean.OrderTail
                text("实付：¥${NumberFormatUtils.formatPrice(tail.receivableAmount ?: 0.0)}", 1f)
                // Statuses outside these three groups show only the paid amount.
                when (tail.status) {
                    "UNPAID" -> { text("取消订单", action = cancelOrder); text("立即支付", action = pay) }
                    "WAIT_RECEIVING", "DELIVERED" -> text("确认收货", action = confirmGoods)
                    "CLOSED" -> text("加入购物车", action = addToCart)
                }
            }
        }
    }
}
