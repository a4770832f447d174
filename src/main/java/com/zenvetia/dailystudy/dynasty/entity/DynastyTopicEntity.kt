/*
 * Holds the details of one dynasty topic for Moshi JSON conversion; all eight properties are
 * nullable and read-only, so any of them may be missing.
 */
package com.zenvetia.dailystudy.dynasty.entity

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class DynastyTopicEntity(
        val dynastyId: Int?,
        val brandId: Int?,
        val paintingFeature: String?,
        val backgroundImage: String?,
        val dynastyTime: String?,
        val dynastyName: String?,
        val dynastyPinyin: String?,
        val periodStyle: String?,
) : IKeepEntity
