package com.zenvetia.calligraphy.base

import androidx.viewpager.widget.ViewPager

/**
 * A pager listener for callers that only care which page got selected.
 */
abstract class OnPageChangeSelectListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
