package com.zenvetia.dailystudy.learn.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenvetia.calligraphy.customtab.PublicClassSkuBean
import com.zenvetia.dailystudy.learn.ui.PublicClassLabelFragment

/**
 * The public-class pages of the learn tab: one PublicClassLabelFragment per sku.
 */
class PublicClassLabelVpAdapter(private val fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    private var fragments = ArrayList<Fragment>()

    fun update(skus: List<PublicClassSkuBean>?) {
        // The old pages are removed at once, before the new ones are made.
        val trans = fragmentManager.beginTransaction()
        fragments.forEach { trans.remove(it) }
        trans.commit()
        fragmentManager.executePendingTransactions()
        fragments = ArrayList()
        skus?.forEach { fragments.add(PublicClassLabelFragment.newInstance(it)) }
        notifyDataSetChanged()
    }

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
