/*
 * Lists credit history entries: CreditViewModel exposes the entries and a last-page flag as
 * LiveData, this activity observes both and feeds CreditDetailAdapter, and the refresh layout's
 * load-more gesture asks the view model for more. The first request is sent by loadData after the
 * observers are registered in initView.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.appblogic.databinding.ActivityCreditDetailBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zenvetia.calligraphy.base.BaseActivity
import viewbinding.ViewBindingProperty

class CreditDetailActivity : BaseActivity() {

    companion object

    val mViewBinding by ViewBindingProperty(
        ActivityCreditDetailBinding::class.java, this
    )
    /**
     * Created on first use; ViewModelProvider keeps one instance per activity across configuration
     * changes.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(CreditViewModel::class.java)
    }
    private var adapter: CreditDetailAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(mViewBinding.root)
        super.onCreate(savedInstanceState)
        mViewBinding
        initView()
        loadData()
    }

    private fun initView() {
        setToolbarTitle("学分明细")

        adapter = CreditDetailAdapter()
        mViewBinding.list.layoutManager = LinearLayoutManager(this)
        mViewBinding.list.adapter = adapter

        viewModel.creditList.observe(this) {
            onCreditListChanged(it)
        }
        viewModel.lastPage.observe(this) {
            onLoadingChanged(it)
        }
        // Pull-down refresh is off; only pulling up to load more is enabled.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            onRefresh(it)
        }
    }

    private fun loadData() {
        viewModel.requestCreditList()
    }

    private fun onCreditListChanged(list: List<CreditDetail>?) {
        // A null or empty emission shows the error card and hides the list whatever was shown
        // before, and does not call finishLoadMore.
        if (list.isNullOrEmpty()) {
            mViewBinding.errorCard.root.visibility = View.VISIBLE
            mViewBinding.list.visibility = View.GONE
        } else {
            mViewBinding.errorCard.root.visibility = View.GONE
            mViewBinding.list.visibility = View.VISIBLE
            adapter?.addAll(list)
            adapter?.notifyDataSetChanged()
            mViewBinding.refreshLayout.finishLoadMore()
        }
    }

    private fun onLoadingChanged(it: Boolean?) {
        // Only true stops further loading; false or null leave load-more enabled.
        if (it == true) {
            mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * The layout argument is unused; the loading state is closed from the observers when data
     * arrives.
     */
    private fun onRefresh(it: RefreshLayout) {
        viewModel.refresh()
    }
}
