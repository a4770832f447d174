// Stand-in for PhotoView (com.github.chrisbanes.photoview, JitPack only, not served): an ImageView
// that shows its picture fitted and scaled about its centre, with a scale ceiling and a tap listener.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

fun interface OnViewTapListener {
    fun onViewTap(view: View, x: Float, y: Float)
}

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var maximumScale: Float = 3f
    var scale: Float = 1f
        private set
    private var tapListener: OnViewTapListener? = null

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setOnViewTapListener(listener: OnViewTapListener?) {
        tapListener = listener
    }

    @JvmOverloads
    fun setScale(scale: Float, animate: Boolean = false) {
        this.scale = scale.coerceIn(1f, maximumScale)
        applyMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMatrix()
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        applyMatrix()
    }

    /** Fits the drawable in the view, then scales it by [scale] about the view's centre. */
    private fun applyMatrix() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val fit = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        val m = Matrix()
        m.postScale(fit * scale, fit * scale)
        m.postTranslate((width - d.intrinsicWidth * fit * scale) / 2f, (height - d.intrinsicHeight * fit * scale) / 2f)
        imageMatrix = m
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            tapListener?.onViewTap(this, event.x, event.y)
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
