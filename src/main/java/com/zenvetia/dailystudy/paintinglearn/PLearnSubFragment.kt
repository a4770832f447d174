/*
 * Shows one painting-learn tab as a single vertical list, with trial-course cards from
 * trialAdapter on top and the tab's course items from itemAdapter below, joined by a
 * ConcatAdapter. The tab arrives through newInstance as a parcelable argument, and the screen is
 * set up only when that argument is present: first the RecyclerView, then the observers on the
 * view model's two LiveData lists, then the initial loads. Pull-to-refresh reruns both loads, and
 * each public-course emission ends the refresh animation. openFreeTryCourse reads the latest
 * public-course list to open the first free-trial course's detail page.
 */
package com.zenvetia.dailystudy.paintinglearn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import viewbinding.ViewBindingDelegate
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zenvetia.appblogic.R
import com.zenvetia.appblogic.databinding.PaintingLearnSubFragmentBinding
import com.zenvetia.calligraphy.customtab.PLearnHomeTabBean
import com.zenvetia.calligraphy.ui.bbs.bean.NewTrialCourseBean
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.dailystudy.paintinglearn.adapter.NewTrialVertAdapter
import com.zenvetia.dailystudy.paintinglearn.adapter.PLearnItemAdapter
import com.zenvetia.dailystudy.paintinglearn.vm.PLearnViewModel
import com.zenvetia.dailystudy.quality.entity.QPublicCourseItemBean
import navigation.LoginNavigator
import app.common.NetworkUtils

class PLearnSubFragment : BaseFragment(R.layout.painting_learn_sub_fragment) {
    /**
     * onCreateView hands back this binding's root as the fragment's view.
     */
    private val mViewBinding: PaintingLearnSubFragmentBinding by ViewBindingDelegate(
        PaintingLearnSubFragmentBinding::class.java,
        this
    )
    val itemAdapter: PLearnItemAdapter by lazy { PLearnItemAdapter() }
    /**
     * Both callbacks only send tracking events: a bound card reports its skuId, and a clicked card
     * reports "id,skuId", so a card with id 12 and skuId 3 sends "12,3".
     */
    val trialAdapter: NewTrialVertAdapter by lazy {
        NewTrialVertAdapter().apply {
            onBind = {
                EventTracker.trackEvent("mhj1", "study_page", it.skuId.toString())
            }
            onClick = {
                EventTracker.trackEvent("click_kc_card", "learning_page", "${it.id},${it.skuId}")
            }
        }
    }

    /**
     * The adapter order puts every trial card above every course item in the one list.
     */
    val concatAdapter by lazy {
        ConcatAdapter(trialAdapter, itemAdapter)
    }
    /**
     * Scoped to this fragment, so each tab fragment gets its own view model, and it outlives the
     * fragment's view.
     */
    val vm by lazy {
        ViewModelProvider(this)[PLearnViewModel::class.java]
    }

    /**
     * Read lazily from the arguments and null when the fragment was created without newInstance,
     * which skips all setup in onViewCreated.
     */
    private val tabBean: PLearnHomeTabBean? by lazy {
        arguments?.getParcelable("bundleData")
    }

    companion object {
        fun newInstance(item: PLearnHomeTabBean): PLearnSubFragment {
            val f = PLearnSubFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("bundleData", item)
                }
            }
            return f
        }
    }

    private fun observeViewModel() {
        // Observers are tied to the view lifecycle, so they are dropped when the view is destroyed
        // and registered again for a new view.
        vm.getPublicCourseList().observe(viewLifecycleOwner) {
            refreshRecommendList(it)
        }
        vm.getTrialCourseList().observe(viewLifecycleOwner) {
            updateCourseCards(it)
        }

        mViewBinding.refreshLayout.setOnRefreshListener { onRefreshLoadMore(it) }
    }

    private fun refreshRecommendList(list: List<QPublicCourseItemBean>?) {
        // Runs on every emission, including null, so the refresh spinner stops whichever load
        // produced the value.
        mViewBinding.refreshLayout.finishRefresh()
        itemAdapter.setItems(list)
        itemAdapter.notifyDataSetChanged()
    }

    private fun updateCourseCards(list: List<NewTrialCourseBean>?) {
        // A null emission keeps the cards already shown instead of clearing them.
        if (list == null) {
            return
        }
        trialAdapter.items = list
        trialAdapter.notifyDataSetChanged()
    }

    /**
     * The RefreshLayout argument is unused; a refresh simply repeats both loads with the same tab
     * value.
     */
    private fun onRefreshLoadMore(it: RefreshLayout) {
        vm.loadCourseList(tabBean?.value)
        vm.loadRecCourseList()
    }

    private fun initData() {
        vm.loadCourseList(tabBean?.value)
        // Because the view model outlives the view, the trial list may already hold cards when the
        // view is recreated.
        val cardsCache = vm.getTrialCourseList().value
        // 判断是否有缓存
        if (!cardsCache.isNullOrEmpty()) {
            // Cached cards are shown at once, and the trial-course request is skipped.
            trialAdapter.items = vm.getTrialCourseList().value!!
            trialAdapter.notifyDataSetChanged()
        } else {
            // 没有缓存时重新拉取
            vm.loadRecCourseList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a tab argument the list stays empty and has no observers or refresh listener.
        if (tabBean != null) {
            initView()
            observeViewModel()
            initData()
        }
    }

    private fun initView() {
        mViewBinding.courseRv.apply {
            val llm = LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            layoutManager = llm
            adapter = concatAdapter
        }
    }

    fun openFreeTryCourse() {
        // 打开列表中第一个可免费试学的课程
        val freeTryCourse = vm.getPublicCourseList().value?.firstOrNull {
            it.freeTryFlag == 1
        } ?: return
        // When offline, this opens LoginNavigator instead of the course page.
        if (!NetworkUtils.isConnected(requireContext())) {
            LoginNavigator.navigate(requireContext())
            return
        }
        ARouter.getInstance()
            .build("/applogic/PCourseDetailActivity")
            .withString("courseId", freeTryCourse.id.toString())
            .withInt("courseType", 5)
            .withInt("defaultPage", 1)
            .withBoolean("isFreeClass", true)
            .withBoolean("intentFirstFreeClass", true)
            .navigation(requireContext())
    }

}
