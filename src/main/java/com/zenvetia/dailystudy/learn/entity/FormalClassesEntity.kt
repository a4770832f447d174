package com.zenvetia.dailystudy.learn.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The user's classes: classType FORMAL with the formal course package, else trial with the classes recommended.
 */
data class FormalClassesEntity(
    var classType: String? = null,
    var formalClasses: CoursePackageEntity? = null,
    var recommendClasses: List<RecommendEntity>? = null,
) : IKeepEntity
