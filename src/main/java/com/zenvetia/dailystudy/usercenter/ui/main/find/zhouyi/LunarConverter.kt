package com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi

import android.icu.util.ChineseCalendar
import java.util.GregorianCalendar

/**
 * Solar (Gregorian) ⇄ Chinese lunar dates, on the platform's ChineseCalendar. A date is an IntArray
 * [year, month (1-12), day, hour (0-23)] in solar terms unless a function says otherwise; a lunar date is
 * [year, month (1-12), day, hour, leap (1 for a leap month)].
 */
object LunarConverter {
    private const val EPOCH = 2637 // ChineseCalendar's EXTENDED_YEAR less the Gregorian year of the same new year
    private val MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    private val DAY_TENS = arrayOf("初", "十", "廿", "三")
    private val DIGITS = arrayOf("", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十")
    val HOURS = arrayOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")

    private fun chinese(solar: IntArray): ChineseCalendar = ChineseCalendar().apply {
        timeInMillis = GregorianCalendar(solar[0], solar[1] - 1, solar[2], 12, 0).timeInMillis
    }

    /** The lunar date [year, month, day, hour, leap] of a solar date. */
    fun toLunar(solar: IntArray): IntArray {
        val cc = chinese(solar)
        return intArrayOf(
            cc.get(ChineseCalendar.EXTENDED_YEAR) - EPOCH, cc.get(ChineseCalendar.MONTH) + 1,
            cc.get(ChineseCalendar.DAY_OF_MONTH), solar.getOrElse(3) { 0 }, cc.get(ChineseCalendar.IS_LEAP_MONTH)
        )
    }

    /** The solar date [year, month, day, hour] of a lunar date [year, month, day, hour, leap]. */
    fun fromLunar(lunar: IntArray): IntArray {
        val cc = ChineseCalendar()
        cc.clear()
        cc.set(ChineseCalendar.EXTENDED_YEAR, lunar[0] + EPOCH)
        cc.set(ChineseCalendar.MONTH, lunar[1] - 1)
        cc.set(ChineseCalendar.IS_LEAP_MONTH, lunar.getOrElse(4) { 0 })
        cc.set(ChineseCalendar.DAY_OF_MONTH, lunar[2])
        cc.set(ChineseCalendar.HOUR_OF_DAY, 12)
        val g = GregorianCalendar().apply { timeInMillis = cc.timeInMillis }
        return intArrayOf(g.get(GregorianCalendar.YEAR), g.get(GregorianCalendar.MONTH) + 1,
            g.get(GregorianCalendar.DAY_OF_MONTH), lunar.getOrElse(3) { 0 })
    }

    /** The months of a lunar year in order, each as (month, leap). */
    fun monthsOf(lunarYear: Int): List<Pair<Int, Boolean>> {
        val cc = ChineseCalendar()
        cc.clear()
        cc.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + EPOCH)
        cc.set(ChineseCalendar.MONTH, 0)
        cc.set(ChineseCalendar.DAY_OF_MONTH, 1)
        val months = ArrayList<Pair<Int, Boolean>>()
        while (cc.get(ChineseCalendar.EXTENDED_YEAR) == lunarYear + EPOCH) {
            months.add(cc.get(ChineseCalendar.MONTH) + 1 to (cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1))
            cc.add(ChineseCalendar.MONTH, 1)
        }
        return months
    }

    /** Days (29 or 30) of a lunar month. */
    fun daysOf(lunarYear: Int, month: Int, leap: Boolean): Int {
        val cc = ChineseCalendar()
        cc.clear()
        cc.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + EPOCH)
        cc.set(ChineseCalendar.MONTH, month - 1)
        cc.set(ChineseCalendar.IS_LEAP_MONTH, if (leap) 1 else 0)
        cc.set(ChineseCalendar.DAY_OF_MONTH, 1)
        return cc.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)
    }

    fun monthName(month: Int, leap: Boolean) = (if (leap) "闰" else "") + MONTHS[month - 1] + "月"

    fun dayName(day: Int) = when (day) {
        10 -> "初十"
        20 -> "二十"
        30 -> "三十"
        else -> DAY_TENS[day / 10] + DIGITS[day % 10]
    }

    /** 子 for 23:00-00:59, 丑 for 01:00-02:59 ... */
    fun hourName(hour: Int) = HOURS[(hour + 1) / 2 % 12] + "时"

    /** "1990年1月1日 23时" */
    fun formatSolarDate(solar: IntArray) = "${solar[0]}年${solar[1]}月${solar[2]}日 ${solar.getOrElse(3) { 0 }}时"

    /** "1989年腊月初五 子时" */
    fun formatLunarDate(solar: IntArray): String {
        val l = toLunar(solar)
        return "${l[0]}年${monthName(l[1], l[4] == 1)}${dayName(l[2])} ${hourName(l[3])}"
    }

    /** The solar date as the server takes it: "1990-01-01 23". */
    fun toSolarCalendar(solar: IntArray) = String.format("%04d-%02d-%02d %02d", solar[0], solar[1], solar[2], solar.getOrElse(3) { 0 })

    /** The lunar date as the server takes it: "1989-12-05 23", a leap month marked "闰". */
    fun toLunarCalendar(solar: IntArray): String {
        val l = toLunar(solar)
        return String.format("%04d-%s%02d-%02d %02d", l[0], if (l[4] == 1) "闰" else "", l[1], l[2], l[3])
    }

    /** The lunar date in words with its sexagenary year: "己巳年腊月初五 子时". */
    fun toLunarDateTimeText(solar: IntArray): String {
        val l = toLunar(solar)
        return "${BaziCalculator.ganZhiOfYear(l[0])}年${monthName(l[1], l[4] == 1)}${dayName(l[2])} ${hourName(l[3])}"
    }
}
