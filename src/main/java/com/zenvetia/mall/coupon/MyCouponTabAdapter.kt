package com.zenvetia.mall.coupon

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** One MallCouponFragment a coupon type; the fragment's view model reads the type from its arguments. */
class MyCouponTabAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val types = MyCouponType.values()

    fun typeAt(position: Int): MyCouponType = types[position]

    fun titleAt(position: Int): String = types[position].title

    override fun getItemCount() = types.size

    override fun createFragment(position: Int): Fragment =
        MallCouponFragment().apply { arguments = bundleOf(MyCouponModel.KEY_TYPE to types[position].name) }
}
