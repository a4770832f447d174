package app.common

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Server times come as "yyyy-MM-dd HH:mm:ss" strings or millisecond timestamps; an empty or
 * unparseable string reads as 0. Dates are shown as "yyyy-MM-dd", times as "yyyy-MM-dd HH:mm".
 */
object DateUtils2 {
    private const val DATE = "yyyy-MM-dd"
    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val MINUTE_TIME = "yyyy-MM-dd HH:mm"
    private const val START_DATE = "MM月dd日 HH:mm"

    private fun format(pattern: String, millis: Long): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))

    @JvmStatic
    fun parseTime(time: String?): Long {
        if (time.isNullOrBlank()) return 0L
        return try {
            SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(time)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    @JvmStatic
    fun toMillis(time: String?): Long = parseTime(time)

    @JvmStatic
    fun parseToMillis(time: String?): Long = parseTime(time)

    @JvmStatic
    fun parseDateTime(time: String?): Long = parseTime(time)

    @JvmStatic
    fun formatDate(millis: Long): String = format(DATE, millis)

    /**
     * "" for no time.
     */
    @JvmStatic
    fun formatDate(millis: Long?, pattern: String): String = millis?.let { format(pattern, it) } ?: ""

    @JvmStatic
    fun formatDate(date: Date?): String? = date?.let { format(DATE, it.time) }

    @JvmStatic
    fun formatDate(date: Date?, pattern: String): String? = date?.let { format(pattern, it.time) }

    /**
     * The date part of a server time, "" when it can't be read.
     */
    @JvmStatic
    fun formatDate(time: String?): String {
        val millis = parseTime(time)
        return if (millis == 0L) "" else format(DATE, millis)
    }

    @JvmStatic
    fun formatTime(millis: Long): String = format(MINUTE_TIME, millis)

    @JvmStatic
    fun formatTime(time: String?): String {
        val millis = parseTime(time)
        return if (millis == 0L) "" else format(MINUTE_TIME, millis)
    }

    @JvmStatic
    fun formatDateTime(millis: Long): String = format(DATE_TIME, millis)

    @JvmStatic
    fun formatStartDate(time: String?): String {
        val millis = parseTime(time)
        return if (millis == 0L) "" else format(START_DATE, millis)
    }

    /**
     * Milliseconds as "HH:mm:ss", or "mm:ss" under an hour.
     */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val total = TimeUnit.MILLISECONDS.toSeconds(millis)
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
    }

    /**
     * Seconds, shown as formatDuration shows milliseconds.
     */
    @JvmStatic
    fun formatDuration(seconds: Int): String = formatDuration(seconds * 1000L)

    /**
     * A countdown as "HH小时mm分钟ss秒": the digits sit at 0-1, 4-5 and 8-9, where ColorCountDown
     * puts its digit spans.
     */
    @JvmStatic
    fun getCountTime(millis: Long): String {
        val total = TimeUnit.MILLISECONDS.toSeconds(millis.coerceAtLeast(0))
        return String.format(Locale.US, "%02d小时%02d分钟%02d秒", total / 3600, total % 3600 / 60, total % 60)
    }

    /**
     * Seconds left as "HH:mm:ss", with "N天 " in front from a whole day up.
     */
    @JvmStatic
    fun formatCountDown(context: Context?, seconds: Long): String {
        val s = seconds.coerceAtLeast(0)
        val days = s / 86400
        val rest = s % 86400
        val clock = String.format(Locale.US, "%02d:%02d:%02d", rest / 3600, rest % 3600 / 60, rest % 60)
        return if (days > 0) "${days}天 $clock" else clock
    }

    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    @JvmStatic
    fun isAfter(time: Long, other: Long): Boolean = time > other

    /**
     * Whole days from now until the server time; Long.MAX_VALUE when there is none.
     */
    @JvmStatic
    fun daysUntil(time: String?): Long {
        val millis = parseTime(time)
        if (millis == 0L) return Long.MAX_VALUE
        return TimeUnit.MILLISECONDS.toDays(millis - System.currentTimeMillis())
    }

    /** 当前时间（时:分:秒），抽奖页顶部提示用 */
    fun currentTimeText(): String = format("HH:mm:ss", System.currentTimeMillis())
}
