/*
 * Shows the time left on a CountDownTimer as HH:mm:ss text and calls the listener once it runs
 * out. Each start replaces any timer still running, and stopCountDown cancels without calling the
 * listener.
 */
package com.zenvetia.dailystudy.learn.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Counts down (HH:mm:ss) to a lesson's start and tells the listener when it is reached. */
class BeforeClassCountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface OnFinishListener {
        fun onFinish()
    }

    private var timer: CountDownTimer? = null

    /** Starts from [millis] left; none left finishes at once. */
    fun startCountDown(millis: Long, listener: OnFinishListener?) {
        stopCountDown()
        // Zero or negative time calls the listener synchronously, before startCountDown returns.
        if (millis <= 0) {
            text = format(0)
            listener?.onFinish()
            return
        }
        text = format(millis)
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(left: Long) {
                text = format(left)
            }

            override fun onFinish() {
                text = format(0)
                listener?.onFinish()
            }
        }.start()
    }

    fun stopCountDown() {
        timer?.cancel()
        timer = null
    }

    private fun format(millis: Long): String {
        // Rounds up to whole seconds, so 1,500 ms shows 00:00:02 and 3,661,000 ms shows 01:01:01;
        // hours are not capped at 24.
        val seconds = (millis + 999) / 1000
        return "%02d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
