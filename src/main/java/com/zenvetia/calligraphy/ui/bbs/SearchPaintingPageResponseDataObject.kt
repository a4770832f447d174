package com.zenvetia.calligraphy.ui.bbs

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.ui.bbs.postdetail.PublicClassEntity

/**
 * The inherited list is copied from listInfo only at construction, with null becoming empty. Later
 * assignments to listInfo leave list unchanged.
 */
@JsonClass(generateAdapter = true)
data class SearchPaintingPageResponseDataObject<T>(
    @Transient override var pageNum: Int = 0,
    @Transient override var pageSize: Int = 0,
    @Transient override var size: Int = 0,
    @Transient override var total: Int = 0,
    @Transient override var isLastPage: Boolean = false,
    var listInfo: List<T>? = null,
    val courseAd: PublicClassEntity? = null,
    val resultType: Int = 0,
    val listDynasty: List<DynastyId>? = null,
    val listAuthor: List<AuthorId>? = null,
) : PageResponseDataObject<T>(pageNum, pageSize, size, total, isLastPage, listInfo ?: emptyList())
