/*
 * Shows food categories in a three-column grid above a list of foods, and both are filled from
 * FoodHomeViewModel. onCreate inflates the binding, sets the content view and builds both adapters
 * in initView. Only then does it attach the LiveData observers and ask the view model to fetch,
 * because the observer callbacks write into those adapters. Taps on a category or a food first
 * check for network and open the login screen without it. Otherwise they open the matching list or
 * detail screen and record a tracking event.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.ActivityFoodHomeBinding
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.entity.FoodCategoryEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.adapter.FoodListAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.adapter.FoodCategoryAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel.FoodHomeViewModel
import app.common.DensityUtils
import app.common.NetworkUtils
import navigation.LoginNavigator
import app.res.ResStrings

class FoodHomeActivity : BaseActivity() {
    private lateinit var binding: ActivityFoodHomeBinding
    private lateinit var foodListAdapter: FoodListAdapter
    private lateinit var categoryAdapter: FoodCategoryAdapter

    private val viewModel: FoodHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityFoodHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The content view is set before the base onCreate runs, and the toolbar title is set
        // after it.
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(ResStrings.food_home_title))
        initView()
        observeViewModel()
        EventTracker.track(
            "food_calories_navigationpage_show",
            "food_calories_navigationpage"
        )
    }

    private fun observeViewModel() {
        viewModel.categoryList.observe(this, {
            onCategoriesChanged(it)
        })
        viewModel.foodList.observe(this, {
            onFoodsChanged(it)
        })
        // Both fetches start only after the observers are attached, and their results reach the
        // adapters through the callbacks above.
        viewModel.fetchCategoryList()
        viewModel.fetchFoodList()
    }

    private fun onCategoriesChanged(data: List<FoodCategoryEntity>?) {
        // Null or empty data is ignored, so an empty result leaves the categories already shown in
        // place.
        if (!data.isNullOrEmpty()) {
            categoryAdapter.setCategoryList(data)
        }
    }

    private fun onFoodsChanged(data: List<FoodListEntity>?) {
        if (!data.isNullOrEmpty()) {
            // After the items are replaced, notifyDataSetChanged redraws every row.
            foodListAdapter.setItems(data)
            foodListAdapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        binding.rvCategory.layoutManager = GridLayoutManager(this, 3)
        // The grid starts with no categories until onCategoriesChanged supplies them; the lambda
        // receives the tapped category.
        categoryAdapter = FoodCategoryAdapter(emptyList()) {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                LoginNavigator.navigateToLogin(this)
                return@FoodCategoryAdapter
            }
            // Opens the food list with the tapped category's name and id, and the same name labels
            // the tracking event.
            FoodListActivity.start(this, it.name, it.id)
            EventTracker.track(
                "click_foodtype",
                "food_calories_navigationpage",
                it.name
            )
        }
        binding.rvCategory.adapter = categoryAdapter
        binding.rvCategory.addItemDecoration(CategoryItemDecoration(this@FoodHomeActivity))

        binding.rvFood.layoutManager = LinearLayoutManager(this)
        foodListAdapter = FoodListAdapter(this)
        binding.rvFood.adapter = foodListAdapter
        foodListAdapter.setHost(object : OnItemActionListener {
            override fun onItemClick(view: View, position: Int) {
                if (!NetworkUtils.isNetworkAvailable(this@FoodHomeActivity)) {
                    LoginNavigator.navigateToLogin(this@FoodHomeActivity)
                    return
                }
                val food = foodListAdapter.getItem(position)
                // A null id becomes 0 and a null name becomes an empty string before navigation,
                // and that same name is what gets tracked.
                val id = food.id ?: 0
                val name = food.name ?: ""
                startActivity(FoodDetailActivity.newIntent(this@FoodHomeActivity, id, name))
                EventTracker.track(
                    "click_preset_food",
                    "food_calories_navigationpage",
                    name
                )
            }

            // Returning true consumes long presses without any action.
            override fun onItemLongClick(view: View, position: Int): Boolean {
                return true
            }
        })
    }

    /**
     * Gives every category cell the same bottom gap, including cells in the last row; the value is
     * computed once from 30 through DensityUtils.dp2px when the decoration is built.
     */
    class CategoryItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val offsetBottom = DensityUtils.dp2px(context, 30)

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            // Only the bottom offset is set, so the other sides keep the values passed in.
            outRect.bottom = offsetBottom
        }
    }
}
