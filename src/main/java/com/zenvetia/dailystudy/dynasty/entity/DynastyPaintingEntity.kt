/*
 * Holds one page of painting items with its paging counters; the counters are required, while the
 * list may be null.
 */
package com.zenvetia.dailystudy.dynasty.entity

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class DynastyPaintingEntity(
    val total: Int,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val isLastPage: Boolean,
    val list: List<DynastyPaintingItemEntity>?,
) : IKeepEntity
