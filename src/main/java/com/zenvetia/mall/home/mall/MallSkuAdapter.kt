/*
 * Turns a category list into pager pages: one goods fragment per category, titled with the
 * category name. setCategoryList only swaps the list; the pager sees the change after
 * notifyDataSetChanged is called.
 */
package com.zenvetia.mall.home.mall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenvetia.mall.home.mall.bean.MallCategoryBean

/** The pages of the mall home's goods tabs: one MallSkuProdFragment per category. */
class MallSkuAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var categories: List<MallCategoryBean> = emptyList()

    fun setCategoryList(list: List<MallCategoryBean>) {
        categories = list
    }

    override fun getCount() = categories.size

    /**
     * The category is serialized into the new fragment's arguments, so a page rebuilt by the pager
     * keeps its goods.
     */
    override fun getItem(position: Int): Fragment = MallSkuProdFragment.newInstance(categories[position])

    override fun getPageTitle(position: Int): CharSequence = categories[position].name

    /**
     * POSITION_NONE makes every notifyDataSetChanged drop and recreate all pages, so a new list
     * never leaves old fragments showing.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
