package com.zenvetia.dailystudy.paintinglearn

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import viewbinding.ViewBindingProperty
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.appblogic.databinding.ActivityPMyCourseBinding
import com.zenvetia.calligraphy.base.BaseNeedLoginActivity
import com.zenvetia.calligraphy.customtab.PublicClassSkuBean
import com.zenvetia.calligraphy.customtab.TabIndicatorHelper
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.dailystudy.learn.vm.PublicClassViewModel
import com.zenvetia.dailystudy.paintinglearn.adapter.PMyCourseVpAdapter
import com.zenvetia.dailystudy.paintinglearn.vm.PLearnViewModel
import home.TabType
import kotlinx.coroutines.launch

class PMyCourseActivity : BaseNeedLoginActivity() {

    val mViewBinding: ActivityPMyCourseBinding by ViewBindingProperty(
        ActivityPMyCourseBinding::class.java,
        this
    )

    private val viewModel: PLearnViewModel by lazy {
        ViewModelProvider(this)[PLearnViewModel::class.java]
    }

    private val publicClassViewModel: PublicClassViewModel by lazy {
        ViewModelProvider(this)[PublicClassViewModel::class.java]
    }

    private var vpAdapter: PMyCourseVpAdapter? = null

    private fun loadCourses() {
        publicClassViewModel.loadPublicCourseSkuId()
    }

    /**
     * The sku list is reloaded on account change so the pages match the new user.
     */
    override fun onUserChanged() {
        super.onUserChanged()
        loadCourses()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.trackEvent("my_course_page_show", "my_course_page")
        initView()
        loadCourses()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onCourseListChanged(list: List<PublicClassSkuBean>?) {
        lifecycleScope.launch {
            // The tab strip only appears with two or more skus; the empty layout shows for both
            // null and empty lists.
            mViewBinding.labelTab.isVisible = (list?.size ?: 0) > 1
            mViewBinding.emptyLayout.root.isVisible = list.isNullOrEmpty()
            // The pager adapter is updated before the null check, so a null list still reaches it.
            vpAdapter?.updateSkus(list)
            list ?: return@launch
            // Tabs are bound again on every list change, only for a non-null list.
            TabIndicatorHelper.bind(this@PMyCourseActivity, mViewBinding.labelTab, mViewBinding.labelVp, list)
        }
    }

    private fun initView() {
        vpAdapter = PMyCourseVpAdapter(supportFragmentManager)
        mViewBinding.labelVp.adapter = vpAdapter
        // Keeps up to three pages on each side of the current one alive.
        mViewBinding.labelVp.offscreenPageLimit = 3
        mViewBinding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        publicClassViewModel.skuList.observe(this) {
            onCourseListChanged(it)
        }
        mViewBinding.emptyLayout.root.setOnClickListener {
            onEmptyLayoutClick(it)
        }
    }

    private fun onEmptyLayoutClick(view: View) {
        ARouter.getInstance()
            .build("/app/HomeActivity")
            .withBoolean("isSwitchTab", true)
            .withInt("targetIndex", TabType.LEARN.ordinal)
            .navigation(this)
    }

}
