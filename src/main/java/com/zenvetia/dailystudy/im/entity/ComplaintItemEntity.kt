/*
 * Immutable pair of a nullable id and problem text that Moshi generates a JSON adapter for.
 */
package com.zenvetia.dailystudy.im.entity

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class ComplaintItemEntity(
    val id: Int?,
    val problem: String?
): IKeepEntity
