package com.zenvetia.dailystudy.learn.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** A day of the course calendar with lessons (courseDate, yyyy-MM-dd); satisfy: all of them are done. */
data class HasCourseDateBean(
    var courseDate: String? = null,
    var satisfy: Boolean? = null,
) : IKeepEntity
