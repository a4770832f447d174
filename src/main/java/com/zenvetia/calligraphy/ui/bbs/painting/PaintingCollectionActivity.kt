/*
 * Shows a two-page screen, collected paintings and footprint, in a ViewPager with two text tabs
 * above it. Tapping a tab only changes the pager's current item, and the page-change listener then
 * restyles both tabs, so pager swipes and tab taps go through the same styling path. Page indices
 * are shared by the listener, the tab clicks and the adapter: 0 is collection, 1 is footprint. The
 * back icon finishes the activity.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.getLayoutInflate
import com.zenvetia.module.bbs.databinding.ActivityPaintingCollectionBinding

class PaintingCollectionActivity : BaseActivity() {
    private lateinit var binding: ActivityPaintingCollectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view is set before super.onCreate runs, so whatever the base onCreate does
        // already sees the inflated layout.
        binding = ActivityPaintingCollectionBinding.inflate(getLayoutInflate())
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        binding.viewPager.adapter = CategoryPageAdapter(supportFragmentManager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPix: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Any position other than 0 is treated as footprint, which holds because getCount
                // returns 2.
                if (position == 0) {
                    applySelectedStyle(binding.tvTabCollection, binding.ivTabCollection)
                    applyUnselectedStyle(binding.tvTabFootprint, binding.ivTabFootprint)
                } else {
                    applyUnselectedStyle(binding.tvTabCollection, binding.ivTabCollection)
                    applySelectedStyle(binding.tvTabFootprint, binding.ivTabFootprint)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Tab clicks do not restyle directly; onPageSelected does it once the page changes.
        binding.tvTabCollection.setOnClickListener {
            binding.viewPager.currentItem = 0
        }
        binding.tvTabFootprint.setOnClickListener {
            binding.viewPager.currentItem = 1
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The selected tab shows 22sp text with its icon visible; the unselected tab uses 18sp, and
     * GONE removes its icon from the layout.
     */
    private fun applySelectedStyle(textView: TextView, icon: ImageView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        icon.visibility = View.VISIBLE
    }

    private fun applyUnselectedStyle(textView: TextView, icon: ImageView) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        icon.visibility = View.GONE
    }

    companion object {
        /**
         * The intent carries no extras; the screen needs no input.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, PaintingCollectionActivity::class.java)
            return intent
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed; the
     * other page's fragment is held at started.
     */
    inner class CategoryPageAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * FragmentPagerAdapter calls this only when the fragment manager holds no fragment for the
         * position, so each call builds a new instance.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                PaintingCollectionFragment.create()
            } else {
                PaintingFootprintFragment.create()
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }
}
