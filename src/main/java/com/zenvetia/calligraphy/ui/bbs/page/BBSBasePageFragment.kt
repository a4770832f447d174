package com.zenvetia.calligraphy.ui.bbs.page

import android.graphics.Rect
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The base of the community list fragments: binds a PageViewModel to a SmartRefreshLayout,
 * keeps the photo preview contract and the post opened in PostDetailActivity, and plays feed
 * videos. Subclasses end the refresh layout's states in finishRefresh, finishLoadMore and
 * setRefreshEnabled (true when the last page is loaded).
 */
abstract class BBSBasePageFragment : Fragment(), PageScreen {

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

    /** Called by the host when this page becomes the shown tab. */
    open fun onPageShown() {}

    fun bindPageViewModel(viewModel: PageViewModel) {
        observePage(viewLifecycleOwner, viewModel)
    }

    fun bindRefreshLayout(layout: SmartRefreshLayout, viewModel: PageViewModel) {
        refreshModel = viewModel
        bindRefresh(layout, viewModel)
    }

    fun autoPlayVideo(recyclerView: RecyclerView) {
        recyclerView.post { playFirstVisibleVideo(recyclerView) }
    }

    /** Rows that rebind (a like, a follow) redraw in place instead of cross-fading. */
    fun disableChangeAnimations(recyclerView: RecyclerView) {
        (recyclerView.itemAnimator as? androidx.recyclerview.widget.SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /** Plays the visible feed video now and whenever the list stops scrolling. */
    fun updateRecyclerViewHeaderVisibleRect(recyclerView: RecyclerView) {
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) playFirstVisibleVideo(view)
            }
        })
        autoPlayVideo(recyclerView)
    }
}
