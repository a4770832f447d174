/*
 * Turns a millisecond timestamp into a relative label in seconds, minutes, hours, days or weeks
 * ago. Future times, and times 30 days old or older, fall back to an absolute date.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import java.text.SimpleDateFormat

private val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")

/**
 * @param time 时间戳（毫秒）
 */
fun formatRelativeTime(time: Long): String {
    val currentTime = System.currentTimeMillis()
    val diff = currentTime - time
    return when {
        diff < 0 -> dateFormat.format(time) // 处理未来时间情况
        // Integer division truncates, so a 90 s diff gives 1分钟前 and a 10 day diff gives 1周前.
        diff < 60 * 1000 -> "${diff / 1000}秒前" // 1分钟内
        diff < 60 * 60 * 1000 -> "${diff / (60 * 1000)}分钟前" // 1小时内
        diff < 24 * 60 * 60 * 1000 -> "${diff / (60 * 60 * 1000)}小时前" // 1天内
        diff < 7 * 24 * 60 * 60 * 1000 -> "${diff / (24 * 60 * 60 * 1000)}天前" // 1周内
        (diff/1000) < 30 * 24 * 60 * 60 -> "${diff / (7 * 24 * 60 * 60 * 1000)}周前" // 1个月内
        else -> formatAbsoluteTime(time)
    }
}

fun formatAbsoluteTime(time: Long): String {
    return dateFormat.format(time)
}
