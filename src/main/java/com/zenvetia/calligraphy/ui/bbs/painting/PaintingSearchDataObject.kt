/*
 * Holds one painting search result as a mutable data class. Every nullable field defaults to zero,
 * an empty string or false. showType and extObj carry @Json(ignore = true), so they stay on the
 * client and are never read from or written to JSON.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * With generateAdapter = true, Moshi uses PaintingSearchDataObjectJsonAdapter, which handles only
 * the twelve properties not marked ignore.
 */
@JsonClass(generateAdapter = true)
data class PaintingSearchDataObject(
    // 作品id
    var opusId: Int? = 0,

    // 任务id
    var taskId: Int? = 0,

    // 作品图片链接
    var thumbnailImageUrl: String? = "",

    // 笔帖名称
    var opusName: String? = "",

    // 作者名称
    var opusAuthor: String? = "",

    // 作品提交时间
    var opusTime: String? = "",

    // 是否点赞
    var isLike: Int? = 0,

    // 作品描线后地址
    var lineDrawingUrl: String? = "",

    // 点赞数
    var thumbsupNum: Int? = 0,

    // 评论数
    var commentNum: Int? = 0,

    // 浏览次数
    var visitNum: Int? = 0,

    // 是否允许拷贝
    var isCopy: Boolean? = false,

    // recyclerView中展现在哪一列
    @Json(ignore = true)
    var showType: Int = 0,

    @Json(ignore = true)
    var extObj: Any? = null,

) : IKeepEntity {
}
