/*
 * Holds one coupon row: create() inflates item_vip_coupon without attaching it to the parent, and
 * bind() writes the coupon's name and amount.
 */
package com.zenvetia.dailystudy.usercenter.ui.vip.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.ui.VipCouponBean
import com.zenvetia.dailystudy.R

/**
 * 会员可用优惠券：名称与金额
 */
class VipCouponViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
    private val name: TextView = itemView.findViewById(R.id.vip_coupon_name)
    private val amount: TextView = itemView.findViewById(R.id.vip_coupon_amount)

    fun bind(coupon: VipCouponBean) {
        name.text = coupon.couponName.orEmpty()
        // A null amount shows as 0.0元, and Kotlin prints a whole amount such as 5 as 5.0元.
        amount.text = "${coupon.couponAmount ?: 0.0}元"
    }

    companion object {
        fun create(parent: ViewGroup) = VipCouponViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_vip_coupon, parent, false)
        )
    }
}
