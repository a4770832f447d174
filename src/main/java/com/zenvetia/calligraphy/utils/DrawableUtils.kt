/*
 * Builds solid rounded-rectangle GradientDrawables; each overload and alias ends in the Float
 * createRoundDrawable, which makes a new drawable on every call.
 */
package com.zenvetia.calligraphy.utils

import android.graphics.drawable.GradientDrawable

/**
 * Solid rounded-rectangle backgrounds.
 */
object DrawableUtils {
    @JvmStatic
    fun createRoundDrawable(color: Int, radius: Float): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        cornerRadius = radius
    }

    /**
     * The Int radius is converted as it is, so 8 gives 8f px, with no density scaling.
     */
    @JvmStatic
    fun createRoundDrawable(color: Int, radius: Int): GradientDrawable = createRoundDrawable(color, radius.toFloat())

    @JvmStatic
    fun createRoundRectDrawable(color: Int, radius: Float): GradientDrawable = createRoundDrawable(color, radius)

    @JvmStatic
    fun createBackground(color: Int, radius: Float): GradientDrawable = createRoundDrawable(color, radius)
}
