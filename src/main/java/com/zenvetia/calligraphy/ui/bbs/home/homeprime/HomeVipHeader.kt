package com.zenvetia.calligraphy.ui.bbs.home.homeprime

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The discover feed's VIP header. The feed's view model carries no VIP settings of its sku
 * (SkuVipInfoDataObject holds none), so the header stays hidden and takes no room.
 */
class HomeVipHeader(context: Context, viewModel: HomePrimePostViewModel) : FrameLayout(context) {
    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        visibility = View.GONE
    }
}
