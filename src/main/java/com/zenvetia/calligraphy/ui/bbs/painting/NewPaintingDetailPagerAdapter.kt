/*
 * Pages through painting details by creating a PaintingDetailFragment for each position, all
 * sharing one view model; only the visible fragment is resumed.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class NewPaintingDetailPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val viewModel: NewPaintingDetailViewModel,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        // The position identifies which page to show.
        return PaintingDetailFragment.newInstance(viewModel, position)
    }

    // Effectively unbounded page count
    override fun getCount(): Int {
        return Int.MAX_VALUE
    }

    companion object
}
