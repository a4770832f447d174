/*
 * Shows one SKU's public classes as an expandable list, with courses as groups and live sessions
 * as children. The SKU comes from the fragment arguments, and only when it is present does
 * onViewCreated build the adapter, ask the view model for the list and start observing it. The
 * observer either fills the adapter or shows the empty view, and it always ends the
 * pull-to-refresh. Tapping a child opens the course detail page or enters the live room, and
 * entering the room arms pendingRefresh so that onResume redraws the list once on return.
 */
package com.zenvetia.dailystudy.learn.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModelProvider
import app.res2.LayoutIds
import com.zenvetia.appblogic.databinding.PublicClassLabelFragmentBinding
import com.zenvetia.calligraphy.customtab.PublicClassSkuBean
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.dailystudy.learn.adapter.PublicClassExpandAdapter
import com.zenvetia.dailystudy.learn.vm.PublicClassViewModel
import com.alibaba.android.arouter.launcher.ARouter
import navigation.LoginNavigator
import prefs.PreferenceHelper
import tracker.ScrollStateTracker
import viewbinding.ViewBindingDelegate

class PublicClassLabelFragment : BaseFragment(LayoutIds.public_class_label_fragment) {

    /**
     * onCreateView returns this delegate's root and ignores the inflater it is given, so the
     * fragment's view comes only from this binding.
     */
    private val viewBindingDelegate =
        ViewBindingDelegate(PublicClassLabelFragmentBinding::class.java, this)
    private val mViewBinding: PublicClassLabelFragmentBinding by viewBindingDelegate

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
     * changes but each fragment instance gets its own.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(PublicClassViewModel::class.java)
    }
    val viewModel by viewModelLazy

    /**
     * 前往直播间或回放时置为true，onResume时刷新一次列表
     */
    private var pendingRefresh = false
    /**
     * Called from inside the child-click run block, where the receiver is the group item but this
     * call still resolves to the fragment.
     */
    fun setPendingRefresh(f: Boolean) {
        pendingRefresh = f
    }

    /**
     * Null when there are no arguments or no "bundleData" entry, and a null value makes
     * onViewCreated skip all setup.
     */
    private val skuBeanLazy = lazy {
        arguments?.getParcelable<PublicClassSkuBean>("bundleData")
    }
    val skuBean by skuBeanLazy

    private var adapter: PublicClassExpandAdapter? = null

    /**
     * Tied to viewLifecycleOwner, so it detaches with the view. A null or empty list only shows
     * the empty view and leaves the adapter's earlier rows in place.
     */
    private fun observeCourseList() {
        viewModel.getClassList().observe(viewLifecycleOwner) {
            mViewBinding.refreshLayout.finishRefresh()
            if (it.isNullOrEmpty()) {
                mViewBinding.emptyView.root.visibility = View.VISIBLE
            } else {
                mViewBinding.emptyView.root.visibility = View.GONE
                adapter?.update(it)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun initData() {
        viewModel.loadPublicClassList(skuBean?.skuId)
    }

    private fun initView() {
        // skuId falls back to 0 here, while initData passes a null skuId straight to the view
        // model.
        adapter = PublicClassExpandAdapter(requireContext(), skuBean?.skuId ?: 0)
        mViewBinding.classListView.setAdapter(adapter)
        mViewBinding.classListView.setOnGroupClickListener(GroupClickListener())
        mViewBinding.classListView.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            when (viewModel.getClassList().value?.getOrNull(groupPosition)?.courseStatus) {
                0 -> {
                    ARouter.getInstance().build("/dailylogic/PublicCourseDetailActivity")
                        .withString(
                            "courseId",
                            viewModel.getClassList().value?.getOrNull(groupPosition)?.courseId.toString()
                        )
                        .withInt("courseType", 5)
                        .navigation(requireContext())
                }
                else -> {
                    viewModel.getClassList().value?.getOrNull(groupPosition)?.run {
                        setPendingRefresh(true)
                        // The parts are joined with no separator, so skuId 12, courseId 3 and
                        // liveId 45 give "12345".
                        val lastStudyId =
                            skuBean?.skuId.toString() + courseId + detailVoList?.get(childPosition)?.liveId
                        PreferenceHelper.putString("publicClassLastStudyKey", lastStudyId)
                        // The arguments are positional, so their order must match the navigator's
                        // signature. videoType 1 maps to 3 and every other value maps to 2.
                        LoginNavigator.enterLiveRoom(
                            requireContext(),
                            detailVoList?.get(childPosition)?.title ?: "",
                            detailVoList?.get(childPosition)?.liveId.toString(),
                            4,
                            (detailVoList?.get(childPosition)?.id ?: 0).toString(),
                            null,
                            detailVoList?.get(childPosition)?.liveId ?: 0,
                            detailVoList?.get(childPosition)?.id ?: 0,
                            if (detailVoList?.get(childPosition)?.videoType == 1) 3 else 2,
                            "",
                            0,
                            0,
                            false,
                            (detailVoList?.get(childPosition)?.id ?: 0).toString(),
                            null,
                            true,
                            0,
                            2,
                            0
                        )
                    }
                }
            }
            // Returning true marks every child click as handled.
            true
        }
        // Pull-to-refresh is switched on or off each time the tracker emits a value.
        ScrollStateTracker.getNbStatus().observe(viewLifecycleOwner) {
            mViewBinding.refreshLayout.setEnableRefresh(it)
        }
        mViewBinding.refreshLayout.apply {
            setOnRefreshListener {
                // 刷新collapse所有的group
                val classList = viewModel.getClassList().value
                // Groups are collapsed before the reload so that no group stays expanded at an
                // index that may hold a different course afterwards.
                if (!classList.isNullOrEmpty()) {
                    for (i in classList.indices) {
                        mViewBinding.classListView.collapseGroup(i)
                    }
                }
                // The spinner stops only when the observer receives the reloaded list and calls
                // finishRefresh.
                initData()
            }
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
        // initView must run before observeCourseList, because an emission that arrived while the
        // adapter was null would be dropped silently by adapter?.
        skuBean?.run {
            initView()
            initData()
            observeCourseList()
        }
    }

    // 从其他页面返回后刷新列表
    override fun onResume() {
        super.onResume()
        // This only redraws the current rows from the adapter and does not reload from the view
        // model.
        if (pendingRefresh) {
            adapter?.notifyDataSetChanged()
            pendingRefresh = false
        }
    }

    private class GroupClickListener : ExpandableListView.OnGroupClickListener {
        // 返回false，由列表自己展开或收起分组
        override fun onGroupClick(
            parent: ExpandableListView?,
            v: View?,
            groupPosition: Int,
            id: Long
        ): Boolean = false
    }

    companion object {
        /**
         * Stores the SKU under "bundleData", the key skuBeanLazy reads.
         */
        fun newInstance(item: PublicClassSkuBean): PublicClassLabelFragment {
            val args = Bundle()
            args.putParcelable("bundleData", item)
            val fragment = PublicClassLabelFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
