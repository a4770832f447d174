package com.zenvetia.calligraphy.base.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of five stars showing a mark: filled stars up to the mark, hollow after it. With integer
 * marks a fraction is rounded down. With a star-change listener set, tapping a star gives that mark.
 */
class StarBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var integerMark = false
    private var mark = 0f
    private var starChangeListener: ((Float) -> Unit)? = null
    val starMark: Float get() = mark

    init {
        orientation = HORIZONTAL
        repeat(STAR_COUNT) { i ->
            addView(TextView(context).apply {
                setTextColor(Color.parseColor("#FFB400"))
                setOnClickListener {
                    val listener = starChangeListener ?: return@setOnClickListener
                    setRating(i + 1)
                    listener(mark)
                }
            })
        }
        draw()
    }

    fun setOnStarChangeListener(listener: (Float) -> Unit) {
        starChangeListener = listener
    }

    fun setIntegerMark(integer: Boolean) {
        integerMark = integer
        draw()
    }

    fun setRating(rating: Number) {
        mark = rating.toFloat().coerceIn(0f, STAR_COUNT.toFloat())
        draw()
    }

    private fun draw() {
        val shown = if (integerMark) mark.toInt().toFloat() else mark
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).text = if (i + 1 <= shown + 0.5f) "★" else "☆"
        }
    }

    companion object {
        const val STAR_COUNT = 5
    }
}
