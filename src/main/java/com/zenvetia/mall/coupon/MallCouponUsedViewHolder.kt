/*
 * Row for a coupon that has already been used. After the shared bind it disables the submit
 * control, labels it as used and recolours the texts, keeping the amount and name dark while
 * greying the rest and the type badge.
 */
package com.zenvetia.mall.coupon

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import com.zenvetia.calligraphy.ui.MallCouponBean

class MallCouponUsedViewHolder(parent: ViewGroup) :
    MallCouponViewHolder(MallCouponViewHolder.inflate(parent)) {

    override fun bind(item: MallCouponBean) {
        super.bind(item)
        // A disabled view does not deliver clicks, so tapping a used coupon does nothing.
        binding.userSubmit.isEnabled = false
        binding.userSubmit.text = "已使用"
        val grey = Color.parseColor("#999999")
        val black = Color.parseColor("#282828")
        val dark = Color.parseColor("#666666")

        binding.userSubmit.setTextColor(grey)
        binding.amountUnit.setTextColor(black)
        binding.couponAmount.setTextColor(black)
        binding.couponName.setTextColor(black)
        binding.validTime.setTextColor(dark)
        binding.couponDesc.setTextColor(grey)
        binding.couponType.setTextColor(grey)
        binding.couponType.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#f0f0f0"))
    }
}
