/*
 * Shows two swipeable pages of praise lists, switched either by swiping or by tapping one of two
 * header tabs. A ViewPager2 gets its pages from a FragmentStateAdapter. The tab taps only change
 * the pager's current item. A page-change callback then restyles both tabs and logs an event, so
 * the tab styling follows the pager, not the taps.
 */
package com.zenvetia.calligraphy.ui.bbs.mypraise

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.ui.bbs.mypraise.receive.MyPraiseMeFragment
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.ActivityMypraiseBinding

class MyPraiseActivity : BaseActivity() {

    private val pageTag = "my_zan"

    /**
     * Page 0 is MyPraiseMeFragment and page 1 is MyPraiseFragment in PraiseOther mode; the tab
     * handlers and the styling branches below depend on this order.
     */
    private val pagerAdapter = object : FragmentStateAdapter(
        supportFragmentManager, lifecycle
    ) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // Fires whenever the adapter builds a page, so one page can log it more than once;
            // position is sent 1-based, so page 0 logs "1".
            EventTracker.instance.trackEvent(
                "my_zan_show",
                pageTag,
                "${position + 1}"
            )
            return if (position == 0) {
                MyPraiseMeFragment()
            } else {
                MyPraiseFragment(PraiseMode.PraiseOther)
            }
        }

    }

    private lateinit var binding: ActivityMypraiseBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        binding = ActivityMypraiseBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        super.onCreate(savedInstanceState)

        binding.backButton.setOnClickListener { finish() }

        binding.viewPager.adapter = pagerAdapter

        // The "my praise" header leads to page 1 and the "praise me" header to page 0, matching
        // createFragment's order.
        binding.myPraiseLayout.setOnClickListener {
            binding.viewPager.setCurrentItem(1)
        }

        binding.praiseMeLayout.setOnClickListener {
            binding.viewPager.setCurrentItem(0)
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Highlight the tab of the selected page
                when (position) {
                    // Page 0 bolds and highlights the praiseMe tab with its underline and resets
                    // the other tab; a position other than 0 or 1 changes neither tab.
                    0 -> {
                        binding.myPraiseTab.typeface = Typeface.DEFAULT
                        binding.myPraiseTab.setTextColor(Color.parseColor("#333333"))
                        binding.myPraiseLine.visibility = View.GONE

                        binding.praiseMeTab.typeface = Typeface.DEFAULT_BOLD
                        binding.praiseMeTab.setTextColor(Color.parseColor("#FF6A0B"))
                        binding.praiseMeLine.visibility = View.VISIBLE
                    }
                    1 -> {
                        binding.myPraiseTab.typeface = Typeface.DEFAULT_BOLD
                        binding.myPraiseTab.setTextColor(Color.parseColor("#FF6A0B"))
                        binding.myPraiseLine.visibility = View.VISIBLE

                        binding.praiseMeTab.typeface = Typeface.DEFAULT
                        binding.praiseMeTab.setTextColor(Color.parseColor("#333333"))
                        binding.praiseMeLine.visibility = View.GONE
                    }
                }

                // Logged on every selection, whether it came from a tap or a swipe, using the same
                // 1-based index.
                EventTracker.instance.trackEvent(
                    "my_zan_tab_click",
                    pageTag,
                    "${position + 1}"
                )
            }
        })

    }

}
