/*
 * Shows a recipe list for the product id passed in as the "skuId" extra. onCreate sets up the
 * list, asks RecommendFoodListViewModel for data and observes its recommendList, whose results
 * replace the adapter's rows. Tapping a card opens CookDescriptionActivity with that card's bean
 * and the same skuId.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import viewbinding.ViewBindingProperty
import com.zenvetia.appblogic.databinding.ActivityMessageListBinding
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.dpToPx
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.adapter.RecommendFoodAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.cook.CookDescriptionActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.RecommendListBean
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.viewmodel.RecommendFoodListViewModel
import java.io.Serializable

class RecommendFoodListActivity : BaseActivity() {
    private val bindingDelegate = ViewBindingProperty(ActivityMessageListBinding::class.java, this)
    private val binding by bindingDelegate
    val viewModel: RecommendFoodListViewModel by viewModels()

    private val adapter by lazy {
        RecommendFoodAdapter(this)
    }

    private val skuId by lazy {
        // Falls back to 0 when the extra is absent, and is first read when a card is tapped.
        intent?.getIntExtra("skuId", 0) ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Touch the binding before super.onCreate so the delegate inflates the layout first
        binding
        super.onCreate(savedInstanceState)
        setToolbarTitle("饮食餐单")
        initView()
        viewModel.getTypeList()
        viewModel.recommendList.observe(this, Observer {
            onListLoaded(it)
        })
        EventTracker.track("daily_recipe_list_page", "daily_recipe_list_page")
    }

    private fun onItemClick(view: View, position: Int) {
        // Cards without an id are ignored, so neither navigation nor tracking happens for them.
        if(adapter.getData()[position].id != null) {
            val intent = Intent().apply {
                // The bean travels whole as a Serializable extra, and the tracking label is its id
                // as text.
                putExtra("data", adapter.getData()[position] as Serializable)
                putExtra("skuId", skuId)
                setClass(this@RecommendFoodListActivity, CookDescriptionActivity::class.java)
            }
            startActivity(intent)
            val id = adapter.getData()[position].id.toString()
            EventTracker.track("click_recipe_card", "daily_recipe_list_page", id)
        }
    }

    private fun onListLoaded(list: List<RecommendListBean>) {
        // toList hands the adapter its own copy, so later changes to the observed list do not
        // reach the adapter.
        adapter.setData(list.toList())
    }

    private fun initView() {
        binding.lineView.visibility = View.VISIBLE
        // With clipToPadding off, the 16dp top padding is empty space above the first card that
        // scrolls away with the content.
        binding.recyclerView.clipToPadding = false
        binding.recyclerView.setPadding(0, dpToPx(16).toInt(), 0, 0)
        // Pull-to-refresh and auto load-more are both off, so the list shows only what the view
        // model delivers.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            SimpleItemDecoration.Builder()
                .height(0)
                .startMargin(dpToPx(16).toInt())
                .includeLast(true)
                .build()
        )
        adapter.setOnItemClickListener { view, position ->
            onItemClick(view, position)
        }
    }
}
