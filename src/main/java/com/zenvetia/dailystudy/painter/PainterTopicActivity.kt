/*
 * Builds a painter theme page for the author id passed in the intent. One coroutine calls the view
 * model for details, stories, courses and recommended artists in turn. Each section is filled when
 * its data is present and hidden when it is null or empty. Each content section that is shown
 * registers a title and an anchor view through addSection, and setupTabs turns those two parallel
 * lists into tabs, so tab order follows the order in which sections are added. An app bar offset
 * listener keeps isCollapsed and the toolbar in step, and anchor changes expand or collapse the
 * bar from that flag. Long texts and the event list share one expand/collapse toggle, and
 * statistics events go through reportEvent.
 */
package com.zenvetia.dailystudy.painter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zenvetia.appblogic.databinding.ActivityPainterTopicBinding
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.GridSpacingItemDecoration
import com.zenvetia.calligraphy.base.SimpleItemDecoration
import com.zenvetia.calligraphy.base.view.ArtistProduct
import com.zenvetia.calligraphy.base.view.FamousArtistsBean
import com.zenvetia.calligraphy.base.view.FamousArtistsClickListener
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailActivity
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchActivity
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity
import com.zenvetia.calligraphy.ui.bbs.postdetail.PublicClassEntity
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.HomeActivity
import com.zenvetia.dailystudy.painter.entity.BigEventEntity
import com.zenvetia.dailystudy.painter.entity.MainPaintingEntity
import com.zenvetia.dailystudy.painter.entity.PainterStoryEntity
import com.zenvetia.dailystudy.painter.entity.PainterTopicEntity
import com.youth.banner.listener.OnPageChangeListener
import app.common.DensityUtils
import app.common.StatisticsReporter
import res.ColorRes
import app.res.DrawableIds
import app.res.ResStrings
import router.Router
import kotlinx.coroutines.launch
import router.LoginHelper
import home.TabType

@Route(path = "/applogic/PainterTopicActivity")
class PainterTopicActivity : BaseActivity() {

    private lateinit var binding: ActivityPainterTopicBinding
    /**
     * Screen height and status bar height are read once, on first use, and are used only to decide
     * whether the recommend banner is on screen when its page changes.
     */
    private val viewportHeight: Int by lazy { DensityUtils.getScreenHeight(this) }
    private val topBarHeight: Int by lazy { DensityUtils.getStatusBarHeight(this) }
    /**
     * Set only by the offset listener and starting false, so the page counts as expanded until the
     * first COLLAPSED state arrives.
     */
    private var isCollapsed = false
    private val viewModel: PainterTopicViewModel by viewModels()
    /**
     * A missing extra gives 0, which is still passed to every view model call and report.
     */
    private val authorId: Int by lazy { intent?.getIntExtra("authorId", 0) ?: 0 }
    /**
     * -1 means no section was requested; any other value indexes the fixed title list in
     * parseDefaultTab.
     */
    private val anchorIndex: Int by lazy { intent?.getIntExtra("anchorIndex", -1) ?: -1 }
    /**
     * Stays empty unless parseDefaultTab finds a title for anchorIndex, and it is only checked
     * once loading has finished.
     */
    private var defaultTab: String = ""
    /**
     * Filled together by addSection, so the title at index i always belongs to the anchor view at
     * index i in anchorViews.
     */
    private val tabTitles = arrayListOf<String>()
    private val anchorViews = arrayListOf<View>()
    private lateinit var eventAdapter: PainterTopicEventAdapter
    private lateinit var paintingAdapter: PainterTopicPaintingAdapter
    private lateinit var bannerAdapter: PainterTopicBannerAdapter
    private val previewLimit = 6
    /**
     * Read under the key exactly as spelled here, with an empty string when the extra is absent,
     * and used only in the page-show event.
     */
    private val recordFrom by lazy { intent?.getStringExtra("recoreFrom") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityPainterTopicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        parseDefaultTab()
        initViewModel()
        initListener()
        // The params join authorId and recordFrom with a comma; for author 12 with no source they
        // are "12,".
        reportEvent("celebrity_theme_page_show", "$authorId,$recordFrom")
    }

    private fun initViewModel() {
        // The requests below run one after another in this coroutine, so the loading dialog covers
        // all four, and the tabs are built only after details and stories have added their
        // sections.
        lifecycleScope.launch {
            showLoading()
            val topicData = viewModel.getPainterDetails(authorId)
            if (topicData != null) {
                displayTopicData(topicData)
            } else {
                // A failed detail request only shows a toast; loading continues with the stories,
                // and the later requests fall back to dynasty 0.
                ToastUtils.showToast("获取内容失败，请稍后重试")
            }
            val stories = viewModel.getAuthorStory(authorId)
            if (stories.isNullOrEmpty()) {
                hideStoryViews()
            } else {
                // Stories are registered after the four detail sections, so when present they are
                // always the last tab.
                addSection("人物故事", binding.line4)
                showStories(stories)
            }
            //动态设置tab title 和anchor
            setupTabs()

            // Without topic data, the course and recommendation requests are made with dynastyId
            // 0.
            val dynastyId = topicData?.dynastyId ?: 0

            // Courses and recommendations are loaded after setupTabs and never call addSection, so
            // they get no tabs.
            val publicClass = viewModel.getPublicClass(dynastyId, authorId)
            if (publicClass.isNullOrEmpty()) {
                hideBannerViews()
            } else {
                showBanner(publicClass)
            }
            val artistList = viewModel.getAuthorList(dynastyId, authorId)
            if (artistList.isNullOrEmpty()) {
                hideRecommendViews()
            } else {
                binding.famousArtistsView.setArtistList(artistList)
            }
            dismissLoading()
            // Worked example: anchorIndex 2 gives the style title; if the introduction was empty,
            // tabTitles starts with the works title, so indexOf returns 1 and the second tab is
            // chosen. A title whose section was hidden gives -1, and nothing is selected.
            if (defaultTab.isNotEmpty()) {
                val index = tabTitles.indexOf(defaultTab)
                if (index != -1) {
                    // The bar is collapsed at once without animation, which matches
                    // onAnchorPositionChanged, where only the first anchor keeps it expanded. The
                    // tab is then selected 300 ms later through the root view's message queue.
                    if (!isCollapsed) binding.appBar.setExpanded(false, false)
                    binding.root.postDelayed({ binding.tabScrollView.setOutSelectedTab(index) }, 300)
                }
            }
        }
    }

    /**
     * Every event is sent for the celebrity_theme_page page unless another page is given, with
     * params wrapped as a one-element array.
     */
    private fun reportEvent(eventId: String, params: String, page: String = "celebrity_theme_page") {
        StatisticsReporter.reportMulti(eventId, page, arrayOf(params))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {

        binding.appBar.addOnOffsetChangedListener(object : BaseActivity.AppBarOffsetListener() {
            // EXPANDED clears the toolbar title and shows the white back icon. COLLAPSED copies
            // the author name into the title and shows the black icon. Any other state changes
            // nothing, including isCollapsed.
            override fun onStateChanged(appBarLayout: AppBarLayout, state: BaseActivity.AppBarState) {
                when (state) {
                    BaseActivity.AppBarState.EXPANDED -> {
                        isCollapsed = false
                        binding.backButton.setImageResource(DrawableIds.back_white)
                        binding.title.text = ""
                    }
                    BaseActivity.AppBarState.COLLAPSED -> {
                        isCollapsed = true
                        binding.backButton.setImageResource(DrawableIds.back_black)
                        binding.title.text = binding.name.text
                    }
                    else -> {}
                }
            }
        })

        binding.tabScrollView.setTabExtraCallback(object : TabWithScrollView.TabExtraCallback {
            override fun onTabChanged(tab: TabLayout.Tab, isSelected: Boolean) {
                updateTabStyle(tab, isSelected)
            }

            // Keeps the header expanded only while the first anchor is current. Reaching index 0
            // expands the bar and any other index collapses it; both happen without animation and
            // only when the state would actually change.
            override fun onAnchorPositionChanged(index: Int) {
                if (index == 0 && isCollapsed) {
                    binding.appBar.setExpanded(true, false)
                }
                if (index != 0 && !isCollapsed) {
                    binding.appBar.setExpanded(false, false)
                }
            }
        })
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.mainPaintingMore.setOnClickListener { onMoreClick(it) }
        binding.moreRecommend.setOnClickListener { onRecommendMoreClick(it) }
        // Item and product clicks both report the recommend-card click and open that author's
        // page, returning true. The first-product click only reports and returns false.
        binding.famousArtistsView.onItemClickListener = object : FamousArtistsClickListener {
            /**
             * @param item Banner数据对象
             * @param product 子项数据对象
             */
            override fun onItemClick(item: FamousArtistsBean, product: ArtistProduct?): Boolean {
                reportEvent("click_recommend_card", item.authorId.toString())
                LoginHelper.toAuthorPage(this@PainterTopicActivity, item.authorId)
                return true
            }

            override fun onProductClick(item: FamousArtistsBean, product: ArtistProduct?): Boolean {
                reportEvent("click_recommend_card", item.authorId.toString())
                LoginHelper.toAuthorPage(this@PainterTopicActivity, item.authorId)
                return true
            }

            /**
             * 艺术家信息点击事件
             * @param item Banner数据对象
             */
            override fun onFirstProductClick(item: FamousArtistsBean): Boolean {
                reportEvent("click_recommend_card", item.authorId.toString())
                return false
            }
        }

        binding.famousArtistsView.addOnPageChangeListener(object : OnPageChangeListener {
            /**
             * 页面被选中事件
             * @param position 当前页面位置
             */
            override fun onPageSelected(position: Int) {
                val locationOnScreen = IntArray(2)
                binding.famousArtistsView.getLocationOnScreen(locationOnScreen)
                // Example: with screen height 2000 and status bar 80, a banner top at y 2100 gives
                // 2000 − 2020 = −20, so nothing is reported. A top at y 1500 gives 580, and the
                // selected artist's id is reported.
                val visibleHeight = viewportHeight - (locationOnScreen[1] - topBarHeight)
                if (visibleHeight > 0) {
                    val artistData = binding.famousArtistsView.bannerAdapter.getData(position)
                    reportEvent("recommend_card_show", artistData.authorId.toString())
                }
            }

            /**
             * 页面状态变化事件
             * @param state 当前页面状态
             */
            override fun onPageScrollStateChanged(state: Int) {

            }

            /**
             * 页面滚动事件
             * @param position 当前页面位置
             * @param positionOffset 当前页面偏移量
             * @param positionOffsetPixels 当前页面偏移量像素值
             */
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

        })
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMoreClick(view: View) {
        // The search is opened by the displayed author name, which displayTopicData sets from
        // authorName.
        reportEvent("click_more_button", authorId.toString())
        val intent = PaintingSearchActivity.createIntent(
            this, authorName = binding.name.text.toString()
        )
        startActivity(intent)
    }

    private fun onRecommendMoreClick(view: View) {
        reportEvent("click_recommend_more_button", authorId.toString())
        // Opens the home screen with extras asking it to switch to the tab at TabType.CATEGORY's
        // ordinal, with "author" as the tab value.
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtras(
            bundleOf(
                "isSwitchTab" to true,
                "targetIndex" to TabType.CATEGORY.ordinal,
                "tab" to "author"
            )
        )
        startActivity(intent)
    }

    /**
     * Each of the four parts is either registered as a section and filled, or has its views
     * hidden. The order of the addSection calls here fixes the first tab positions.
     */
    private fun displayTopicData(topicData: PainterTopicEntity) {
        binding.name.text = topicData.authorName

        // Null image URLs are passed on as empty strings.
        binding.head.setImageURI(topicData.backgroundImage ?: "")
        binding.avatar.setImageURI(topicData.authorLogo ?: "")

        val intro = topicData.authorIntroduction
        if (intro.isNullOrEmpty()) {
            hideIntroductionViews()
        } else {
            // The introduction uses binding.space as its anchor, while the other sections anchor
            // on their divider lines.
            addSection("简介", binding.space)
            setTextWithExpand(binding.introduction, intro, binding.introductionExpand)
        }

        val works = topicData.mainWorksList
        if (works.isNullOrEmpty()) {
            hideMainPaintingViews()
        } else {
            // The works-card show event carries the section title as its only param.
            reportEvent("celebrity_works_card_show", "主要作品")
            addSection("主要作品", binding.line1)
            showMainPaintings(works)
        }

        val style = topicData.paintingStyle
        if (style.isNullOrEmpty()) {
            hidePaintingStyleViews()
        } else {
            addSection("绘画风格", binding.line2)
            setTextWithExpand(binding.paintingStyle, style, binding.paintingStyleExpand)
        }

        val events = topicData.eventList
        if (events.isNullOrEmpty()) {
            hideBigEventViews()
        } else {
            addSection("大事件", binding.line3)
            showBigEvents(events)
        }
    }


    /**
     * Each hide helper sets the divider, title, content and any toggle of one section to GONE, so
     * the hidden section takes no space in the scroll content.
     */
    private fun hideMainPaintingViews() {
        binding.line1.visibility = View.GONE
        binding.mainPaintingTitle.visibility = View.GONE
        binding.mainPaintingMore.visibility = View.GONE
        binding.paintingList.visibility = View.GONE
    }

    private fun hidePaintingStyleViews() {
        binding.line2.visibility = View.GONE
        binding.paintingStyleTitle.visibility = View.GONE
        binding.paintingStyle.visibility = View.GONE
        binding.paintingStyleExpand.visibility = View.GONE
    }

    private fun hideIntroductionViews() {
        binding.line.visibility = View.GONE
        binding.introductionTitle.visibility = View.GONE
        binding.introduction.visibility = View.GONE
        binding.introductionExpand.visibility = View.GONE
    }

    private fun hideBigEventViews() {
        binding.line3.visibility = View.GONE
        binding.bigEventTitle.visibility = View.GONE
        binding.eventList.visibility = View.GONE
        binding.bigEventExpand.visibility = View.GONE
    }

    private fun hideStoryViews() {
        binding.line4.visibility = View.GONE
        binding.painterStory.visibility = View.GONE
        binding.storyList.visibility = View.GONE
    }

    private fun hideRecommendViews() {
        binding.line5.visibility = View.GONE
        binding.moreRecommendTitle.visibility = View.GONE
        binding.moreRecommend.visibility = View.GONE
        binding.famousArtistsView.visibility = View.GONE
    }

    /**
     * binding.line is also hidden by hideIntroductionViews, and binding.space is the
     * introduction's anchor.
     */
    private fun hideBannerViews() {
        binding.space.visibility = View.GONE
        binding.banner.visibility = View.GONE
        binding.indicator.visibility = View.GONE
        binding.line.visibility = View.GONE
    }

    //展开收起，行数监听需要放到UI绘制完成以后，改变行数固定当前TextView的宽度，所以只能放在post里面
    private fun setTextWithExpand(targetView: TextView, text: String, showHide: TextView) {
        targetView.text = text

        // A positive ellipsis count on the last laid-out line means the text was cut by its line
        // limit, so the toggle is shown. Expanding lifts maxLines to Integer.MAX_VALUE, collapsing
        // sets it to 3, and both reassign the text so it is laid out again.
        targetView.post {
            val ellipsisCount = targetView.layout.getEllipsisCount(targetView.lineCount - 1)
            if (ellipsisCount > 0) {
                showHide.visibility = View.VISIBLE
                setExpandToggle(showHide, { targetView.maxLines = Integer.MAX_VALUE; targetView.text = text }, {
                    targetView.maxLines = 3; targetView.text = text })
            } else {
                showHide.visibility = View.GONE
            }
        }
    }

    private fun showBanner(banners: List<PublicClassEntity>) {
        //期数大于1才展示轮播指示器
        binding.banner.clipToOutline = true
        // The corner radius is 8 dp converted with the display density, for example 24 px at
        // density 3. clipToOutline makes the banner content follow that rounded shape.
        binding.banner.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, view.resources.displayMetrics.density * 8)
            }
        }
        binding.indicator.visibility = if (banners.size > 1) View.VISIBLE else View.GONE
        binding.banner.setIndicator(binding.indicator)
        // The first callback reports the course card as "authorId,courseId" and opens course
        // detail with courseId (0 when null), courseType 5 and defaultPage 1. The second opens the
        // same route with the same values plus isFreeClass and intentFirstFreeClass, and sends no
        // report.
        bannerAdapter = PainterTopicBannerAdapter({
            reportEvent("click_celebrity_curriculum_card", authorId.toString() + "," + it.courseId)
            Router.getInstance().build("/applogic/PCourseDetailActivity")
                .withString("courseId", (it.courseId ?: 0).toString())
                .withInt("courseType", 5)
                .withInt("defaultPage", 1).navigation(this)
        }, {
            Router.getInstance().build("/applogic/PCourseDetailActivity")
                .withString("courseId", (it.courseId ?: 0).toString())
                .withInt("courseType", 5)
                .withInt("defaultPage", 1)
                .withBoolean("isFreeClass", true)
                .withBoolean("intentFirstFreeClass", true).navigation(this)
        })

        binding.banner.setAdapter(bannerAdapter)
        // The items are set after the adapter is attached and then fully refreshed.
        bannerAdapter.setItems(banners)
        bannerAdapter.notifyDataSetChanged()
        // Autoplay is stopped and started again once the new items are in place.
        binding.banner.stop()
        binding.banner.start()
    }

    private fun showBigEvents(events: List<BigEventEntity>) {
        binding.eventList.layoutManager =
            LinearLayoutManager(this)
        // listData is a subList view of the copied fullData. With 5 events, 3 are shown, expanding
        // shows all 5 and collapsing returns to 3. With 3 or fewer, both toggle actions pass the
        // same list.
        val fullData = events.toMutableList()
        val listData = if (fullData.size > 3) {
            binding.bigEventExpand.visibility = View.VISIBLE
            fullData.subList(0, 3)
        } else {
            fullData
        }

        eventAdapter = PainterTopicEventAdapter(listData)
        binding.eventList.adapter = eventAdapter
        setExpandToggle(binding.bigEventExpand, { eventAdapter.setEvents(fullData) }, { eventAdapter.setEvents(listData) })
    }

    private fun showMainPaintings(paintings: List<MainPaintingEntity>) {
        // Two columns, with spacing of 13 dp and 24 dp converted to pixels; at density 3 these are
        // 39 and 72.
        binding.paintingList.layoutManager = GridLayoutManager(this, 2)
        paintingAdapter = PainterTopicPaintingAdapter(paintings, {
            reportEvent("click_celebrity_works_card", "${it.infoId},$authorId")
            // infoId falls back to 0, and the detail page gets authorId as a string and isMain "1"
            // as extras.
            startActivity(NewPaintingDetailActivity.createIntent(this, it.infoId ?: 0, extras = hashMapOf("authorId" to "$authorId", "isMain" to "1")))
        })
        binding.paintingList.adapter = paintingAdapter
        binding.paintingList.addItemDecoration(GridSpacingItemDecoration(2, (DisplayUtils.density() * 13).toInt(), false, (DisplayUtils.density() * 24).toInt()))
    }

    private fun showStories(stories: List<PainterStoryEntity>) {
        binding.storyList.layoutManager =
            LinearLayoutManager(this)
        // The story show event is sent as soon as stories are bound, with empty params.
        reportEvent("celebrity_theme_character_show", "")
        val adapter =
            PainterStoryAdapter(stories, {
                reportEvent("click_celebrity_theme_tiezidetail", "${it.taskId}")
                // taskId falls back to 0 when null.
                startActivity(PostDetailActivity.createIntent(this, it.taskId ?: 0))
            })
        binding.storyList.adapter = adapter
        // Adds a 1 dp divider between stories and none after the last one.
        binding.storyList.addItemDecoration(
            SimpleItemDecoration.Builder()
                .setDividerHeight((DisplayUtils.density() * 1).toInt())
                .setDividerColor(ContextCompat.getColor(this, ColorRes.color_value_eeeeee))
                .setShowLast(false)
                .build()
        )
    }

    private fun setupTabs() {
        // Each title becomes a TextView custom tab. Index 0 starts in the selected style (18 sp,
        // color_value_d34c4f, fake bold) and the others start at 16 sp with color_value_333333,
        // the same values updateTabStyle applies.
        tabTitles.forEachIndexed { index, title ->
            val customTab = TextView(this).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                gravity = android.view.Gravity.CENTER
                textSize = if (index == 0) 18f else 16f // Default first selected
                setTextColor(
                    ContextCompat.getColor(
                        this@PainterTopicActivity, if (index == 0) ColorRes.color_value_d34c4f else ColorRes.color_value_333333
                    )
                )
                paint.isFakeBoldText = (index == 0)
                text = title
            }

            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setCustomView(customTab)
            )
        }

        // The anchors are handed over after all tabs exist, in the same order as the tabs.
        binding.tabScrollView.setupWithTabLayout(binding.tabLayout)
        binding.tabScrollView.setAnchorList(anchorViews)
    }

    private fun updateTabStyle(
        tab: TabLayout.Tab,
        isSelected: Boolean
    ) {
        // The cast depends on every tab having the TextView custom view created in setupTabs.
        val textView = tab.customView as TextView
        textView.textSize = if (isSelected) 18f else 16f
        textView.setTextColor(
            ContextCompat.getColor(
                this, if (isSelected) ColorRes.color_value_d34c4f else ColorRes.color_value_333333
            )
        )
        textView.paint.isFakeBoldText = isSelected
        // Only selection is reported, with the tab title and authorId.
        if (isSelected) {
            val tabTitle = textView.text
            reportEvent("click_mjztmaodian_tab", "$tabTitle,$authorId")
        }
    }

    private fun addSection(title: String, anchor: View) {
        tabTitles.add(title)
        anchorViews.add(anchor)
    }

    /**
     * The fixed list follows the order in which sections are registered. An index past its end
     * leaves defaultTab empty.
     */
    private fun parseDefaultTab() {
        val index = anchorIndex
        if (index != -1) {

            val titles = arrayListOf("简介", "主要作品", "绘画风格", "大事件", "人物故事")
            if (index < titles.size) {
                defaultTab = titles[index]
            }
        }
    }


    /**
     * The two lambdas run on alternate clicks, as decided by onExpandClick from the label's
     * current text.
     */
    private fun setExpandToggle(view: TextView, expand: (() -> Unit), collapsed: (() -> Unit)) {
        view.setOnClickListener {
            onExpandClick(view, expand, collapsed)
        }
    }

    /**
     * State is read from the label itself. The expand_detail text switches to the collapsed text
     * with an up arrow and runs expand; the collapsed text does the reverse with a down arrow; any
     * other text makes the click do nothing.
     */
    private fun onExpandClick(textView: TextView, expand: () -> Unit, collapsed: () -> Unit) {
        val value = textView.text.toString()
        when {
            value == getString(ResStrings.expand_detail) -> {
                textView.text = getString(ResStrings.collapsed)
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    DrawableIds.collapsed_top_arrow,
                    0
                )
                expand()
            }

            value == getString(ResStrings.collapsed) -> {
                textView.text = getString(ResStrings.expand_detail)
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    DrawableIds.expand_down_arrow,
                    0
                )
                collapsed()
            }
        }
    }

    companion object
}
