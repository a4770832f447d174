/*
 * Converts epoch milliseconds to and from "yyyy-MM-dd HH:mm:ss" text in the default time zone,
 * with a new formatter made on each call.
 */
package util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 时间与 "yyyy-MM-dd HH:mm:ss" 文本的互转
 */
object TimeUtil {
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    fun getTimeSecond(time: Long): String = SimpleDateFormat(PATTERN, Locale.CHINA).format(time)

    @JvmStatic
    fun getLongTime(date: String): Long = SimpleDateFormat(PATTERN, Locale.CHINA).parse(date)!!.time
}
