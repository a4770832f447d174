/*
 * Clips every child to one rounded-rectangle outline, so the content gets rounded corners without
 * masking each child.
 */
package com.zenvetia.calligraphy.base

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * A frame whose content is clipped to rounded corners (8dp).
 */
class RoundCornerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        // The radius is 8dp in pixels, for example 24px at density 3.
        val radius = 8 * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // This runs on each outline query, so the rectangle follows the view's size after
                // layout.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without this flag the outline would only shape the shadow, and the content would keep
        // square corners.
        clipToOutline = true
    }
}
