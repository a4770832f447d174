/*
 * Row for an expired coupon. It runs the shared bind first, then hides the submit control, shows
 * the expired marker and paints every text grey, overriding the colours the base class chose for
 * the coupon type.
 */
package com.zenvetia.mall.coupon

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zenvetia.calligraphy.ui.MallCouponBean

/**
 * 过期优惠券
 */
class MallCouponExpiredViewHolder(parent: ViewGroup) :
    MallCouponViewHolder(MallCouponViewHolder.inflate(parent)) {

    override fun bind(item: MallCouponBean) {
        super.bind(item)
        binding.userSubmit.isGone = true
        binding.couponExpried.isVisible = true

        val grey = Color.parseColor("#999999")
        binding.amountUnit.setTextColor(grey)
        binding.couponAmount.setTextColor(grey)
        binding.couponName.setTextColor(grey)
        binding.validTime.setTextColor(grey)
        binding.couponDesc.setTextColor(grey)
        binding.couponType.setTextColor(grey)
        // The type badge tint is reset as well, since the base bind tinted it red or blue by
        // usage.
        binding.couponType.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#f0f0f0"))
    }
}
