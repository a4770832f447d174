package com.zenvetia.core.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvetia.dailystudy.R

/**
 * The page shown when a load fails: a notice that a tap retries, through the action set here.
 */
class ZenvetiaNoNetworkLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var action: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply {
            setText(R.string.core_ui_no_network)
            setTextColor(Color.parseColor("#999999"))
            textSize = 14f
        })
        setOnClickListener { action?.invoke() }
    }

    fun setAction(action: (() -> Unit)?) {
        this.action = action
    }
}
