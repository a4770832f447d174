/*
 * Binds VipCouponBean items into VipCouponViewHolder rows and forwards a row tap, with its item
 * and position, to an optional listener.
 */
package com.zenvetia.dailystudy.usercenter.ui.vip

import android.view.ViewGroup
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter
import com.zenvetia.calligraphy.ui.VipCouponBean
import com.zenvetia.dailystudy.usercenter.ui.vip.viewholder.VipCouponViewHolder

class VipCouponAdapter : BaseNoHeadRecyclerAdapter<VipCouponBean, VipCouponViewHolder>() {

    private var itemClickListener: ((VipCouponBean, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: VipCouponViewHolder, position: Int) {
        holder.bind(getItem(position))
        // The position is captured at bind time and the item is looked up again on tap; each
        // rebind replaces the row's previous listener.
        holder.itemView.setOnClickListener { itemClickListener?.invoke(getItem(position), position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipCouponViewHolder {
        return VipCouponViewHolder.create(parent)
    }

    fun setOnItemClickListener(itemClickListener: ((VipCouponBean, Int) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

}
