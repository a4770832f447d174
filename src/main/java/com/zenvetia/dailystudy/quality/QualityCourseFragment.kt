/*
 * Home tab fragment that pages through course SKUs in a ViewPager. onViewCreated installs
 * QualitySkuVpAdapter, asks the activity-scoped QualityCourseViewModel to load SKU configs and
 * observes the result. Each non-null list updates the adapter and shows the selector only when
 * there are several SKUs. The list is then passed, with the selector and the pager, to
 * CustomTabHelper together with a listener. That listener caches the chosen SKU under
 * LearnLabels.LEARN_LABEL_SKU. onResume logs a page view each time the fragment resumes.
 */
package com.zenvetia.dailystudy.quality

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingDelegate
import app.res2.LayoutIds
import com.zenvetia.appblogic.databinding.QualityCourseFragmentBinding
import com.zenvetia.calligraphy.customtab.CustomTabHelper as CustomTabUtils
import com.zenvetia.calligraphy.customtab.QualitySkuConfigEntity
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseViewModel
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.dailystudy.HomeTabFragment
import constants.LearnLabels
import listener.OnTagSelectListener
import cache.CacheManager

/**
 *  优质课主界面
 */
class QualityCourseFragment : HomeTabFragment(LayoutIds.quality_course_fragment) {

    /**
     * Null until setupViewPager runs in onViewCreated.
     */
    private var skuAdapter: QualitySkuVpAdapter? = null
    private val mViewBinding: QualityCourseFragmentBinding by ViewBindingDelegate(QualityCourseFragmentBinding::class.java, this)

    val viewModel: QualityCourseViewModel by lazy {
        // Activity scope shares one instance and its SKU list with other fragments of the same
        // activity; requireActivity throws if the fragment is not attached.
        ViewModelProvider(requireActivity())[QualityCourseViewModel::class.java]
    }

    private val advertiseViewModel: AdvertiseViewModel by viewModels()

    companion object {
        fun newInstance(): QualityCourseFragment {
            return QualityCourseFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackPage("course_center_page", "course_center_page")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    /**
     * 设置ViewPager的适配器
     */
    private fun setupViewPager() {
        skuAdapter = QualitySkuVpAdapter(childFragmentManager)
        mViewBinding.vpSku.adapter = skuAdapter
        // Keeps up to three pages on each side of the current page alive, so switching between
        // nearby SKUs does not rebuild them.
        mViewBinding.vpSku.offscreenPageLimit = 3
        viewModel.loadSkuConfigs()

        // viewLifecycleOwner ends the observation with the view, so a recreated view does not
        // stack observers. A LiveData value already set is still delivered when observation
        // starts.
        viewModel.getSkuConfigs().observe(
            viewLifecycleOwner
        ) {
            onSkuListChanged(it)
        }
    }

    /**
     * sku列表变化
     */
    private fun onSkuListChanged(skuList: List<QualitySkuConfigEntity>?) {
        // A null list is ignored, leaving the previous tabs and pages in place.
        skuList?.let {
            updateSkuTabs(it)
        }
    }

    /**
     * 更新sku tab
     */
    private fun updateSkuTabs(skuList: List<QualitySkuConfigEntity>) {
        // One SKU or an empty list hides the selector; two or more show it.
        mViewBinding.tvSelect.visibility = if (skuList.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        skuAdapter?.setSkuList(skuList)

        CustomTabUtils.setupSkuTabs(
            requireContext(),
            mViewBinding.tvSelect,
            mViewBinding.vpSku,
            skuList,
            SkuTagSelectListener()
        )
    }

    /**
     * Nested rather than inner, so it holds no fragment reference. Each selection overwrites the
     * cached SKU.
     */
    class SkuTagSelectListener : OnTagSelectListener {
        override fun onTagSelected(tag: QualitySkuConfigEntity) {
            CacheManager.put(LearnLabels.LEARN_LABEL_SKU, tag)
        }
    }

}
