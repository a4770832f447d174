package com.zenvetia.dailystudy.learn.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The user's classes: classType FORMAL with the formal course package, else trial.
 */
data class FormalClassesEntity(
    var classType: String? = null,
    var formalClasses: CoursePackageEntity? = null,
) : IKeepEntity
