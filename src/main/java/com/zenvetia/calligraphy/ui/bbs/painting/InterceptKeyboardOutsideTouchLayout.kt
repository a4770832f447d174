/*
 * FrameLayout that hands its intercept decision to an optional listener; returning true sends the
 * gesture to this layout instead of its children.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Desc: lets [onCheckIntercept] decide whether touch events are intercepted
 */
class InterceptKeyboardOutsideTouchLayout : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var onCheckIntercept: OnCheckInterceptListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The return inside run leaves onInterceptTouchEvent itself, so the default below runs
        // only when no listener is set.
        onCheckIntercept?.run {
            return onIntercept(ev)
        }
        return super.onInterceptTouchEvent(ev)
    }


    fun interface OnCheckInterceptListener {

        fun onIntercept(ev: MotionEvent?): Boolean
    }
}
