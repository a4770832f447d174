package com.zenvetia.calligraphy.ui.bbs.page

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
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

    private var refreshModel: PageViewModel? = null

    /** A pull on the refresh layout: reloads the page model bound to it; overrides that call super keep that. */
    override fun onRefreshData() {
        refreshModel?.refresh()
    }

    override fun onPageModelBound(viewModel: PageViewModel) {}

    fun bindPageViewModel(viewModel: PageViewModel) {
        observePage(this, viewModel)
    }

    fun bindRefreshLayout(layout: SmartRefreshLayout, viewModel: PageViewModel) {
        refreshModel = viewModel
        bindRefresh(layout, viewModel)
    }

    /** Starts the first fully shown feed video whenever the list comes to rest. */
    fun addAutoPlayVideo(recyclerView: RecyclerView) {
        recyclerView.post { playFirstVisibleVideo(recyclerView) }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) playFirstVisibleVideo(view)
            }
        })
    }
}
