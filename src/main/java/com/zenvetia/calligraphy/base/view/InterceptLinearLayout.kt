/*
 * Linear layout that keeps every touch gesture for itself, so touches reach its own touch handling
 * instead of its child views.
 */
package com.zenvetia.calligraphy.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.LinearLayoutCompat

class InterceptLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    /**
     * 拦截所有触摸事件，子 View 不再接收
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
