package com.zenvetia.dailystudy.learn.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clicktag.BuildVersion
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.calligraphy.customtab.CourseTypeBean
import com.zenvetia.calligraphy.ui.bbs.classwork.ClassHomeWorkActivity
import com.zenvetia.dailystudy.CoursewareDownloadHelper
import com.zenvetia.dailystudy.learn.adapter.LearnLiveCourseRvAdapter
import com.zenvetia.dailystudy.learn.vm.CourseCalendarViewModel
import vod.VodDownloadDaoUtil

/**
 * A page of the course calendar: the chosen day's lessons of one course type, rows of the formal page's lessons
 * (LearnLabelVpAdapter1.Page); a row enters its lesson as the formal page does (startLearn, for the calendar's order).
 */
class CourseCalendarLabelFragment : FormalCourseFragment(), OnItemActionListener {
    private val viewModel by lazy { ViewModelProvider(requireActivity())[CourseCalendarViewModel::class.java] }
    private var type: CourseTypeBean? = null
    private val adapter = LearnLiveCourseRvAdapter().also { it.setHost(this) }

    companion object {
        fun newInstance(type: CourseTypeBean, classId: Int?) = CourseCalendarLabelFragment().apply {
            arguments = bundleOf("courseType" to type, "classId" to (classId ?: 0))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        type = arguments?.getParcelable("courseType")
        validOrder = (activity as? LearnCourseCalendarActivity)?.validOrder
        return RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context); adapter = this@CourseCalendarLabelFragment.adapter }
    }

    // The formal page's own views are not made here: only its lesson entry (startLearn) is used.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.formalCourse.observe(viewLifecycleOwner) { show() }
    }

    /** Shows [courseType]'s lessons on this page. */
    fun selectCourseType(courseType: CourseTypeBean?) {
        type = courseType ?: type
        if (view != null) show()
    }

    private fun show() {
        val downloads = VodDownloadDaoUtil(requireContext())
        adapter.setItems(viewModel.formalCourse.value?.courseList.orEmpty().filter { it.courseType == type?.code }
            .onEach { it.videoDownloadStatus = downloads.queryByDownloadId(it.liveId.toString())?.nStatus })
        adapter.notifyDataSetChanged()
    }

    /** As the formal page's rows: the row enters the lesson, 作业 opens its homework, download fetches its video. */
    override fun onItemClick(view: View, position: Int) {
        val live = adapter.getItem(position)
        when (view.tag) {
            BuildVersion.itemClickTag() -> startLearn(live)
            BuildVersion.taskClickTag() -> startActivity(ClassHomeWorkActivity.createPaidIntent(requireContext(), live.mClassId ?: 0, live.id ?: 0))
            BuildVersion.downloadClickTag() -> CoursewareDownloadHelper.downloadLivePlay(requireContext(), live)
        }
    }

    override fun onItemLongClick(view: View, position: Int) = false
}
