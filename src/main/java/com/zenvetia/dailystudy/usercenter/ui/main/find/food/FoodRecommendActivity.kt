/*
 * Shows food recommendations as tabs over a ViewPager, with one page and one tab per food type.
 * onCreate asks the view model to fetch the types, and every list that foodTypes emits rebuilds
 * the pager through initView. Only the first build sends an opening tracking event and adds a
 * page-change listener, which logs an event for each selected tab position.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import viewbinding.ViewBindingProperty
import com.zenvetia.appblogic.databinding.ActivityFoodRecommendBinding
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.order.adapter.TabAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel.RecommendFoodViewModel
import com.zenvetia.dailystudy.usercenter.ui.main.mine.FoodType

class FoodRecommendActivity : BaseActivity() {

    val binding by ViewBindingProperty(ActivityFoodRecommendBinding::class.java, this)

    val viewModel by viewModels<RecommendFoodViewModel>()

    /**
     * Set on the first initView call so the tracking event and the page listener are added once,
     * even if foodTypes emits again and the adapter is replaced.
     */
    private var pageTrackingSet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Initialize the view binding before super.onCreate
        binding
        super.onCreate(savedInstanceState)
        setToolbarTitle("食物推荐")
        viewModel.fetchFoodTypes()
        // Each emission builds a new TabAdapter and new fragments, replacing the previous pages.
        viewModel.foodTypes.observe(this) {
            initView(it)
        }
    }

    private fun initView(list: List<FoodType>) {
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Keeps up to four pages on each side alive, so with five types every page stays created
        // while the user swipes.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = TabAdapter(supportFragmentManager).apply {
            list.forEach {
                // The chineseName is used both as the fragment's argument and as the tab title
                // that setupWithViewPager shows.
                addFragment(
                    RecommendFoodFragment.newInstance(it.id, it.chineseName),
                    it.chineseName
                )
            }
        }
        if (pageTrackingSet) return
        pageTrackingSet = true
        // The listener is added after page 0 is already showing, so this call stands in for the
        // first page and uses the same event as case 0.
        EventTracker.trackEvent("breakfast_food_recommendation_page", "food_recommendation_page")
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Event names are tied to the tab position, not to the FoodType at that position,
                // so they match only if fetchFoodTypes returns types in this order. Positions
                // above 4 log nothing.
                when (position) {
                    0 -> {
                        EventTracker.trackEvent("breakfast_food_recommendation_page", "food_recommendation_page")
                    }
                    1 -> {
                        EventTracker.trackEvent("morning_meal_food_recommendation_page", "food_recommendation_page")
                    }
                    2 -> {
                        EventTracker.trackEvent("lunch_food_recommendation_page", "food_recommendation_page")
                    }
                    3 -> {
                        EventTracker.trackEvent("lunch_plus_meal_food_recommendation_page", "food_recommendation_page")
                    }
                    4 -> {
                        EventTracker.trackEvent("dinner_food_recommendation_page", "food_recommendation_page")
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }
}
