/*
 * Shows two food lists for one category, a recommended list and a matching list. The category
 * comes from the "foodType" argument set by newInstance. initView builds one JSON request per list
 * from it and sends both to RecommendViewModel. Two LiveData observers push each result into its
 * adapter, and the "change" text views resend the same request and log a tracking event.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.res.DrawableIds
import viewbinding.ViewBindingDelegate
import com.google.gson.JsonObject
import com.zenvetia.appblogic.databinding.FragmentFoodRecommendBinding
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.dpToPx
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.base.BaseLazyLoadFragment
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.adapter.FoodMatchAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.adapter.FoodRecommendAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel.RecommendViewModel

class RecommendFoodFragment: BaseLazyLoadFragment() {
    private val bindingDelegate = ViewBindingDelegate(FragmentFoodRecommendBinding::class.java, this)
    private val binding by bindingDelegate
    private val viewModel: RecommendViewModel by viewModels()

    /**
     * Page size for the recommended list is 10 when foodType is "2" or "4", and 5 for any other
     * value, including when the arguments or the key are missing. It is lazy, so the arguments
     * must already be set when initView first reads it.
     */
    private val recommendLimit by lazy {
        when(arguments?.getString("foodType")) {
            "2", "4" -> 10
            else -> 5
        }
    }

    /**
     * Follows the same rule as recommendLimit but defaults to 3, so a foodType of "4" asks for 10
     * matches and any other value asks for 3.
     */
    private val matchLimit by lazy {
        when(arguments?.getString("foodType")) {
            "2", "4" -> 10
            else -> 3
        }
    }

    private val recommendAdapter by lazy {
        FoodRecommendAdapter(requireContext()).apply {
            // Opens the detail screen for the clicked item, using id 0 and an empty name when the
            // entry is null, then logs the item's name.
            setOnItemClickListener { v, position ->
                startActivity(FoodDetailActivity.newIntent(requireActivity(),
                    getData()[position]?.id ?: 0,
                    getData()[position]?.name ?: "",
                    true))
                EventTracker.track("click_food_recommendation", "food_recommendation_page",
                    getData()[position].name)
            }

        }
    }

    private val matchAdapter by lazy {
        FoodMatchAdapter(requireContext())
    }

    companion object {
        /**
         * Both values are stored as String arguments. status becomes the categoryId in both
         * requests and sets the page sizes, while name is only the tracking label for the change
         * buttons.
         */
        fun newInstance(status: String, name: String): RecommendFoodFragment {
            return RecommendFoodFragment().apply {
                arguments = Bundle().apply {
                    putString("foodType", status)
                    putString("chineseName", name)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Reuses the request object built in initView, so each change asks for the same category and
     * limit again. The view parameter is not read.
     */
    private fun onRecommendChange(json: JsonObject, view: View) {
        viewModel.getRecommendFoodList(json)

        EventTracker.track(
            "click_food_recommendation_change_btn",
            "food_recommendation_page",
            arguments?.getString("chineseName"))
    }

    private fun onMatchChange(json: JsonObject, view: View) {
        viewModel.getCollocationList(json)
        EventTracker.track(
            "click_food_matching_recommendation_change_btn",
            "food_recommendation_page",
            arguments?.getString("chineseName"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        val drawable = resources.getDrawable(DrawableIds.iv_recommend_food)
        // The 20dp drawable is shared by both change buttons. setCompoundDrawables draws nothing
        // without explicit bounds, unlike the WithIntrinsicBounds variant.
        drawable.setBounds(0, 0, dpToPx(20).toInt(), dpToPx(20).toInt())
        binding.tvRecommendChange.setCompoundDrawables(drawable, null, null, null)
        binding.tvMatchChange.setCompoundDrawables(drawable, null, null, null)

        val recommendJson = JsonObject().apply {
            addProperty("categoryId", arguments?.getString("foodType"))
            addProperty("limit", recommendLimit)
        }
        // Both requests go out before the observers attach. LiveData hands its latest value to an
        // observer once it becomes active, so an early result is still delivered.
        viewModel.getRecommendFoodList(recommendJson)

        val matchJson = JsonObject().apply {
            addProperty("categoryId", arguments?.getString("foodType"))
            addProperty("limit", matchLimit)
        }
        viewModel.getCollocationList(matchJson)

        binding.tvRecommendChange.setOnClickListener {
            onRecommendChange(recommendJson, it)
        }

        binding.tvMatchChange.setOnClickListener {
            onMatchChange(matchJson, it)
        }

        // viewLifecycleOwner detaches these observers when the view is destroyed, and a recreated
        // view registers fresh ones through initView.
        viewModel.foodListLiveData.observe(viewLifecycleOwner, Observer {
            onRecommendListChanged(it)
        })
        viewModel.collocationListLiveData.observe(viewLifecycleOwner, Observer {
            onMatchListChanged(it)
        })

        binding.rvRecommend.adapter = recommendAdapter
        binding.rvMatch.adapter = matchAdapter
        // Matching rows get a 1dp light grey divider inset 14dp on each side, and one is also
        // drawn after the last row.
        binding.rvMatch.addItemDecoration(SimpleItemDecoration.Builder()
            .height(dpToPx(1).toInt())
            .color(Color.parseColor("#F3F3F3"))
            .startMargin(dpToPx(14).toInt())
            .endMargin(dpToPx(14).toInt())
            .includeLast(true)
            .build()
        )
    }

    private fun onRecommendListChanged(list: List<FoodListEntity>) {
        recommendAdapter.setData(list)
    }

    private fun onMatchListChanged(list: List<FoodListEntity>) {
        // An empty matching result hides the whole matching section and leaves the adapter's
        // current rows untouched.
        if(list.isEmpty()) {
            binding.layoutMatch.visibility = View.GONE
        } else {
            matchAdapter.setData(list)
        }
    }


}
