package com.zenvetia.dailystudy.learn.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.DateUtils2
import com.zenvetia.calligraphy.customtab.CourseTypeBean
import com.zenvetia.dailystudy.learn.vm.CourseCalendarViewModel

/** A page of the course calendar: the chosen day's lessons of one course type, or a word that there are none. */
class CourseCalendarLabelFragment : Fragment() {
    private val viewModel by lazy { ViewModelProvider(requireActivity())[CourseCalendarViewModel::class.java] }
    private var type: CourseTypeBean? = null
    private lateinit var list: LinearLayout

    companion object {
        fun newInstance(type: CourseTypeBean, classId: Int?) = CourseCalendarLabelFragment().apply {
            arguments = bundleOf("courseType" to type, "classId" to (classId ?: 0))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        type = arguments?.getParcelable("courseType")
        list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.formalCourse.observe(viewLifecycleOwner) { show() }
    }

    /** Shows [courseType]'s lessons on this page. */
    fun selectCourseType(courseType: CourseTypeBean?) {
        type = courseType ?: type
        if (view != null) show()
    }

    private fun show() {
        list.removeAllViews()
        val lessons = viewModel.formalCourse.value?.courseList.orEmpty().filter { it.courseType == type?.code }
        if (lessons.isEmpty()) {
            list.addView(TextView(requireContext()).apply { text = "今天没有课" })
        }
        lessons.forEach {
            list.addView(TextView(requireContext()).apply {
                text = "${DateUtils2.formatTime(it.liveStartTime)}  ${it.courseName.orEmpty()}"
            })
        }
    }
}
