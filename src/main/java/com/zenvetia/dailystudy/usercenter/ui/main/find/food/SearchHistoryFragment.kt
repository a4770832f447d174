/*
 * Lists the food search history as tappable keywords inside a LinearLayout built in code. The
 * history is the host FoodSearchActivity's comma-joined searchString. Each onResume clears the
 * view and rebuilds it, so keywords saved while the fragment was hidden appear when it returns.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.calligraphy.utils.dp

/** The food search's history, newest first: a keyword searches again, "清空历史" forgets them all. */
class SearchHistoryFragment : BaseFragment() {
    /**
     * The fragment only works inside a FoodSearchActivity; any other host makes this cast throw.
     */
    private val host get() = requireActivity() as FoodSearchActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = 15.dp.toInt()
            setPadding(pad, pad, pad, pad)
        }

    override fun onResume() {
        super.onResume()
        show(view as LinearLayout)
    }

    private fun show(root: LinearLayout) {
        root.removeAllViews()
        // Keywords are read oldest first, so they are reversed for display: "a,b,,c" becomes c, b,
        // a, and the blank entry is dropped.
        val keywords = host.searchString.split(",").filter { it.isNotBlank() }.reversed()
        // With no history, the view stays empty, with no heading and no clear button.
        if (keywords.isEmpty()) return
        root.addView(TextView(root.context).apply { text = "搜索历史" })
        keywords.forEach { keyword ->
            root.addView(TextView(root.context).apply {
                text = keyword
                setPadding(0, 8.dp.toInt(), 0, 8.dp.toInt())
                setOnClickListener {
                    host.performSearch(keyword)
                    host.saveSearchKeyword(keyword)
                }
            })
        }
        root.addView(TextView(root.context).apply {
            text = "清空历史"
            setOnClickListener {
                // Emptying the host's string and drawing again hits the empty case above, so the
                // whole list disappears at once.
                host.searchString = ""
                show(root)
            }
        })
    }
}
