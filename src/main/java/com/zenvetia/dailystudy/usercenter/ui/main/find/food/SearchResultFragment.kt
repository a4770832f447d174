/*
 * Shows paged search results for either foods or sports, using a view model shared through the
 * activity's ViewModelStore. A keyword from the view model resets the page to 1 and starts a
 * search, while pull-to-refresh and load-more change the page and repeat the last keyword. Results
 * come back through observed LiveData: page 1 or an empty adapter replaces the list, later pages
 * append, and an empty first page swaps in the empty view. A tap returns the item to the caller,
 * posts it to the view model or opens a detail screen, depending on intent extras and arguments.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import viewbinding.ViewBindingDelegate
import com.google.gson.JsonObject
import com.zenvetia.appblogic.databinding.FragmentSearchResultBinding
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.dp
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.dailystudy.usercenter.order.FoodSearchViewModel
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.ValueEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.adapter.FoodSearchResultAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.FoodListBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.SportBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import user.UserManager

class SearchResultFragment : BaseFragment() {
    val binding:FragmentSearchResultBinding by ViewBindingDelegate(FragmentSearchResultBinding::class.java, this)
    // Uses the activity's ViewModelStore while keeping this fragment's default factory
    val viewModel: FoodSearchViewModel by viewModels(ownerProducer = { object : ViewModelStoreOwner { override val viewModelStore get() = requireActivity().viewModelStore } })
    /**
     * The same "foodCompare" extra is checked in onItemClick to decide whether a tap returns the
     * item as the activity result.
     */
    val adapter: FoodSearchResultAdapter by lazy { FoodSearchResultAdapter(requireContext(),requireActivity().intent.getBooleanExtra("foodCompare",false)) }
    /**
     * 1-based page index sent with each request; onLoadMore increments it, while onRefresh,
     * onKeywordChanged and initView reset it to 1.
     */
    private var pageNum = 1
    /**
     * Last keyword received from the view model, kept so refresh and load-more repeat the same
     * search.
     */
    private var keyword = ""
    val choiceSport by lazy { arguments?.getBoolean("choiceSport") ?: false }
    /**
     * Null when the fragment has no arguments, 0 when the arguments lack the key.
     */
    val memberId by lazy { arguments?.getInt("memberId",0) }

    private fun onLoadMore(it: RefreshLayout) {
        pageNum += 1
        loadData(keyword)
    }

    private fun onRefresh(it: RefreshLayout) {
        pageNum = 1
        loadData(keyword)
    }

    private fun initView() {
        pageNum = 1
        // Load-more does not fire while the results are too few to fill the list.
        binding.srlFood.setEnableLoadMoreWhenContentNotFull(false)
        binding.srlFood.setOnLoadMoreListener(::onLoadMore)
        binding.srlFood.setOnRefreshListener(::onRefresh)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvFood.layoutManager = layoutManager
        binding.rvFood.adapter = adapter
        adapter.setItemClick(::onItemClick)
        binding.rvFood.addItemDecoration(
            SimpleItemDecoration.Builder()
            .setHeight(1.dp.toInt())
            .setColor(Color.parseColor("#F5F5F5"))
            .setMarginLeft(15.dp.toInt())
            .setMarginRight(15.dp.toInt())
            .build()
        )
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again when a new view runs initView.
        viewModel.keyword.observe(viewLifecycleOwner,::onKeywordChanged)
        viewModel.sportL.observe(viewLifecycleOwner,::onSportListLoaded)
        viewModel.foodList.observe(viewLifecycleOwner,::onFoodListLoaded)
        viewModel.adapterList.observe(viewLifecycleOwner,::onAdapterListChanged)
    }

    /** Whether the results are on screen (the host shows either them or the history). */
    fun hasResult() = isAdded

    /**
     * In compare mode the tapped item is set as the "food_choice" result extra and the activity
     * finishes; with the "choiceFood" argument it is posted to viewModel.foodChoice; otherwise
     * FoodDetailActivity opens with its id and name, falling back to 0 and "".
     */
    private fun onItemClick(view:View,pos:Int){
        if(requireActivity().intent.getBooleanExtra("foodCompare",false)) {
            requireActivity().setResult(
                Activity.RESULT_OK,
                requireActivity().intent.putExtra("food_choice",
                    adapter.getData()[pos] as Parcelable
                )
            )
            EventTracker.track("click_addcontrast_btn","food_searchpage")
            requireActivity().finish()
        }else{
            if(arguments?.getBoolean("choiceFood") == true){
                viewModel.foodChoice.value = adapter.getData()[pos]
            }else {
                startActivity(
                    FoodDetailActivity.newIntent(
                        requireActivity(),
                        (adapter.getData()[pos] as FoodListEntity?)?.id ?: 0,
                        (adapter.getData()[pos] as FoodListEntity?)?.name ?: ""
                    )
                )
            }
        }
    }

    /**
     * Each keyword emission starts a fresh search from page 1.
     */
    private fun onKeywordChanged(keyword:String){
        pageNum = 1
        this.keyword = keyword
        loadData(keyword)
    }

    private fun onSportListLoaded(sport: SportBean?) {
        binding.srlFood.finishRefresh()
        binding.srlFood.finishLoadMore()
        // A null or empty list ends paging through setNoMoreData and leaves the adapter's current
        // items untouched.
        if(sport?.list.isNullOrEmpty()) {
            binding.srlFood.setNoMoreData(true)
        }else{
            // Maps each sport to a FoodListEntity so the same adapter can show it, with the
            // calorie value converted to a Double inside valueList.
            val temp = sport!!.list!!.map {
                FoodListEntity().apply {
                    id = it.id
                    name = it.name
                    thumbImageUrl = it.thumbImageUrl
                    valueList = ValueEntity().apply {
                        calory = it.caloryValue?.toDouble()
                    }
                }
            } as ArrayList<FoodListEntity>
            binding.srlFood.resetNoMoreData()
            // Page 1 (refresh or new keyword) or an empty adapter replaces the list; later pages
            // append, e.g. pageNum 3 with 20 items shown and 10 new gives 30.
            if (adapter.getData().isEmpty() || pageNum == 1) {
                adapter.setData(temp)
            } else {
                adapter.attach(temp)
            }
        }
        // Only an empty first page shows the empty view; an empty later page keeps the earlier
        // results visible.
        if(sport?.list.isNullOrEmpty() && pageNum == 1){
            binding.searchEmpty.visibility = View.VISIBLE
            binding.srlFood.visibility = View.GONE
        }else{
            binding.searchEmpty.visibility = View.GONE
            binding.srlFood.visibility = View.VISIBLE
        }
    }

    /**
     * Same flow as onSportListLoaded for food results, except that the no-more-data flag is set
     * after the visibility switch.
     */
    private fun onFoodListLoaded(foodListBean: FoodListBean) {
        binding.srlFood.finishRefresh()
        binding.srlFood.finishLoadMore()
        if (!foodListBean.list.isNullOrEmpty()) {
            binding.srlFood.resetNoMoreData()
            if (adapter.getData().isEmpty() || pageNum == 1) {
                adapter.setData(foodListBean.list)
            } else {
                adapter.attach(foodListBean.list)
            }
        }
        if(foodListBean.list.isNullOrEmpty() && pageNum == 1){
            binding.searchEmpty.visibility = View.VISIBLE
            binding.srlFood.visibility = View.GONE
        }else{
            binding.searchEmpty.visibility = View.GONE
            binding.srlFood.visibility = View.VISIBLE
        }
        if (foodListBean.list.isNullOrEmpty()) {
            binding.srlFood.setNoMoreData(true)
        }
    }

    /**
     * Replaces the whole list with what the view model publishes, whatever the current pageNum.
     */
    private fun onAdapterListChanged(foodList:List<FoodListEntity>){
        adapter.setData(foodList)
    }

    /**
     * Both modes send "name" and "pageSize" 10, but the sport search names the page field
     * "pageNum" and adds member and user ids, while the food search names it "page".
     */
    private fun loadData(keyword:String) {
        val param = JsonObject()
        param.addProperty("name", keyword)
        param.addProperty("pageSize", 10)
        if(choiceSport){
            param.addProperty("pageNum", pageNum)
            param.addProperty("memberId",memberId)
            param.addProperty("userId",UserManager.getInstance().getUserId())
            // The adapter is switched to sport mode before the sport search is issued.
            adapter.choiceSport = true
            viewModel.searchSport(param)
        }else {
            param.addProperty("page", pageNum)
            viewModel.search(param)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate; the inflater and container are not used here.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }
}
