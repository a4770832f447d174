/*
 * Supplies the pages of the course detail pager: position 0 gets an introduce fragment, every
 * other position a directory fragment sharing the passed PublicCourseViewModel. The tab list only
 * sets the page count, and with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page
 * reaches the resumed state.
 */
package com.zenvetia.dailystudy.paintinglearn.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenvetia.dailystudy.paintinglearn.PCourseDirectoryFragment
import com.zenvetia.dailystudy.paintinglearn.PCourseIntroduceFragment
import com.zenvetia.dailystudy.quality.PublicCourseViewModel

class PCourseDetailVpAdapter(fragmentManager: FragmentManager, mMainTabs: ArrayList<String>, viewModel: PublicCourseViewModel) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var viewModel = viewModel

    private val tabs = mMainTabs
    private var currentFragment: Fragment? = null

    override fun getCount() = tabs.size

    /**
     * FragmentPagerAdapter calls this only when it has no fragment stored for the position, so a
     * new instance is made once per page, not on every swipe.
     */
    override fun getItem(i: Int): Fragment = if (i == 0) {
            PCourseIntroduceFragment.newInstance()
        } else {
            PCourseDirectoryFragment.newInstance(viewModel)
        }


    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // Keeps the page the pager marks as primary; an object that is not a Fragment yields null.
        currentFragment = `object` as? Fragment
    }

    companion object {

    }
}
