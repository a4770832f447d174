/*
 * Pages one LearnTagFragment per entry of tagList and remembers the fragment now shown. It uses
 * the single-argument FragmentPagerAdapter constructor, whose default behavior delivers
 * user-visible hints instead of limiting the lifecycle of off-screen pages.
 */
package com.zenvetia.dailystudy.learn.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenvetia.calligraphy.customtab.QualitySkuConfigEntity
import com.zenvetia.dailystudy.learn.ui.LearnTagFragment

class LearnTagVpAdapter protected constructor(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    private var primaryFragment: Fragment? = null
    /**
     * Because this is lateinit, calling getCount or getItem before the list is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tagList: ArrayList<QualitySkuConfigEntity>
    override fun getCount(): Int {
        return tagList.size
    }

    override fun getItem(position: Int): Fragment {
        // position indexes tagList directly, so it must be below getCount.
        return LearnTagFragment.newInstance(tagList[position])
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        primaryFragment = if (obj is Fragment) obj else null
    }
}
