/*
 * Shows one meal's recommended dishes from a daily menu held in a view model scoped to the
 * activity. The factory stores a meal type and a menu id as arguments. onViewCreated binds two
 * adapters to their lists and then observes the menu. For each update it picks this meal's entry
 * and its add-on entry by dietType, then sets the labels and whether the add-on section is shown.
 * Each time the page becomes visible to the user, a statistics event keyed by meal is reported
 * with the menu id.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.cook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import app.common.StatisticsReporter
import viewbinding.ViewBindingDelegate
import com.zenvetia.appblogic.databinding.FragmentCookRecommendBinding
import com.zenvetia.calligraphy.base.BaseLazyLoadFragment
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.DailyMenuBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel.RecommendFoodListViewModel

class CookRecommendFragment : BaseLazyLoadFragment() {

    private val binding by ViewBindingDelegate(FragmentCookRecommendBinding::class.java, this)

    // Shared with the hosting activity so all meal pages see the same daily menu
    val viewModel by viewModels<RecommendFoodListViewModel>(ownerProducer = {
        requireActivity()
    })

    companion object Factory {
        // status becomes the "type" argument; only BREAKFAST, LUNCH or DINNER make the observer
        // fill the page, and any other value leaves the views untouched.
        fun create(status: String, menuId: Int): CookRecommendFragment = CookRecommendFragment().apply {
            arguments = Bundle().apply {
                this.putString("type", status)
                this.putInt("menuId", menuId)
            }
        }
    }

    /**
     * Read once on first access; null when the fragment was built without arguments.
     */
    val type by lazy { arguments?.getString("type") }
    /**
     * Falls back to 0 when there are no arguments, so reports then carry "0".
     */
    private val menuId by lazy { arguments?.getInt("menuId", 0) ?: 0 }

    /**
     * Both adapters are created on first use and need an attached context, so they must not be
     * touched before the fragment is attached.
     */
    val mainAdapter by lazy { CookRecommendAdapter(requireContext()) }
    private val addMealAdapter by lazy { CookRecommendAdapter(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding delegate supplies the inflated root, so inflater and container are not used
        // here.
        val root: NestedScrollView = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapters are attached before observing, so the first menu delivered reaches lists that
        // are already bound.
        initView()

        viewModel.dailyMenu.observe(viewLifecycleOwner) { bean: DailyMenuBean ->
            val type = type ?: return@observe

            when(type) {
                "BREAKFAST" -> {
                    // Only the first entry whose dietType matches is used; if menuList or a match
                    // is missing, null is passed to the adapter.
                    val foodList = bean.menuList?.firstOrNull {
                        it.dietType == "BREAKFAST"
                    }

                    mainAdapter.setData(foodList?.foodList)

                    val addMealFoodList = bean.menuList?.firstOrNull {
                        it.dietType == "BREAKFAST_ADD_MEAL"
                    }

                    addMealAdapter.setData(addMealFoodList?.foodList)

                    binding.tvName.text = "早餐"
                    binding.tvTime.text = "(建议早餐时间：6:30-7:30之间)"
                    // Breakfast hides the add-on section and does not set tvAddName or tvAddTime.
                    binding.clAddMeal.visibility = View.GONE
                }
                "LUNCH" -> {
                    val foodList = bean.menuList?.firstOrNull {
                        it.dietType == "LUNCH"
                    }

                    mainAdapter.setData(foodList?.foodList)

                    val addMealFoodList = bean.menuList?.firstOrNull {
                        it.dietType == "LUNCH_ADD_MEAL"
                    }

                    addMealAdapter.setData(addMealFoodList?.foodList)

                    binding.tvName.text = "午餐"
                    binding.tvAddName.text = "加餐"

                    binding.tvTime.text = "(建议午餐时间：11:30-13:30之间)"
                    binding.tvAddTime.text = "(建议加餐时间：15:30-16:00之间)"
                    // Lunch and dinner show the add-on section with its own name and suggested
                    // time.
                    binding.clAddMeal.visibility = View.VISIBLE
                }
                "DINNER" -> {
                    val foodList = bean.menuList?.firstOrNull {
                        it.dietType == "DINNER"
                    }

                    mainAdapter.setData(foodList?.foodList)

                    val addMealFoodList = bean.menuList?.firstOrNull {
                        it.dietType == "DINNER_ADD_MEAL"
                    }

                    addMealAdapter.setData(addMealFoodList?.foodList)

                    binding.tvName.text = "晚餐"
                    binding.tvAddName.text = "加餐"

                    binding.tvTime.text = "(建议晚餐时间：17:00-18:00之间)"
                    binding.tvAddTime.text = "(建议加餐时间：19:30-20:00之间)"
                    binding.clAddMeal.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Any type other than BREAKFAST or LUNCH, including null, is reported under the dinner
            // tag.
            val tag: String = if(type == "BREAKFAST") {
                "breakfast_recipe_page"
            }else if(type == "LUNCH"){
                "lunch_recipe_page"
            }else{
                "dinner_recipe_page"
            }
            // Runs each time the hint turns true, so returning to a page reports it again.
            StatisticsReporter.report(tag, "daily_recipe_page", menuId.toString())
        }
    }

    private fun initView() {
        // rvFood shows the meal's dishes and rvAddFood shows the add-on dishes.
        binding.rvFood.adapter = mainAdapter
        binding.rvAddFood.adapter = addMealAdapter
    }
}
