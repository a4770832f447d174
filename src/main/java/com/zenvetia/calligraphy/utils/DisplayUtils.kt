/*
 * Reads screen density and width and converts dp to Float pixels. Every path ends in the nested
 * Metrics object, which reads the display metrics afresh on each call. The outer methods, the
 * metrics and screenMetrics properties and DipConverter are all entry points to Metrics; they
 * differ only in name and in Java static access.
 */
package com.zenvetia.calligraphy.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * Screen density and size. Without a context the system display metrics are used.
 */
object DisplayUtils {

    private fun systemMetrics(): DisplayMetrics = Resources.getSystem().displayMetrics

    /**
     * Renamed because the property's getter getDensity would clash with the getDensity function
     * below.
     */
    @get:JvmName("densityValue")
    val density: Float
        get() = systemMetrics().density

    @JvmStatic
    fun density(): Float = systemMetrics().density

    @JvmStatic
    fun getDensity(): Float = systemMetrics().density

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Float = Metrics.dpToPx(context, dp)

    /**
     * getScreenWidth and screenWidth both go to Metrics.screenWidth.
     */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int = Metrics.screenWidth(context)

    @JvmStatic
    fun screenWidth(context: Context?): Int = Metrics.screenWidth(context)

    val metrics: Metrics = Metrics

    /**
     * metrics and screenMetrics both refer to the same Metrics object.
     */
    val screenMetrics: Metrics = Metrics

    object Metrics {
        val density: Float
            get() = Resources.getSystem().displayMetrics.density

        val scaledDensity: Float
            get() = Resources.getSystem().displayMetrics.scaledDensity

        fun density(): Float = density

        /**
         * With a context, that context's own resources give the width; without one, the system
         * display's width is used.
         */
        fun screenWidth(context: Context?): Int =
            (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

        fun dpToPx(context: Context?, dp: Float): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, (context?.resources ?: Resources.getSystem()).displayMetrics)
    }

    /**
     * All of these methods go to Metrics, without rounding, and always return Float.
     */
    object DipConverter {
        @JvmStatic
        fun density(): Float = Metrics.density

        @JvmStatic
        fun getDensity(): Float = Metrics.density

        @JvmStatic
        fun dpToPx(context: Context?, dp: Float): Float = Metrics.dpToPx(context, dp)

        @JvmStatic
        fun dp2px(context: Context?, dp: Float): Float = Metrics.dpToPx(context, dp)

        @JvmStatic
        fun dip2px(context: Context?, dp: Float): Float = Metrics.dpToPx(context, dp)

        @JvmStatic
        fun convert(context: Context?, dp: Float): Float = Metrics.dpToPx(context, dp)

        @JvmStatic
        fun toPx(context: Context?, dp: Float): Float = Metrics.dpToPx(context, dp)
    }
}
