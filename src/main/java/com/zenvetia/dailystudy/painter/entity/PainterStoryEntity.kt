/*
 * Holds one painter story record, every field nullable, decoded from and encoded to JSON through
 * Moshi.
 */
package com.zenvetia.dailystudy.painter.entity

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class PainterStoryEntity(
    val authorId: Int?,
    val taskId: Int?,
    val storyTitle: String?,
    val storyIntroduction: String?,
    val imageUrl: String?,
): IKeepEntity
