/*
 * Holds one recommended course entry read from JSON by its generated Moshi adapter; all six fields
 * are required and non-null.
 */
package com.zenvetia.dailystudy.quality.entity

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class CourseDetailRecommendEntity(
    val courseId: String,
    val courseName: String,
    val number: Int,
    val coverPic: String,
    var price: Double,
    val courseType: Int
) : IKeepEntity
