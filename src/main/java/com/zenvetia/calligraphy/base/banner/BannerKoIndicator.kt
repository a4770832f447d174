/*
 * Draws one dot per banner page. setCount fixes the number of dots and the view's width.
 * setScrollProgress places the white dot between two grey ones according to the scroll fraction.
 */
package com.zenvetia.calligraphy.base.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of dots, one per banner page; the current dot slides toward the next one as the page
 * scrolls.
 */
class BannerKoIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val radius = 3 * density
    private val gap = 8 * density
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#66FFFFFF") }
    private val currentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    private var count = 0
    private var position = 0
    private var offset = 0f

    fun setCount(count: Int) {
        this.count = count
        // A smaller count could leave the highlight past the last dot, so it returns to the first
        // dot.
        if (position >= count) {
            position = 0
            offset = 0f
        }
        // The width depends on count, so the view needs a new measure as well as a redraw.
        requestLayout()
        invalidate()
    }

    fun setScrollProgress(position: Int, positionOffset: Float) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, 4 dots at density 2 give 4 × 12 + 3 × 16 = 96px before padding.
        val width = if (count > 0) (count * 2 * radius + (count - 1) * gap).toInt() else 0
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With zero or one page nothing is drawn, though the view keeps its measured size.
        if (count <= 1) return
        val cy = paddingTop + radius
        val step = 2 * radius + gap
        for (i in 0 until count) {
            canvas.drawCircle(paddingLeft + radius + i * step, cy, radius, normalPaint)
        }
        // position + offset gives the distance in steps, so page 1 half-scrolled puts the white
        // dot 1.5 steps from the first centre, over the grey dots.
        val cx = paddingLeft + radius + (position + offset) * step
        canvas.drawCircle(cx, cy, radius, currentPaint)
    }
}
