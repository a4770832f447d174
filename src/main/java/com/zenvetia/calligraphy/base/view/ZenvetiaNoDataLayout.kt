package com.zenvetia.calligraphy.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The empty page of a list: a "暂无数据" line; tapping it runs the action set by [setClickAction]
 * (a reload).
 */
class ZenvetiaNoDataLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val textView = TextView(context).apply {
        text = "暂无数据"
        gravity = Gravity.CENTER
    }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setClickAction(action: () -> Unit) {
        setOnClickListener { action() }
    }
}
