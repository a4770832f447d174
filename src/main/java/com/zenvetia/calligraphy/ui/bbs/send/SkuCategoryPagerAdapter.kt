package com.zenvetia.calligraphy.ui.bbs.send

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuBean

/**
 * A page of categories (CategoryItemFragment) for each sku type, titled with the type's name. The
 * page of the sku type already chosen starts with its category selected.
 */
class SkuCategoryPagerAdapter(
    fragmentManager: FragmentManager,
    private val skus: List<SkuBean>,
    private val selected: SkuBean? = null,
    private val isSelectMode: Boolean = false
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = skus.size

    override fun getItem(position: Int): Fragment {
        val sku = skus[position]
        return CategoryItemFragment.newInstance(sku, selected?.takeIf { it.skuType == sku.skuType }, isSelectMode)
    }

    override fun getPageTitle(position: Int): CharSequence = skus[position].skuTypeName

    /** The page of the chosen sku type, or -1. */
    fun getSelectedIndex(): Int = skus.indexOfFirst { it.skuType == selected?.skuType }
}
