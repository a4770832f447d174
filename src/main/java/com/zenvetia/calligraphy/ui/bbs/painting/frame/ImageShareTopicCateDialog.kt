/*
 * Shows a bottom dialog where the user picks one category item for a piece of text and hands that
 * choice to a FrameCallback. When the view is created it wires the close, share and skip buttons.
 * It then fills a tab-linked pager from the activity-scoped category list, requesting that list
 * with argument 3 when nothing is cached and building the pager once the observer fires. The share
 * button stays disabled until setSelectedSku receives a non-null item. A taskId emission from the
 * shared post view model closes the dialog and shows a toast.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zenvetia.calligraphy.base.BaseBottomDialog
import com.zenvetia.calligraphy.ui.bbs.send.SendPostViewModel
import com.zenvetia.calligraphy.ui.bbs.send.SendSkuCategoryViewModel
import com.zenvetia.calligraphy.ui.bbs.send.SkuCategoryPagerAdapter
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuBean
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.module.bbs.databinding.DialogImageSharetopicCateBinding

class ImageShareTopicCateDialog : BaseBottomDialog() {

    /**
     * Both view models are scoped to the host activity, so the category list and task id outlive
     * this dialog and are shared within that activity.
     */
    private val skuCateViewModel: SendSkuCategoryViewModel by activityViewModels()
    private val postViewModel: SendPostViewModel by activityViewModels()
    private var selectedSku: SkuBean? = null
    private var listener: FrameCallback? = null

    /**
     * Assigned in onCreateView; setSelectedSku reads it, so that method may only be called once
     * the view exists.
     */
    lateinit var binding: DialogImageSharetopicCateBinding

    /**
     * Returns the text the caller stored under "bundleData", or an empty string when there are no
     * arguments or no such key.
     */
    private fun getBundleData(): String {
        arguments?.let {
            return it.getString("bundleData") ?: ""
        }
        return ""
    }

    private fun setupViewPager(categories: List<SkuBean>) {
        val fragmentAdapter = SkuCategoryPagerAdapter(
            childFragmentManager,
            categories,
            isSelectMode = true
        )
        binding.viewPager.adapter = fragmentAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Keeps every category page attached while switching tabs; with 5 categories, all 5 pages
        // stay alive.
        binding.viewPager.offscreenPageLimit = categories.size
        // Only a non-negative index from the adapter moves the pager; otherwise it stays on page
        // 0.
        if (fragmentAdapter.getSelectedIndex() > -1) {
            binding.viewPager.currentItem = fragmentAdapter.getSelectedIndex()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogImageSharetopicCateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun onDismissClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun initView() {
        binding.closeButton.setOnClickListener { v: View -> onDismissClick(v) }
        binding.shareButton.isEnabled = false
        binding.shareButton.setOnClickListener { v: View -> onShareClick(v) }
        binding.skipButton.setOnClickListener { v: View -> onSkipClick(v) }

        val skuTags = skuCateViewModel.skuCateList.value
        // If the cached list is null or empty, the dialog observes the live data and asks for a
        // load, and the observer builds the pager. Otherwise the cached value is used directly,
        // and the null check above makes the !! safe to reach.
        if (skuTags.isNullOrEmpty()) {
            skuCateViewModel.skuCateList.observe(this
            ) { categories: List<SkuBean> -> onSkuCategoriesLoaded(categories) }
            skuCateViewModel.requestSkuCateList(3)
        } else {
            setupViewPager(skuCateViewModel.skuCateList.value!!)
        }

        // Any taskId value, including null, closes the dialog with a success toast; the value
        // itself is never read.
        postViewModel.taskId.observe(this
        ) { integer: Int? -> onShareSuccess(integer) }
    }

    private fun onShareClick(v: View) {
        ActivityUtil.ClickTracker.trackClick(v)
        EventTracker.track("click_share_community_button", "share_community_page")
        // With no item selected, the click is only tracked and nothing else happens; this method
        // does not dismiss the dialog.
        if (null != selectedSku) listener?.onSkuSelected(getBundleData(), selectedSku!!)
    }

    private fun onSkipClick(v: View) {
        // Skip closes the dialog first and then notifies the listener through onCancel.
        dismissAllowingStateLoss()
        listener?.onCancel()
    }

    private fun onSkuCategoriesLoaded(categories: List<SkuBean>) {
        setupViewPager(categories)
    }

    private fun onShareSuccess(integer: Int?) {
        DialogUtils.dismissDialog(this)
        ToastUtils.showToast(requireContext(), "分享成功")
    }

    /**
     * Enables share only for a non-null item; passing null clears the selection and disables the
     * button again.
     */
    fun setSelectedSku(sku: SkuBean?) {
        binding.shareButton.isEnabled = sku != null
        selectedSku = sku
    }

    fun setListener(listener: FrameCallback?) {
        this.listener = listener
    }



}
