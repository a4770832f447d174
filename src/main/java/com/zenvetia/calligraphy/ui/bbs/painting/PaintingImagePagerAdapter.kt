/*
 * Gives the detail page one PaintingDetailImageFragment per preview url, passing it both view
 * models and its position; only the page on screen is resumed.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The pictures of one painting on its detail page: a PaintingDetailImageFragment per preview url.
 */
class PaintingImagePagerAdapter(
    fragmentManager: FragmentManager,
    private val viewModel: NewPaintingDetailViewModel,
    private val fragmentViewModel: NewPaintingDetailFragmentViewModel,
    private val urls: List<String>?
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment =
        PaintingDetailImageFragment.newInstance(viewModel, fragmentViewModel, position, urls?.get(position) ?: "")

    /**
     * A null url list gives an empty pager, so getItem is never called.
     */
    override fun getCount(): Int = urls?.size ?: 0
}
