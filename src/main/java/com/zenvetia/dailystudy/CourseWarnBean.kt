package com.zenvetia.dailystudy

import com.squareup.moshi.JsonClass

/**
 * Today's live course for the home banner: the course, its room (liveId, liveType, roundId), its start
 * date, whether it is live already (cardType) and the server's time.
 */
@JsonClass(generateAdapter = true)
data class CourseWarnBean(
    val courseName: String?,
    val brandId: Int?,
    val courseStartDate: String,
    val courseType: String,
    val id: Int?,
    val lecturerId: Int?,
    val lecturerName: String?,
    val photoUrl: String?,
    val liveId: Int,
    val videoSource: String?,
    val cardType: Int,
    val liveType: Int,
    val roomStatus: Int?,
    val roundId: Int?,
    val systemTime: Long
)
