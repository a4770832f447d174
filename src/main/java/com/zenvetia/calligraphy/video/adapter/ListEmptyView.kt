/*
 * Builds, without adding it anywhere, a centred grey TextView for an empty list. The Builder's
 * chained setters store the parent, text and icon, and build() reads them once to make the view.
 * The parent only chooses the layout params: a RecyclerView parent gets staggered-grid params
 * marked full span, and any other parent gets plain ones, both full width and wrap height.
 */
package com.zenvetia.calligraphy.video.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * The "nothing here" row of a list: an optional icon above a grey text, spanning the whole row.
 */
object ListEmptyView {
    class Builder(private val context: Context) {
        private var parent: ViewGroup? = null
        private var text: CharSequence = ""
        private var icon = 0

        fun attachTo(parent: ViewGroup?) = apply { this.parent = parent }
        fun setEmptyText(text: CharSequence) = apply { this.text = text }
        fun setIcon(icon: Int) = apply { this.icon = icon }

        fun build(): View = TextView(context).apply {
            text = this@Builder.text
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#999999"))
            // Raw pixels, not dp: 120 above and below the text whatever the screen density.
            setPadding(0, 120, 0, 120)
            if (icon != 0) setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
            val params = if (parent is RecyclerView) {
                StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { isFullSpan = true }
            } else {
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            layoutParams = params
        }
    }
}
