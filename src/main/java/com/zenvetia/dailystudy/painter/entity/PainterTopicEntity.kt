/*
 * Holds a painter topic record: author, dynasty, style, logo, background and introduction fields
 * plus nested lists of events and main works, all nullable for Moshi JSON mapping.
 */
package com.zenvetia.dailystudy.painter.entity

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class PainterTopicEntity(
    val authorId: Int?,
    val authorName: String?,
    val authorPinyin: String?,
    val dynastyId: Int?,
    val dynastyName: String?,
    val brandId: Int?,
    val paintingStyle: String?,
    val authorLogo: String?,
    val backgroundImage: String?,
    val authorIntroduction: String?,
    val eventList: List<BigEventEntity>?,
    val mainWorksList: List<MainPaintingEntity>?,
): IKeepEntity
