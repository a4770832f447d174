/*
 * Converts dp to pixels and does small checks. A null context falls back to the system display
 * metrics. The Float overloads return exact pixels; the Int overloads round to whole pixels. The
 * top-level helpers always use the system metrics and return Float.
 */
package com.zenvetia.calligraphy.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zenvetia.calligraphy.base.AppInfo

/**
 * dp conversion and small checks. A Float dp gives Float pixels; an Int dp gives whole pixels.
 */
object DensityUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    private val PHONE = Regex("^1\\d{10}$")

    /**
     * A null context uses Resources.getSystem(), so the conversion ignores any per-context
     * configuration.
     */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, (context?.resources ?: Resources.getSystem()).displayMetrics)

    /**
     * Rounds by adding 0.5 and truncating: 10 dp at density 2.75 is 27.5, which becomes 28.
     */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = (dpToPx(context, dp.toFloat()) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Float = dpToPx(context, dp)

    @JvmStatic
    fun dp2px(context: Context?, dp: Int): Int = dpToPx(context, dp)

    /**
     * Null fails; the whole string must match, so a 12-digit string fails.
     */
    @JvmStatic
    fun isPhoneNumber(phone: String?): Boolean = phone != null && PHONE.matches(phone)

    @JvmStatic
    fun isValidPhone(phone: String?): Boolean = isPhoneNumber(phone)

    /**
     * Reads FLAG_DEBUGGABLE from the app's own applicationInfo; a null context counts as not
     * debuggable.
     */
    @JvmStatic
    fun isDebugMode(context: Context?): Boolean =
        context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun hideSoftInput(context: Context?, view: View?) {
        if (context == null || view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun getVersionName(): String = AppInfo.getInstance().getVersionName()
}

/**
 * dp to pixels with the system display metrics.
 */
val Int.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)

fun dp(value: Int): Float = value.dp

/**
 * Int.dpToPx() and dpToPx(Int) would both compile to a static dpToPx(int) on the JVM, so this one
 * is renamed.
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Float = this.dp

fun dpToPx(value: Int): Float = value.dp

fun toPx(value: Int): Float = value.dp

/**
 * Unlike DensityUtil's Int overload, these helpers do not round and return Float.
 */
fun dp2px(context: Context?, dp: Float): Float = DensityUtil.dpToPx(context, dp)

fun Int.dp2px(): Float = this.dp

val Int.App2Dp: Float
    get() = this.dp
