/*
 * Moshi's generated adapter parses one event with nullable time and content text.
 */
package com.zenvetia.dailystudy.painter.entity

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class BigEventEntity(
    val eventTime: String?,
    val eventContent: String?
) : IKeepEntity
