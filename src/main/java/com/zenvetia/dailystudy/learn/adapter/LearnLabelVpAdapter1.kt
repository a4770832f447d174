package com.zenvetia.dailystudy.learn.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clicktag.BuildVersion
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.calligraphy.customtab.CourseTypeBean
import com.zenvetia.calligraphy.ui.bbs.classwork.ClassHomeWorkActivity
import com.zenvetia.dailystudy.CoursewareDownloadHelper
import com.zenvetia.dailystudy.learn.ui.FormalCourseFragment
import com.zenvetia.dailystudy.learn.vm.CoursePackageViewModel
import vod.VodDownloadDaoUtil

/** The formal course page's label pages: one a course type, each listing the round's lessons of that type. */
class LearnLabelVpAdapter1(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val types = ArrayList<CourseTypeBean>()

    fun setData(list: List<CourseTypeBean>?) {
        types.clear()
        list?.let { types.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = types.size

    override fun getItem(position: Int): Fragment = Page().apply { arguments = bundleOf("code" to types[position].code) }

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence = types[position].name

    /** The lessons of one course type, read from the formal course page's package model, each with its download state from the app's download records; a row's taps go to its host, this page. */
    class Page : Fragment(), OnItemActionListener {
        private val adapter = LearnLiveCourseRvAdapter().also { it.setHost(this) }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context); adapter = this@Page.adapter }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val code = arguments?.getInt("code")
            val downloads = VodDownloadDaoUtil(requireContext())
            ViewModelProvider(requireParentFragment())[CoursePackageViewModel::class.java].formalCourse.observe(viewLifecycleOwner) { course ->
                adapter.setItems(course?.livePlays.orEmpty().filter { it.courseType == code }
                    .onEach { it.videoDownloadStatus = downloads.queryByDownloadId(it.liveId.toString())?.nStatus })
                adapter.notifyDataSetChanged()
            }
        }

        /** The row enters the lesson as the page's today list does; 作业 opens its homework, download fetches its video. */
        override fun onItemClick(view: View, position: Int) {
            val live = adapter.getItem(position)
            when (view.tag) {
                BuildVersion.itemClickTag() -> (requireParentFragment() as FormalCourseFragment).startLearn(live)
                BuildVersion.taskClickTag() -> startActivity(ClassHomeWorkActivity.createPaidIntent(requireContext(), live.mClassId ?: 0, live.id ?: 0))
                BuildVersion.downloadClickTag() -> CoursewareDownloadHelper.downloadLivePlay(requireContext(), live)
            }
        }

        override fun onItemLongClick(view: View, position: Int) = false
    }
}
