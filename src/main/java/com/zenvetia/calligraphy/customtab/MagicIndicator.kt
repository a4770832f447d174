/*
 * Shows a horizontally scrolling row of tab titles, one TextView per title. The pager listener
 * calls onPageSelected, which moves the highlight and scrolls the chosen title into the middle. A
 * tap on a title only reports its index; the highlight moves when the page change comes back.
 */
package com.zenvetia.calligraphy.customtab

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A scrollable row of tab titles kept in step with a pager: the page listener calls go to
 * onPageSelected and friends, and a tap on a title reports its index. The current title is bold
 * and dark.
 */
class MagicIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Holds only the TextViews added by setTitles; highlight relies on this when it casts each
     * child.
     */
    private val row = LinearLayout(context)
    private var onTabClick: ((Int) -> Unit)? = null

    init {
        isHorizontalScrollBarEnabled = false
        row.orientation = LinearLayout.HORIZONTAL
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Every assignment restyles all titles right away.
     */
    var currentTab: Int = 0
        set(value) {
            field = value
            highlight()
        }

    fun setTitles(titles: List<String>, onTabClick: ((Int) -> Unit)?) {
        this.onTabClick = onTabClick
        row.removeAllViews()
        val padding = (12 * resources.displayMetrics.density).toInt()
        titles.forEachIndexed { index, title ->
            row.addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                textSize = 15f
                setPadding(padding, 0, padding, 0)
                // The callback is read at tap time, not when the view is built.
                setOnClickListener { this@MagicIndicator.onTabClick?.invoke(index) }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        // An index past the new list falls back to 0. For example, tab 5 with 3 new titles becomes
        // 0; otherwise the new views only get restyled.
        if (currentTab >= titles.size) currentTab = 0 else highlight()
    }

    fun getTabCount(): Int = row.childCount

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    fun onPageSelected(position: Int) {
        currentTab = position
        // Centres the tab. With a view 400 wide and a tab at left 500 and width 100, this scrolls
        // to 500-150=350; HorizontalScrollView clamps out-of-range values.
        row.getChildAt(position)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
    }

    fun onPageScrollStateChanged(state: Int) {
    }

    private fun highlight() {
        for (i in 0 until row.childCount) {
            (row.getChildAt(i) as TextView).apply {
                val selected = i == currentTab
                // The selected title is dark and bold; every other title is grey and regular.
                setTextColor(if (selected) Color.parseColor("#333333") else Color.parseColor("#999999"))
                typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }
}
