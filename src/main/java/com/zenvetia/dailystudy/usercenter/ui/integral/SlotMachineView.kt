package com.zenvetia.dailystudy.usercenter.ui.integral

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.animation.doOnEnd

/**
 * 老虎机抽奖控件：三列滚动奖品图片。setTargetIndexes 给出三个奖品的位置；startSpin(true) 三列停在同一个
 * 目标奖品上（中奖），startSpin(false) 三列停在不同的奖品上（未中奖）。停下后回调 OnScrollListener。
 */
class SlotMachineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : View(context, attrs) {

    interface OnScrollListener {
        fun onScrollStop(position: Int)
    }

    private val images = ArrayList<Bitmap>()
    private var targets = IntArray(0)
    private var listener: OnScrollListener? = null
    private var animator: ValueAnimator? = null
    private var spinCount = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val rect = Rect()

    /** Position (in images, fractional while spinning) shown by each of the three reels. */
    private val offsets = FloatArray(REELS)

    /** The image index each reel stopped on. */
    val stopIndexes: IntArray get() = IntArray(REELS) { Math.floorMod(offsets[it].toInt(), images.size.coerceAtLeast(1)) }

    fun setTargetIndexes(vararg indexes: Int) {
        targets = indexes.filter { it >= 0 }.toIntArray()
    }

    fun setImages(bitmaps: List<Bitmap>) {
        images.clear()
        images.addAll(bitmaps)
        invalidate()
    }

    fun setOnScrollListener(l: OnScrollListener) {
        listener = l
    }

    fun isSpinning(): Boolean = animator?.isRunning == true

    fun startSpin(win: Boolean) {
        if (isSpinning()) return
        val count = images.size.coerceAtLeast(1)
        val stops = stopsFor(win, count)
        val start = offsets.copyOf()
        // Each reel turns at least 3 full rounds, a later reel one round more, and ends on its stop.
        val ends = FloatArray(REELS) { r ->
            val base = Math.floorMod(start[r].toInt(), count)
            start[r].toInt() + (3 + r) * count + Math.floorMod(stops[r] - base, count).toFloat()
        }
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = SPIN_MS
            interpolator = DecelerateInterpolator()
            addUpdateListener { a ->
                val t = a.animatedValue as Float
                for (r in 0 until REELS) offsets[r] = start[r] + (ends[r] - start[r]) * t
                invalidate()
            }
            doOnEnd {
                for (r in 0 until REELS) offsets[r] = ends[r]
                invalidate()
                listener?.onScrollStop(stops[0])
            }
            start()
        }
    }

    /** Win: all reels on one target prize; lose: reels on different prizes (when there are several). */
    private fun stopsFor(win: Boolean, count: Int): IntArray {
        spinCount++
        if (win) {
            val t = targets.getOrNull(spinCount % targets.size.coerceAtLeast(1)) ?: 0
            return IntArray(REELS) { t }
        }
        return IntArray(REELS) { r -> (spinCount + r) % count }
    }

    /** As wide as it is given, three square reels high (a wrap_content view would take the whole screen). */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(w, resolveSize(w / REELS, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.WHITE)
        if (images.isEmpty()) return
        val w = width / REELS
        for (r in 0 until REELS) {
            val pos = offsets[r]
            val first = pos.toInt()
            val shift = ((pos - first) * height).toInt()
            for (k in 0..1) {
                val bmp = images[Math.floorMod(first + k, images.size)]
                val top = k * height - shift
                rect.set(r * w, top, (r + 1) * w, top + height)
                canvas.drawBitmap(bmp, null, rect, paint)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // No stop callback for a reel cut short by leaving the screen.
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val REELS = 3
        const val SPIN_MS = 3000L
    }
}
