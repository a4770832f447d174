package com.zenvetia.dailystudy.quality.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The courses of a sku by kind: experience (trial), public and advanced courses.
 */
data class AllQualityCourseEntity(
    var baseExperienceCourseInfoList: List<QPublicCourseItemBean>? = null,
    var basePublicCourseInfoList: List<QPublicCourseItemBean>? = null,
    var baseAdvancedCourseInfoList: List<QPublicCourseItemBean>? = null,
) : IKeepEntity {
    /** The page's tabs, made from the lists that aren't empty. */
    @Transient
    var tabs: List<QualityTabEntity>? = null
}
