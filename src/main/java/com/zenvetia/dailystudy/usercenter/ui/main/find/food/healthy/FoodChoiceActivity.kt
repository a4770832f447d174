/*
 * Lets the user pick foods, or sports when the "type" extra is 1, and returns the picks to the
 * caller as an activity result. Search keywords go into the view model, which also supplies the
 * tapped item. That item opens a setting dialog that merges it into foodList. The count badge, the
 * review dialog and the confirm button all read that same list. Finishing puts the list under
 * "sport_choice" for type 1 and "food_choice" otherwise.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.google.gson.JsonObject
import com.zenvetia.appblogic.databinding.ActivityFoodChoiceBinding
import com.zenvetia.calligraphy.utils.DrawableUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.dp2px
import com.zenvetia.calligraphy.utils.setRadius
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.order.FoodSearchViewModel
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.SearchResultFragment
import com.zenvetia.dailystudy.usercenter.utils.TextViewUtils
import com.sunlands.sunlands_live_sdk.utils.blankjUtils.KeyboardUtils
import navigation.LoginNavigator
import app.common.NetworkUtils
import resources.R
import viewbinding.ViewBindingProperty

class FoodChoiceActivity : BaseActivity() {
    val binding: ActivityFoodChoiceBinding by ViewBindingProperty(ActivityFoodChoiceBinding::class.java, this)
    val viewModel: FoodSearchViewModel by viewModels()
    /**
     * Created on first tap of the count icon. Its first callback returns the current list under
     * the key that matches type and closes the screen. Its second callback refreshes the count
     * badge after the dialog changes the list.
     */
    val choiceFoodDialog by lazy {
        ChoiceFoodDialog(
            intent.getStringExtra("name") ?: "",
            {
                if (type == 1) {
                    intent.putExtra("sport_choice", foodList)
                    setResult(RESULT_OK, intent)
                } else {
                    intent.putExtra("food_choice", foodList)
                    setResult(RESULT_OK, intent)
                }
                finish()
            }, {
                TextViewUtils.setCount(binding.tvMessageCount, foodList.size)
            }
        )
    }

    // Meal slot id derived from the diet type extra; anything unknown falls back to 5
    private val categoryId by lazy {
        when(intent.getStringExtra("dietType") ?: ""){
            "BREAKFAST" -> 1
            "BREAKFAST_ADD_MEAL" -> 2
            "LUNCH" -> 3
            "LUNCH_ADD_MEAL" -> 4
            else -> 5
        }
    }
    private val keyWord by lazy { intent.getStringExtra("keyWord") ?: "" }
    /**
     * Only 1 and 2 are checked: 1 switches to sport mode, 2 returns after the first confirmed
     * item, and anything else, including the default 0, gets the plain food flow.
     */
    val type by lazy { intent.getIntExtra("type",0) }
    /**
     * "choiceFood" is always set. memberId is passed only in sport mode and defaults to 0 when the
     * extra is absent.
     */
    val searchResultFragment by lazy {
        SearchResultFragment().apply {
            arguments = Bundle().apply {
                putBoolean("choiceFood", true)
                if (type == 1) {
                    putBoolean("choiceSport", true)
                    putInt("memberId", intent.getIntExtra("memberId", 0))
                }
            }
        }
    }
    private val settingDialog by lazy {
        FoodSettingDialog.newInstance(this, intent.getStringExtra("name")) {
            // Merges by id, so each id appears at most once. For example, confirming id 7 with
            // weight 100 and then with 150 leaves a single entry whose weight is 150.
            if (foodList.firstOrNull { entity -> entity.id == it.id } == null) {
                foodList.add(it)
            } else {
                foodList.first { entity -> entity.id == it.id }.weight = it.weight
            }
            TextViewUtils.setCount(binding.tvMessageCount, foodList.size)
            binding.tvMessageCount.visibility = View.VISIBLE
            // In type 2 the first confirmed item ends the screen at once, so the confirm button is
            // never needed.
            if (type == 2){
                intent.putExtra("food_choice", foodList)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
    /**
     * Shared by both dialogs, the count badge and the confirm button; its contents are what the
     * caller receives.
     */
    private val foodList = arrayListOf<FoodListEntity>()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Touch the binding before the base activity sets up its content
        binding
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.etSearch.background= DrawableUtils.createRoundDrawable(
            Color.parseColor("#F8F8F7"),20.dp2px()
        )
        setToolbarTitle("添加${intent.getStringExtra("name")}")
        if (type == 1){
            EventTracker.trackEvent(
                "healthrecord_searchfoodslist_page ",
                "natrtion_healthrecord_searchsportslist_page "
            )
            binding.ivCount.setBackgroundResource(R.drawable.iv_run)
            binding.etSearch.hint = "请输入运动名称"
        }else{
            EventTracker.trackEvent(
                "healthrecord_searchfoodslist_page ",
                "natrtion_healthrecord_searchfoodslist_page "
            )
            binding.ivCount.setBackgroundResource(R.drawable.iv_food_count)
            binding.etSearch.hint = "请输入食物名称"
            val jsonObject = JsonObject()
            jsonObject.addProperty("categoryId", categoryId)
            jsonObject.addProperty("limit", 10)
        }
        // Seeds the search with the keyWord extra before the results fragment is attached; an
        // empty extra gives an empty keyword.
        viewModel.keyword.value = keyWord
        binding.tvConfirm.background= DrawableUtils.createRoundDrawable(
            Color.parseColor("#FD8B28"), 20.dp2px())
        supportFragmentManager.beginTransaction().add(
            binding.flContainer.id,
            searchResultFragment,
            ""
        ).commit()

        // Returning false leaves the editor action unconsumed, so the keyboard still handles it
        // after the search starts.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch(binding.etSearch.text.toString())
            }

            false
        }
        // Every emission rebinds and reopens the same lazily created dialog instead of building a
        // new one.
        viewModel.foodChoice.observe(this) {
            settingDialog.bindFood(it)
            settingDialog.show()
        }
        binding.ivCount.setRadius(30)
        binding.ivCount.setOnClickListener {
            // With an empty list the tap does nothing, so the review dialog never opens with no
            // items.
            if (foodList.isNotEmpty()) {
                choiceFoodDialog.setData(foodList)
                choiceFoodDialog.showDialog(supportFragmentManager)
            }
        }
        // Resets both the view model keyword and the visible text so they stay in step.
        binding.ivClear.setOnClickListener {
            viewModel.keyword.value = ""
            binding.etSearch.setText("")
        }
        // Uses the same key choice as the review dialog's confirm callback.
        binding.tvConfirm.setOnClickListener {
            if (type == 1){
                intent.putExtra("sport_choice", foodList)
                setResult(RESULT_OK, intent)
            }else{
                intent.putExtra("food_choice", foodList)
                setResult(RESULT_OK, intent)
            }
            finish()

        }

    }

    private fun performSearch(name: String) {
        // When offline it opens the login screen and returns early, so the keyword and text field
        // stay unchanged.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            LoginNavigator.navigateToLogin(this)
            return
        }
        binding.etSearch.setText(name)
        // Focus is cleared before the soft keyboard is hidden, and only then is the new keyword
        // published.
        binding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(binding.etSearch)
        viewModel.keyword.setValue(name)
    }
}
