package com.zenvetia.dailystudy.painter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.google.android.material.tabs.TabLayout

/**
 * A scroll view whose sections (anchor views) are paired with the tabs of a TabLayout: tab i scrolls
 * to anchor i, and scrolling selects the tab of the section at the top.
 */
class TabWithScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    interface TabExtraCallback {
        fun onTabChanged(tab: TabLayout.Tab, isSelected: Boolean)
        fun onAnchorPositionChanged(index: Int)
    }

    interface ScrollCallback {
        fun onScrolled(left: Int, top: Int, oldLeft: Int, oldTop: Int)
    }

    private var tabLayout: TabLayout? = null
    private val anchors = arrayListOf<View>()
    private var tabExtraCallback: TabExtraCallback? = null
    private var scrollCallback: ScrollCallback? = null
    private var currentIndex = -1
    // true while a tab click scrolls, so the scroll doesn't select tabs on its way
    private var scrollingByTab = false
    private var tabScrollTarget = 0

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tabExtraCallback?.onTabChanged(tab, true)
            if (tab.position != currentIndex) scrollToAnchor(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tabExtraCallback?.onTabChanged(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            scrollToAnchor(tab.position)
        }
    }

    fun setTabExtraCallback(callback: TabExtraCallback?) {
        tabExtraCallback = callback
    }

    fun setOnScrollCallback(callback: ScrollCallback?) {
        scrollCallback = callback
    }

    fun setupWithTabLayout(tabLayout: TabLayout) {
        this.tabLayout?.removeOnTabSelectedListener(tabListener)
        this.tabLayout = tabLayout
        tabLayout.addOnTabSelectedListener(tabListener)
    }

    fun setAnchorList(list: List<View>) {
        anchors.clear()
        anchors.addAll(list)
    }

    /** Selects tab [index] from outside (and scrolls to its section). */
    fun setOutSelectedTab(index: Int) {
        val tab = tabLayout?.getTabAt(index) ?: return
        if (tab.isSelected) scrollToAnchor(index) else tab.select()
    }

    private fun scrollToAnchor(index: Int) {
        val anchor = anchors.getOrNull(index) ?: return
        tabScrollTarget = anchor.top
        scrollingByTab = anchor.top != scrollY && canScrollVertically(anchor.top - scrollY)
        setAnchorIndex(index)
        smoothScrollTo(0, anchor.top)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) scrollingByTab = false
        return super.dispatchTouchEvent(ev)
    }

    private fun setAnchorIndex(index: Int) {
        if (index == currentIndex) return
        currentIndex = index
        tabExtraCallback?.onAnchorPositionChanged(index)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollCallback?.onScrolled(l, t, oldl, oldt)
        if (scrollingByTab) {
            if (t == tabScrollTarget || !canScrollVertically(t - oldt)) scrollingByTab = false
            return
        }
        if (anchors.isEmpty()) return
        // the last section whose top has reached the top of the view; at the scroll's end, the last section
        val index = if (!canScrollVertically(1)) anchors.lastIndex else anchors.indexOfLast { it.top <= t }.coerceAtLeast(0)
        if (index != currentIndex) {
            setAnchorIndex(index)
            tabLayout?.getTabAt(index)?.let { if (!it.isSelected) it.select() }
        }
    }
}
