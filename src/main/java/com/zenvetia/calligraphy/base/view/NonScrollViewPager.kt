/*
 * ViewPager that ignores swiping until setScrollable(true) is called; paging from code still works
 * through setCurrentItem, and the one-argument form jumps without animation.
 */
package com.zenvetia.calligraphy.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 不能滑动的 viewpager
 */
open class NonScrollViewPager : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Starts false, so a freshly built pager neither intercepts nor handles touches.
     */
    private var isScrollable = false

    fun setScrollable(scrollable: Boolean) {
        isScrollable = scrollable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isScrollable) {
            // An IllegalArgumentException from the base class is printed and the event then falls
            // through to false.
            try {
                return super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (isScrollable) {
            try {
                return super.onTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        return false
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
    }

    override fun setCurrentItem(item: Int) {
        // Forces smoothScroll to false, so only the two-argument overload can animate.
        super.setCurrentItem(item, false)
    }
}
