/*
 * Turns a list of SKU configs into one QualityCourseSkuFragment per entry and resumes only the
 * page on screen. It also records which page the pager reports as primary.
 */
package com.zenvetia.dailystudy.quality

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenvetia.calligraphy.customtab.QualitySkuConfigEntity

class QualitySkuVpAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    // 显示的sku列表
    private var skuList = arrayListOf<QualitySkuConfigEntity>()
    private var currentFragment: Fragment? = null

    // 设置sku列表数据
    fun setSkuList(skuList: List<QualitySkuConfigEntity>?) {
        // A null or empty list is ignored, which leaves the current pages in place.
        if (!skuList.isNullOrEmpty()) {
            this.skuList.clear()
            this.skuList.addAll(skuList)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return skuList.size
    }

    override fun getItem(data: Int): Fragment {
        // Each page receives its own config and the total number of SKUs.
        return QualityCourseSkuFragment.newInstance(skuList[data], skuList.size)
    }

    @Suppress("DEPRECATION")
    override fun setPrimaryItem(container: ViewGroup, data: Int, objects: Any) {
        super.setPrimaryItem(container, data, objects)
        // The cast uses as?, so an object that is not a Fragment sets currentFragment to null.
        currentFragment = objects as? Fragment
    }
}
