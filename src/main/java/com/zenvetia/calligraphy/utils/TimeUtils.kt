package com.zenvetia.calligraphy.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date strings and timestamps. Server times are "yyyy-MM-dd HH:mm:ss"; days are "yyyy-MM-dd".
 * Weeks run Monday to Sunday.
 */
object TimeUtils {
    private const val DAY = "yyyy-MM-dd"
    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val SHOWN_DAY = "yyyy.MM.dd"

    /**
     * One week, both ends as "yyyy-MM-dd".
     */
    data class WeekRange(val startDate: String?, val endDate: String?)

    private fun fmt(pattern: String) = SimpleDateFormat(pattern, Locale.CHINA)

    /**
     * 0 for an empty or unparseable time.
     */
    @JvmStatic
    fun parseTime(time: String?, pattern: String): Long {
        if (time.isNullOrBlank()) return 0L
        return try {
            fmt(pattern).parse(time)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    @JvmStatic
    fun parseTime(time: String?): Long = parseTime(time, DATE_TIME)

    @JvmStatic
    fun toTimestamp(time: String?): Long = parseTime(time, DATE_TIME)

    @JvmStatic
    fun dateToMillis(time: String?): Long = parseTime(time, DATE_TIME)

    @JvmStatic
    fun formatTime(millis: Long, pattern: String): String = fmt(pattern).format(Date(millis))

    /**
     * A timestamp shown as "yyyy.MM.dd".
     */
    @JvmStatic
    fun formatDate(millis: Long): String = fmt(SHOWN_DAY).format(Date(millis))

    /**
     * A picked date as "yyyy-MM-dd", as the server takes it.
     */
    @JvmStatic
    fun formatDate(date: Date): String = fmt(DAY).format(date)

    @JvmStatic
    fun format(millis: Long): String = fmt(DAY).format(Date(millis))

    @JvmStatic
    fun getCurrentDate(): String = fmt(DAY).format(Date())

    private fun weekStart(day: String): Calendar? {
        val millis = parseTime(day, DAY)
        if (millis == 0L) return null
        val c = Calendar.getInstance()
        c.timeInMillis = millis
        // Monday is day 0 of the week, Sunday day 6.
        val offset = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7
        c.add(Calendar.DAY_OF_MONTH, -offset)
        return c
    }

    @JvmStatic
    fun getWeekStartDate(day: String): String = weekStart(day)?.let { fmt(DAY).format(it.time) } ?: ""

    @JvmStatic
    fun getWeekEndDate(day: String): String = weekStart(day)?.let {
        it.add(Calendar.DAY_OF_MONTH, 6)
        fmt(DAY).format(it.time)
    } ?: ""

    /**
     * Every week from the one holding start to the one holding end, oldest first; null when either
     * day can't be read.
     */
    @JvmStatic
    fun getBetweenWeeks(start: String, end: String): List<WeekRange>? {
        val c = weekStart(start) ?: return null
        val last = weekStart(end) ?: return null
        val weeks = ArrayList<WeekRange>()
        while (!c.after(last)) {
            val from = fmt(DAY).format(c.time)
            c.add(Calendar.DAY_OF_MONTH, 6)
            val to = fmt(DAY).format(c.time)
            c.add(Calendar.DAY_OF_MONTH, 1)
            weeks.add(WeekRange(from, to))
        }
        return weeks
    }
}
