package com.zenvetia.dailystudy.quality

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A course's rating as five stars: whole stars filled, a half star marked ½, the rest empty. */
class CourseStarBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    /** The star size in sp ([width] and [height] of one star; text stars take the larger). */
    fun setStarSize(width: Int, height: Int) {
        textSize = maxOf(width, height).toFloat()
    }

    fun setStar(count: Int, half: Boolean) {
        val full = count.coerceIn(0, 5)
        val halfStar = if (half && full < 5) "½" else ""
        text = "★".repeat(full) + halfStar + "☆".repeat(5 - full - halfStar.length)
    }
}
