/*
 * Builds the header in code as a vertical LinearLayout, with a clickable title row above a
 * container of article rows. getData asks DailyFinanceApi through ServiceLocator for page 1 with
 * page size 3, in the host's lifecycle scope, and rebuilds the rows from the result.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.SortTabDataObject
import com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel.DailyFinanceApi
import kotlinx.coroutines.launch
import network.ServiceLocator

/**
 * The finance tab's header: "每日财经" with the three newest daily finance articles; the title and each article open
 * the whole list ([DailyFinanceMoreActivity]). [getData] loads the articles.
 */
class InvestmentHeader(context: Context, @Suppress("UNUSED_PARAMETER") sortTab: SortTabDataObject?) : LinearLayout(context) {
    /**
     * Holds only the article rows, so they can be cleared without removing the title.
     */
    private val articles = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(TextView(context).apply {
            text = "每日财经  更多"
            setPadding(32, 24, 32, 8)
            textSize = 16f
            setOnClickListener { openList() }
        })
        addView(articles)
    }

    private fun openList() = context.startActivity(DailyFinanceMoreActivity.createIntent(context))

    fun getData() {
        // Loads only when the view's context is a LifecycleOwner, such as an activity; otherwise
        // the call does nothing.
        val owner = context as? LifecycleOwner ?: return
        owner.lifecycleScope.launch {
            // A failed request becomes null, which leaves the container empty once the rows below
            // are cleared.
            val page = runCatching { ServiceLocator.get(DailyFinanceApi::class.java).list(1, 3) }.getOrNull()
            // Clearing first means a repeated call replaces the rows instead of adding to them.
            articles.removeAllViews()
            page?.value?.list.orEmpty().forEach { item ->
                articles.addView(TextView(context).apply {
                    text = "${item.pageTitle.orEmpty()}  ${item.publishDate.orEmpty()}"
                    setPadding(32, 12, 32, 12)
                    setOnClickListener { openList() }
                })
            }
        }
    }
}
