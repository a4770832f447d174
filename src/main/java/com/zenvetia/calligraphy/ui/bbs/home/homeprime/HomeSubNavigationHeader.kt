/*
 * Builds one TextView per fixed tab and colours them from the view model's secondTabData: the tab
 * whose courseType matches the selection turns red, and the rest turn dark grey. A tap stores the
 * tab and calls refreshData, which reloads the hot topics and the first page of posts with that
 * course type as the filter.
 */
package com.zenvetia.calligraphy.ui.bbs.home.homeprime

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The second tabs above the feed: all posts, or only one course type. A tap sets the view
 * model's second tab and loads the feed again.
 */
class HomeSubNavigationHeader(context: Context, viewModel: HomePrimePostViewModel) : LinearLayout(context) {
    /**
     * The order here is the order on screen; the colouring loop pairs views with tabs by index, so
     * both lists must stay in step.
     */
    private val tabs = listOf(
        SecondTabEntityObject("", "全部"),
        SecondTabEntityObject("TOPIC", "话题"),
        SecondTabEntityObject("QAA", "问答"),
        SecondTabEntityObject("NOTE", "笔记"),
    )

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val views = tabs.map { tab ->
            TextView(context).apply {
                text = tab.courseName
                setPadding(30, 20, 30, 20)
                setOnClickListener {
                    viewModel.secondTabData.value = tab
                    viewModel.refreshData()
                }
            }
        }
        views.forEach { addView(it) }
        // A null selection is compared as an empty courseType, so it highlights the first tab.
        viewModel.secondTabData.observe(context as androidx.lifecycle.LifecycleOwner) { selected ->
            views.forEachIndexed { i, v ->
                v.setTextColor(if (tabs[i].courseType == (selected?.courseType ?: "")) Color.parseColor("#E0483C") else Color.parseColor("#333333"))
            }
        }
    }
}
