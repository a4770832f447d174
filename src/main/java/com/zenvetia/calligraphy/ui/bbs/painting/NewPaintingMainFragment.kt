/*
 * Shows a horizontal category strip above a vertical painting list, and both adapters share one
 * view model. Once the view exists, it builds the lists, attaches the paging and refresh bindings
 * and observers, and then asks the view model for categories and an initial id. A new id refreshes
 * the list through its observer. A new category clears the results, then either fetches a fresh id
 * or refreshes with the current one.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.calligraphy.ui.bbs.advertise.AdPosition
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.page.BBSBasePageFragment
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.FragmentNewPaintingMainBinding

class NewPaintingMainFragment : BBSBasePageFragment() {

    private val viewModel: NewPaintingMainViewModel by viewModels { createFragmentViewModelFactory() }
    private lateinit var binding: FragmentNewPaintingMainBinding
    private lateinit var categoryAdapter: NewPaintingMainCategoryAdapter
    private lateinit var paintingAdapter: NewPaintingMainAdapter

    /**
     * Only a host activity whose class name contains HomeActivity gets the open-screen position; a
     * detached fragment or any other host gets null.
     */
    val adPosition: AdPosition?
        get() {
            val parentActivity = activity ?: return null
            return if (parentActivity::class.java.name.contains("HomeActivity")) {
                AdPosition.AD_APP_FP_OPEN_SCREEN
            } else {
                null
            }
        }

    override fun finishLoadMore(delay: Int) {
        binding.layoutSmart.finishLoadMore(delay)
    }

    override fun finishRefresh(delay: Int) {
        binding.layoutSmart.finishRefresh(delay)
    }

    /**
     * True marks the refresh layout as having no more data to load, and false clears that mark so
     * loading more can resume.
     */
    override fun setRefreshEnabled(refreshing: Boolean) {
        if (refreshing) {
            binding.layoutSmart.finishLoadMoreWithNoMoreData()
        } else {
            binding.layoutSmart.resetNoMoreData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.track("", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewPaintingMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindListeners()
        // Runs after the observers are attached, so the id and categories it loads reach the bound
        // views.
        viewModel.loadInitialData()
    }

    private fun bindListeners() {
        bindPageViewModel(viewModel)
        bindRefreshLayout(binding.layoutSmart, viewModel)
        // Null ids are dropped, so the list refreshes only once an id has actually been loaded.
        viewModel.randomPaintingIdLiveData.observe(viewLifecycleOwner, Observer { count ->
            count ?: return@Observer
            onCountChanged(count)
        })
        viewModel.selectedCategoryLiveData.observe(viewLifecycleOwner, Observer { category ->
            onCategoryChanged(category)
        })
        // The category header opens the period search screen, and the search bar opens text input
        // with an empty keyword.
        binding.categoryLayout.setOnClickListener { onSearchClick(it) }
        binding.searchLayout.setOnClickListener { onInputClick(it) }
    }

    /**
     * The value itself is unused; getPageData reads the id back from the live data when the
     * refresh runs.
     */
    private fun onCountChanged(count: Int) {
        viewModel.refresh()
    }

    /**
     * Old results are cleared first. A category without searchTxt fetches a new id, whose arrival
     * then refreshes through the id observer. A filtered category refreshes directly, but only
     * once an id exists; otherwise it waits.
     */
    private fun onCategoryChanged(category: PaintingMainRecommendCategoryDataObject) {
        viewModel.searchResultsLiveData.value = ArrayList()
        if (category.searchTxt == null) {
            viewModel.loadRandomPaintingId()
        } else {
            viewModel.randomPaintingIdLiveData.value ?: return
            viewModel.refresh()
        }
    }

    private fun onSearchClick(view: View) {
        EventTracker.track("click_hp_category", "")
        startActivity(PaintingSearchActivity.createPeriodIntent(requireContext()))
    }

    private fun onInputClick(view: View) {
        EventTracker.track("click_hp_input", "")
        startActivity(PaintingSearchInputActivity.createIntent(requireContext(), keyword = ""))
    }

    private fun initViews() {
        binding.categoryRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        categoryAdapter = NewPaintingMainCategoryAdapter(requireContext(), viewModel)
        binding.categoryRecycler.adapter = categoryAdapter

        binding.paintingRecycler.layoutManager =LinearLayoutManager(requireContext())
        paintingAdapter = NewPaintingMainAdapter(requireContext(),  viewModel)
        binding.paintingRecycler.adapter = paintingAdapter
    }

    companion object {
        fun create(): NewPaintingMainFragment = NewPaintingMainFragment()
    }
}
