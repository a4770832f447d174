/*
 * Supplies a ViewPager with a list of page fragments that setFragmentList replaces as a whole,
 * then notifies the pager. getItem indexes straight into that list, so it must hold a fragment for
 * every position below getCount. destroyItem does nothing, so pages that scroll away are not
 * removed.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyDownloadingPagerAdapter(supportFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportFragmentManager) {
    private var fragmentList = ArrayList<Fragment>()

    fun setFragmentList(fragmentList: ArrayList<Fragment>) {
        this.fragmentList = fragmentList
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Pages are kept; nothing is destroyed here.
    }
}
