/*
 * Feeds the tab pager. The tabs list sets the order, titles, fragments and count together.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ImageCropTabAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Position 0 is the crop tab and position 1 is the rotate tab.
     */
    private val tabs = arrayListOf(EditType.CROP, EditType.ROTATE)

    fun getTabTitle(index: Int): String {
        return tabs[index].typeName
    }

    override fun createFragment(position: Int): Fragment {
        // Each call makes a new fragment of the type at that position.
        return when (tabs[position]) {
            EditType.CROP -> ImageCropFragment()
            EditType.ROTATE -> ImageRotateFragment()
        }
    }

    override fun getItemCount(): Int = tabs.size
}
