/*
 * Draws a text range centered on a background drawable, sized from the measured text plus padding,
 * with optional forced width and heights. The constructor converts dp and sp inputs to pixels
 * once. getSize reserves the width, including margins, and when a forced width is set it rewrites
 * the horizontal padding, which draw then reads. draw builds the background rectangle, paints a
 * nine-patch, gradient or bitmap drawable, and centers bold text in it. It restores the paint's
 * color and text size afterwards.
 */
package com.zenvetia.calligraphy.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.NinePatchDrawable
import android.text.style.ReplacementSpan
import androidx.core.content.res.ResourcesCompat
import com.zenvetia.calligraphy.utils.DisplayUtils
import kotlin.math.max

/**
 * Sizes are in dp and textSize is in sp. A non-positive forced size means unset.
 */
class RoundBackgroundSpan(
    context: Context,
    private val textColor: Int,
    backgroundDrawableResId: Int,
    textSize: Float = 0f,
    paddingSizeLeft: Float = 0f,
    paddingSizeRight: Float = 0f,
    paddingSizeTop: Float = 0f,
    paddingSizeBottom: Float = 0f,
    marginSizeLeft: Float = 0f,
    marginSizeRight: Float = 0f,
    viewForceWidth: Float = -1f,
    forceHeightMin: Float = -1f,
    forceHeightMax: Float = -1f,
    forceHeight: Float = -1f
) : ReplacementSpan() {

    /**
     * 0 keeps the paint's own text size.
     */
    private var textSize: Float = 0f
    /**
     * Pixel values truncated to Int. They are vars because getSize may overwrite the horizontal
     * padding.
     */
    private var paddingSizeLeft: Int = 0
    private var paddingSizeRight: Int = 0
    private var paddingSizeTop: Float = 0f
    private var paddingSizeBottom: Float = 0f
    private var marginSizeLeft: Int = 0
    private var marginSizeRight: Int = 0
    private var backgroundDrawable: Drawable? = null
    /**
     * -1 means no forced value. The draw and getSize code check for values above 0.
     */
    private var viewForceWidth = 0
    private var forceHeightMin = 0
    private var forceHeightMax: Int = 0
    private var forceHeight:Int = 0


    init {
        val screenMetrics = DisplayUtils.screenMetrics
        // Uses scaledDensity so the user's font scale applies. For example, 12sp at scaledDensity
        // 3 gives 36px.
        this.textSize = screenMetrics.scaledDensity * textSize
        //前后间距
        this.paddingSizeLeft = (screenMetrics.density * paddingSizeLeft).toInt()
        this.paddingSizeRight = (screenMetrics.density * paddingSizeRight).toInt()
        //上下间距
        this.paddingSizeTop = screenMetrics.density * paddingSizeTop
        this.paddingSizeBottom = screenMetrics.density * paddingSizeBottom
        //设置前后外边距
        this.marginSizeLeft = (screenMetrics.density * marginSizeLeft).toInt()
        this.marginSizeRight = (screenMetrics.density * marginSizeRight).toInt()

        // If this returns null, none of the branches in draw match, and only text is drawn.
        this.backgroundDrawable = ResourcesCompat.getDrawable(
            context.resources, backgroundDrawableResId, null
        )
        this.viewForceWidth =
            if (viewForceWidth > 0) (screenMetrics.density * viewForceWidth).toInt() else -1
        this.forceHeightMin = if(forceHeightMin > 0)  (screenMetrics.density * forceHeightMin).toInt() else -1
        this.forceHeightMax= if(forceHeightMax > 0)  (screenMetrics.density * forceHeightMax).toInt() else -1
        this.forceHeight = if(forceHeight > 0)  (screenMetrics.density * forceHeight).toInt() else -1
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val saveColor = paint.color
        val saveTextSize = paint.textSize
        if (this.textSize > 0) {
            paint.textSize = this.textSize
        }
        var fixedTop = top.toFloat()
        var fixedBottom = bottom.toFloat()
        // Top padding moves the background down inside the line.
        if (this.paddingSizeTop > 0) {
            fixedTop += this.paddingSizeTop
        }
        // Precedence is forceHeight, then forceHeightMin, then forceHeightMax, then bottom minus
        // the bottom padding. Example: top 0, bottom 60, top padding 6 gives fixedTop 6 and 54px
        // available. With forceHeightMin 40, 54 > 40, so fixedBottom is 46. Bottom padding applies
        // only in the last branch.
        if (this.forceHeight > 0) {
            fixedBottom = fixedTop + this.forceHeight
        } else if (this.forceHeightMin > 0 && bottom - fixedTop > this.forceHeightMin) {
            fixedBottom = fixedTop + this.forceHeightMin
        } else if (this.forceHeightMax > 0 && bottom - fixedTop < this.forceHeightMax) {
            fixedBottom = fixedTop + this.forceHeightMax
        }else {
            fixedBottom = bottom - this.paddingSizeBottom
        }

        // Width is the truncated text width plus both paddings. For example, 50px of text with 8px
        // on each side gives x to x+66. Margins are not part of the background; they only widen
        // what getSize reserves.
        val backgroundRectF = RectF(
            x,
            fixedTop,
            x + paint.measureText(text, start, end).toInt() + this.paddingSizeLeft
                    + this.paddingSizeRight,
            fixedBottom
        )
        // Drawable types other than these three are not drawn.
        if (backgroundDrawable is NinePatchDrawable) {
            val ninePatchDrawable = backgroundDrawable as NinePatchDrawable
            ninePatchDrawable.setBounds(
                backgroundRectF.left.toInt(),
                backgroundRectF.top.toInt(),
                backgroundRectF.right.toInt(),
                backgroundRectF.bottom.toInt()
            )
            ninePatchDrawable.draw(canvas)
        } else if (backgroundDrawable is GradientDrawable) {
            val gradientDrawable = backgroundDrawable as GradientDrawable
            gradientDrawable.setBounds(
                backgroundRectF.left.toInt(),
                backgroundRectF.top.toInt(),
                backgroundRectF.right.toInt(),
                backgroundRectF.bottom.toInt()
            )
            gradientDrawable.draw(canvas)
        } else if (backgroundDrawable is BitmapDrawable) {
            // A null source rectangle scales the whole bitmap into the background bounds, using
            // the span's paint.
            val bitmap = (backgroundDrawable as BitmapDrawable).bitmap!!
            canvas.drawBitmap(bitmap, null, backgroundRectF, paint)
        }

        // 绘制文字
        paint.color = this.textColor
        paint.isFakeBoldText = true
        // With CENTER alignment, the x argument becomes the text's horizontal center.
        paint.textAlign = Paint.Align.CENTER
        // Font metrics top is negative and bottom is positive. With top -40 and bottom 10, the
        // baseline is centerY + 15, which centers the glyph extents vertically.
        val metrics = paint.fontMetrics
        // 绘制文字
        canvas.drawText(
            text ?: "",
            start,
            end,
            backgroundRectF.centerX(),
            backgroundRectF.centerY() - metrics.top / 2 - metrics.bottom / 2,
            paint
        )

        // 防止对其他span造成影响
        paint.color = saveColor
        paint.textSize = saveTextSize
    }

    /**
     * fm is not changed, so the line height stays the paint's.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Measuring uses the span's text size, so the caller's size is saved and restored.
        val tempSize = paint.textSize

        if (this.textSize > 0) {
            paint.textSize = this.textSize
        }
        // This local is the measured text width in pixels, and it shadows the field.
        val textSize = paint.measureText(text, start, end).toInt()
        var totalWidth = textSize + this.marginSizeLeft + this.paddingSizeLeft +
                this.paddingSizeRight + this.marginSizeRight
        // Example: text 40, margins 4+4, padding 6+6 gives a total of 60. A forced width of 100
        // raises the total to 100, and each padding becomes (100-40-8)/2 = 26. Integer division
        // drops an odd pixel, and the constructor's padding is lost for later calls.
        if (this.viewForceWidth > 0) {
            totalWidth = max(totalWidth, this.viewForceWidth)
            this.paddingSizeLeft = (totalWidth - textSize - this.marginSizeLeft
                    - this.marginSizeRight) / 2
            this.paddingSizeRight = this.paddingSizeLeft
        }
        paint.textSize = tempSize
        return totalWidth
    }
}
