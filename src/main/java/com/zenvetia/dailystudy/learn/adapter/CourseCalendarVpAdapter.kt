/*
 * Creates one CourseCalendarLabelFragment per course type, passing the type and the class id
 * current at that moment. updateCourseList replaces the types, and returning POSITION_NONE makes
 * every page be created again after that. setPrimaryItem keeps a reference to the page being shown
 * for callers.
 */
package com.zenvetia.dailystudy.learn.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenvetia.calligraphy.customtab.CourseTypeBean
import com.zenvetia.dailystudy.learn.ui.CourseCalendarLabelFragment

/** The course calendar's pages, one a course type, each listing the chosen day's lessons of it. */
class CourseCalendarVpAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val types = ArrayList<CourseTypeBean>()
    /**
     * Read only when a page is created, so it must be set before the pages are built; pages that
     * already exist keep the old value.
     */
    private var classId: Int? = null
    private var current: Fragment? = null

    fun setClassId(classId: Int?) {
        this.classId = classId
    }

    fun updateCourseList(list: List<CourseTypeBean>?) {
        types.clear()
        list?.let { types.addAll(it) }
        notifyDataSetChanged()
    }

    fun getCurrentFragment(): Fragment? = current

    override fun getCount(): Int = types.size

    override fun getItem(position: Int): Fragment = CourseCalendarLabelFragment.newInstance(types[position], classId)

    /**
     * Every page is treated as gone on each data change, so the pager rebuilds them all.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence = types[position].name

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // Holds null if the shown object is not a Fragment.
        current = obj as? Fragment
    }
}
