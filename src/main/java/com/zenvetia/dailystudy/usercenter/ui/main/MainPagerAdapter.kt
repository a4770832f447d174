/*
 * Maps each tab type to a new fragment for FragmentPagerAdapter, which calls getItem only when it
 * has no fragment for that position. It also records the page the pager marks as primary, so
 * callers can reach the page on screen.
 */
package com.zenvetia.dailystudy.usercenter.ui.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenvetia.calligraphy.ui.bbs.painting.HomeFragment
import com.zenvetia.calligraphy.ui.bbs.painting.MainPaintingCategoryFragment
import com.zenvetia.dailystudy.paintinglearn.PLearnFragment
import com.zenvetia.dailystudy.quality.QualityCourseFragment
import com.zenvetia.dailystudy.usercenter.ui.main.find.FindFragment
import com.zenvetia.dailystudy.usercenter.ui.main.mine.MineFragment
import com.zenvetia.mall.home.mall.HomeMallOptFragment
import home.TabType

/**
 * The home screen's pages, one per tab type in [tabs] (read when a page is first made, so a later
 * LEARN / LEARN_ANIMATION swap keeps the page). getCurrentFragment is the page shown.
 */
class MainPagerAdapter(fm: FragmentManager, private val tabs: List<TabType>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Set on every setPrimaryItem call, and null until the pager first sets one.
     */
    private var current: Fragment? = null

    override fun getCount(): Int = tabs.size

    /**
     * This when is exhaustive over TabType, so adding an enum value forces a new branch. BBS and
     * FIND share FindFragment, and LEARN and LEARN_ANIMATION share PLearnFragment.
     */
    override fun getItem(position: Int): Fragment = when (tabs[position]) {
        TabType.PAINTING -> HomeFragment.newInstance()
        TabType.CATEGORY -> MainPaintingCategoryFragment.createInstance()
        TabType.BBS, TabType.FIND -> FindFragment.newInstance()
        TabType.LEARN, TabType.LEARN_ANIMATION -> PLearnFragment.newInstance()
        TabType.MINE -> MineFragment.newInstance()
        TabType.MALL -> HomeMallOptFragment()
        TabType.QUALITY_COURSE -> QualityCourseFragment.newInstance()
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        // item is what instantiateItem returned; the safe cast leaves current null for anything
        // that is not a Fragment.
        current = item as? Fragment
    }

    fun getCurrentFragment(): Fragment? = current
}
