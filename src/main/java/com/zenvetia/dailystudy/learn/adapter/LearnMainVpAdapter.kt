/*
 * Supplies the course pages of the learn screen and tracks which one is showing. The page count
 * follows the tab titles passed in. getItem maps positions 0 and 1 to fixed fragments and every
 * later position to the public class fragment. setPrimaryItem records the current page's fragment
 * for readers of primaryFragment.
 */
package com.zenvetia.dailystudy.learn.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenvetia.dailystudy.learn.ui.FormalCourseFragment
import com.zenvetia.dailystudy.learn.ui.PublicClassFragmentNew
import com.zenvetia.dailystudy.learn.ui.TrailCourseFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the current page RESUMED; the other pages stop
 * at STARTED.
 */
class LearnMainVpAdapter(fragmentManager: FragmentManager, mMainTabs: ArrayList<String>) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val tabs: ArrayList<String>

    override fun getCount(): Int {
        return tabs.size
    }

    /**
     * FragmentPagerAdapter calls this only when the manager has no fragment for the position yet,
     * so each swipe does not build a new instance.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> FormalCourseFragment.newInstance()
            1 -> TrailCourseFragment.create2()
            else -> PublicClassFragmentNew.create()
        }
    }

    var primaryFragment: Fragment? = null
        private set

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        primaryFragment = if (obj is Fragment) obj else null
    }

    companion object {}

    init {
        tabs = mMainTabs
    }
}
