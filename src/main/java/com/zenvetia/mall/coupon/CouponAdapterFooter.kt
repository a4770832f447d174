/*
 * Footer row for the coupon list that switches between a tappable load-more control and a no-more
 * label. Each show method makes the root visible and leaves exactly one of the two children
 * showing. create inflates the layout from the parent without attaching it, because RecyclerView
 * attaches holders itself.
 */
package com.zenvetia.mall.coupon

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.utils.inflater
import com.zenvetia.module.dailylogic.databinding.MallCouponFooterBinding

class CouponAdapterFooter(
    private val binding: MallCouponFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun dispatchClick(listener: () -> Unit, view: View) {
        listener.invoke()
    }

    fun showLoadMore(listener: () -> Unit) {
        // Setting a new listener replaces the previous one, so a tap runs only the callback from
        // the latest call.
        binding.loadMore.setOnClickListener {
            dispatchClick(listener, it)
        }
        binding.root.visibility = View.VISIBLE
        binding.loadMore.visibility = View.VISIBLE
        binding.noMore.visibility = View.GONE
    }

    fun showNoMore() {
        binding.root.visibility = View.VISIBLE
        binding.loadMore.visibility = View.GONE
        binding.noMore.visibility = View.VISIBLE
    }

    companion object {

        fun create(parent: ViewGroup): CouponAdapterFooter {
            val binding = MallCouponFooterBinding.inflate(parent.inflater, parent, false)
            return CouponAdapterFooter(binding)
        }
    }
}
