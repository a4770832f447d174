/*
 * Hosts public-class content behind login. It shows one pager page per SKU with tabs, or an empty
 * layout that leads to the quality-course tab. On view creation it sets the pager adapter,
 * observes the view model's SKU list, and requests the SKU ids. Login changes and default-class
 * changes request them again. Each list that arrives updates the adapter and rebuilds the tabs.
 */
package com.zenvetia.dailystudy.learn.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenvetia.appblogic.R
import viewbinding.ViewBindingDelegate
import com.zenvetia.appblogic.databinding.LearnPublicClassFragmentNewBinding
import com.zenvetia.calligraphy.base.BaseNeedLoginFragment
import com.zenvetia.calligraphy.customtab.CustomTabHelper
import com.zenvetia.calligraphy.customtab.PublicClassSkuBean
import com.zenvetia.dailystudy.HomeActivity
import com.zenvetia.dailystudy.learn.adapter.PublicClassLabelVpAdapter
import com.zenvetia.dailystudy.learn.vm.PublicClassViewModel
import kotlinx.coroutines.launch
import home.TabType

/**
 * 公开课class
 */
class PublicClassFragmentNew : BaseNeedLoginFragment(R.layout.learn_public_class_fragment_new) {

    /**
     * The binding comes from a delegate bound to this fragment's layout.
     */
    private val mViewBinding by
    ViewBindingDelegate(LearnPublicClassFragmentNewBinding::class.java, this)

    /**
     * Scoped to this fragment, so it survives configuration changes; created on first access.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this)[PublicClassViewModel::class.java]
    }

    /**
     * Null until initView runs; the safe call in onSkuListChanged skips updating before then.
     */
    private var labelAdapter: PublicClassLabelVpAdapter? = null

    companion object {
        fun create() = PublicClassFragmentNew()
    }

    /**
     * Reloads the SKUs whenever the logged-in user changes.
     */
    override fun onUserChanged() {
        super.onUserChanged()

        initData()
    }

    fun onDefaultClassChanged(classLevel: Int) {
        "设置并保存公开课默认选择的班级 : $classLevel"
        // Reloads the SKUs so the new default class is reflected.
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter is set first, then the observer, then the load, so the first
        // result has a pager to fill.
        initView()
        initListener()
        initData()
    }

    private fun initListener() {
        viewModelLazy.getSkuList().observe(viewLifecycleOwner) {
            onSkuListChanged(it)
        }
    }

    private fun onSkuListChanged(skuList: List<PublicClassSkuBean>?) {
        // an empty list shows the empty layout; otherwise the tabs and pages are filled
        lifecycleScope.launch {
            if (skuList.isNullOrEmpty()) {
                mViewBinding.emptyLayout.root.visibility = View.VISIBLE
            } else {
                mViewBinding.emptyLayout.root.visibility = View.GONE
                // A single SKU hides the tab strip: 1 SKU gives GONE, 3 give VISIBLE.
                mViewBinding.tabLayout.visibility =
                    if (skuList.size <= 1) View.GONE
                    else View.VISIBLE
                labelAdapter?.update(skuList)
                // Tabs are built after the adapter update, so they match the new pages.
                CustomTabHelper.setupTabs(
                    requireContext(),
                    mViewBinding.tabLayout,
                    mViewBinding.viewPager,
                    skuList
                )
            }
        }
    }

    private fun onQualityCourseClick(view: View) {
        val intent = Intent(requireContext(), HomeActivity::class.java)
        // The index is the enum ordinal, so reordering TabType changes which tab is targeted.
        val targetIndex = TabType.QUALITY_COURSE.ordinal
        intent.putExtras(bundleOf("isSwitchTab" to true, "targetIndex" to targetIndex))
        startActivity(intent)
    }

    private fun initData() {
        viewModelLazy.loadPublicCourseSkuId()
    }

    private fun initView() {
        labelAdapter = PublicClassLabelVpAdapter(childFragmentManager)
        mViewBinding.viewPager.adapter = labelAdapter
        // Keeps up to three pages on each side of the current page alive, so switching between
        // them does not recreate them.
        mViewBinding.viewPager.offscreenPageLimit = 3
        mViewBinding.emptyLayout.goButton.setOnClickListener {
            onQualityCourseClick(it)
        }
    }
}
