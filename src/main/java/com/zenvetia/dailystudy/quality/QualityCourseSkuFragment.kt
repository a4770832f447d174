/*
 * Shows one SKU's course collection. The SKU config and list count arrive as fragment arguments,
 * and onViewCreated wires the ad banner, the list adapter and pull-to-refresh, then requests the
 * ad and the courses. The view model publishes the loaded collection through LiveData.
 * onAllCourseLoaded then either shows the empty layout or fills the adapter and builds tabs. Tabs
 * go to QualityTabSwitcher with a configurator that builds each tab's custom view and a listener
 * that restyles tabs and logs user taps. A refresh repeats the same requests, and the observer,
 * not the refresh call, ends the refresh animation.
 */
package com.zenvetia.dailystudy.quality

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.zenvetia.appblogic.R
import com.zenvetia.appblogic.databinding.QualityCourseSkuFragmentBinding
import com.zenvetia.appblogic.databinding.QualityCourseTabItemBinding
import com.zenvetia.calligraphy.customtab.QualitySkuConfigEntity
import com.zenvetia.calligraphy.ui.bbs.advertise.AdPosition
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.ui.bbs.advertise.SignExperienceCourseDataObject
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.dailystudy.quality.adapter.QualityCourseAdapter
import com.zenvetia.dailystudy.quality.entity.AllQualityCourseEntity
import com.zenvetia.dailystudy.quality.entity.QualityTabEntity
import com.zenvetia.dailystudy.quality.view.QualityTabSwitcher
import viewbinding.ViewBindingDelegate

class QualityCourseSkuFragment : BaseFragment(R.layout.quality_course_sku_fragment) {
    private val mViewBinding by ViewBindingDelegate(QualityCourseSkuFragmentBinding::class.java, this)

    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this), so the
     * view model and its LiveData outlive a recreated view.
     */
    private val viewModel: QualityCourseViewModel by lazy {
        ViewModelProvider(this).get(QualityCourseViewModel::class.java)
    }

    // 课程集合数据源适配器
    private var adapter: QualityCourseAdapter? = null
    /**
     * Read from the "bundleData" argument in onViewCreated. Its id selects which courses
     * loadSkuList requests, and a null config passes a null id through.
     */
    private var skuConfig: QualitySkuConfigEntity? = null
    private var bundleExtra = 0

    /**
     * Installs the click callback on the banner view; onViewCreated calls it before the first ad
     * request.
     */
    private fun initActionSign() {
        mViewBinding.adView.actionSign = AdBannerClickAction
    }

    companion object {
        /**
         * Stores the config under "bundleData" and the count under "bundleDataExt". onViewCreated
         * reads them back by the same keys, so the two sides must stay in sync.
         */
        fun newInstance(
            type: QualitySkuConfigEntity,
            count: Int // 当前sku列表总数
        ): QualityCourseSkuFragment {
            return QualityCourseSkuFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("bundleData", type)
                    putInt("bundleDataExt", count)
                }
            }
        }

        /**
         * Logs a banner click with the ad id as its value and returns false to the banner view. It
         * holds no state, so one shared object serves every fragment.
         */
        private object AdBannerClickAction : Function2<AdvertiseDataObject, SignExperienceCourseDataObject, Boolean> {
            override fun invoke(ad: AdvertiseDataObject, sign: SignExperienceCourseDataObject): Boolean {
                EventTracker.trackWithValues("click_adv_banner", "course_center_page", arrayOf(ad.id.toString()))
                return false
            }
        }
    }

    /**
     * Observer for the view model's course LiveData. It ends the refresh first so the spinner
     * stops on both branches. The page counts as empty only when the entity is null, or when all
     * three course lists are null or empty and the banner has no pages. For example, no courses
     * but one ad page still shows content.
     */
    private fun onAllCourseLoaded(it: AllQualityCourseEntity?) {
        mViewBinding.refreshLayout.finishRefresh()
        if (it == null
            || (it.baseAdvancedCourseInfoList.isNullOrEmpty()
                    && it.basePublicCourseInfoList.isNullOrEmpty()
                    && it.baseExperienceCourseInfoList.isNullOrEmpty()
                    && mViewBinding.adView.adPagerSize <= 0)
        ) {
            "${skuConfig?.name}==${skuConfig?.id} 空页面"
            // 空页面
            mViewBinding.emptyLayout.root.visibility = View.VISIBLE
        } else {
            "tag size : ${it.tabs?.size}"
            mViewBinding.emptyLayout.root.visibility = View.GONE
            // setData replaces the whole collection, so the list is notified as a whole rather
            // than by ranges.
            adapter?.setData(it)
            adapter?.notifyDataSetChanged()
            // Tabs are rebuilt on every non-empty load, including after pull-to-refresh.
            initTabs(it.tabs)
        }
    }

    private fun onRefresh() {
        loadSkuList()
    }

    /**
     * Reloads the banner and the course collection together. The course result comes back
     * asynchronously through the observer registered in initView.
     */
    private fun loadSkuList() {
        loadAd()
        "更新sku列表数据 : ${skuConfig?.name}   === ${skuConfig?.id}"
        viewModel.loadAllQualityCourse(skuConfig?.id)
    }

    private fun loadAd() {
        mViewBinding.adView.defaultReqAd(AdPosition.AD_APP_GREAT_COURSE_TOP_BANNER, "", lifecycleScope)
    }

    private fun initView() {
        adapter = QualityCourseAdapter()
        mViewBinding.qualityCourseRv.adapter = adapter
        // Bound to viewLifecycleOwner so the observer is dropped with the view; LiveData
        // redelivers the last value to a newly created view.
        viewModel.getAllCourses().observe(viewLifecycleOwner) { onAllCourseLoaded(it) }
        mViewBinding.refreshLayout.setOnRefreshListener { onRefresh() }
    }

    /**
     * Null or empty tabs leave the tab bar as it was, and a single tab hides it. Two or more tabs
     * show it and attach a QualityTabSwitcher that links the tab bar, the course list and the app
     * bar.
     */
    fun initTabs(tabs: List<QualityTabEntity>?) {
        "initTabs tabsize : ${tabs?.size}"
        if (tabs.isNullOrEmpty()) {
            return
        }
        if (tabs.size <= 1) {
            mViewBinding.qualityCourseTab.visibility = View.GONE
            return
        } else {
            mViewBinding.qualityCourseTab.visibility = View.VISIBLE
        }
        "接收tab数量：${tabs.size}"
        QualityTabSwitcher(
            mViewBinding.qualityCourseTab,
            mViewBinding.qualityCourseRv,
            tabs.size,
            mViewBinding.appBarLayout,
            tabConfigurator = object : QualityTabSwitcher.TabConfigurator {
                // Called once per position. It inflates a fresh custom view, styles tab 0 as
                // selected and selects it, and returns the entity's start and end positions to the
                // switcher. For example, a "体验课" tab from buildTabs returns [0, 1].
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int): IntArray {
                    val entity = tabs[position]

                    val itemBinding = QualityCourseTabItemBinding.inflate(LayoutInflater.from(requireContext()))

                    itemBinding.tabText.text = entity.title

                    // 设置选中状态和未选中状态的样式
                    if (position == 0) {
                        styleSelectedTab(itemBinding)
                        tab.select()
                    } else {
                        styleUnselectedTab(itemBinding)
                    }
                    tab.customView = itemBinding.root

                    return intArrayOf(entity.startPosition, entity.endPosition)
                }
            },
            tabSelectListener = object : QualityTabSwitcher.TabSelectListener {
                override fun onTabSelected(tab: TabLayout.Tab?, position: Int, fromUser: Boolean) {
                    tab ?: return
                    // Resets tabs to unselected first, stopping at the first tab without a custom
                    // view, and then restyles only the chosen tab.
                    for (i in 0 until mViewBinding.qualityCourseTab.tabCount) {
                        val tabAt = mViewBinding.qualityCourseTab.getTabAt(i) ?: break
                        tabAt.customView ?: break
                        val itemBinding = QualityCourseTabItemBinding.bind(tabAt.customView!!)

                        styleUnselectedTab(itemBinding)
                    }

                    tab.customView ?: return
                    val itemBinding = QualityCourseTabItemBinding.bind(tab.customView!!)
                    styleSelectedTab(itemBinding)

                    // Only user taps are logged. The title is looked up by position in the current
                    // LiveData value, and any other title, or a missing one, takes the else
                    // branch.
                    if (fromUser) {
                        when (viewModel.getAllCourses().value?.tabs?.get(position)?.title) {
                            "体验课" -> {
                                // 体验课按钮点击埋点
                                EventTracker.track("click_bfcourse_btn", "discovery_page")
                            }
                            "微课堂" -> {
                                // 微课堂按钮点击埋点
                                EventTracker.track("click_freevideo_btn", "discovery_page")
                            }
                            else -> {
                                // 进阶课按钮点击埋点
                                EventTracker.track("click_advanced_btn", "discovery_page")
                            }
                        }
                    }
                }

                // Restyles the tab that lost selection; a tab without a custom view is left alone.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab ?: return
                    tab.customView ?: return
                    val itemBinding = QualityCourseTabItemBinding.bind(tab.customView!!)
                    styleUnselectedTab(itemBinding)
                }
            }).attach()
    }

    /**
     * The selected and unselected styles set the same four properties, so either one fully
     * overwrites the other when a tab changes state. Both return quietly on a null binding.
     */
    fun styleSelectedTab(itemBinding: QualityCourseTabItemBinding?) {
        itemBinding ?: return
        itemBinding.tabText.setTextColor(Color.parseColor("#FF6B00"))
        itemBinding.tabText.paint.isFakeBoldText = true
        itemBinding.tabText.background =
            requireContext().getDrawable(R.drawable.learn_tab_selected_bg)
        itemBinding.tabText.textSize = 14f
    }

    fun styleUnselectedTab(itemBinding: QualityCourseTabItemBinding?) {
        itemBinding ?: return
        itemBinding.tabText.setTextColor(Color.parseColor("#999999"))
        itemBinding.tabText.paint.isFakeBoldText = false
        itemBinding.tabText.background = requireContext().getDrawable(R.color.transparent)
        itemBinding.tabText.textSize = 14f
    }

    /**
     * The pager adapter resumes only its current fragment, so this page event fires when this page
     * becomes the visible one.
     */
    override fun onResume() {
        super.onResume()
        EventTracker.track("course_center_page", "course_center_page")
    }

    /**
     * Order matters. The arguments must be read before loadSkuList uses skuConfig, and initView
     * must register the adapter and observer before the first result can arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skuConfig = arguments?.getParcelable("bundleData")
        bundleExtra = arguments?.getInt("bundleDataExt") ?: 0

        initActionSign()
        initView()
        loadSkuList()
    }
}
