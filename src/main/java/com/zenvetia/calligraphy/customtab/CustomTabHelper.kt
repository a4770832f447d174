package com.zenvetia.calligraphy.customtab

import android.content.Context
import androidx.viewpager.widget.ViewPager

/**
 * Fills a MagicIndicator with the titles of a pager's pages and keeps the two in step: swiping the
 * pager moves the current tab, and tapping a tab turns the pager. Items are course types, class
 * skus or plain titles.
 */
object CustomTabHelper {

    private fun titleOf(item: Any?): String = when (item) {
        is CourseTypeBean -> item.name
        is PublicClassSkuBean -> item.skuName ?: ""
        else -> item?.toString() ?: ""
    }

    fun setup(context: Context, indicator: MagicIndicator, pager: ViewPager, items: List<*>?) {
        indicator.setTitles(items.orEmpty().map { titleOf(it) }) { index -> pager.currentItem = index }
        indicator.currentTab = pager.currentItem
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }

    fun bind(context: Context, indicator: MagicIndicator, pager: ViewPager, items: List<*>?) = setup(context, indicator, pager, items)

    fun bindViewPager(context: Context, indicator: MagicIndicator, pager: ViewPager, items: List<*>?) = setup(context, indicator, pager, items)

    fun setupTabs(context: Context, indicator: MagicIndicator, pager: ViewPager, items: List<*>?) = setup(context, indicator, pager, items)
}
