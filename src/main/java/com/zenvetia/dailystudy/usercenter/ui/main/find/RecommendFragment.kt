/*
 * Discovery-home post list that stacks a recommend header and a hot-topic header above the
 * inherited feed, and sets up the feed adapter with ads keyed to the current tab's skuId. The
 * recommend header is built in onInitExtra and fetches its data once the page view model is bound.
 * It is also told when the page resumes and when a screen it launched returns.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.HomePrimePostFragment
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.SortTabDataObject
import com.zenvetia.calligraphy.ui.bbs.interest.UserInterestViewModel
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostAdapter
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.dailystudy.usercenter.ui.main.recommend.ToolServiceAdapter

class RecommendFragment : HomePrimePostFragment() {

    private val viewModel by viewModels<UserInterestViewModel>()

    /**
     * Set only in onInitExtra. onPageModelBound and onResume assume that has already run;
     * otherwise access throws UninitializedPropertyAccessException.
     */
    private lateinit var recommendHeader: RecommendHeader

    companion object {
        fun newInstance(sort: SortTabDataObject): RecommendFragment {
            val bundle = Bundle().apply {
                // Same key that PsychologyFragment reads its SortTabDataObject from.
                putParcelable("bundleDataExt", sort)
            }
            val fragment = RecommendFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Registered in a field initializer, so registration happens before the fragment is created,
     * as the result API requires. The callback runs on any result code, clearing the tools-changed
     * flag and hiding the header.
     */
    private val headerResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        ToolServiceAdapter.setToolsChanged(false)
        recommendHeader.onHide()
    }

    private val refreshResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only an OK result triggers a pull-to-refresh; a cancelled return leaves the list as it
        // is.
        if (it.resultCode == Activity.RESULT_OK) {
            binding.layoutRefresh.autoRefresh()
        }
    }

    override fun onPageModelBound(viewModel: PageViewModel) {
        super.onPageModelBound(viewModel)
        recommendHeader.getData()
    }

    override fun onInitExtra() {
        // The header is added and loading turned on before super.onInitExtra, so it sits ahead of
        // any header the base adds during that call.
        recommendHeader =
            RecommendHeader(
                requireContext(),
                postViewModel.sortTabData.value,
                headerResultLauncher
            )
        workerAdapter.addHeader(recommendHeader)
        workerAdapter.setLoading(true)
        super.onInitExtra()
    }

    override fun initTopicHeader() {
        val topicHeader =
            RecommendTopicListHeader(
                requireContext(),
                postViewModel
            )
        workerAdapter.addHeader(topicHeader)
    }

    override fun createPostAdapter(): PostAdapter {
        return PostAdapter(
            requireContext(),
            "homepage",
            showCover = true,
            showPlaceholder = true,
            adKey = postViewModel.sortTabData.value?.skuId.toString(),
            insertAtTop = true,
            insertPosition = 10,
            adTitle = "YOUR_AD_SLOT_ID",
            adSubtitle = "AD_APP_COMMUNITY_SECOND_SCREEN",
            scope = lifecycleScope,
        )
    }

    override fun onPageShown() {
        super.onPageShown()
        workerAdapter.refreshPlaceholder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        EventTracker.track(ctId = "homepage", pageId = "discovery_homepage")
        recommendHeader.onShow()
    }
}
