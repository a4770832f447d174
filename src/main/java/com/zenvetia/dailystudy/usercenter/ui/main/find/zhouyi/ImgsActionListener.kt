package com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi

import android.view.View
import android.widget.NumberPicker
import com.contrarywind.view.WheelView
import com.zenvetia.appblogic.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The year/month/day/hour wheels of LunarTimePickerDialog (the NumberPickers wheel_year ... wheel_hour
 * under [root]), in solar or lunar mode. Dates go in and come out solar; in lunar mode the wheels
 * show the lunar year, the year's months (a leap month among them) and the month's 29 or 30 days.
 */
class ImgsActionListener(root: View) {
    private val year: NumberPicker = root.findViewById(R.id.wheel_year)
    private val month: NumberPicker = root.findViewById(R.id.wheel_month)
    private val day: NumberPicker = root.findViewById(R.id.wheel_day)
    private val hour: NumberPicker = root.findViewById(R.id.wheel_hour)
    private var startYear = 1900
    private var endYear = 2100
    private var lunar = false
    /** In lunar mode, the months of the shown year in order as (month, leap). */
    private var lunarMonths: List<Pair<Int, Boolean>> = emptyList()

    init {
        hour.minValue = 0
        hour.maxValue = 23
        hour.displayedValues = Array(24) { "${it}时" }
        year.setOnValueChangedListener { _, _, _ -> refreshMonths(); refreshDays() }
        month.setOnValueChangedListener { _, _, _ -> refreshDays() }
    }

    fun setStartYear(y: Int) { startYear = y }
    fun setEndYear(y: Int) { endYear = y }
    fun setCyclic(cyclic: Boolean) = listOf(month, day, hour).forEach { it.wrapSelectorWheel = cyclic }
    // Looks of the wheel library's own widget that a NumberPicker draws its own way.
    fun setTextXOffset(a: Int, b: Int, c: Int, d: Int) {}
    fun setItemsVisible(count: Int) {}
    fun setAlphaGradient(on: Boolean) {}
    fun setCenterLabel(on: Boolean) {}
    fun setDividerColor(color: Int) {}
    fun setDividerType(type: WheelView.DividerType) {}
    fun setLineSpacingMultiplier(m: Float) {}
    fun setTextColorOut(color: Int) {}
    fun setTextColorCenter(color: Int) {}
    fun setTextSize(size: Float) {}
    fun setTextGravity(gravity: Int) {}

    fun setLunarMode(on: Boolean) { lunar = on }
    fun isLunarMode() = lunar

    /** Shows the solar date [y], [m] (0-11), [d], [h] in the current mode. */
    fun setPicker(y: Int, m: Int, d: Int, h: Int) {
        val shown = if (lunar) LunarConverter.toLunar(intArrayOf(y, m + 1, d, h)) else intArrayOf(y, m + 1, d, h, 0)
        year.displayedValues = null
        year.minValue = startYear
        year.maxValue = endYear
        year.value = shown[0].coerceIn(startYear, endYear)
        refreshMonths()
        month.value = if (lunar) lunarMonths.indexOf(shown[1] to (shown[4] == 1)).coerceAtLeast(0) else shown[1] - 1
        refreshDays()
        day.value = shown[2].coerceAtMost(day.maxValue)
        hour.value = h
    }

    private fun refreshMonths() {
        val names = if (lunar) {
            lunarMonths = LunarConverter.monthsOf(year.value)
            lunarMonths.map { LunarConverter.monthName(it.first, it.second) }
        } else List(12) { "${it + 1}月" }
        val keep = month.value.coerceAtMost(names.size - 1)
        month.displayedValues = null
        month.minValue = 0
        month.maxValue = names.size - 1
        month.displayedValues = names.toTypedArray()
        month.value = keep
    }

    private fun refreshDays() {
        val count = if (lunar) {
            val (m, leap) = lunarMonths[month.value]
            LunarConverter.daysOf(year.value, m, leap)
        } else GregorianCalendar(year.value, month.value, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
        val keep = day.value.coerceIn(1, count)
        day.displayedValues = null
        day.minValue = 1
        day.maxValue = count
        day.displayedValues = Array(count) { if (lunar) LunarConverter.dayName(it + 1) else "${it + 1}日" }
        day.value = keep
    }

    /** The picked date, solar: [year, month (1-12), day, hour]. */
    fun getDateArray(): IntArray = if (lunar) {
        val (m, leap) = lunarMonths[month.value]
        LunarConverter.fromLunar(intArrayOf(year.value, m, day.value, hour.value, if (leap) 1 else 0))
    } else intArrayOf(year.value, month.value + 1, day.value, hour.value)

    fun getSelectedDate(): Date {
        val s = getDateArray()
        return GregorianCalendar(s[0], s[1] - 1, s[2], s[3], 0).time
    }

    /** The picked date (solar) in [dateFormat]. */
    fun getTime(): String = dateFormat.format(getSelectedDate())

    companion object {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    }
}
