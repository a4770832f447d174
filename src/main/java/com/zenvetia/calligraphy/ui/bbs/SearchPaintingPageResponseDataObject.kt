package com.zenvetia.calligraphy.ui.bbs

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.ui.bbs.postdetail.PublicClassEntity

/**
 * The inherited list is copied from listInfo only at construction, with null becoming empty. Later
 * assignments to listInfo leave list unchanged. The paging fields are the inherited ones, which the
 * response fills.
 */
@JsonClass(generateAdapter = true)
data class SearchPaintingPageResponseDataObject<T>(
    var listInfo: List<T>? = null,
    val courseAd: PublicClassEntity? = null,
    val resultType: Int = 0,
    val listDynasty: List<DynastyId>? = null,
    val listAuthor: List<AuthorId>? = null,
) : PageResponseDataObject<T>(list = listInfo ?: emptyList()) {
    /** The form the generated JSON adapter builds it with: paging fields first. */
    constructor(
        pageNum: Int,
        pageSize: Int = 0,
        size: Int = 0,
        total: Int = 0,
        isLastPage: Boolean = false,
        listInfo: List<T>? = null,
        courseAd: PublicClassEntity? = null,
        resultType: Int = 0,
        listDynasty: List<DynastyId>? = null,
        listAuthor: List<AuthorId>? = null,
    ) : this(listInfo, courseAd, resultType, listDynasty, listAuthor) {
        this.pageNum = pageNum
        this.pageSize = pageSize
        this.size = size
        this.total = total
        this.isLastPage = isLastPage
    }
}
