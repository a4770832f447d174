package com.zenvetia.dailystudy.learn.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The formal course package: the orders whose service is still valid.
 */
data class CoursePackageEntity(
    var validOrderList: List<ValidOrderEntity>? = null,
) : IKeepEntity
