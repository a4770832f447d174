/*
 * Holds one painting record for Moshi conversion; only infoId is non-null, and isLike is the only
 * property that can be changed.
 */
package com.zenvetia.dailystudy.dynasty.entity

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class DynastyPaintingItemEntity(
        val infoId: Int,
        val opusTime: String?,
        var isLike: Int?,
        val opusName: String?,
        val brandId: Int?,
        val imageUrl: String?,
        val opusAuthor: String?,
        val taskId: Int?
) : IKeepEntity
