/*
 * Shows a member's menu for today, one tab and one page per meal. The member id and today's ISO
 * date go into the shared view model first, so every page works on the same member and day.
 * onCreate then asks whether the recipe can be used. If it can, the recipe is made into the
 * member's menu and the day's menu is loaded under the new id; otherwise nothing is loaded. In
 * record mode, "记录" forwards to the visible page's submitRecord.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.cook

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel.RecommendFoodListViewModel
import org.json.JSONObject
import java.time.LocalDate

/**
 * 每日餐单: a family member's menu of the day ("memberId"; "menuId" the recipe, made into the member's menu), a page a meal
 * (早餐、午餐、晚餐). The pages share this screen's [RecommendFoodListViewModel], which holds the member and the day.
 * With "record" the pages are [CookRecordFragment]s, whose foods can be changed, and "记录" records the page's meal.
 */
class CookRecommendActivity : BaseActivity() {
    private val viewModel by viewModels<RecommendFoodListViewModel>()
    /**
     * The first of each pair is the tab title and the second is the diet type handed to that
     * meal's page.
     */
    private val meals = listOf("早餐" to "BREAKFAST", "午餐" to "LUNCH", "晚餐" to "DINNER")
    private var pagerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        val memberId = intent.getIntExtra("memberId", 0)
        val menuId = intent.getIntExtra("menuId", 0)
        val record = intent.getBooleanExtra("record", false)
        viewModel.selectedIndex = memberId
        // LocalDate.toString gives an ISO date such as 2024-05-01, which later goes out as
        // recordTime.
        viewModel.selectedName = LocalDate.now().toString()
        val tabs = TabLayout(this)
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", and
        // fragments restored after recreation are matched by those tags. The id is therefore
        // generated only on first launch and otherwise reused from saved state, so the restored
        // pages still match.
        pagerId = savedInstanceState?.getInt("pagerId", View.NO_ID)?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        val pager = ViewPager(this).apply { id = pagerId }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            if (record) addView(TextView(context).apply {
                text = "记录"
                gravity = Gravity.CENTER
                setPadding(0, 32, 0, 32)
                setOnClickListener {
                    (supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:${pager.currentItem}") as? CookRecordFragment)?.submitRecord()
                }
            })
        })
        super.onCreate(savedInstanceState)
        setTitleText("每日餐单")
        @Suppress("DEPRECATION")
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = meals.size
            override fun getItem(position: Int): Fragment =
                if (record) CookRecordFragment.create(meals[position].second) else CookRecommendFragment.create(meals[position].second, menuId)
            override fun getPageTitle(position: Int) = meals[position].first
        }
        tabs.setupWithViewPager(pager)
        val recipe = JsonObject().apply { addProperty("memberId", memberId); addProperty("menuId", menuId) }
        // The Gson recipe is converted to an org.json JSONObject through its string, because
        // queryIntoMenu takes that type. The id it returns then replaces the recipe's menuId for
        // the daily query.
        viewModel.menuEnable(recipe) { if (it.enable) viewModel.queryIntoMenu(JSONObject(recipe.toString())) { generated ->
            viewModel.getMenuDaily(JsonObject().apply {
                addProperty("memberId", memberId)
                addProperty("menuId", generated)
                addProperty("recordTime", viewModel.selectedName)
            })
        } }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the id keeps the fragment tags stable across recreation, as the pager setup above
        // relies on.
        outState.putInt("pagerId", pagerId)
    }
}
