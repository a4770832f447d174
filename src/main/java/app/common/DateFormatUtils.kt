/*
 * Converts date strings and epoch-millisecond timestamps into display text using SimpleDateFormat
 * in the default locale and time zone.
 */
package app.common

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import com.zenvetia.calligraphy.utils.TimeUtils

/**
 * Every pattern here is built without an explicit Locale, and this annotation silences the lint
 * warning about that.
 */
@SuppressLint("SimpleDateFormat")
object DateFormatUtils {
    private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    /**
     * Shared instance that toMonthDayTime reuses to parse its input. Output patterns are created
     * fresh on each call.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Despite the parameter name, input is parsed as "yyyy-MM-dd HH:mm:ss" and reformatted as
     * "MM.dd HH:mm". Null, empty or unparseable input yields "".
     */
    fun toMonthDayTime(serverIsoTime: String?): String {
        if (serverIsoTime == null || serverIsoTime.isEmpty()) return ""
        val newFormat = SimpleDateFormat("MM.dd HH:mm")
        try {
            val date = dateTimeFormat.parse(serverIsoTime) ?: return ""
            return newFormat.format(date)
        } catch (e: Exception) {
            // 解析失败时返回空串
        }
        return ""
    }

    fun getDayOfMonth(time: String): Int {
        val newFormat = SimpleDateFormat("d")
        // The value from TimeUtils.parseTime is used as epoch milliseconds. Pattern "d" gives an
        // unpadded day number that toInt converts. getMonth and getYear follow the same path with
        // "M" and "yyyy".
        return newFormat.format(Date(TimeUtils.parseTime(time, "yyyy-MM-dd"))).toInt()
    }

    fun getMonth(time: String): Int {
        val newFormat = SimpleDateFormat("M")
        return newFormat.format(Date(TimeUtils.parseTime(time, "yyyy-MM-dd"))).toInt()
    }

    fun getYear(time: String): Int {
        val newFormat = SimpleDateFormat("yyyy")
        return newFormat.format(Date(TimeUtils.parseTime(time, "yyyy-MM-dd"))).toInt()
    }

    fun formatSlashDate(timestamp: Long): String {
        // Formats the epoch-millisecond timestamp in the default time zone.
        return SimpleDateFormat("yyyy/MM/dd").format(Date(timestamp))
    }

}
