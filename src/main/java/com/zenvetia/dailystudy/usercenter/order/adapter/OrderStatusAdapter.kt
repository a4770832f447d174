/*
 * Builds the order status page's rows in code: each holder is a vertical LinearLayout, and each
 * bind empties it and stacks one TextView per line for the row's type. setItems replaces the whole
 * list and redraws it. orderType is fixed at construction and only affects type 8.
 */
package com.zenvetia.dailystudy.usercenter.order.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.NumberFormatUtils
import com.zenvetia.dailystudy.learn.entity.CommonStatus
import com.zenvetia.dailystudy.learn.entity.MultiOrderBean
import com.zenvetia.dailystudy.usercenter.order.entity.OrderStatusBean

/**
 * The rows of the order status page, by MultiOrderBean type: 2 address, 7 phone, 5 express, 4 the
 * products of a parcel, 3 amounts, 6 order number and times (with the customer service link), 8 the
 * course tip of a course order (orderType 0).
 */
class OrderStatusAdapter(private val context: Context, private val orderType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<MultiOrderBean<CommonStatus>>()
    private var onCustomerInfoClick: (() -> Unit)? = null

    fun setOnCustomerInfoClick(action: () -> Unit) {
        onCustomerInfoClick = action
    }

    /**
     * Returns the backing list itself, not a copy, so callers see later setItems changes.
     */
    fun getAll(): List<MultiOrderBean<CommonStatus>> = items

    fun setItems(list: List<MultiOrderBean<CommonStatus>>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val pad = DensityUtil.dpToPx(context, 12f).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad / 2, pad, pad / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    /**
     * A null amount prints as zero, so price(null) equals price(0.0).
     */
    private fun price(v: Double?) = "¥" + NumberFormatUtils.formatPrice(v ?: 0.0)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        // Recycled holders still hold the last row's lines, so these are removed first.
        row.removeAllViews()
        fun line(text: String?) = TextView(context).apply { this.text = text ?: "" }.also { row.addView(it) }
        val item = items[position]
        when (item.type) {
            // Null address parts are skipped rather than left as gaps: province A, city null,
            // county C and detail D give "A C D".
            2 -> (item.data as OrderStatusBean.AddressBean).run {
                line("${userName ?: ""} ${telNumber ?: ""}")
                line(listOfNotNull(provinceName, cityName, countyName, detailInfo).joinToString(" "))
            }
            // Type 7 reads the same AddressBean as type 2 but shows only the phone.
            7 -> line("手机号：" + ((item.data as OrderStatusBean.AddressBean).telNumber ?: ""))
            // Adds one line per express; a null list leaves the row empty apart from its padding.
            5 -> (item.data as OrderStatusBean.ExpressList).expressList?.forEach { line("${it.expressCompany ?: ""} ${it.expressNo ?: ""}") }
            4 -> (item.data as OrderStatusBean.SplitProductListBean).productInfoList?.forEach {
                line("${it.productName ?: ""} ${it.skuName ?: ""}  ${price(it.salePrice)} x${it.productNum}")
            }
            3 -> (item.data as MultiOrderBean.OrderTail).run {
                line("商品总额：" + price(productAmount))
                line("运费：" + price(expressAmount))
                // Discount and credit lines appear only above zero; null counts as zero and hides
                // them.
                if ((offerAmount ?: 0.0) > 0) line("优惠：-" + price(offerAmount))
                if ((creditDeductionAmount ?: 0.0) > 0) line("积分抵扣：-" + price(creditDeductionAmount))
                line("实付款：" + price(receivableAmount))
            }
            6 -> (item.data as MultiOrderBean.OrderHead).run {
                line("订单编号：${orderNo ?: ""}")
                line("下单时间：${createTime ?: ""}")
                paidTime?.let { line("付款时间：$it") }
                // The link does nothing until setOnCustomerInfoClick has been called.
                line("联系客服").setOnClickListener { onCustomerInfoClick?.invoke() }
            }
            // For other order types the row stays, holding one empty line.
            8 -> line(if (orderType == 0) "购买成功后可在学习页查看课程" else "")
        }
    }
}
