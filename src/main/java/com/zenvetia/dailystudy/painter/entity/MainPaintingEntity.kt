/*
 * Moshi's generated adapter parses one painting with a nullable id, work name and image URL.
 */
package com.zenvetia.dailystudy.painter.entity

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class MainPaintingEntity(
    val infoId: Int?,
    val opusName: String?,
    val imageUrl: String?
) : IKeepEntity
