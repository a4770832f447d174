/*
 * Countdown timer that writes the remaining time into a TextView, styling six digit positions with
 * CountDownDigitSpan. Each tick formats the remaining milliseconds with DateUtils2.getCountTime
 * and applies the spans on the view's thread through post; finishing clears the text and notifies
 * the optional listener. Callers start it with start(), as with any CountDownTimer.
 */
package app.widget

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import app.common.DateUtils2

/**
 * 带颜色的倒计时
 */
class ColorCountDown(
    mContext: Context, millisInFuture: Long,
    countDownInterval: Long, textView : TextView?
) : CountDownTimer(millisInFuture, countDownInterval) {
  private val context: Context = mContext
  val textView : TextView? = textView
  var text : String = ""
  /**
   * onFinish has an empty default body, so implementers need not override it.
   */
  interface OnFinishListener {
    fun onFinish() {}
  }

  fun setOnFinishListener(onFinishListener : OnFinishListener) {
    listener = onFinishListener
  }

  private var listener : OnFinishListener ?= null

  /**
   * Six separate span objects, one per styled digit, since one object can mark only one range in a
   * Spannable.
   */
  private val spans = arrayOf(
  CountDownDigitSpan(
  context,
  Color.parseColor("#FFFFFF"),
  Color.parseColor("#FF7767")),
  CountDownDigitSpan(
  context,
  Color.parseColor("#FFFFFF"),
  Color.parseColor("#FF7767")), CountDownDigitSpan(
  context,
  Color.parseColor("#FFFFFF"),
  Color.parseColor("#FF7767")),
  CountDownDigitSpan(
  context,
  Color.parseColor("#FFFFFF"),
  Color.parseColor("#FF7767")), CountDownDigitSpan(
  context,
  Color.parseColor("#FFFFFF"),
  Color.parseColor("#FF7767")),
  CountDownDigitSpan(
  context,
  Color.parseColor("#FFFFFF"),
  Color.parseColor("#FF7767")))

  /**
   * s needs at least 10 characters or setSpan throws IndexOutOfBoundsException; positions 2-3 and
   * 6-7 stay unstyled.
   */
  private fun applySpans(s: String, textView: TextView?) {
    val ss = SpannableStringBuilder(s)
    ss.setSpan(spans[0], 0, 1, Spanned.SPAN_COMPOSING)
    ss.setSpan(spans[1], 1, 2, Spanned.SPAN_COMPOSING)
    ss.setSpan(spans[2], 4, 5, Spanned.SPAN_COMPOSING)
    ss.setSpan(spans[3], 5, 6, Spanned.SPAN_COMPOSING)
    ss.setSpan(spans[4], 8, 9, Spanned.SPAN_COMPOSING)
    ss.setSpan(spans[5], 9, 10, Spanned.SPAN_COMPOSING)
    textView?.text = ss
  }

  override fun onFinish() {
    // The text update is posted, but the listener is called directly, so it may run before the
    // text clears.
    textView?.post {
      text = ""
      textView.text = text
    }
    listener?.onFinish()
  }

  override fun onTick(millisUntilFinished: Long) {
    // text is assigned inside the posted block, so it holds the last tick that reached the UI
    // thread.
    textView?.post {
      text = 
      DateUtils2.getCountTime(millisUntilFinished)
      applySpans(text, textView)
    }
  }
}
