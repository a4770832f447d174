/*
 * Shows two foods side by side with a row-by-row comparison of their nutrition values. Each side
 * is held in a delegated property. A tapped view's tag decides which side the next search result
 * fills: the click stores the slot in selectSlot and launches the food search, then onFoodResult
 * writes the returned food to that side and calls updateViews. updateViews switches between the
 * empty view and the list, fills the header for each side that has an id, and rebuilds the adapter
 * rows by zipping the two nutrition lists.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.zenvetia.appblogic.databinding.ActivityFoodCompareBinding
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.toPx
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.adapter.FoodCompareAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.FoodCompareBean
import app.common.NetworkUtils
import delegate.FoodDelegate
import navigation.LoginNavigator
import viewbinding.ViewBindingProperty

class FoodCompareActivity : BaseActivity() {

    val binding by ViewBindingProperty(ActivityFoodCompareBinding::class.java, this)

    /**
     * Each side is read and written through FoodDelegate under its own key and starts from an
     * empty FoodListEntity; updateViews reassigns a fresh empty entity to a side whenever that
     * side has no id.
     */
    private var leftFood by FoodDelegate("FOOD_LEFT", FoodListEntity())
    private var rightFood by FoodDelegate("FOOD_RIGHT", FoodListEntity())

    /**
     * Slot chosen by the last add click; 0 matches leftSlot, and any other value sends the search
     * result to the right side.
     */
    var selectSlot = 0

    /**
     * 添加食物到左侧或者右侧
     * 这里我们用0和1来分别表示左和右
     */
    var leftSlot = 0
    val rightSlot = 1

    val adapter: FoodCompareAdapter by lazy { FoodCompareAdapter(this) }
    private var dataList: ArrayList<FoodCompareBean> = ArrayList()
    /**
     * Registered as a field so the launcher exists before the activity is started; every result
     * goes to onFoodResult, which checks for data itself.
     */
    val foodSearchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFoodResult(result)
        }

    private fun onFoodResult(result: ActivityResult) {
        val data = result.data
        // A result without the food_choice extra, or whose parcelable reads as null, leaves both
        // sides and all views unchanged.
        if (data != null && data.hasExtra("food_choice")) {
            val food: FoodListEntity = data.getParcelableExtra("food_choice") ?: return
            if (selectSlot == leftSlot) {
                leftFood = food
            } else {
                rightFood = food
            }
            updateViews()
        }
    }

    private fun onAddFoodClicked(view: View) {
        // Without network the user is sent to login, and no search is launched or tracked.
        if (!NetworkUtils.isNetworkAvailable(this@FoodCompareActivity)) {
            LoginNavigator.navigateToLogin(this@FoodCompareActivity)
            return
        }
        // A view without an Int tag falls back to 0, so the result goes to the left side.
        selectSlot = view.tag as? Int ?: 0
        val intent = FoodSearchActivity.createIntent(this@FoodCompareActivity)
        foodSearchLauncher.launch(intent)
        EventTracker.track(
            "click_add_food_btn",
            "food_comparison_detailpage"
        )
    }

    private fun updateViews() {
        // When neither side has an id, the empty view is shown and the method returns early, so
        // the adapter keeps whatever rows it last received.
        if (leftFood?.id != null || rightFood?.id != null) {
            binding.emptyView.visibility = View.GONE
            binding.rvCompare.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.VISIBLE
            binding.rvCompare.visibility = View.GONE
            return
        }

        // Header views are written only for a side with an id; a side without one keeps its
        // current header views and is reset to an empty entity before the nutrition lists are
        // built.
        if (leftFood?.id != null) {
            binding.ivLeftFood.setImageURI(leftFood.thumbImageUrl)
            binding.tvLeftName.text = leftFood.name
            binding.leftChange.visibility = View.VISIBLE
            binding.leftPlaceholder.visibility = View.INVISIBLE
            binding.tvLeftHealthLabel.text = leftFood.healthLabel
        } else {
            leftFood = FoodListEntity()
        }

        if (rightFood?.id != null) {
            binding.ivRightFood.setImageURI(rightFood.thumbImageUrl)
            binding.tvRightName.text = rightFood.name
            binding.rightChange.visibility = View.VISIBLE
            binding.rightPlaceholder.visibility = View.INVISIBLE
            binding.tvRightHealthLabel.text = rightFood.healthLabel
        } else {
            rightFood = FoodListEntity()
        }

        // Pair each nutrition element of the left food with the matching one of the right food
        val entities = NutritionListBuilder.buildNutritionList(leftFood).zip(
            NutritionListBuilder.buildNutritionList(rightFood)
        )
        // zip stops at the shorter list, so a left list of 8 elements and a right list of 6 give
        // only 6 rows; name and unit come from the left element unless they are null or empty
        // there.
        dataList = entities.map {
            FoodCompareBean().apply {
                leftValue = it.first.value
                rightValue = it.second.value
                valueName = if (it.first.name.isNullOrEmpty()) it.second.name else it.first.name
                unit = if (it.first.unit.isNullOrEmpty()) it.second.unit else it.first.unit
                // The flags record per row whether each side has an id; with only the left food
                // chosen, every row gets leftInitialized true and rightInitialized false.
                if (leftFood.id != null) {
                    leftInitialized = true
                }
                if (rightFood.id != null) {
                    rightInitialized = true
                }
            }
        } as ArrayList<FoodCompareBean>
        // Scrolls back to the top before the new rows are handed to the adapter.
        binding.rvCompare.layoutManager?.scrollToPosition(0)
        adapter.setData(dataList)
    }

    private fun initView() {
        setToolbarTitle("食物对比")
        binding.ivLeftFood.tag = leftSlot
        binding.leftChange.tag = leftSlot
        binding.ivLeftFood.setOnClickListener { onAddFoodClicked(it) }
        binding.leftChange.setOnClickListener { onAddFoodClicked(it) }
        // Unlike the tagged views, the empty view always targets the left slot and launches the
        // search without the network check or click tracking.
        binding.emptyView.setClickAction {
            selectSlot = leftSlot
            val intent = FoodSearchActivity.createIntent(this@FoodCompareActivity)
            foodSearchLauncher.launch(intent)
        }
        binding.ivRightFood.tag = rightSlot
        binding.rightChange.tag = rightSlot
        binding.ivRightFood.setOnClickListener { onAddFoodClicked(it) }
        binding.rightChange.setOnClickListener { onAddFoodClicked(it) }
        binding.rvCompare.addItemDecoration(
            SimpleItemDecoration.Builder()
                .space(toPx(1).toInt())
                .color(Color.parseColor("#F3F3F3"))
                .build()
        )
        binding.rvCompare.adapter = adapter
        // Draws the first state from whatever the two delegated foods hold when the screen opens.
        updateViews()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Touch the binding before the base class onCreate runs
        binding
        super.onCreate(savedInstanceState)
        initView()
        EventTracker.track("food_comparison_detailpage", "food_comparison_detailpage")
    }
}
