/*
 * Header for the nutrition page: a search box above a four-column grid of NutritionItemType
 * buttons, with each tap routed to its screen. The grid is filled from DATA_LIST through
 * NutritionButtonAdapter during construction. skuId is set by the owning fragment after
 * construction and is read only at tap time, by the daily diet and health test entries. Taps on
 * health calculate, health record and health test also update the flags that drive the buttons'
 * red dots, which NutritionButtonHolder reads on the next bind.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import user.UserManager
import com.zenvetia.appblogic.databinding.NutritionHeaderBinding
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.core.ui.ItemClickListener
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodCompareActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodHomeActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodRecommendActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodSearchActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.RecommendFoodListActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.HealthEvaluationListActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy.HealthyRecordActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal.HealthyCalculateActivity

class NutritionHeaderView @JvmOverloads constructor(
    var mContext: Context,
    set: AttributeSet? = null,
    i: Int = 0
) : LinearLayout(mContext, set, i) {
    /**
     * Fixed grid order: with four columns, the first four items fill row one and the last three
     * fill row two.
     */
    val DATA_LIST = arrayListOf(
        NutritionItemType.DAILY_DIET,
        NutritionItemType.FOOD_RECOMMEND,
        NutritionItemType.HEALTH_TEST,
        NutritionItemType.HEALTH_RECORD,
        NutritionItemType.FOOD_KCAL,
        NutritionItemType.FOOD_COMPARE,
        NutritionItemType.HEALTH_CAL
    )

    /**
     * Defaults to 0 until the owner assigns it. Because handleItem reads it at tap time, a value
     * set after init still reaches the launched screens.
     */
    var skuId = 0

    /**
     * Public so the owning fragment can call notifyDataSetChanged on resume to refresh the red
     * dots.
     */
    var adapter = NutritionButtonAdapter()

    init {
        initView()
    }

    private fun initView() {
        // Inflated with attachToParent false and then added explicitly, so the binding root is the
        // single child added by this view.
        val binding = NutritionHeaderBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.rvButtons.layoutManager = GridLayoutManager(context, 4)
        binding.rvButtons.adapter = adapter
        adapter.setItems(DATA_LIST)
        adapter.notifyDataSetChanged()
        binding.searchLayout.setOnClickListener {
            //数据埋点（点击搜索框）
            EventTracker.trackEvent("click_search_box", "discovery_nutritionpage")
            // The search box is shared with FoodSearchActivity under a fixed transition name.
            // makeSceneTransitionAnimation takes an Activity, hence the cast of mContext.
            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(mContext as Activity, binding.searchLayout, "搜索")
            ContextCompat.startActivity(mContext, Intent(mContext, FoodSearchActivity::class.java), compat.toBundle())
        }
        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                handleItem(adapter.getItem(position))
            }

            // A long press is reported as consumed and does nothing else.
            override fun onItemLongClick(view: View, position: Int): Boolean {
                return true
            }
        })
    }

    /**
     * Maps each button type to its destination; types not listed, such as the PSYCHOLOGY ones, do
     * nothing.
     */
    private fun handleItem(item: NutritionItemType) {
        when(item) {
            NutritionItemType.FOOD_KCAL -> {
                //数据埋点（点击食物热量banner）
                EventTracker.trackEvent("click_food_calories_banner", "discovery_nutritionpage")
                context.startActivity(
                    Intent(
                        context,
                        FoodHomeActivity::class.java
                    )
                )
            }
            NutritionItemType.HEALTH_CAL -> {
                //数据埋点（点击健康计算）
                EventTracker.trackEvent("click_healthcompute", "discovery_natrtionpage")
                context.startActivity(Intent(context, HealthyCalculateActivity::class.java))
                // The visited flag is saved only for a logged-in user, judged by a positive user
                // id. For a guest the red dot keeps showing after the visit.
                if (UserManager.userId().value().toInt() > 0) {
                    UserManager.healthCalculateVisited().set(true)
                }
            }
            NutritionItemType.HEALTH_RECORD -> {
                //数据埋点（点击健康记录）
                EventTracker.trackEvent("click_healthrecord", "discovery_natrtionpage")
                (context as Activity).startActivity(Intent(context, HealthyRecordActivity::class.java))
                // Same logged-in rule as health calculate, applied to the record flag.
                if (UserManager.userId().value().toInt() > 0) {
                    UserManager.healthRecordVisited().set(true)
                }
            }
            NutritionItemType.FOOD_RECOMMEND -> {
                //数据埋点（点击食物推荐banner）
                EventTracker.trackEvent("click_food_recommendation_banner", "discovery_nutritionpage")
                (context as Activity).startActivity(
                    Intent(
                        context,
                        FoodRecommendActivity::class.java
                    )
                )
            }
            NutritionItemType.HEALTH_TEST -> {
                context.startActivity(
                    HealthEvaluationListActivity.newIntent(
                        context,
                        skuId
                    )
                )
                // Cleared on the first tap regardless of login, and the grid is rebound at once so
                // the dot disappears without waiting for onResume.
                if (UserManager.healthTestRedDot().getOrDefault(true)) {
                    UserManager.healthTestRedDot().save(false)
                    adapter.notifyDataSetChanged()
                }
            }
            NutritionItemType.DAILY_DIET -> {
                //数据埋点（点击每日食谱banner）
                EventTracker.trackEvent("click_daily_recipe_entrance", "discovery_nutritionpage")
                (context as Activity).startActivity(Intent().apply {
                    // skuId goes as an Int extra; if the owner never set it, the screen receives
                    // 0.
                    putExtra("skuId", skuId)
                    setClass(context, RecommendFoodListActivity::class.java)
                })
            }
            NutritionItemType.FOOD_COMPARE -> {
                //数据埋点（点击食物对比banner）
                EventTracker.trackEvent("click_food_comparison_banner", "discovery_nutritionpage")
                (context as Activity).startActivity(
                    Intent(
                        context,
                        FoodCompareActivity::class.java
                    )
                )
            }
            else -> {}
        }
    }
}
