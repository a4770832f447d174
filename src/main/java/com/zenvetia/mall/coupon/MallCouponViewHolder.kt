/*
 * Binds one coupon to the shared item layout: a usage badge, the amount with text sizes scaled to
 * its length, the name, an optional description and a validity range. The used and expired rows
 * subclass it, call this bind first and then override the colours and the submit control. inflate
 * is shared with them so every row uses the same layout.
 */
package com.zenvetia.mall.coupon

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.ui.MallCouponBean
import com.zenvetia.calligraphy.utils.FormatUtils
import com.zenvetia.calligraphy.utils.TimeUtils
import com.zenvetia.calligraphy.utils.inflater
import com.zenvetia.module.dailylogic.databinding.ItemMallCouponBinding

/**
 * 优惠券 ViewHolder
 */
open class MallCouponViewHolder(val binding: ItemMallCouponBinding) :
    RecyclerView.ViewHolder(binding.root) {

    open fun bind(item: MallCouponBean) {
        // Only these four usage values set the badge. Any other value leaves the text and colours
        // from the holder's previous binding, since holders are reused.
        when (item.getCouponUsage()) {
            "ALL" -> {
                binding.couponType.text = "商品通用"
                binding.couponType.setTextColor(Color.parseColor("#FF3145"))
                binding.couponType.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFE8EA"))
            }
            "SKU" -> {
                binding.couponType.text = "指定商品可用"
                binding.couponType.setTextColor(Color.parseColor("#FF3145"))
                binding.couponType.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFE8EA"))
            }
            "COURSE_SKU" ->{
                binding.couponType.text = "指定课程可用"
                binding.couponType.setTextColor(Color.parseColor("#2167FF"))
                binding.couponType.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EEEFFF"))
            }
            "COURSE_ALL" ->{
                binding.couponType.text = "课程通用"
                binding.couponType.setTextColor(Color.parseColor("#2167FF"))
                binding.couponType.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EEEFFF"))
            }
        }

        val couponAmount = FormatUtils.formatFloat(item.getCouponAmount()).apply {
            binding.couponAmount.text = this
            // Sizes shrink as the formatted amount grows. Under 4 characters gives 32dp with an
            // 18dp unit, exactly 4 gives 26dp and 14dp, and 5 or more gives 20dp and 12dp.
            binding.couponAmount.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                if (this.length < 4) 32f else if (this.length < 5) 26f else 20f
            )
            binding.amountUnit.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                if (this.length < 4) 18f else if (this.length < 5) 14f else 12f
            )
        }
        binding.couponName.text = item.getCouponName()
        binding.couponDesc.text = item.getCouponContent()
        // An empty or null description hides the line instead of leaving a blank gap.
        binding.couponDesc.isVisible = !item.getCouponContent().isNullOrEmpty()

        // The start and end times are each converted to a timestamp and formatted, then joined
        // with a hyphen.
        binding.validTime.text =
            "${TimeUtils.formatDate(TimeUtils.toTimestamp(item.getValidStartTime()))}-${
                TimeUtils.formatDate(
                    TimeUtils.toTimestamp(item.getValidEndTime())
                )
            }"
    }

    companion object{
        fun inflate(parent: ViewGroup): ItemMallCouponBinding {
            return ItemMallCouponBinding.inflate(parent.inflater, parent, false)
        }
        fun create(parent: ViewGroup): MallCouponViewHolder{
            return  MallCouponViewHolder(inflate(parent))
        }
    }
}
