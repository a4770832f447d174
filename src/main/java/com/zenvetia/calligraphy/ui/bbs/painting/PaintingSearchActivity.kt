/*
 * Runs a painting search screen: a two-column staggered grid of results fed by
 * PaintingSearchViewModel, with a search bar, a clear button and three filter dialogs for
 * category, content and time. onCreate wires listeners and observers first, then builds the grid,
 * copies any preset keyword and filters from the launching intent into the view model, and only
 * then calls loadAll. The view model is the shared state: its LiveData values drive the filter
 * labels, the recommended list, scrolling and navigation. The companion builders write the same
 * extra keys that handleIntentExtras reads back.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenvetia.calligraphy.base.CheckCouponUtils
import com.zenvetia.calligraphy.ui.bbs.createActivityViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.page.BBSBasePageActivity
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.ClickTracker
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.SpacesItemDecoration
import com.zenvetia.module.bbs.R
import com.zenvetia.module.bbs.databinding.ActivityPaintingSearchBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import router.LoginHelper

class PaintingSearchActivity : BBSBasePageActivity() {
    private var keyboardVisible: Boolean = false
    /**
     * Built by the shared factory and scoped to this activity, so the adapter and the filter
     * dialogs work on the same view model instance.
     */
    private val viewModel by viewModels<PaintingSearchViewModel> { createActivityViewModelFactory() }
    private lateinit var adapter:PaintingSearchAdapter
    /**
     * Converts 7 dp to whole pixels using the screen density. For example, a density of 3.0 gives
     * 21 px here and 48 px for the 16 dp horizontal spacing.
     */
    private val verticalSpacing = (7 * DisplayUtils.screenMetrics.density()).toInt()
    private val horizontalSpacing = (16 * DisplayUtils.screenMetrics.density()).toInt()
    /**
     * Kept so onPause can cancel the coupon check if it is still running.
     */
    private var couponCheckJob:Job? = null

    /**
     * Lazy, so each filter dialog is created on its first show and the same instance is reused on
     * later clicks.
     */
    private val categoryDialog by lazy {
        PaintingSearchFilterDialog.newInstance(PaintingsearchCategoryAdapter.PaintingCategoryTypeEnum.CATEGORY)
    }

    private val contentDialog by lazy {
        PaintingSearchFilterDialog.newInstance(PaintingsearchCategoryAdapter.PaintingCategoryTypeEnum.CONTENT)

    }

    private val timeDialog by lazy {
        PaintingSearchFilterDialog.newInstance(PaintingsearchCategoryAdapter.PaintingCategoryTypeEnum.TIME)
    }


    private lateinit var binding:ActivityPaintingSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_painting_search)
        super.onCreate(savedInstanceState)

        // The observers registered here use the lateinit adapter, but LiveData only delivers
        // values once the activity is started. By then initRecyclerView has already run.
        setupListeners()
        initRecyclerView()
        // Runs before loadAll so that a keyword or filters passed in the intent are already in the
        // view model when the first load starts.
        handleIntentExtras()
        binding.setViewModel(viewModel)
        viewModel.loadAll()

        EventTracker.trackEvent("pic_search_page_show","pic_search_page")

        binding.btnBack.setOnClickListener {
            finish()
        }
        // The check is started only here and cancelled in onPause. After a pause it does not run
        // again until the activity is created again.
        couponCheckJob = lifecycleScope.launch {
            CheckCouponUtils.check(supportFragmentManager, 1)
        }

    }

    override fun onPause() {
        super.onPause()
        CheckCouponUtils.dismissDialog()
        couponCheckJob?.cancel()
    }

    private fun initRecyclerView(){
        adapter = PaintingSearchAdapter(this, viewModel)
        // Item animations are turned off so that items are not animated while the staggered
        // columns are laid out again.
        binding.recyclerView.setAnimation(null);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter)
        val manager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        // With GAP_HANDLING_NONE, the grid does not rebalance its columns by itself. The loading
        // observer therefore calls invalidateSpanAssignments after scrolling back to the top.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerView.setLayoutManager(manager)
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(horizontalSpacing,verticalSpacing,0,verticalSpacing))
    }

    /**
     * Forwards to the smart refresh layout, passing the delay through unchanged.
     */
    override fun finishLoadMore(delayed: Int) {
        binding.layoutSmart.finishLoadMore(delayed)
    }

    override fun finishRefresh(delayed: Int) {
        binding.layoutSmart.finishRefresh(delayed)
    }

    override fun setRefreshEnabled(enable: Boolean) {
        if(enable){
            binding.layoutSmart.finishLoadMoreWithNoMoreData()
        }else{
            binding.layoutSmart.resetNoMoreData()
        }
    }

    private fun handleIntentExtras() {
        // Set by createDataFlagIntent. If categories are not loaded yet, the category filter is
        // clicked when the load state becomes 1. If they are already loaded, the click is posted
        // 300 ms later so the view can settle first.
        if(intent != null && intent.getBooleanExtra("bundleDataExt1",false)) {
            // Open the category filter as soon as the categories are loaded
            if (viewModel.getLoadState().value != 1) {
                viewModel.getLoadState().observe(this, { newState ->
                    if (newState != null && newState == 1){
                        binding.layoutCategoryFilter.performClick()
                    }
                })
            } else {
                binding.root.postDelayed({
                    binding.layoutCategoryFilter.performClick()
                }, 300)
            }
        }
        if(intent != null && intent.hasExtra("bundleDataExt2")){
            // Uses setValue, so observers see the keyword right away, since this runs on the main
            // thread during onCreate.
            viewModel.getSearchKeyword().value = intent.getStringExtra("bundleDataExt2")
        }
        if(intent != null && intent.hasExtra("bundleDataExt3")){
            viewModel.setSelectedCategoryName(intent.getStringExtra("bundleDataExt3"))
        }
        if(intent != null && intent.hasExtra("bundleDataExt4")){
            // The extra is appended only when the author list already exists. If the list is null,
            // the extra is dropped. A null string extra is added as "".
            viewModel.getSelectedAuthors().value?.let {
                it.add(intent.getStringExtra("bundleDataExt4")?:"")
            }
        }
        if(intent != null && intent.hasExtra("bundleDataExt5")){
            viewModel.getSelectedContents().value?.let {
                it.add(intent.getStringExtra("bundleDataExt5")?:"")
            }
        }
        if(intent != null && intent.hasExtra("bundleDataExt6")){
            viewModel.getSelectedTimes().value?.let {
                it.add(intent.getStringExtra("bundleDataExt6")?:"")
            }
        }
    }

    private fun setupListeners() {
        // Hooks the base page's loading and refresh handling to this view model and to the refresh
        // layout.
        bindPageViewModel(viewModel)
        bindRefreshLayout(binding.layoutSmart, viewModel)
        binding.layoutSearch.setOnClickListener {
            // The keyword is edited in a separate input activity, which opens with no transition
            // animation.
            startActivity(PaintingSearchInputActivity.createIntent(this,viewModel.getSearchKeyword().value))
            overridePendingTransition(0,0)
        }
        binding.btnClear.setOnClickListener {
            // postValue is asynchronous, so keyword observers see "" after the filter resets below
            // have already been applied with setValue.
            viewModel.getSearchKeyword().postValue("")
            binding.etSearch.setText("")
            // This resets to the first entry of categoryList2, or to null if that list is empty
            // or has no value yet.
            viewModel.getSelectedCategory().value = viewModel.getCategoryList2().value?.firstOrNull()
            viewModel.getSelectedAuthors().value = null
            viewModel.getSelectedContents().value = null
            viewModel.getSelectedTimes().value = null
            // The reload happens only after the keyword and all three filters have been reset.
            viewModel.refresh()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the decor view's window token, so the keyboard closes whichever view has focus.
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            EventTracker.trackEvent("click_search_clear","pic_search_page")
        }

        // Load state: 1 loaded, 0 loading (show once loaded), -1 failed (load again)
        binding.layoutCategoryFilter.setOnClickListener {
            ClickTracker.track(binding.layoutCategoryFilter)
            val loadState = viewModel.getLoadState().value
            // If the load state has no value yet (null), no branch matches and the click is only
            // tracked.
            when(loadState){
                -1 -> {
                    viewModel.loadCategories()
                }
                0 -> {
                    viewModel.getLoadState().observe(this,{newState ->
                        if(newState != null && newState == 1){
                            // The observer fires once the categories finish loading, so the dialog
                            // appears without a second tap.
                            categoryDialog.show(supportFragmentManager,"PaintingSearchCategoryDialog")
                        }
                    })
                }
                1 -> {
                    categoryDialog.show(supportFragmentManager,"PaintingSearchCategoryDialog")
                }

            }
            EventTracker.trackEvent("click_drop_down_painting","pic_search_page")
        }

        // Follows the same load-state branching as the category filter, but shows the content
        // dialog.
        binding.layoutContentFilter.setOnClickListener {
            ClickTracker.track(binding.layoutContentFilter)
            val loadState = viewModel.getLoadState().value
            when(loadState){
                -1 -> {
                    viewModel.loadCategories()
                }
                0 -> {
                    viewModel.getLoadState().observe(this,{newState ->
                        if(newState != null && newState == 1){
                            contentDialog.show(supportFragmentManager,"PaintingSearchCategoryDialog")
                        }
                    })
                }
                1 -> {
                    contentDialog.show(supportFragmentManager,"PaintingSearchCategoryDialog")
                }

            }
            EventTracker.trackEvent("click_drop_down_content","pic_search_page")
        }

        // Follows the same load-state branching again, showing the time dialog.
        binding.layoutTimeFilter.setOnClickListener {
            ClickTracker.track(binding.layoutTimeFilter)
            val loadState = viewModel.getLoadState().value
            when(loadState){
                -1 -> {
                    viewModel.loadCategories()
                }
                0 -> {
                    viewModel.getLoadState().observe(this,{newState ->
                        if(newState != null && newState == 1){
                            timeDialog.show(supportFragmentManager,"PaintingSearchCategoryDialog")
                        }
                    })
                }
                1 -> {
                    timeDialog.show(supportFragmentManager,"PaintingSearchCategoryDialog")
                }

            }
            EventTracker.trackEvent("click_drop_down_period","pic_search_page")
        }

        viewModel.getOtherSeeData().observe(this,{
            // A null list is replaced by an empty one, so the adapter always receives a list.
            adapter.updateRecommendList(it ?: arrayListOf())
        })

        viewModel.getLoading().observe(this,{
            if(it == true){
                // When a new load begins, the grid scrolls back to the top. After 200 ms the span
                // assignments are recomputed so the two columns are laid out afresh for the new
                // results.
                binding.recyclerView.smoothScrollToPosition(0)
                binding.recyclerView.postDelayed({
                    (binding.recyclerView.layoutManager as StaggeredGridLayoutManager).invalidateSpanAssignments()
                },200)
            }
        })



        binding.layoutKeyboard.setOnkbdStateListener { state ->
            // -3: soft keyboard shown
            this.keyboardVisible = state == -3
            if(keyboardVisible){
                EventTracker.trackEvent("click_search_input","pic_search_page")
            }
        }

        viewModel.getDynastyId().observe(this, { query ->
            if(query != null) {
                LoginHelper.openDynastyPage(this,query.dynastyId,"1")
            }
        })
        viewModel.getAuthorId().observe(this, { author ->
            if(author != null) {
                LoginHelper.openAuthorPage(this,author.authorId,from = "1")
            }
        })

        viewModel.getSelectedCategory().observe(this,{
            // Falls back to the fixed label when no category is selected, for example after
            // clearing while categoryList2 is empty.
            binding.tvCategory.text =  it?.categoryName ?: "国画"
        })

        viewModel.getSelectedContents().observe(this,{
            // Null and empty are treated alike: the default title with gray styling. A non-empty
            // list is shown comma-joined in red; for example, ["A", "B"] is shown as "A,B".
            if(it == null || it.isEmpty()){
                binding.tvContent.text = PaintingsearchCategoryAdapter.PaintingCategoryTypeEnum.CONTENT.title
                binding.tvContent.setTextColor(Color.parseColor("#333333"))
                binding.ivContentArrow.setImageResource(R.drawable.activity_painting_search_icon_arrow_gray)
                binding.layoutContentFilter.setBackgroundResource(R.drawable.activity_painting_search_bcg_filter_gray)
            }else{
                binding.tvContent.text = it.joinToString(",")
                binding.tvContent.setTextColor(Color.parseColor("#BD2624"))
                binding.ivContentArrow.setImageResource(R.drawable.activity_painting_search_icon_arrow_red)
                binding.layoutContentFilter.setBackgroundResource(R.drawable.activity_painting_search_bcg_filter_red)
            }
        })
        viewModel.getSelectedTimes().observe(this,{
            // Same styling rules as the content label, applied to the time filter.
            if(it == null || it.isEmpty()){
                binding.tvTime.text = PaintingsearchCategoryAdapter.PaintingCategoryTypeEnum.TIME.title
                binding.tvTime.setTextColor(Color.parseColor("#333333"))
                binding.ivTimeArrow.setImageResource(R.drawable.activity_painting_search_icon_arrow_gray)
                binding.layoutTimeFilter.setBackgroundResource(R.drawable.activity_painting_search_bcg_filter_gray)
            }else{
                binding.tvTime.text = it.joinToString(",")
                binding.tvTime.setTextColor(Color.parseColor("#BD2624"))
                binding.ivTimeArrow.setImageResource(R.drawable.activity_painting_search_icon_arrow_red)
                binding.layoutTimeFilter.setBackgroundResource(R.drawable.activity_painting_search_bcg_filter_red)
            }
        })
    }

    companion object {
        fun createIntent(context: Context,
                         searchKeyword: String? = null,
                         categoryName: String? = null,
                         authorName: String? = null,
                         contentName: String? = null,
                         timeName: String? = null
        ): Intent {
            val intent = Intent()
            intent.setClass(context, PaintingSearchActivity::class.java)
            // Only non-empty arguments become extras. For example, createIntent(ctx, "", "X")
            // carries only the category extra, so handleIntentExtras leaves the keyword unchanged.
            if(!searchKeyword.isNullOrEmpty()) {
                intent.putExtra("bundleDataExt2",searchKeyword)
            }
            if(!categoryName.isNullOrEmpty()) {
                intent.putExtra("bundleDataExt3",categoryName)
            }
            if(!authorName.isNullOrEmpty()) {
                intent.putExtra("bundleDataExt4",authorName)
            }
            if(!contentName.isNullOrEmpty()) {
                intent.putExtra("bundleDataExt5",contentName)
            }
            if(!timeName.isNullOrEmpty()) {
                intent.putExtra("bundleDataExt6",timeName)
            }
            return intent
        }
        fun createDataFlagIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, PaintingSearchActivity::class.java)
            // handleIntentExtras reads this flag to open the category filter automatically once
            // the categories are available.
            intent.putExtra("bundleDataExt1", true)
            return intent
        }
        fun createPeriodIntent(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, PaintingSearchActivity::class.java)
            intent.putExtra("bundleDataExt", true)
            return intent
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(keyboardVisible){
            // Any touch while the soft keyboard is shown closes it first. The event is still
            // passed on to super, so the touched view receives it as usual.
            ActivityUtil.hideSoftKeyboard(currentFocus)
        }
        return super.dispatchTouchEvent(ev)
    }



}
