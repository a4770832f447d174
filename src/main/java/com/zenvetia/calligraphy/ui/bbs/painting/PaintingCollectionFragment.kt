/*
 * Shows a two-column staggered grid of paintings with pull-to-refresh and load-more, backed by
 * PaintingCollectionViewModel. onViewCreated links the refresh layout to the view model through
 * base-class helpers, builds the grid with an adapter that shares the same view model, and then
 * starts the first load. The finish and setRefreshEnabled overrides pass paging state on to the
 * refresh layout. Because binding is lateinit and set in onCreateView, these overrides must only
 * run once the view exists.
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
import com.zenvetia.module.bbs.databinding.FragmentPaintingCollectionBinding

class PaintingCollectionFragment : BBSBasePageFragment() {
    companion object {
        fun create(): PaintingCollectionFragment {
            return PaintingCollectionFragment()
        }
    }
    private lateinit var binding: FragmentPaintingCollectionBinding
    private val viewModel: PaintingCollectionViewModel by viewModels {
        createFragmentViewModelFactory()
    }
    // spacings in dp converted to pixels
    private val verticalSpacing = (DisplayUtils.density() * 6).toInt()
    private val horizontalSpacing = (DisplayUtils.density() * 16).toInt()
    private lateinit var adapter: PaintingCollectionAdapter

    private fun setupRecyclerView() {
        adapter = PaintingCollectionAdapter(requireContext(), viewModel)
        // With no item animator, cells redraw in place when an item changes, such as a collect
        // toggle, instead of fading.
        binding.recyclerView.animation = null
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        ).also {
            // With GAP_HANDLING_NONE, cells are not moved between columns to fill gaps after
            // scrolling, so the grid does not reshuffle.
            it.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        // At density 3 the arguments become 48, 18, 0 and 18 px.
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(
                horizontalSpacing,
                verticalSpacing,
                0,
                verticalSpacing
            )
        )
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

    override fun setRefreshEnabled(enabled: Boolean) {
        binding.layoutRefresh.setNoMoreData(enabled)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaintingCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding runs before the first load, and the adapter exists before reload, so the first
        // page arrives with the list already in place.
        setupRefresh()
        setupRecyclerView()
        viewModel.reload()
        // Logged each time the view is created, including after the view is recreated.
        EventTracker.track("click_favorite_tab", "favorite_page", "1")
    }
}
