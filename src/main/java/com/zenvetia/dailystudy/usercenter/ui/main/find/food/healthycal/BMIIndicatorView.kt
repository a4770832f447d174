/*
 * Draws a horizontal BMI scale from 15 to 35, where bands fill the top half and a thin black mark
 * spans the full height at bmiValue. setBmiValue() stores the value, updates the content
 * description and requests a redraw.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A bar of the BMI scale (15 to 35) in its four bands, with a mark at the value shown. */
class BMIIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var bmiValue = 0f
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setBmiValue(value: Float) {
        bmiValue = value
        // The value is also exposed as text for accessibility.
        contentDescription = value.toString()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val bands = listOf(15f to Color.parseColor("#4A90E2"), 18.5f to Color.parseColor("#4CAF50"),
            24f to Color.parseColor("#FFB300"), 28f to Color.parseColor("#E53935"))
        // Maps a BMI to an x position; for example, 24 gives (24 − 15) / 20 = 45% of the width,
        // and values outside 15..35 are clamped to the edges.
        val x = { v: Float -> (v.coerceIn(15f, 35f) - 15f) / 20f * width }
        bands.forEachIndexed { i, (start, colour) ->
            paint.color = colour
            // Each band runs to the next band's start, and the last one runs to 35.
            canvas.drawRect(x(start), 0f, x(bands.getOrNull(i + 1)?.first ?: 35f), height / 2f, paint)
        }
        paint.color = Color.BLACK
        // A 4-pixel-wide mark centred on the value.
        canvas.drawRect(x(bmiValue) - 2, 0f, x(bmiValue) + 2, height.toFloat(), paint)
    }
}
