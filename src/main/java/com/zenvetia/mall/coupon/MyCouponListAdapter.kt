/*
 * Lists MallCouponBean rows by couponStatus, with an optional footer built by the factory passed
 * to setFooter; when set, the footer is always the last position. setData and addData change the
 * backing list without notifying, so the caller has to notify the adapter afterwards for rows to
 * redraw.
 */
package com.zenvetia.mall.coupon

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.ui.MallCouponBean

/** The coupon rows (unused, used and expired each in their own holder) followed by the footer row. */
class MyCouponListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<MallCouponBean>()
    private var footerReq: ((ViewGroup) -> CouponAdapterFooter)? = null

    fun setFooter(footerReq: (ViewGroup) -> CouponAdapterFooter) {
        this.footerReq = footerReq
    }

    fun setData(list: List<MallCouponBean>?) {
        items.clear()
        list?.let { items.addAll(it) }
    }

    fun addData(list: List<MallCouponBean>) {
        items.addAll(list)
    }

    /**
     * With a footer set, positions 0 to items.size-1 are coupons and items.size is the footer; for
     * example, 3 coupons give 4 rows.
     */
    override fun getItemCount() = items.size + if (footerReq != null) 1 else 0

    override fun getItemViewType(position: Int) = if (position == items.size) TYPE_FOOTER else when (items[position].couponStatus) {
        "USED" -> TYPE_USED
        "EXPIRED" -> TYPE_EXPIRED
        else -> TYPE_VALID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_FOOTER -> footerReq!!.invoke(parent)
        TYPE_USED -> MallCouponUsedViewHolder(parent)
        TYPE_EXPIRED -> MallCouponExpiredViewHolder(parent)
        else -> MallCouponViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders that are MallCouponViewHolder receive their coupon; any other holder is
        // left as created.
        if (holder is MallCouponViewHolder) holder.bind(items[position])
    }

    companion object {
        private const val TYPE_VALID = 0
        private const val TYPE_USED = 1
        private const val TYPE_EXPIRED = 2
        private const val TYPE_FOOTER = 3
    }
}
