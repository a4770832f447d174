/*
 * Draws a span of text as a digit badge. getSize reserves the text width plus padding on both
 * sides, and draw fills that width with a rounded box, then the text.
 */
package app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws one countdown digit in textColor on a rounded box of bgColor.
 */
class CountDownDigitSpan(context: Context, private val textColor: Int, private val bgColor: Int) : ReplacementSpan() {

    /**
     * Padding and radius are in dp: at density 2, padding is 6 px a side and radius 4 px.
     */
    private val density = context.resources.displayMetrics.density
    private val padding = 3 * density
    private val radius = 2 * density

    /**
     * fm is left alone, so line height is unchanged; text 20 px wide at density 2 reserves 20 + 12
     * = 32 px.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + 2 * padding).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = paint.measureText(text, start, end) + 2 * padding
        // The paint is shared with the surrounding text, so its colour is restored afterwards.
        val oldColor = paint.color
        paint.color = bgColor
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x + padding, y.toFloat(), paint)
        paint.color = oldColor
    }
}
