package com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi

import java.util.Calendar
import java.util.TimeZone
import kotlin.math.floor
import kotlin.math.sin

/**
 * The four pillars (八字) of a birth moment and their five elements (五行). A date is an IntArray
 * [year, month (1-12), day, hour (0-23)], Beijing time, solar.
 * - year: changes at 立春 (the sun at 315°), not at the lunar new year;
 * - month: its branch follows the solar terms (節), 寅 from 立春, 卯 from 惊蛰 ...; its stem by 五虎遁;
 * - day: the sexagenary day count (2000-01-01 was 戊午); from 23:00 (子时) the next day's pillar;
 * - hour: its branch by two-hour 时辰 (子 23:00-00:59); its stem by 五鼠遁 from the day's stem.
 */
object BaziCalculator {
    val STEMS = arrayOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
    val BRANCHES = arrayOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")
    private val STEM_ELEMENTS = arrayOf("木", "木", "火", "火", "土", "土", "金", "金", "水", "水")
    private val BRANCH_ELEMENTS = arrayOf("水", "土", "木", "木", "土", "火", "火", "土", "金", "金", "土", "水")
    private val BEIJING = TimeZone.getTimeZone("GMT+8")

    private fun mod(a: Int, n: Int) = ((a % n) + n) % n

    /** The sun's apparent ecliptic longitude in degrees at a moment (low-precision solar theory). */
    fun sunLongitude(millis: Long): Double {
        val t = (millis / 86_400_000.0 + 2440587.5 - 2451545.0) / 36525.0
        val l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t
        val m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t)
        val c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * sin(m) + (0.019993 - 0.000101 * t) * sin(2 * m) + 0.000289 * sin(3 * m)
        val omega = Math.toRadians(125.04 - 1934.136 * t)
        val lon = l0 + c - 0.00569 - 0.00478 * sin(omega)
        return lon - 360.0 * floor(lon / 360.0)
    }

    private fun millis(date: IntArray): Long = Calendar.getInstance(BEIJING).apply {
        clear()
        set(date[0], date[1] - 1, date[2], date.getOrElse(3) { 0 }, 0)
    }.timeInMillis

    /** Indices 0-59 of the sexagenary cycle of the four pillars: year, month, day, hour. */
    fun pillars(date: IntArray): IntArray {
        val lon = sunLongitude(millis(date))
        // Before 立春 (Jan and early Feb, the sun short of 315°) the birth belongs to the previous year.
        val year = if (date[1] <= 2 && lon >= 240 && lon < 315) date[0] - 1 else date[0]
        val yearStem = mod(year - 4, 10)
        val yearBranch = mod(year - 4, 12)
        val monthIndex = (((lon - 315) % 360 + 360) % 360 / 30).toInt()
        val monthStem = mod(yearStem % 5 * 2 + 2 + monthIndex, 10)
        val monthBranch = mod(2 + monthIndex, 12)
        val hour = date.getOrElse(3) { 0 }
        val dayMillis = Calendar.getInstance(BEIJING).apply { clear(); set(date[0], date[1] - 1, date[2]) }.timeInMillis
        val julianDay = Math.floorDiv(dayMillis + 8 * 3_600_000L, 86_400_000L) + 2440588 + if (hour >= 23) 1 else 0
        val day = mod((julianDay + 49).toInt(), 60)
        val hourBranch = (hour + 1) / 2 % 12
        val hourStem = mod(day % 10 % 5 * 2 + hourBranch, 10)
        return intArrayOf(cycle(yearStem, yearBranch), cycle(monthStem, monthBranch), day, cycle(hourStem, hourBranch))
    }

    /** The index 0-59 in the sexagenary cycle of a stem and a branch of the same parity. */
    private fun cycle(stem: Int, branch: Int) = (0 until 60).first { it % 10 == stem && it % 12 == branch }

    fun ganZhi(index: Int) = STEMS[index % 10] + BRANCHES[index % 12]

    /** The stem-branch name of a lunar year: 1984 甲子. */
    fun ganZhiOfYear(year: Int) = ganZhi(mod(year - 4, 60))

    /** The lunar birth date in words, e.g. "己巳年腊月初五 子时". */
    fun calcLunar(date: IntArray): String = LunarConverter.toLunarDateTimeText(date)

    /** The four pillars, e.g. "己巳 丙子 丙寅 戊子". */
    fun calcBazi(date: IntArray): String = pillars(date).joinToString(" ") { ganZhi(it) }

    /** The elements of the four pillars, stem then branch, e.g. "土火 火水 火木 土水". */
    fun calcWuxing(date: IntArray): String =
        pillars(date).joinToString(" ") { STEM_ELEMENTS[it % 10] + BRANCH_ELEMENTS[it % 12] }

    /** The element of a stem or branch character, null for any other. */
    fun elementOf(ch: Char): String? {
        val s = STEMS.indexOf(ch.toString())
        if (s >= 0) return STEM_ELEMENTS[s]
        val b = BRANCHES.indexOf(ch.toString())
        return if (b >= 0) BRANCH_ELEMENTS[b] else null
    }

    /** The birth date as the input field shows it. */
    fun formatDate(date: IntArray): String = "公历 " + LunarConverter.formatSolarDate(date)
}
