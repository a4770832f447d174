/*
 * Hosts the painting history page: builds the two-column staggered grid with
 * PaintingFootprintAdapter, connects the pull-to-refresh layout to the shared page view model, and
 * starts the first load. The base page fragment drives loading and calls back here to end refresh
 * or load-more and to toggle the no-more-data footer.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.page.BBSBasePageFragment
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.SpacesItemDecoration
import com.zenvetia.module.bbs.databinding.ActivityPaintingFootprintBinding

class PaintingFootprintFragment : BBSBasePageFragment() {

    companion object Factory {
        fun create() = PaintingFootprintFragment()
    }

    /**
     * The adapter gets this same instance, so its list callbacks and the fragment's loading share
     * one history list.
     */
    private val viewModel by viewModels<PaintingFootprintViewModel> { createFragmentViewModelFactory() }
    private lateinit var binding: ActivityPaintingFootprintBinding
    private lateinit var adapter: PaintingFootprintAdapter
    private val smallSpacing = (DisplayUtils.getDensity() * 6).toInt()
    private val largeSpacing = (DisplayUtils.getDensity() * 16).toInt()

    private fun setupRecyclerView() {
        adapter = PaintingFootprintAdapter(requireContext(), viewModel)
        // With animations and the item animator cleared, item changes are drawn at once without
        // animation.
        binding.recyclerView.animation = null
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            // Turns off the grid's automatic rearranging of items to close gaps between columns.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(largeSpacing, smallSpacing, 0, smallSpacing))
    }

    private fun setupRefresh() {
        bindPageViewModel(viewModel)
        bindRefreshLayout(binding.layoutRefresh, viewModel)
    }

    override fun finishLoadMore(delay: Int) {
        binding.layoutRefresh.finishLoadMore(delay)
    }

    override fun finishRefresh(delay: Int) {
        binding.layoutRefresh.finishRefresh(delay)
    }

    /**
     * True marks the list as having no more data, so load-more stops; false clears that mark so
     * paging can start again.
     */
    override fun setRefreshEnabled(refreshing: Boolean) {
        if(refreshing){
            binding.layoutRefresh.finishLoadMoreWithNoMoreData()
        }else{
            binding.layoutRefresh.resetNoMoreData()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityPaintingFootprintBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refresh binding and the adapter are set up before loadData, so the first results reach
        // the adapter's list callbacks and the refresh layout.
        setupRefresh()
        setupRecyclerView()
        viewModel.loadData()
        EventTracker.trackEvent("browse_page_show", "browse_page")
        //我的收藏
        EventTracker.trackEvent("click_favorite_tab", "favorite_page", "2")
    }
}
