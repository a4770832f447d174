/*
 * Shows one meal's food list and a matching extra-meal list, both filled from the daily menu of a
 * view model shared with the host activity, and sends both lists back as two JSON records.
 * `create` stores the meal type in the arguments. The observer in `onViewCreated` uses that type
 * to pick the two menu entries and the header texts. A swap request first stores the row index and
 * which list it came from, then opens the picker; the picker's result handler replaces that row in
 * the chosen adapter. `submitRecord` reads whatever both adapters hold at that moment, sends it,
 * and closes the activity once the save callback runs.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.cook

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.common.StatisticsReporter
import com.zenvetia.calligraphy.utils.ToastUtils
import viewbinding.ViewBindingDelegate
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.appblogic.databinding.FragmentCookRecommendBinding
import com.zenvetia.calligraphy.base.CommonLoadingDialog
import com.zenvetia.calligraphy.utils.showDialog
import com.zenvetia.calligraphy.base.BaseLazyLoadFragment
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodDetailActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy.FoodChoiceActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel.RecommendFoodListViewModel
import user.UserManager

class CookRecordFragment : BaseLazyLoadFragment() {

    private val binding by ViewBindingDelegate(FragmentCookRecommendBinding::class.java, this)

    /**
     * Scoped to the activity, so `dailyMenu`, `selectedIndex`, `selectedName` and `dietSave` come
     * from the same instance the host activity and its other fragments use.
     */
    val viewModel by viewModels<RecommendFoodListViewModel>(ownerProducer = { requireActivity() })

    /**
     * Set only by `create`; if it is null or unknown, no branch of the observer matches, so
     * neither list is filled and `dietType` stays empty.
     */
    val type by lazy {
        arguments?.getString("type")
    }

    /**
     * Holds the main meal's rows; `addAdapter` below holds the extra-meal rows.
     */
    val adapter by lazy {
        CookRecordAdapter(requireContext())
    }

    private val addAdapter by lazy {
        CookRecordAdapter(requireContext())
    }

    /**
     * Written only by the observer when the menu arrives; other classes can read it but not change
     * it.
     */
    var dietType: String = ""
        private set

    private var addDietType: String = ""

    /**
     * Lazy, so the value is read once on first use in `submitRecord`; later changes in the view
     * model are not picked up.
     */
    private val memberId by lazy {
        viewModel.selectedIndex
    }

    private val recordTime by lazy {
        viewModel.selectedName
    }

    companion object {
        /**
         * Puts the meal type in the arguments, where `type` reads it back.
         */
        fun create(status: String): CookRecordFragment {
            val fragment = CookRecordFragment()
            fragment.arguments = Bundle().also {
                it.putString("type", status)
            }
            return fragment
        }
    }

    /**
     * Index of the row being swapped; `changeCook` and `changeAddCook` set it before launching the
     * picker, and the result handler reads it.
     */
    private var position: Int = 0

    // 0：正餐列表，1：加餐列表
    private var mealMode = 0

    /**
     * Runs only when the result carries "food_choice", and replaces the one swapped row with the
     * whole returned list: rows [A,B,C] with position 1 and picks [X,Y] become [A,X,Y,C].
     */
    private val pickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.hasExtra("food_choice") == true) {
                it.data?.getParcelableArrayListExtra<FoodListEntity>("food_choice")?.let { list ->

                    list.forEach { item ->
                        item.dietType = if (mealMode == 0) dietType else addDietType
                        // The detail screen and `submitRecord` read `foodId`, so it is copied from
                        // `id` here.
                        item.foodId = item.id
                        StatisticsReporter.report(
                            "click_food",
                            "recipe_search_page",
                            item.name
                        )
                    }

                    val targetAdapter = if (mealMode == 0) adapter else addAdapter

                    targetAdapter.all.removeAt(position)
                    targetAdapter.notifyItemRemoved(position)
                    targetAdapter.all.addAll(position, list)
                    targetAdapter.notifyItemRangeInserted(position, list.size)
                    // Redraws from the swap position onward, since the rows after it have shifted.
                    targetAdapter.notifyItemRangeChanged(position, targetAdapter.all.size)
                }
        }}

    private val loadingDialog by lazy {
        CommonLoadingDialog.newInstance()
    }

    /**
     * Called by the main adapter with its rows and the tapped index; `position` and `mealMode`
     * must be set before launch because the result handler depends on them.
     */
    private fun changeCook(data: List<FoodListEntity>, position: Int) {
        this.position = position
        mealMode = 0
        val intent = Intent(requireActivity(), FoodChoiceActivity::class.java).apply {
            // The picker gets the current header text as its name and an empty keyword.
            putExtra("name", binding.tvName.text.toString())
            putExtra("keyWord", "")
            putExtra("type", 2)
        }
        pickerLauncher.launch(intent)
        StatisticsReporter.apply {
            report(
                "click_change_btn",
                "daily_recipe_page",
                data[position].name.toString()
            )

            report(
                "recipe_search_page",
                "recipe_search_page",
                data[position].name.toString()
            )
        }
    }

    /**
     * Same as `changeCook` but for the extra-meal list: mode 1 and the extra-meal header text.
     */
    private fun changeAddCook(data: List<FoodListEntity>, position: Int) {
        this.position = position
        mealMode = 1
        val intent = Intent(requireActivity(), FoodChoiceActivity::class.java).apply {
            putExtra("name", binding.tvAddName.text.toString())
            putExtra("keyWord", "")
            putExtra("type", 2)
        }
        pickerLauncher.launch(intent)
        StatisticsReporter.apply {
            report(
                "click_change_btn",
                "daily_recipe_page",
                data[position].name.toString()
            )

            report(
                "recipe_search_page",
                "recipe_search_page",
                data[position].name.toString()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // Runs on every emission, calling `setData` on both adapters again, so swaps made before a
        // new emission are overwritten.
        viewModel.dailyMenu.observe(viewLifecycleOwner) {

            // Each branch takes the first menu entry whose `dietType` matches the meal or its
            // `_ADD_MEAL` variant; a missing entry passes null to `setData`.
            when (type) {
                "BREAKFAST" -> {
                    adapter.setData(it.menuList?.find { it.dietType == "BREAKFAST" }?.foodList)
                    dietType = "BREAKFAST"
                    addDietType = "BREAKFAST_ADD_MEAL"

                    addAdapter.setData(it.menuList?.find{it.dietType == "BREAKFAST_ADD_MEAL"}?.foodList)

                    binding.tvName.text = "早餐"
                    binding.tvTime.text = "(建议早餐时间：6:30-7:30之间)"
                    // Breakfast only hides the extra-meal section; `addAdapter` is still filled
                    // and `submitRecord` still sends its list.
                    binding.clAddMeal.isVisible = false
                }

                "LUNCH" -> {
                    adapter.setData(it.menuList?.find { it.dietType == "LUNCH" }?.foodList)
                    dietType = "LUNCH"
                    addDietType = "LUNCH_ADD_MEAL"

                    addAdapter.setData(it.menuList?.find{it.dietType == "LUNCH_ADD_MEAL"}?.foodList)


                    binding.tvName.text = "午餐"
                    binding.tvAddName.text = "加餐"
                    binding.tvTime.text = "(建议午餐时间：11:30-13:30之间)"
                    binding.tvAddTime.text = "(建议加餐时间：15:30-16:00之间)"
                    binding.clAddMeal.isVisible = true
                }

                "DINNER" -> {
                    adapter.setData(it.menuList?.find { it.dietType == "DINNER" }?.foodList)
                    dietType = "DINNER"
                    addDietType = "DINNER_ADD_MEAL"

                    addAdapter.setData(it.menuList?.find{it.dietType == "DINNER_ADD_MEAL"}?.foodList)


                    binding.tvName.text = "晚餐"
                    binding.tvAddName.text = "加餐"
                    binding.tvTime.text = "(建议晚餐时间：17:00-18:00之间)"
                    binding.tvAddTime.text = "(建议加餐时间：19:30-20:00之间)"
                    binding.clAddMeal.isVisible = true
                }
            }
        }
    }

    private fun initView() {
        binding.rvFood.adapter = adapter
        // A tapped row opens the detail screen; a null row falls back to id 0 and an empty name.
        adapter.setOnItemClickListener { _, position ->
            requireContext().startActivity(
                FoodDetailActivity.newIntent(
                    requireContext(),
                    this.adapter.all[position]?.foodId ?: 0,
                    this.adapter.all[position]?.name ?: "",
                    true
                )
            )
        }

        // The adapter calls `changeCook` with its own rows and the tapped index when a row's
        // change action is used.
        adapter.setOnChangeListener(::changeCook)


        binding.rvAddFood.adapter = addAdapter
        addAdapter.setOnItemClickListener { _, position ->
            requireContext().startActivity(
                FoodDetailActivity.newIntent(
                    requireContext(),
                    this.addAdapter.all[position]?.foodId ?: 0,
                    this.addAdapter.all[position]?.name ?: "",
                    true
                )
            )
        }

        addAdapter.setOnChangeListener(::changeAddCook)
    }


    /**
     * Builds one JSON record per list, both with the same fields and differing only in diet type
     * and rows. It shows the loading dialog, then hands both records to `dietSave`.
     */
    fun submitRecord() {

        val params = JsonObject().apply {
            addProperty("memberId", memberId)
            addProperty("recordTime", recordTime)
            addProperty("dietType", dietType)
            addProperty("userId", UserManager.getInstance().getUserId())

            val params = JsonArray().apply {

                adapter.all.forEach {
                    val item = JsonObject()
                    item.addProperty("foodId", it.foodId)
                    item.addProperty("thumbImageUrl", it.thumbImageUrl)
                    item.addProperty("name", it.name)

                    // `realCaloryValue` scales a per-100 g calorie value by the chosen weight:
                    // calory 250 and weight 40 give 250 × 0.4 = 100. It uses `calory` when
                    // `valueList` is null, otherwise `valueList.calory`; a null in the chosen
                    // value throws at `!!`.
                    if (it.valueList == null) {
                        item.addProperty("caloryValue", it.calory)
                        item.addProperty("realCaloryValue", (it.calory!!.toFloat() * (it.weight / 100f)).toInt())
                    } else {
                        item.addProperty("caloryValue", it.valueList?.calory)
                        item.addProperty(
                            "realCaloryValue", (it.valueList?.let { valueList ->
                                it.valueList?.calory?.let { calory ->
                                    calory * (it.weight / 100f)
                                }
                            })!!.toInt()
                        )
                    }

                    // `caloryUnit` likewise comes from `calory` unless `unitList` is present.
                    if (it.unitList == null)
                        item.addProperty("caloryUnit", it.calory)
                    else {
                        item.addProperty("caloryUnit", it.unitList?.calory)
                    }

                    // The weight is always sent as grams.
                    item.addProperty("selectedValue", it.weight)
                    item.addProperty("selectedUnit", "g")
                    add(item)
                }
            }
            // This `params` is the inner array, which shadows the outer object of the same name.
            add("foodList", params)
        }

        // Mirrors the block above for the extra-meal list, using `addDietType` and `addAdapter`.
        val addParams = JsonObject().apply {
            addProperty("memberId", memberId)
            addProperty("recordTime", recordTime)
            addProperty("dietType", addDietType)
            addProperty("userId", UserManager.getInstance().getUserId())

            val params = JsonArray().apply {

                addAdapter.all.forEach {
                    val item = JsonObject()
                    item.addProperty("foodId", it.foodId)
                    item.addProperty("thumbImageUrl", it.thumbImageUrl)
                    item.addProperty("name", it.name)

                    if (it.valueList == null) {
                        item.addProperty("caloryValue", it.calory)
                        item.addProperty("realCaloryValue", (it.calory!!.toFloat() * (it.weight / 100f)).toInt())
                    } else {
                        item.addProperty("caloryValue", it.valueList?.calory)
                        item.addProperty(
                            "realCaloryValue", (it.valueList?.let { valueList ->
                                it.valueList?.calory?.let { calory ->
                                    calory * (it.weight / 100f)
                                }
                            })!!.toInt()
                        )
                    }

                    if (it.unitList == null)
                        item.addProperty("caloryUnit", it.calory)
                    else {
                        item.addProperty("caloryUnit", it.unitList?.calory)
                    }

                    item.addProperty("selectedValue", it.weight)
                    item.addProperty("selectedUnit", "g")
                    add(item)
                }
            }
            add("foodList", params)
        }

        // The dialog is shown on the activity's fragment manager and closed in the save callback.
        showDialog(
            loadingDialog, requireActivity().supportFragmentManager
        )

        // The callback does not receive any result, so the success message is shown whenever it
        // runs.
        viewModel.dietSave(params, addParams) {

            // Dismissing with state loss allowed keeps the dismiss from throwing if the activity
            // has already saved its state.
            loadingDialog.dismissAllowingStateLoss()
            ToastUtils.showShort(requireContext(), "记录成功")

            // The 200 ms delay lets the toast appear before the host activity finishes.
            binding.root.postDelayed({
                requireActivity().finish()
            }, 200)
        }
    }
}
