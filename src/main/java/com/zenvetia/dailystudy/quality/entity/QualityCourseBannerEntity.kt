package com.zenvetia.dailystudy.quality.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** A banner of the quality-course tab: the picture it shows. */
data class QualityCourseBannerEntity(val picUrl: String? = null) : IKeepEntity
