/*
 * Builds the two pages for the pager: page 0 is the frame list, opened with frameId, and every
 * other position is the scene list, opened with sceneId. Both pages receive the same view model.
 * Each newly built page takes the listener value at the moment it is created. The page count
 * follows the size of the tab list.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AddPictureFrameVpAdapter(
    activity: FragmentActivity,
    private val viewModel: AddPictureFragmeViewModel, private val mMainTabs: ArrayList<String>,
    private val frameId: Int?,
    private val sceneId: Int?
) : FragmentStateAdapter(activity) {
    /**
     * Must be set before the pager creates its pages. createFragment copies the current value, and
     * later changes do not reach pages that already exist.
     */
    var listener: PicSelectListener? = null

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            AddPictureFrameFragment.newInstance(viewModel, frameId).also {
                it.listener = listener
            }
        } else {
            AddPictureSceneFragment.create(viewModel, sceneId).also {
                it.listener = listener
            }
        }
    }

    override fun getItemCount(): Int {
        return mMainTabs.size
    }

    /**
     * Titles are fixed here and do not read mMainTabs.
     */
    fun getTabTitle(position: Int): String {
        return if (position == 0) "画框" else "场景"
    }
}
