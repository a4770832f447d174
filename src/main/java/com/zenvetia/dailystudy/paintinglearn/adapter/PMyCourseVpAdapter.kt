/*
 * Holds one PMyCourseFragment per PublicClassSkuBean and rebuilds the whole set whenever
 * updateSkus receives a list. The old fragments are removed in one committed transaction that is
 * executed at once. Then the list is rebuilt, and notifyDataSetChanged, through POSITION_NONE,
 * makes the pager replace every page. A null or empty list leaves the pager with zero pages.
 */
package com.zenvetia.dailystudy.paintinglearn.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenvetia.calligraphy.customtab.PublicClassSkuBean
import com.zenvetia.dailystudy.paintinglearn.PMyCourseFragment

class PMyCourseVpAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private var fragmentManager = fm
    private var fragments = ArrayList<Fragment>()
    private var skus: List<PublicClassSkuBean>? = arrayListOf()

    /**
     * Appends without clearing; updateSkus resets fragments first, so each SKU gets one page per
     * update.
     */
    fun createFragments() {
        skus?.forEach { bean ->
            val skuName = bean.skuName
            "init fragment  -> $skuName"
            fragments.add(PMyCourseFragment.newInstance(bean))
        }
    }

    fun updateSkus(skus: List<PublicClassSkuBean>?) {
        val size = skus?.size
        "======刷新===== tab size -> $size"
        val trans = fragmentManager.beginTransaction()
        fragments.forEach {
            trans?.remove(it)
        }
        trans?.commit()
        // Forces the pending removal to finish before the new fragments are created and handed to
        // the pager.
        fragmentManager.executePendingTransactions()
        this.skus = skus
        fragments = ArrayList()
        createFragments()
        notifyDataSetChanged()
    }

    override fun getCount() = fragments.size
    override fun getItem(position: Int) = fragments[position]

    // Makes the pager recreate every page after notifyDataSetChanged
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
