package com.zenvetia.dailystudy.quality.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

/**
 * Ties a TabLayout to the rows of a list: each tab covers a range of rows (from its configurator). Picking
 * a tab scrolls the list to the range's first row; scrolling the list selects the tab of the first row shown.
 */
class QualityTabSwitcher(
    private val tabLayout: TabLayout,
    private val recyclerView: RecyclerView,
    private val tabCount: Int,
    private val appBarLayout: AppBarLayout?,
    private val tabConfigurator: TabConfigurator,
    private val tabSelectListener: TabSelectListener,
) {
    interface TabConfigurator {
        /** Sets the tab up and gives the rows it covers: [start, end]. */
        fun onConfigureTab(tab: TabLayout.Tab, position: Int): IntArray
    }

    interface TabSelectListener {
        fun onTabSelected(tab: TabLayout.Tab?, position: Int, fromUser: Boolean)

        fun onTabUnselected(tab: TabLayout.Tab?)
    }

    private val ranges = ArrayList<IntArray>()
    private var scrolling = false

    fun attach() {
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        ranges.clear()
        for (i in 0 until tabCount) {
            val tab = tabLayout.newTab()
            tabLayout.addTab(tab, false)
            ranges.add(tabConfigurator.onConfigureTab(tab, i))
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val fromUser = !scrolling
                if (fromUser) {
                    appBarLayout?.setExpanded(false)
                    (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(ranges[tab.position][0], 0)
                }
                tabSelectListener.onTabSelected(tab, tab.position, fromUser)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = tabSelectListener.onTabUnselected(tab)

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val first = (rv.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
                val index = ranges.indexOfFirst { first >= it[0] && first < maxOf(it[1], it[0] + 1) }
                if (index < 0 || index == tabLayout.selectedTabPosition) return
                scrolling = true
                tabLayout.getTabAt(index)?.select()
                scrolling = false
            }
        })
    }
}
