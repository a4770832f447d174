/*
 * Puts a psychology entry header above the inherited post list, handing it the skuId from the
 * fragment arguments. On every resume it logs a page view and redraws the header's buttons.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import com.zenvetia.calligraphy.ui.bbs.home.homeprime.HomePrimePostFragment
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.SortTabDataObject
import com.zenvetia.calligraphy.utils.EventTracker

class PsychologyFragment : HomePrimePostFragment() {

    companion object

    private val sortTabData by lazy { arguments?.getParcelable<SortTabDataObject>("bundleDataExt") }

    private var headerView: PsychologyHeaderView? = null

    override fun onInitExtra() {
        super.onInitExtra()
        headerView = PsychologyHeaderView(requireContext())
        // With no arguments or no tab object in them, skuId falls back to 0.
        headerView?.skuId = sortTabData?.skuId ?: 0
        workerAdapter.addHeader(headerView!!)
    }

    override fun onResume() {
        super.onResume()
        EventTracker.track(ctId = "nutritionpage", pageId = "discovery_nutritionpage")
        headerView?.adapter?.notifyDataSetChanged()
    }
}
