/*
 * Shows a topic page for one historical period. It reads the period id from the launching intent,
 * then loads the period's detail, masterpieces, artists and first page of paintings through the
 * view model in a single coroutine, and shows or hides each section by whether its data came back.
 * Each shown section adds a title and an anchor view to two parallel lists, which become tabs once
 * loading ends and are handed to the tab scroll view to link tabs with scroll position. Switching
 * period fetches the period list on demand, resets paging and reloads the whole page, while the
 * refresh layout's load-more callback pages in further paintings until the view model reports the
 * last page.
 */
package com.zenvetia.dailystudy.dynasty

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zenvetia.appblogic.databinding.ActivityDynastyTopicBinding
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.base.view.ArtistProduct
import com.zenvetia.calligraphy.base.view.FamousArtistsBean
import com.zenvetia.calligraphy.base.view.FamousArtistsClickListener
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailActivity
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.SpacesItemDecoration
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.HomeActivity
import com.zenvetia.dailystudy.dynasty.entity.DynastyEntity
import com.zenvetia.dailystudy.dynasty.entity.DynastyPaintingItemEntity
import com.zenvetia.dailystudy.dynasty.entity.DynastyTopicEntity
import com.zenvetia.dailystudy.dynasty.entity.MasterpieceItemEntity
import com.zenvetia.dailystudy.painter.TabWithScrollView
import res.ColorIds
import app.res.DrawableIds
import app.res.ResStrings
import app.common.StatisticsReporter
import home.TabType
import kotlinx.coroutines.launch

/**
 * Registers the screen under this route path so it can be opened by path instead of by class.
 */
@Route(path = "/applogic/DynastyTopicActivity")
class DynastyTopicActivity : BaseActivity() {
    private lateinit var binding: ActivityDynastyTopicBinding
    /**
     * Created only in showMasterpieces, that is, only when the loaded period has a non-empty
     * masterpiece group.
     */
    private lateinit var mainPaintingAdapter: DynastyMainPaintingAdapter
    /**
     * Created in showAllPaintings and read by the load-more callback, which appends each further
     * page to it.
     */
    private lateinit var allPaintingAdapter: DynastyPaintingAdapter
    /**
     * Comes from the "dynastyId" intent extra (0 if absent) and is replaced when the user picks
     * another period; every view model request and every detail-page extra uses the current value.
     */
    private var dynastyId: Int = 0
    /**
     * Mirrors the last EXPANDED or COLLAPSED state reported by the app bar; intermediate states
     * leave it unchanged.
     */
    private var collapsed: Boolean = false
    private val viewModel: DynastyTopicViewModel by viewModels()
    /**
     * Parallel to tabAnchors: the title at index i labels the tab that scrolls to the anchor at
     * index i.
     */
    private val tabTitles = ArrayList<String>()
    private val tabAnchors = ArrayList<View>()
    /**
     * Holds only entries whose id is not -1; an empty list means the periods have not been fetched
     * yet, so the switch button fetches them.
     */
    private var dynastyList: List<DynastyEntity> = ArrayList()
    /**
     * Read from the extra key spelled as it stands, empty when missing, and sent along with the
     * page-show event.
     */
    private val recordSource by lazy { intent?.getStringExtra("recoreFrom") ?: "" }
    /**
     * Line limit restored when an expanded text is collapsed again.
     */
    private val maxCollapsedLines = 6

    companion object {

    }

    /**
     * The binding is inflated and set as content before super.onCreate; readDynastyId must run
     * before observeViewModel, because that method ends by calling loadPage, which reads
     * dynastyId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityDynastyTopicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        readDynastyId()
        observeViewModel()
        registerListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun registerListeners() {
        // Only the two settled states update collapsed; any other state is ignored.
        binding.appBar.addOnOffsetChangedListener(object : BaseActivity.AppBarOffsetListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: BaseActivity.AppBarState) {
                when (state) {
                    BaseActivity.AppBarState.EXPANDED -> {
                        collapsed = false
                    }

                    BaseActivity.AppBarState.COLLAPSED -> {
                        collapsed = true
                    }

                    else -> {
                    }
                }
            }
        })
        binding.tabScrollView.setTabExtraCallback(object : TabWithScrollView.TabExtraCallback {
            override fun onTabChanged(tab: TabLayout.Tab, select: Boolean) {
                onTabSelectedChanged(tab, select)
            }

            // Reaching the first anchor expands the header and reaching any later anchor collapses
            // it, both without animation; the collapsed checks skip calls that would not change
            // anything.
            override fun onAnchorPositionChanged(index: Int) {
                if (index == 0 && collapsed) {
                    binding.appBar.setExpanded(true, false)
                }
                if (index != 0 && !collapsed) {
                    binding.appBar.setExpanded(false, false)
                }
            }
        })
        binding.tabScrollView.setOnScrollCallback(object : TabWithScrollView.ScrollCallback {
            override fun onScrolled(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
                // The scroll-top button appears once the vertical scroll passes the top of line2,
                // the divider above the masterpiece section, and hides again above it; each branch
                // is guarded by the current visibility, so it only changes on a crossing.
                if (binding.ivScrollTop.visibility == View.GONE) {
                    if (top >= binding.line2.top) {
                        binding.ivScrollTop.visibility = View.VISIBLE
                    }
                }
                if (binding.ivScrollTop.visibility == View.VISIBLE) {
                    if (top < binding.line2.top) {
                        binding.ivScrollTop.visibility = View.GONE
                    }
                }
            }
        })
        binding.ivScrollTop.setOnClickListener {
            onScrollTopClick()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvChangeDynasty.setOnClickListener {
            onSwitchPeriodClick()
        }
        binding.tvAllPainting.setOnClickListener {
            onWorksWholeClick()
        }
        binding.tvPainterMore.setOnClickListener {
            onExpertsMoreClick()
        }
        // Loads the next page of all paintings when the list is pulled up
        binding.layoutSmart.setOnLoadMoreListener {
            // The request waits until the activity is resumed. The returned value is the next page
            // of items: null or empty appends nothing, the load-more spinner is stopped either
            // way, and the no-more-data state arrives separately through getLastPageState.
            lifecycleScope.launchWhenResumed {
                val hasNext = viewModel.getAllPaintingLoadMore(dynastyId)
                stopRefreshing()
                if (!hasNext.isNullOrEmpty()) {
                    allPaintingAdapter.addPaintings(hasNext)
                }
            }
        }
        // All three card callbacks report the same event with the card's period name (empty when
        // null) and return false.
        binding.famousArtistsView.onItemClickListener = object : FamousArtistsClickListener {
            override fun onItemClick(item: FamousArtistsBean, productItem: ArtistProduct?): Boolean {
                trackEvent("click_experts_card", item.dynastyName ?: "")
                return false
            }

            override fun onProductClick(famousArtistsBean: FamousArtistsBean, product: ArtistProduct?): Boolean {
                trackEvent("click_experts_card", famousArtistsBean.dynastyName ?: "")
                return false
            }

            override fun onFirstProductClick(famousArtistsBean: FamousArtistsBean): Boolean {
                trackEvent("click_experts_card", famousArtistsBean.dynastyName ?: "")
                return false
            }

        }
    }

    /**
     * Selects the first tab and, if the bar was collapsed, expands it again so the header is back
     * in view.
     */
    private fun onScrollTopClick() {
        binding.tabScrollView.setOutSelectedTab(0)
        if (collapsed) {
            binding.appBar.setExpanded(true, false)
        }
    }

    /**
     * Replaces the layout manager and adapter on every load. A click reports the work's time and
     * id and opens its detail page with the current period id and isMain "1"; a null infoId is
     * sent as 0.
     */
    private fun showMasterpieces(masterpieces: List<MasterpieceItemEntity>) {
        binding.rvMainPainting.layoutManager = LinearLayoutManager(this)
        mainPaintingAdapter = DynastyMainPaintingAdapter(masterpieces) {
            trackEvent("click_works_card", "${it.opusTime},${it.infoId}")
            startActivity(
                NewPaintingDetailActivity.createIntent(
                    this,
                    it.infoId ?: 0,
                    extras = hashMapOf("dynastyId" to "$dynastyId", "isMain" to "1")
                )
            )
        }
        binding.rvMainPainting.adapter = mainPaintingAdapter
        removeItemDecorations(binding.rvMainPainting)
        binding.rvMainPainting.addItemDecoration(
            SimpleItemDecoration.Builder()
                .setDividerHeight(DensityUtil.dp2px(this, 28f).toInt())
                .setDividerColor(0).setIncludeLastItem(false).build()
        )
    }

    /**
     * Opens the picker below the toolbar with the cached list and the current id marked; picking a
     * period stores its id, clears the no-more-data state and reloads every section.
     */
    private fun showPeriodPicker() {
        val dynastyPopupWindow = DynastyPopupWindow(this)
        dynastyPopupWindow.showAtAnchor(binding.toolbar, dynastyList, dynastyId) {
            dynastyId = it.dynastyId
            resetRefreshLayout()
            loadPage()
        }
    }

    /**
     * A selected tab gets the first color and fake bold, an unselected one the other color and
     * normal weight. Only selection is reported, with a second card-show event when the tab text
     * contains the fixed marker string.
     */
    private fun onTabSelectedChanged(tab: TabLayout.Tab, select: Boolean) {
        val customView = tab.customView as TextView
        customView.setTextColor(
            ContextCompat.getColor(
                this,
                if (select) ColorIds.color_value_000000 else ColorIds.color_value_674a2a
            )
        )
        customView.paint.isFakeBoldText = select
        if (select) {
            trackEvent("click_maodian_tab", customView.text.toString())
            if (customView.text.toString().contains("全部")) {
                trackEvent("rw_card_show", customView.text.toString())
            }
        }
    }

    /**
     * Without this, a new period would keep the previous period's no-more-data state and load-more
     * would not fire.
     */
    private fun resetRefreshLayout() {
        binding.layoutSmart.resetNoMoreData()
    }

    /**
     * The first click, with no cached list, disables the button and requests the list;
     * onDynastiesLoaded re-enables it and opens the picker. Later clicks open the picker straight
     * from the cache.
     */
    private fun onSwitchPeriodClick() {
        trackEvent("click_switching_period_button", binding.tvTitle.text.toString())
        if (dynastyList.isEmpty()) {
            binding.tvChangeDynasty.isEnabled = false
            viewModel.getDynastyList()
        } else {
            showPeriodPicker()
        }
    }

    private fun onWorksWholeClick() {
        trackEvent("click_workswhole_button", binding.tvTitle.text.toString())
        // loadPage adds the all-paintings anchor last, so the last tab is that section whenever
        // paintings were loaded.
        binding.tabScrollView.setOutSelectedTab(tabTitles.size - 1)
    }

    /**
     * Opens the home screen with extras asking it to switch to the category tab's index, the
     * "author" sub-tab and the current period name taken from the title.
     */
    private fun onExpertsMoreClick() {
        trackEvent("click_experts_more_button", binding.tvTitle.text.toString())
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtras(
            bundleOf(
                "isSwitchTab" to true, "targetIndex" to TabType.CATEGORY.ordinal,
                "tab" to "author", "dynastyName" to binding.tvTitle.text.toString()
            )
        )
        startActivity(intent)
    }

    /**
     * Each section helper maps true to VISIBLE and false to GONE; GONE views take no layout space,
     * so hidden sections leave no gaps.
     */
    private fun setPaintingSectionVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.layoutPainting.visibility = visibility
    }

    private fun setArtStyleVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.line.visibility = visibility
        binding.tvArtStyleTitle.visibility = visibility
        binding.tvArtStyle.visibility = visibility
        binding.tvArtStyleExpand.visibility = visibility
    }

    private fun setMasterpieceVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.line2.visibility = visibility
        binding.tvMasterpieceTitle.visibility = visibility
        binding.tvAllPainting.visibility = visibility
        binding.rvMainPainting.visibility = visibility
    }

    private fun setPainterVisible(visible: Boolean) {
        binding.layoutPainter.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setPaintingFeatureVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.line1.visibility = visibility
        binding.tvPaintingFeatureTitle.visibility = visibility
        binding.tvPaintingFeature.visibility = visibility
        binding.tvPaintingFeatureExpand.visibility = visibility
    }

    private fun setDateVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvDateTitle.visibility = visibility
        binding.tvDate.visibility = visibility
        binding.line.visibility = View.GONE
    }

    /**
     * Two-column staggered grid. The margin is 7.5 dp in pixels and each item width is (screen
     * width - 6 margins - 20 dp) / 2; at density 3 on a 1080-pixel screen: margin 22, 1080 - 132 -
     * 60 = 888, width 444.
     */
    private fun showAllPaintings(paintings: List<DynastyPaintingItemEntity>) {
        binding.rvAllPainting.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val marginValue = (DisplayUtils.getDensity() * 7.5).toInt()
        val calculateItemWidth =
            (DisplayUtils.getScreenWidth(this) - marginValue * 3 * 2 - (DisplayUtils.getDensity() * 20).toInt()) / 2
        // The adapter gets a mutable copy so that addPaintings can append later pages; clicks open
        // the detail page with isMain "0".
        allPaintingAdapter = DynastyPaintingAdapter(viewModel, paintings.toMutableList(), calculateItemWidth) {
            trackEvent("click_rw_card", "${it.infoId},${it.opusTime}")
            startActivity(
                NewPaintingDetailActivity.createIntent(
                    this,
                    it.infoId,
                    extras = hashMapOf("dynastyId" to "$dynastyId", "isMain" to "0")
                )
            )
        }
        binding.rvAllPainting.adapter = allPaintingAdapter
        removeItemDecorations(binding.rvAllPainting)
        binding.rvAllPainting.addItemDecoration(
            SpacesItemDecoration(
                0, marginValue, marginValue * 2,
                marginValue
            )
        )
    }

    /**
     * Fed by the view model's last-page LiveData; true switches the refresh layout to
     * no-more-data, false does nothing.
     */
    private fun onRefreshFinished(state: Boolean) {
        if (state) {
            binding.layoutSmart.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * The button is re-enabled on every outcome. Entries with id -1 are dropped before caching and
     * the picker opens; a null or empty result shows a toast and leaves the cache empty, so the
     * next click fetches again.
     */
    private fun onDynastiesLoaded(dynastyList: List<DynastyEntity>?) {
        binding.tvChangeDynasty.isEnabled = true
        if (!dynastyList.isNullOrEmpty()) {
            val list = ArrayList<DynastyEntity>()
            for (dynastyEntity in dynastyList) {
                if (dynastyEntity.dynastyId != -1) {
                    list.add(dynastyEntity)
                }
            }
            this.dynastyList = list
            showPeriodPicker()
        } else {
            ToastUtils.showShort("获取时期信息失败")
        }
    }

    /**
     * Both observers are registered before the first load starts.
     */
    private fun observeViewModel() {
        viewModel.getDynastyListLiveData().observe(this) {
            onDynastiesLoaded(it)
        }
        viewModel.getLastPageState().observe(this) {
            onRefreshFinished(it)
        }
        loadPage()
    }

    /**
     * Runs in lifecycleScope, so it is cancelled when the activity is destroyed. Anchors are
     * cleared first so a previous period's tabs do not remain, and the order of the steps below
     * fixes the tab order: art style, painting feature, masterpieces, artists, all paintings.
     */
    private fun loadPage() {
        lifecycleScope.launch {
            showLoading()
            clearAnchors()
            val dynastyDetail = viewModel.getDynastyDetail(dynastyId)
            // A failed detail request hides only the header text sections; the remaining sections
            // still load.
            if (dynastyDetail != null) {
                trackEvent("period_topics_page_show", "${dynastyDetail.dynastyId ?: ""},$recordSource")
                updateHeader(dynastyDetail)
            } else {
                setDateVisible(false)
                setArtStyleVisible(false)
                setPaintingFeatureVisible(false)
                ToastUtils.showShort("获取内容失败，请稍后重试")
            }

            val masterpieceList = viewModel.getDynastyMasterpiece(dynastyId)
            // Takes the first group with infoType 0; a null list, no such group or an empty group
            // hides the whole masterpiece section.
            val masterpieceBean = masterpieceList?.firstOrNull { entity ->
                entity.infoType == 0
            }?.infoList
            if (!masterpieceBean.isNullOrEmpty()) {
                addAnchor("代表作", binding.line2)
                setMasterpieceVisible(true)
                showMasterpieces(masterpieceBean)
            } else {
                setMasterpieceVisible(false)
            }

            val authors = viewModel.getAuthorList(dynastyId)
            if (!authors.isNullOrEmpty()) {
                addAnchor("代表名家", binding.layoutPainter)
                setPainterVisible(true)
                binding.famousArtistsView.setArtistList(authors)
            } else {
                setPainterVisible(false)
            }

            val paintings = viewModel.getAllPaintingFirst(dynastyId)
            if (!paintings.isNullOrEmpty()) {
                // The tab title falls back to the format with an empty name when the detail
                // request failed.
                addAnchor(getString(ResStrings.dynasty_all_painting, dynastyDetail?.dynastyName ?: ""), binding.layoutPainting)
                setPaintingSectionVisible(true)
                showAllPaintings(paintings)
            } else {
                setPaintingSectionVisible(false)
            }
            hideLoading()
            // Set after the sections, which overrides setMasterpieceVisible(true): the
            // all-paintings button shows only when both masterpieces and paintings exist.
            binding.tvAllPainting.visibility =
                if (masterpieceBean.isNullOrEmpty() || paintings.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Built last so the tabs match every anchor collected during this load.
            refreshTabs()
        }
    }

    /**
     * Every event goes to the page id "period_topics_page" unless given another, with the single
     * argument wrapped in an array.
     */
    private fun trackEvent(eventId: String, args: String, pageId: String = "period_topics_page") {
        StatisticsReporter.reportMulti(eventId, pageId, arrayOf(args))
    }

    /**
     * Ends the load-more spinner only while it is running.
     */
    private fun stopRefreshing() {
        if (binding.layoutSmart.isLoading()) {
            binding.layoutSmart.finishLoadMore()
        }
    }

    /**
     * The all-paintings button and the section title share one formatted string. Each text section
     * is shown, and its anchor added, only when its field is non-empty; the header image falls
     * back to an empty URI.
     */
    private fun updateHeader(dynastyDetail: DynastyTopicEntity) {
        binding.apply {
            tvTitle.text = dynastyDetail.dynastyName
            ivHead.setImageURI(dynastyDetail.backgroundImage ?: "")
            tvAllPainting.text =
                getString(ResStrings.dynasty_all_painting, dynastyDetail.dynastyName ?: "")
            tvAllPaintingTitle.text =
                getString(ResStrings.dynasty_all_painting, dynastyDetail.dynastyName ?: "")

            if (!dynastyDetail.dynastyTime.isNullOrEmpty()) {
                setDateVisible(true)
                tvDate.text = dynastyDetail.dynastyTime
            } else {
                setDateVisible(false)
            }

            if (!dynastyDetail.periodStyle.isNullOrEmpty()) {
                addAnchor("艺术风格", binding.tvDateTitle)
                setArtStyleVisible(true)
                setExpandableText(binding.tvArtStyle, dynastyDetail.periodStyle ?: "", binding.tvArtStyleExpand)
            } else {
                setArtStyleVisible(false)
            }

            if (!dynastyDetail.paintingFeature.isNullOrEmpty()) {
                addAnchor("绘画特点", binding.line1)
                setPaintingFeatureVisible(true)
                setExpandableText(binding.tvPaintingFeature, dynastyDetail.paintingFeature ?: "", binding.tvPaintingFeatureExpand)
            } else {
                setPaintingFeatureVisible(false)
            }
        }
    }

    /**
     * The button check is posted so that it runs after the view has laid out the new text; before
     * that, textView.layout is not ready.
     */
    private fun setExpandableText(textView: TextView, text: String, tvExpand: TextView) {
        textView.text = text
        textView.post {
            updateExpandButton(textView, tvExpand, text)
        }
    }

    // Shows the expand button only when the text is cut off with an ellipsis
    private fun updateExpandButton(textView: TextView, expandText: TextView, text: String) {
        // A positive ellipsis count on the last shown line means the text was cut at the view's
        // line limit. Expanding lifts the limit to Int.MAX_VALUE and collapsing restores
        // maxCollapsedLines; the text is set again each time.
        val omittedChars = textView.layout.getEllipsisCount(textView.lineCount - 1)

        if (omittedChars > 0) {
            expandText.visibility = View.VISIBLE
            setExpandClickListener(expandText, {
                textView.apply {
                    maxLines = Int.MAX_VALUE
                    setText(text)
                }
            }, {
                textView.apply {
                    maxLines = maxCollapsedLines
                    setText(text)
                }
            })
        } else {
            expandText.visibility = View.GONE
        }
    }

    private fun setExpandClickListener(expandText: TextView, expand: () -> Unit, collapse: () -> Unit) {
        expandText.setOnClickListener {
            onExpandClick(expandText, expand, collapse)
        }
    }

    /**
     * The button's label doubles as its state: the expand label switches it to the collapse label
     * and up arrow and runs expand, the collapse label does the reverse, and any other label does
     * nothing.
     */
    private fun onExpandClick(
        expandText: TextView,
        expand: () -> Unit,
        collapse: () -> Unit
    ) {
        if (expandText.text.toString() == getString(ResStrings.expand_detail)) {
            expandText.text = getString(ResStrings.collapsed)
            expandText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, DrawableIds.collapsed_top_arrow, 0
            )
            expand.invoke()
        } else if (expandText.text.toString() == getString(ResStrings.collapsed)) {
            expandText.text = getString(ResStrings.expand_detail)
            expandText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, DrawableIds.expand_down_arrow, 0
            )
            collapse.invoke()
        }
    }

    private fun readDynastyId() {
        // Falls back to 0 when the intent or the extra is missing.
        dynastyId = intent?.getIntExtra("dynastyId", 0) ?: 0
    }

    private fun clearAnchors() {
        tabTitles.clear()
        tabAnchors.clear()
    }

    /**
     * Rebuilds every tab from tabTitles. The first one is styled as selected, and each tab uses a
     * TextView as its custom view, which onTabSelectedChanged casts to. The tabs are attached
     * before the anchor list is handed to the scroll view.
     */
    private fun refreshTabs() {
        binding.tabLayout.removeAllTabs()
        for ((index, tab) in tabTitles.withIndex()) {
            val textView = TextView(this)
            textView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.gravity = Gravity.CENTER
            textView.textSize = 14f
            textView.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (index == 0) ColorIds.color_value_000000 else ColorIds.color_value_674a2a
                )
            )
            textView.paint.isFakeBoldText = index == 0
            textView.text = tab
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(textView))
        }
        binding.tabScrollView.setupWithTabLayout(binding.tabLayout)
        binding.tabScrollView.setAnchorList(tabAnchors)
    }

    /**
     * Adding the title and the view together keeps both lists the same length.
     */
    private fun addAnchor(title: String, anchor: View) {
        tabTitles.add(title)
        tabAnchors.add(anchor)
    }

    /**
     * Called before each decoration is added, so reloading a period does not stack extra spacing.
     */
    private fun removeItemDecorations(recyclerView: RecyclerView) {
        for (i in 0 until recyclerView.itemDecorationCount) {
            recyclerView.removeItemDecorationAt(i)
        }
    }
}
