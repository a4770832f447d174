package com.zenvetia.dailystudy.learn.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.common.DateUtils2
import com.zenvetia.calligraphy.customtab.CourseTypeBean
import com.zenvetia.dailystudy.learn.vm.CoursePackageViewModel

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

    /** The lessons of one course type, read from the formal course page's package model. */
    class Page : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val code = arguments?.getInt("code")
            ViewModelProvider(requireParentFragment())[CoursePackageViewModel::class.java].formalCourse.observe(viewLifecycleOwner) { course ->
                val list = view as LinearLayout
                list.removeAllViews()
                course?.livePlays.orEmpty().filter { it.courseType == code }.forEach {
                    list.addView(TextView(requireContext()).apply {
                        text = "${DateUtils2.formatTime(it.liveStartTime)}  ${it.courseName.orEmpty()}"
                    })
                }
            }
        }
    }
}
