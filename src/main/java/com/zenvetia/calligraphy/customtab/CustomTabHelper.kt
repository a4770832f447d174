package com.zenvetia.calligraphy.customtab

import android.content.Context
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import listener.OnTagSelectListener

/**
 * Fills a MagicIndicator with the titles of a pager's pages and keeps the two in step: swiping the
 * pager moves the current tab, and tapping a tab turns the pager. Items are course types, class
 * skus or plain titles.
 */
object CustomTabHelper {

    private fun titleOf(item: Any?): String = when (item) {
        is CourseTypeBean -> item.name
        is PublicClassSkuBean -> item.skuName ?: ""
        is QualitySkuConfigEntity -> item.name ?: ""
        is PLearnHomeTabBean -> item.label ?: ""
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

    /** A material tab strip over a pager whose adapter has no page titles: the titles are given. */
    fun setupWithViewPager(context: Context, tabLayout: TabLayout, pager: ViewPager, titles: List<String>) {
        tabLayout.setupWithViewPager(pager)
        titles.forEachIndexed { index, title -> tabLayout.getTabAt(index)?.text = title }
    }

    /**
     * The sku selector: the text shows the current page's sku, a tap lists the skus to jump to,
     * and each page reached tells the listener its sku.
     */
    fun setupSkuTabs(
        context: Context,
        selector: TextView,
        pager: ViewPager,
        skus: List<QualitySkuConfigEntity>,
        listener: OnTagSelectListener?
    ) {
        fun show(position: Int) {
            val sku = skus.getOrNull(position) ?: return
            selector.text = titleOf(sku)
            listener?.onTagSelected(sku)
        }
        selector.setOnClickListener { view: View ->
            val menu = PopupMenu(context, view)
            skus.forEachIndexed { index, sku -> menu.menu.add(0, index, index, titleOf(sku)) }
            menu.setOnMenuItemClickListener { item ->
                pager.currentItem = item.itemId
                true
            }
            menu.show()
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = show(position)
        })
        show(pager.currentItem)
    }
}
