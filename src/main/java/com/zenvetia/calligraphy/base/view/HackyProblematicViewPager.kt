/*
 * ViewPager whose touch interception catches an IllegalArgumentException thrown by the base class
 * and reports the event as not intercepted, leaving it to the children.
 */
package com.zenvetia.calligraphy.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HackyProblematicViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // 忽略父类拦截时抛出的 IllegalArgumentException
            false
        }
    }
}
