/*
 * Runs the painting home screen: a search bar, a four-column tab grid, an entrance bar, a
 * famous-artists strip and a collapsing app bar above a vertical dynasty list. onCreateView
 * inflates the binding first. onViewCreated then sets up the artist strip, the tab grid, the
 * dynasty list and the listeners, in that order, before it calls viewModel.init(). The view model
 * is shared with both adapters, and its dynastyList drives redraws of the list. onResume starts a
 * coupon check in a coroutine and raises the shared resumeSignal; onPause dismisses the coupon
 * dialog and cancels that coroutine.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.BaseNeedLoginFragment
import com.zenvetia.calligraphy.base.CheckCouponUtils
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.base.view.ArtistProduct
import com.zenvetia.calligraphy.base.view.FamousArtistsBean
import com.zenvetia.calligraphy.base.view.FamousArtistsClickListener
import com.zenvetia.calligraphy.base.view.FamousArtistsNoDataListener
import com.zenvetia.calligraphy.base.view.FamousArtistsView
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.makepic.MakePicMainActivity
import com.zenvetia.calligraphy.ui.bbs.painting.quiz.QuizMainActivity
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.FastClickUtils
import com.zenvetia.calligraphy.utils.SingleLiveData
import com.zenvetia.module.bbs.databinding.FragmentHomeBinding
import navigation.AppLiveEvents
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import home.TabType

class HomeFragment : BaseNeedLoginFragment() {

    /**
     * Scoped to this fragment and built by createFragmentViewModelFactory; the same instance is
     * handed to HomeTabAdapter and HomeDynastyAdapter.
     */
    private val viewModel: HomeViewModel by viewModels { createFragmentViewModelFactory() }
    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Assigned in initDynastyList, which onViewCreated calls before setupClickListeners registers
     * the observer that uses it.
     */
    private lateinit var dynastyAdapter: HomeDynastyAdapter

    /**
     * One dp in whole pixels; at density 3.0 this is 3 px, and at density 1.5 it truncates to 1
     * px.
     */
    private val itemSpace = (1 * DisplayUtils.density()).toInt()

    /**
     * Derived from the already truncated itemSpace: 2.5 × 3 = 7.5 gives 7 px, and 2.5 × 1 = 2.5
     * gives 2 px.
     */
    private val spaceDistance = (2.5f * itemSpace).toInt()

    /**
     * Ten dp of extra room added to the tab grid height when the header's minimum height is set.
     */
    private val maxSubHeight = (10 * DisplayUtils.density()).toInt()

    /**
     * Each entrance has one listener shared by its icon and its title, so tapping either view
     * opens the same screen.
     */
    private val onFavoriteClick = View.OnClickListener {
        openFavorites(it)
    }

    private val onFindPaintingAssistantClick = View.OnClickListener {
        openFindAssistant(it)
    }

    private val onQuizClick = View.OnClickListener {
        openQuiz(it)
    }

    private val onMakePicClick = View.OnClickListener {
        openMakePic(it)
    }

    /**
     * Needs binding and dynastyAdapter to be set already, and also registers the dynastyList
     * observer against viewLifecycleOwner.
     */
    private fun setupClickListeners() {

        binding.entranceBar.quizIcon.setOnClickListener(onQuizClick)
        binding.entranceBar.quizTitle.setOnClickListener(onQuizClick)

        binding.entranceBar.makePicIcon.setOnClickListener(onMakePicClick)
        binding.entranceBar.makePicTitle.setOnClickListener(onMakePicClick)

        binding.entranceBar.favoriteIcon.setOnClickListener(onFavoriteClick)
        binding.entranceBar.favoriteTitle.setOnClickListener(onFavoriteClick)

        binding.entranceBar.assistantIcon.setOnClickListener(onFindPaintingAssistantClick)
        binding.entranceBar.assistantTitle.setOnClickListener(onFindPaintingAssistantClick)

        binding.famousArtistsMore.setOnClickListener {
            openCategoryMore(it)
        }

        // The back-to-top button is visible only in the COLLAPSED state; every other state hides
        // it.
        binding.appBarLayout.addOnOffsetChangedListener(object : BaseActivity.AppBarOffsetListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: BaseActivity.AppBarState) {
                binding.backToTop.isVisible = state == BaseActivity.AppBarState.COLLAPSED
            }
        })

        binding.backToTop.setOnClickListener {
            scrollToTop(it)
        }

        // When the artist view reports no data, its title and "more" button are hidden, so no
        // empty section header is left behind.
        binding.viewSubject.noDataListener = object : FamousArtistsNoDataListener {
            override fun onNoData(view: FamousArtistsView) {
                binding.famousArtistsTitle.isVisible = false
                binding.famousArtistsMore.isVisible = false
            }
        }

        binding.viewSubject.onItemClickListener = HomeFragmentListener()

        binding.searchBar.periodSearch.setOnClickListener { openPaintingSearch(it) }
        binding.searchBar.searchInput.setOnClickListener { openPaintingSearchInput(it) }

        viewModel.dynastyList.observe(viewLifecycleOwner) { data ->
            refreshDynastyList(data)
        }

    }

    /**
     * The list argument is ignored: every emission redraws the whole adapter and jumps back to the
     * first row.
     */
    private fun refreshDynastyList(list: List<*>?) {
        dynastyAdapter.notifyDataSetChanged()
        binding.rvDynasty.scrollToPosition(0)
    }

    /**
     * Switches the host to the category tab through the shared live event instead of starting an
     * activity.
     */
    private fun openCategoryMore(view: View) {
        AppLiveEvents.switchTabEvent().value = Pair(TabType.CATEGORY, 1)
        EventTracker.track("click_mjzt_more", pageName)
    }

    /**
     * Scrolls the list smoothly but expands the app bar without animation, so the header comes
     * back at once.
     */
    private fun scrollToTop(view: View) {
        binding.rvDynasty.smoothScrollToPosition(0)
        binding.appBarLayout.setExpanded(true, false)
    }

    private fun openPaintingSearch(view: View) {
        startActivity(PaintingSearchActivity.createPeriodIntent(requireContext()))
    }

    private fun openPaintingSearchInput(view: View) {
        startActivity(PaintingSearchInputActivity.createIntent(requireContext()))
    }


    private fun openMakePic(view: View) {
        startActivity(MakePicMainActivity.createIntent(requireContext()))
        EventTracker.track("click_jhk_icon", pageName)
    }

    private fun openFindAssistant(view: View) {
        startActivity(FindPaintingAssistantActivity.createIntent(requireContext()))
        EventTracker.track("click_home_assistant_icon", pageName)
    }

    private fun openFavorites(view: View) {
        // Repeated taps that FastClickUtils judges too fast return early, so the collection screen
        // is not opened twice.
        if (FastClickUtils.isFastClick(requireContext())) {
            return
        }
        startActivity(PaintingCollectionActivity.createIntent(requireContext()))
        EventTracker.track("click_home_favorite_icon", pageName)
    }

    private fun initDynastyList() {
        val context = requireContext()
        binding.rvDynasty.layoutManager = LinearLayoutManager(context)
        dynastyAdapter = HomeDynastyAdapter(context, viewModel)
        binding.rvDynasty.adapter = dynastyAdapter
    }

    private fun initTabGrid() {
        val context = requireContext()
        // Four columns; the height of the grid sets the header's minimum height in the layout
        // listener below.
        binding.tabBar.rvTab.layoutManager = GridLayoutManager(context, 4)
        binding.tabBar.rvTab.adapter = HomeTabAdapter(requireContext(), viewModel)
        // Keep the collapsed header tall enough to show the whole tab grid
        binding.tabBar.rvTab.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            binding.headerContainer.minimumHeight = binding.tabBar.rvTab.height + maxSubHeight
        }
        // The same spacing is used horizontally and vertically, with no outer margin.
        binding.tabBar.rvTab.addItemDecoration(
            SimpleItemDecoration.Builder()
                .spacingHorizontal(spaceDistance)
                .spacingVertical(spaceDistance)
                .margin(0)
                .build()
        )
    }

    /**
     * The event is logged before the fast-click check, so throttled taps are still tracked;
     * navigation goes by route string through ARouter.
     */
    private fun openImGroupList(it: View?) {
        EventTracker.track("click_imqun_icon", pageName)
        if (FastClickUtils.isFastClick(requireContext())) {
            return
        }
        ARouter.getInstance().build("/applogic/ImGroupListActivity").navigation()

    }

    private fun openQuiz(view: View) {
        startActivity(QuizMainActivity.createIntent(requireContext()))
        EventTracker.track("click_js_icon", pageName)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Set in onResume and cancelled in onPause; the lifecycle always runs onResume before onPause,
     * so it is assigned when it is cancelled.
     */
    lateinit var checkCouponScope: Job

    override fun onPause() {
        super.onPause()
        CheckCouponUtils.dismissDialog()
        checkCouponScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the fragment's lifecycleScope and uses parentFragmentManager for the check; a
        // new job replaces the old one on every resume.
        checkCouponScope = lifecycleScope.launch {
            CheckCouponUtils.check(parentFragmentManager, 3)
        }
        // resumeSignal lives in the companion, so every HomeFragment instance and every observer
        // shares it.
        resumeSignal.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The artist strip is given the fragment's lifecycleScope, which is cancelled when the
        // fragment is destroyed.
        binding.viewSubject.getDataByIds(lifecycleScope)
        initTabGrid()
        initDynastyList()
        setupClickListeners()

        // Called after setupClickListeners, so the dynastyList observer is already registered when
        // init runs.
        viewModel.init()
        EventTracker.track("home_page_show", pageName)

        binding.imGroupBar.imGroupEntry.setOnClickListener {
            openImGroupList(it)
        }

    }

    companion object {
        /**
         * The page label passed with every tracking call from this screen and from
         * HomeFragmentListener.
         */
        val pageName = "home_page"

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        val resumeSignal = SingleLiveData<Boolean>()
    }

    /**
     * All three callbacks log the same event with the artist's authorId and then return false.
     */
    internal class HomeFragmentListener : FamousArtistsClickListener {
        override fun onItemClick(item: FamousArtistsBean, product: ArtistProduct?): Boolean {
            EventTracker.track("click_mjzlk_card", pageName, "${item.authorId}")
            return false
        }

        override fun onProductClick(item: FamousArtistsBean, product: ArtistProduct?): Boolean {
            EventTracker.track("click_mjzlk_card", pageName, "${item.authorId}")
            return false
        }

        override fun onFirstProductClick(item: FamousArtistsBean): Boolean {
            EventTracker.track("click_mjzlk_card", pageName, "${item.authorId}")
            return false
        }
    }

}
