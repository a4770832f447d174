/*
 * Turns nullable numbers and epoch-millisecond timestamps into display text. Null numbers show as
 * "0", and decimals are rounded half-up to at most two places with trailing zeros dropped. The
 * superscript helpers reuse formatDouble or formatFloat and, only when a point appears, rebuild
 * the text as HTML so the point and fraction render smaller. Every time helper goes through
 * formatDate, which treats null as the epoch.
 */
package com.zenvetia.calligraphy.utils

import android.text.Html
import android.text.Spanned
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

object FormatUtils {

    @JvmStatic
    fun formatTime(milliSeconds: Long?): String {
        return formatDate(milliSeconds, "HH:mm:ss")
    }

    // 达到1000时以千为单位展示，最多两位小数
    @JvmStatic
    fun formatShortCount(count: Int?): String {
        // Counts of 1000 or more are divided by 1000 with no unit added, e.g. 1234 gives 1.234,
        // shown as "1.23", and 1500 gives "1.5"; 999 stays "999".
        return if (count == null) {
            "0"
        } else if (count < 1000) {
            count.toString()
        } else {
            (DecimalFormat("0.##").apply { roundingMode = RoundingMode.HALF_UP }).format(count / 1000.0)
        }
    }

    @JvmStatic
    fun formatDouble(d: Double?): String {
        return if (d == null) {
            "0"
        } else {
            (DecimalFormat("0.##").apply { roundingMode = RoundingMode.HALF_UP }).format(d)
        }
    }

    @JvmStatic
    fun formatFloat(f: Float?): String {
        return if (f == null) {
            "0"
        } else {
            (DecimalFormat("0.##").apply { roundingMode = RoundingMode.HALF_UP }).format(f)
        }
    }

    // 小数点及小数部分以缩小的字号展示
    @JvmStatic
    fun toSuperscriptDecimal(value: Double?): CharSequence {
        var integerPart: String
        var decimalPart: String
        val doubleText = formatDouble(value)
        // Whole values have no point after formatting, e.g. 3.0 becomes "3", and come back as a
        // plain String.
        if (doubleText.contains(".")) {
            // 若doubleText有小数点，则直接分割成整数和小数部分
            integerPart = doubleText.split(".")[0]
            decimalPart = doubleText.split(".")[1]
        } else {
            // 若doubleText无小数点，则无小数部分
            return doubleText
        }
        // For "12.34" this builds 12<small><small>.34</small></small>, shrinking the point and
        // fraction twice.
        val html = "$integerPart<small><small>." + "$decimalPart</small></small>"
        return Html.fromHtml(html)
    }

    @JvmStatic
    fun toSuperscriptDecimalFloat(value: Float?): CharSequence {
        var integerPart: String
        var decimalPart: String
        val doubleText = formatFloat(value)
        if (doubleText.contains(".")) {
            integerPart = doubleText.split(".")[0]
            decimalPart = doubleText.split(".")[1]
        } else {
            return doubleText
        }
        val html = "$integerPart<small><small>." + "$decimalPart</small></small>"
        return Html.fromHtml(html)
    }

    @JvmStatic
    fun formatDate(milliSeconds: Long?, format: String): String {
        // SimpleDateFormat uses the device's default locale and time zone, so formatTime shows a
        // wall-clock time, not a duration.
        val sdf = SimpleDateFormat(format)
        // A null time becomes 0, the epoch, rendered in the local zone.
        val date = Date(milliSeconds ?: 0)
        return sdf.format(date)
    }

    @JvmStatic
    fun formatDateDots(milliSeconds: Long?): String {
        return formatDate(milliSeconds, "yyyy.MM.dd")
    }
}
