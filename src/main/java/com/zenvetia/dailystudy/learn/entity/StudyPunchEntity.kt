package com.zenvetia.dailystudy.learn.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * Whether the user has punched in for a course round.
 */
data class StudyPunchEntity(
    var isStudyPunch: Boolean? = null,
) : IKeepEntity
