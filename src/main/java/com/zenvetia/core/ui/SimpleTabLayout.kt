package com.zenvetia.core.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The app's plain tab strip: a material TabLayout, set up from a ViewPager's page titles.
 */
class SimpleTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    /** Selects the tab at [position]; a position past the tabs is ignored. */
    fun setCurrentTab(position: Int) {
        getTabAt(position)?.select()
    }
}
