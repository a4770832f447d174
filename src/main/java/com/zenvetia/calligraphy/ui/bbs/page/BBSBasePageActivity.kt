package com.zenvetia.calligraphy.ui.bbs.page

import androidx.activity.result.contract.ActivityResultContracts
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvetia.calligraphy.base.BaseActivity

/**
 * The base of the community list activities; like BBSBasePageFragment. Subclasses set their
 * content view before calling super.onCreate.
 */
abstract class BBSBasePageActivity : BaseActivity(), PageScreen {

    private val previewContract = PhotoPreviewContract()

    protected val postDetailViewModel = PostDetailHolder()

    protected val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            postDetailViewModel.onResult(it.data)
        }

    fun photoPreviewContract(): PhotoPreviewContract = previewContract

    abstract override fun finishRefresh(delay: Int)

    abstract override fun finishLoadMore(delay: Int)

    abstract override fun setRefreshEnabled(noMoreData: Boolean)

    override fun onRefreshData() {}

    override fun onPageModelBound(viewModel: PageViewModel) {}

    fun bindPageViewModel(viewModel: PageViewModel) {
        observePage(this, viewModel)
    }

    fun bindRefreshLayout(layout: SmartRefreshLayout, viewModel: PageViewModel) {
        bindRefresh(layout, viewModel)
    }
}
