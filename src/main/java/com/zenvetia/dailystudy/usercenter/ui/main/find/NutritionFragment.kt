/*
 * Adds a NutritionHeaderView above the prime post list, passes it the skuId from the fragment
 * arguments, and refreshes its buttons on every resume.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import com.zenvetia.calligraphy.ui.bbs.home.homeprime.HomePrimePostFragment
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.SortTabDataObject
import com.zenvetia.calligraphy.utils.EventTracker

class NutritionFragment :  HomePrimePostFragment() {
    /**
     * Lazy, so the bundle is read on first use; missing arguments give null, and skuId then falls
     * back to 0.
     */
    private val argumentsLazy = lazy {
        arguments?.getParcelable<SortTabDataObject>("bundleDataExt")
    }

    private val argumentData: SortTabDataObject? by argumentsLazy
    private var headerView: NutritionHeaderView? = null

    override fun onInitExtra() {
        super.onInitExtra()
        headerView = NutritionHeaderView(requireContext())
        headerView?.skuId = argumentData?.skuId ?: 0
        workerAdapter.addHeader(headerView as NutritionHeaderView)
    }

    override fun onResume() {
        super.onResume()
        //数据埋点（营养专区页pv）
        EventTracker.trackEvent("nutritionpage", "discovery_nutritionpage")
        // Rebinds the buttons so the red dots reflect flags changed in the screens opened from
        // them.
        headerView?.adapter?.notifyDataSetChanged()
    }

    companion object
}
