package com.zenvetia.dailystudy.learn.entity

import com.zenvetia.calligraphy.base.IKeepEntity
import com.zenvetia.calligraphy.customtab.CourseTypeBean

/** The lessons of a formal course package's round: its live plays and the course types they fall in. */
data class FormalCourseBean(
    var livePlays: List<LivePlay>? = null,
    var liveCourses: List<CourseTypeBean>? = null,
) : IKeepEntity {
    /** The lessons, under the name the calendar reads. */
    val courseList: List<LivePlay>? get() = livePlays
}
