/*
 * Draws up to four short rounded bars that show how many videos lie before or after the current
 * one in a BFFragmentVideoViewModel list; the left XML attribute picks the direction. Assigning
 * actVmodel moves an observer onto that model's currentVideo, and each change recomputes count and
 * redraws. Only currentVideo is observed, so a change to videoList alone does not update the bars
 * until the current video changes.
 */
package com.zenvetia.bf.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Observer
import com.zenvetia.bf.R
import com.zenvetia.bf.vm.BFFragmentVideoViewModel
import app.common.DensityUtils
import kotlin.math.max
import kotlin.math.min

class BFVideoControlPrevAfterFragmentView(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {

    // White with decreasing alpha, nearest segment first
    val colors = arrayOf(
        0x7FFFFFFF,
        0x59FFFFFF,
        0x3FFFFFFF,
        0x19FFFFFF
    )
    /**
     * Caps count and sets the measured width to fit this many bars.
     */
    private val maxCount = 4

    val paint = Paint()
    val dimen5 = DensityUtils.dp2px(context, 5f)
    val dimen10 = dimen5 * 2
    val dimen25 = 5 * dimen5

    val padingTopAndBottom = dimen5 * 2

    /**
     * Read once from the left attribute: true counts earlier videos and draws from the right edge
     * leftward.
     */
    var left = false

    var count = 0

    init {
        val typeArray =
            context?.obtainStyledAttributes(attrs, R.styleable.BFVideoControlPrevAfterFragmentView)
        left =
            typeArray?.getBoolean(
                R.styleable.BFVideoControlPrevAfterFragmentView_left,
                false
            ) ?: false
        typeArray?.recycle()

        paint.strokeWidth = dimen10
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
        paint.isDither = true
    }

    private val videoObserver = Observer<Any?> { updateCount() }

    var actVmodel: BFFragmentVideoViewModel? = null
        set(value) {
            // The observer is removed from the old model before the swap, so that model no longer
            // triggers redraws here.
            field?.currentVideo()?.removeObserver(videoObserver)
            field = value
            observeActVmodel()
        }

    // Number of videos before (left) or after the current one, capped at maxCount
    private fun updateCount() {
        if (actVmodel == null) return
        if (actVmodel!!.currentVideo().value != null) {

            if (actVmodel!!.videoList().value != null) {

                val items = actVmodel!!.videoList().value!!
                // indexOf gives -1 when the current video is not in the list. With 6 items, index
                // 1 yields 1 on the left side and min(4, 4)=4 on the right; index -1 yields 0 on
                // the left but 6, capped to 4, on the right.
                val index = items.indexOf(actVmodel!!.currentVideo().value!!)

                count = if (left) {
                    max(min(index, maxCount), 0)
                } else {
                    max(min(items.size - index - 1, maxCount), 0)
                }
            }
        }
        // Redraws even when either LiveData is empty, which keeps the previous count.
        invalidate()
    }

    private fun observeActVmodel() {
        actVmodel?.currentVideo()
            ?.observeForever(videoObserver)
        this.updateCount()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        actVmodel?.currentVideo()?.observeForever(videoObserver)
    }

    override fun onDetachedFromWindow() {
        actVmodel?.currentVideo()?.removeObserver(videoObserver)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        var l = if (left) {
            // Round caps add half of the 10dp stroke at each end, so a 15dp line shows as 25dp. On
            // the left side this start puts the first bar's right cap at the view's right edge; on
            // the other side, dimen5 puts the left cap at zero.
            width - dimen25 + dimen10 - dimen5
        } else {
            dimen5
        }
        // 15dp down: the 10dp top padding plus half the stroke, which centres the bar in the 30dp
        // height.
        val y = padingTopAndBottom + dimen5

        if (count < 0) return

        colors.take(count).forEach {
            paint.color = it
            canvas?.drawLine(l, y, l + dimen25 - dimen10, y, paint)
            if (left) {
                // Each step is one 25dp bar plus a 5dp gap.
                l -= dimen5 + dimen25
            } else {
                l += dimen5 + dimen25
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Ignores the parent's specs. Four 25dp bars with three 5dp gaps give 115dp of width, and
        // a 10dp stroke plus 10dp padding top and bottom gives 30dp of height.
        setMeasuredDimension(
            (dimen25 * maxCount + (maxCount - 1) * dimen5).toInt(),
            (dimen10 + padingTopAndBottom * 2).toInt()
        )
    }
}
