package com.zenvetia.calligraphy.customtab

import android.content.Context
import androidx.viewpager.widget.ViewPager

/**
 * Fills [indicator] with [titles] and ties it to [pager] as CustomTabHelper does; a tapped tab
 * turns the pager and is handed to [onTabClick].
 */
fun setupTabStyle(
    context: Context,
    indicator: MagicIndicator,
    pager: ViewPager,
    titles: List<String>,
    onTabClick: (Int) -> Unit
) {
    CustomTabHelper.setup(context, indicator, pager, titles)
    indicator.setTitles(titles) { index ->
        pager.currentItem = index
        onTabClick(index)
    }
    indicator.currentTab = pager.currentItem
}
