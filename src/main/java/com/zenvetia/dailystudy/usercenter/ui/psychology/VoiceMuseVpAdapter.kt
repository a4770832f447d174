package com.zenvetia.dailystudy.usercenter.ui.psychology

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The voice home's tabs: one course list per title, in order (0 声音, 1 冥想). */
class VoiceMuseVpAdapter(fm: FragmentManager, private val titles: List<String>, private val skuId: Int) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = titles.size

    override fun getItem(position: Int): Fragment = VoiceMuseListFragment.newInstance(position, skuId)

    override fun getPageTitle(position: Int) = titles[position]
}
