package com.zenvetia.dailystudy.dynasty.entity

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The entity of master piece
 *
 */
@JsonClass(generateAdapter = true)
data class MasterpieceItemEntity(
        val infoId: Int?,
        val opusTime: String?,
        val opusName: String?,
        val imageUrl: String?,
        val visitNum: Int?,
        val isMain: Int?,
        val authorId: Int?,
        val opusAuthor: String?,
        val opusSynopsis: String?
) : IKeepEntity
