package com.zenvetia.dailystudy.paintinglearn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModelProvider
import viewbinding.ViewBindingDelegate
import com.zenvetia.appblogic.R
import com.zenvetia.appblogic.databinding.FragmentPMyCourseBinding
import com.zenvetia.calligraphy.customtab.PublicClassSkuBean
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.dailystudy.learn.vm.PublicClassViewModel
import home.TabType
import navigation.LoginNavigator
import prefs.PreferenceHelper
import app.course.adapter.PublicClassExpandableAdapter
import router.Router

/**
 * 我的课程Fragment
 */
class PMyCourseFragment: BaseFragment(R.layout.fragment_p_my_course) {
    /**
     * View binding is provided by a delegate, so this only returns the layout the base class
     * already inflated.
     */
    private val mViewBinding by ViewBindingDelegate(FragmentPMyCourseBinding::class.java, this)
    val viewModel: PublicClassViewModel by lazy {
        ViewModelProvider(this).get(PublicClassViewModel::class.java)
    }
    /**
     * This is read from the "bundleData" argument that newInstance stores. It is null when the
     * fragment was created without that argument.
     */
    val skuBean by lazy {
        arguments?.getParcelable<PublicClassSkuBean>("bundleData")
    }
    private var adapter: PublicClassExpandableAdapter?=null
    companion object{
        /**
         * 实例化我的课程Fragment
         * @param item skuBean
         */
        fun newInstance(item: PublicClassSkuBean): PMyCourseFragment {
            return PMyCourseFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("bundleData", item)
                }
            }
        }
    }

    var needRefresh:Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a sku bean, no adapter, data load or observers are set up, so the page stays
        // blank and no empty-state click is wired.
        if(skuBean!=null){
            initView()
            initData()
            initObservers()
        }
    }

    private fun initObservers(){
        viewModel.classList.observe(viewLifecycleOwner){
            // A null or empty list only shows the empty layout. The adapter is not updated, so
            // rows from an earlier non-empty list remain.
            if(it.isNullOrEmpty()){
                mViewBinding.emptyLayout.root.visibility=View.VISIBLE
            }else{
                mViewBinding.emptyLayout.root.visibility=View.GONE
                adapter?.update(it)
                adapter?.notifyDataSetChanged()
            }
        }
        // Tapping the empty state opens the home screen switched to the LEARN tab.
        mViewBinding.emptyLayout.root.setOnClickListener {
            Router.getInstance().build("/app/HomeActivity")
                .withBoolean("isSwitchTab", true)
                .withInt("targetIndex", TabType.LEARN.ordinal)
                .navigation(requireContext())
        }
    }
    private fun initData(){
        viewModel.loadPublicClassList(skuBean?.skuId)
    }
    /**
     * 初始化视图
     */
    private fun initView(){
        // A missing skuId is passed as 0.
        adapter= PublicClassExpandableAdapter(requireContext(),skuBean?.skuId?:0)
        mViewBinding.courseList.setAdapter(adapter)

        mViewBinding.courseList.setOnGroupClickListener(object : ExpandableListView.OnGroupClickListener {
            override fun onGroupClick(
                parent: ExpandableListView?,
                v: View?,
                groupPosition: Int,
                id: Long
            ): Boolean {
                // Returning false keeps the default expand/collapse behaviour on group taps.
                return false
            }
        })



        mViewBinding.courseList.setOnChildClickListener(object : ExpandableListView.OnChildClickListener {
            override fun onChildClick(
                parent: ExpandableListView?,
                v: View?,
                groupPosition: Int,
                childPosition: Int,
                id: Long
            ): Boolean {

                // The group position indexes classList directly. The bean is null while the list
                // has not loaded yet.
                val bean=viewModel.classList.value?.get(groupPosition)
                // A course with status 0 opens the course detail page instead of playing a lesson.
                if(bean?.courseStatus==0){
                    Router.getInstance().build("/applogic/PCourseDetailActivity")
                        .withString("courseId",bean?.id.toString())
                        .withInt("courseType", 5)
                        .navigation(requireContext())
                }else {
                    if (bean != null) {
                        EventTracker.track("click_mykc", "my_course_page", bean.detailVoList?.get(
                            childPosition
                        )?.liveId.toString())
                        // This makes onResume redraw the list once after the player screen
                        // returns.
                        needRefresh = true
                        // The key joins skuId, courseId and liveId with no separator. For example,
                        // sku 12, course 3 and live 45 give "12345", and a null part becomes
                        // "null".
                        PreferenceHelper.putString(
                            "publicClassLastStudyKey",
                            skuBean?.skuId.toString() + bean?.courseId.toString() + bean.detailVoList?.get(
                                childPosition
                            )?.liveId.toString()
                        )
                        LoginNavigator.openPublicClassCourse(
                            requireContext(),
                            bean.detailVoList?.get(childPosition)?.title ?: "",
                            bean.detailVoList?.get(childPosition)?.liveId.toString(),
                            4,
                            (bean.detailVoList?.get(childPosition)?.id ?: 0).toString(),
                            null,
                            bean.detailVoList?.get(childPosition)?.liveId ?: 0,
                            bean.detailVoList?.get(childPosition)?.id ?: 0,
                            if (bean.detailVoList?.get(childPosition)?.videoType == 1) 3 else 2,
                            "",
                            0,
                            0,
                            false,
                            (bean.detailVoList?.get(childPosition)?.id ?: 0).toString(),
                            null,
                            true,
                            0,
                            2,
                            0
                        )
                    }
                }
                // Returning true marks every child click as handled, including when bean is null.
                return true
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared so the redraw happens only once per lesson opened.
        if(needRefresh){
            adapter?.notifyDataSetChanged()
            needRefresh=false
        }
    }
}
