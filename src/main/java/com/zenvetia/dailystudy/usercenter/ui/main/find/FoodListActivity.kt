/*
 * Shows a paged food list for the name, sort key and filter passed through start. onCreate asks
 * the view model for the first page. Its foodData and isLastPage LiveData then drive the screen:
 * each emitted page is appended to FoodListAdapter, and a true last-page flag stops load-more.
 * Refresh is disabled, so load-more is the only way further pages are requested, and tapping a row
 * opens FoodDetailActivity.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.appblogic.databinding.ActiityFoodListBinding
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.adapter.FoodListAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodDetailActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel.FoodListViewModel
import viewbinding.ViewBindingProperty

/**
 * ClassName:     FoodListActivity
 */
class FoodListActivity : BaseActivity() {

    val mViewBinding: ActiityFoodListBinding by ViewBindingProperty(ActiityFoodListBinding::class.java, this)
    var adapter: FoodListAdapter? = null
        private set

    val viewModel: FoodListViewModel by lazy {
        ViewModelProvider(this).get(FoodListViewModel::class.java)
    }

    val foodName: String? by lazy {
        intent?.extras?.getString("bundleData")
    }

    /**
     * Each extra is read once, on first access. The result is null only when the intent has no
     * extras, because Bundle.getInt returns 0 for an absent int key.
     */
    val pageNum: Int? by lazy {
        intent?.extras?.getInt("bundleDataExt")
    }

    val sortBy: String? by lazy {
        intent?.extras?.getString("bundleDataExt1")
    }

    val filterType: Int? by lazy {
        intent?.extras?.getInt("bundleDataExt2")
    }

    companion object {

        fun start(
            context: Context,
            foodName: String,
            pageNum: Int,
            sortBy: String = "calory",
            filterType: Int? = 0
        ) {
            // These keys must match the ones read by the lazy properties. The defaults calory and
            // 0 equal the fallbacks used when loading.
            val intent = Intent(context, FoodListActivity::class.java).apply {
                putExtra("bundleData", foodName)
                putExtra("bundleDataExt", pageNum)
                putExtra("bundleDataExt1", sortBy)
                putExtra("bundleDataExt2", filterType)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val rootView = mViewBinding.root
        // The binding root becomes the content view before BaseActivity.onCreate runs. initView
        // runs before loadFoods so the adapter and observers are in place before the first load is
        // requested.
        setContentView(rootView)
        super.onCreate(savedInstanceState)
        mViewBinding
        EventTracker.trackEvent("food_calories_list_show", "food_calories_listpage")

        initView()
        loadFoods()
    }

    private fun loadFoods() {
        viewModel.loadFoodList(pageNum ?: 0, sortBy ?: "calory", filterType ?: 0)
    }

    private fun updateFoodList(activity: FoodListActivity, data: FoodEntity?) {
        // Pages are appended, never replaced, and the whole list is redrawn. The load-more
        // indicator is closed even when the data or its list is null.
        data?.list?.let {
            activity.adapter?.addAll(it)
            activity.adapter?.notifyDataSetChanged()
        }
        activity.mViewBinding.refreshLayout.finishLoadMore()
    }

    private fun onRefreshStateChanged(activity: FoodListActivity, state: Boolean?) {
        // Only an explicit true ends paging; false or null leaves load-more active.
        if (state == true) {
            activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun initView() {
        setTitleText(foodName)
        adapter = FoodListAdapter(this)

        mViewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@FoodListActivity)
            adapter = this@FoodListActivity.adapter
        }

        adapter?.setHost(object : OnItemActionListener {
            override fun onItemClick(view: View, position: Int) {
                // A missing item falls back to id 0 and an empty name instead of skipping
                // navigation.
                val item = adapter?.getItem(position)
                FoodDetailActivity.newIntent(
                    this@FoodListActivity,
                    item?.id ?: 0,
                    item?.name ?: ""
                ).run {
                    this@FoodListActivity.startActivity(this)
                }
            }

            override fun onItemLongClick(view: View, position: Int): Boolean {
                // Returning true consumes the long press without doing anything else.
                return true
            }
        })

        val activity = this
        viewModel.foodData.observe(activity, Observer {
            updateFoodList(activity, it)
        })
        viewModel.isLastPage.observe(activity, Observer {
            onRefreshStateChanged(activity, it)
        })
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setOnLoadMoreListener({
            onLoadMore(activity)
        })
    }

    private fun onLoadMore(activity: FoodListActivity) {
        // Every load-more sends the page number taken from the intent; it is not advanced in this
        // class.
        activity.viewModel.loadMoreFoodList(
            activity.pageNum ?: 0,
            activity.sortBy ?: "calory",
            activity.filterType ?: 0
        )
    }
}
