/*
 * Shows either a follow list or a fan list, chosen by the AttentionType passed in the intent, with
 * pull-to-refresh and load-more paging backed by MyAttentionViewModel. Swipe gestures call refresh
 * or loadMore with one shared JSON object carrying the type. The LiveData observers set up in
 * initView replace or append adapter rows, toggle the empty view and close the refresh layout's
 * animations. Tapping a row opens that user's page, and tapping its button flips the row's status
 * locally and sends follow or unfollow.
 */
package com.zenvetia.calligraphy.ui.bbs.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingProperty
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.ui.bbs.user.UserPageActivity
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.ActivityMyAttentionBinding
import com.scwang.smart.refresh.layout.constant.RefreshState

class MyAttentionActivity : BaseActivity() {

    companion object {
        /**
         * Packs the type under bundleData, the key attentionType reads back.
         */
        fun createIntent(context: Context, type: AttentionType): Intent {
            val intent = Intent(context, MyAttentionActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("bundleData", type)
            intent.putExtras(bundle)
            return intent
        }
    }

    private val viewBindingDelegate = ViewBindingProperty(ActivityMyAttentionBinding::class.java, this)
    private val viewBinding: ActivityMyAttentionBinding by viewBindingDelegate

    /**
     * Null when the activity was started without that extra; onCreate then skips initView
     * entirely.
     */
    val attentionType by lazy {
        intent?.extras?.getParcelable<AttentionType>("bundleData")
    }

    private val adapter = AttentionAdapter()

    protected val viewModel: MyAttentionViewModel by lazy {
        ViewModelProvider(this).get(MyAttentionViewModel::class.java)
    }

    private fun initView(){
        if (attentionType == AttentionType.ATTENTION ){
            setTitleText("我的关注")
            viewBinding.noDataView.setNoDataText("暂无关注")
            EventTracker.trackEvent(pageKey = "my_guanzhu", actionKey = "my_guanzhu_show")
        } else {
            setTitleText("我的粉丝")
            viewBinding.noDataView.setNoDataText("暂无粉丝")
            EventTracker.trackEvent(pageKey = "my_fensi", actionKey = "my_fensi_show")
        }
        viewModel.getItems().observe(this) {list ->
            if (!list.isNullOrEmpty()){
                viewBinding.noDataView.visibility = View.GONE
                viewBinding.recyclerView.visibility = View.VISIBLE
                // 第一页替换列表，反之追加
                if (viewModel.pageNumber.value != viewModel.initialPage) {
                    adapter.addAll(list)
                } else {
                    adapter.setItems(list)
                    viewBinding.recyclerView.scrollToPosition(0)
                }
                adapter.notifyDataSetChanged()
            }
        }
        viewBinding.recyclerView.adapter = adapter
        adapter.setListener(object : AttentionListener {
            override fun onItemClick(item: AttentionBean) {
                startActivity(
                    UserPageActivity.createIntent(this@MyAttentionActivity, item.userId)
                )
            }

            override fun onAttentionClick(item: AttentionBean) {
                // Statuses toggle in pairs, 0 with 1 and 2 with 3. The row changes before the
                // request is sent so the button updates at once.
                when (item.attentionStatus) {
                    0 -> {
                        // 关注
                        item.attentionStatus = 1
                        viewModel.follow(item.userId, item.avatar ?: "", item.nickName ?: "")
                    }
                    1 -> {
                        // 取消关注
                        item.attentionStatus = 0
                        viewModel.unfollow(item.userId)
                    }
                    2 -> {
                        // 关注
                        item.attentionStatus = 3
                        viewModel.follow(item.userId, item.avatar ?: "", item.nickName ?: "")

                    }
                    3 -> {
                        // 取消关注
                        item.attentionStatus = 2
                        viewModel.unfollow(item.userId)
                    }
                }
                adapter.notifyDataSetChanged()
            }

            override fun onItemLongClick(item: AttentionBean) {

            }

        })
        viewBinding.recyclerView.addItemDecoration(
            SimpleItemDecoration.Builder()
                .setDividerHeight(DisplayUtils.DipConverter.dpToPx(this, 0.5f).toInt())
                .setDividerColor(Color.parseColor("#ededed"))
                .setPaddingStart(DisplayUtils.DipConverter.dpToPx(this, 15f).toInt())
                .setPaddingEnd(DisplayUtils.DipConverter.dpToPx(this, 15f).toInt())
                .build()
        )
        // This only shows the empty view; the items observer is what hides it again when rows
        // arrive.
        viewModel.getEmptyResult().observe(this) {
            if (it == true) {
                viewBinding.noDataView.visibility = View.VISIBLE
                viewBinding.recyclerView.visibility = View.GONE
            }
        }

        viewModel.getLoadFailed().observe(this) {
            if (it == true) {
                viewBinding.recyclerView.visibility = View.GONE
            }
        }

        // One object is shared by every refresh and loadMore, and the view model writes the paging
        // fields into it each time. The !! holds because initView runs only when attentionType is
        // non-null.
        val params = JsonObject()
        params.addProperty("type", attentionType!!.name)

        viewBinding.refreshLayout.setOnRefreshListener {
            viewModel.refresh(params)
        }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore(params)
        }
        // Fires after each finished request, because setting true again still notifies observers.
        viewModel.getRequestFinished().observe(this) {
            if (it) postFinishState()
        }
        // Puts the footer into its no-more-data state once the last page has been reached.
        viewModel.getLastPage().observe(this) {
            if (it){
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // Triggers the refresh listener, which loads the first page.
        viewBinding.refreshLayout.autoRefresh()

    }

    /**
     * Posted so it runs after the layout's current state update. It ends whichever animation is
     * active, refresh or load-more, and does nothing in any other state.
     */
    private fun postFinishState(){
        viewBinding.refreshLayout.layout.post {
            if (viewBinding.refreshLayout.state == RefreshState.Refreshing) {
                viewBinding.refreshLayout.finishRefresh()
            } else if (viewBinding.refreshLayout.state == RefreshState.Loading) {
                viewBinding.refreshLayout.finishLoadMore()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding
        super.onCreate(savedInstanceState)
        // initView, along with its !! on attentionType, runs only when the intent carried a type.
        attentionType?.let{
            initView()
        }
    }
}
