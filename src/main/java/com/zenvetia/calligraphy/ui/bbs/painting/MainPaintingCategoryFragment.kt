/*
 * Shows a two-page panel that switches between a category page and an author page, with two text
 * tabs and underline images as its header. The ViewPager is the single source of the selected
 * page: tab clicks and selectTab only set its current item, and its page-change listener then
 * restyles both tabs. selectDynasty also moves to the author page, and it writes a name into the
 * shared view model only when that name is already among the loaded author names.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.ActivityPaintingCategoryBinding

/**
 * description: 分类面板
 */
class MainPaintingCategoryFragment : BaseFragment() {
    companion object {
        fun createInstance(): MainPaintingCategoryFragment {
            return MainPaintingCategoryFragment()
        }
    }

    private lateinit var binding: ActivityPaintingCategoryBinding

    /**
     * Scoped to this fragment through the custom factory; onViewCreated calls refresh each time
     * the view is created.
     */
    private val viewModel: PaintingCategoryViewModel by viewModels { createFragmentViewModelFactory() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityPaintingCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager makes the page fragments children of this fragment, so they share
        // its lifecycle.
        binding.viewPager.adapter = CategoryPageAdapter(childFragmentManager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Position 0 styles the category tab as active; any other position styles the author
            // tab, which, with a count of 2, means position 1.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    setTabActive(binding.tvTabCategory, binding.ivTabCategory)
                    setTabInactive(binding.tvTabAuthor, binding.ivTabAuthor)
                } else {
                    setTabInactive(binding.tvTabCategory, binding.ivTabCategory)
                    setTabActive(binding.tvTabAuthor, binding.ivTabAuthor)
                }
            }

        })
        viewModel.refresh()
        binding.ivSearch.setOnClickListener { onSearchClicked() }
        EventTracker.track("typepage_show", "typepage")
        // These handlers only move the pager, so styling still flows through onPageSelected.
        binding.tvTabCategory.setOnClickListener { onCategoryTabClicked() }
        binding.tvTabAuthor.setOnClickListener { onAuthorTabClicked() }
    }

    private fun onSearchClicked() {
        val context = requireContext()
        startActivity(PaintingSearchInputActivity.createIntent(context, null, ""))
        EventTracker.track("click_hp_input", "typepage")
    }

    private fun onCategoryTabClicked() {
        binding.viewPager.currentItem = 0
    }

    private fun onAuthorTabClicked() {
        binding.viewPager.currentItem = 1
    }

    private fun setTabActive(textView: TextView, underline: ImageView) {
        // Active tabs use 22dp text against 18dp when inactive, and GONE removes the hidden
        // underline from layout.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22F)
        underline.visibility = View.VISIBLE
    }

    private fun setTabInactive(textView: TextView, underline: ImageView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
        underline.visibility = View.GONE
    }

    /**
     * Always moves to page 1. For example, an empty name, or any name when authorNames is still
     * null, only switches the page and leaves selectedAuthorName unchanged.
     */
    fun selectDynasty(dynastyName: String) {
        binding.viewPager.currentItem = 1
        if (dynastyName.isNotEmpty() && viewModel.authorNames.value?.contains(dynastyName) == true) {
            viewModel.selectedAuthorName.value = dynastyName
        }
    }

    /**
     * performClick runs the same listener as a user tap, and indices other than 0 and 1 are
     * ignored.
     */
    fun selectTab(index: Int) {
        when (index) {
            0 -> binding.tvTabCategory.performClick()
            1 -> binding.tvTabAuthor.performClick()
            else -> {
            }
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page fragment reaches RESUMED,
     * while the other is held at STARTED.
     */
    inner class CategoryPageAdapter(
        fragmentManager: FragmentManager
    ) : FragmentPagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        /**
         * FragmentPagerAdapter calls this only when no fragment for the position exists in the
         * manager, so each call builds a new instance.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                PaintingCategoryFragment.newInstance()
            } else {
                PaintingAuthorFragment.newInstance()
            }
        }

        override fun getCount(): Int {
            return 2
        }

    }

}
