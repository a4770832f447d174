/*
 * Holds one painting entry for the home list as it arrives in JSON. Every field is nullable, so a
 * missing key leaves its property null.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * `isMain` is passed on as an extra, and `isCollect` is kept as a raw integer.
 */
@JsonClass(generateAdapter = true)
data class HomePaintingListDataObject (
        //作品id
        var infoId: Int?,
        //任务id
        var taskId: Int?,
        //作者id
        var authorId: Int?,
        var isMain: Int?,
        //作品名称
        var opusName: String?,
        //作者名称
        var opusAuthor: String?,
        //作品年代
        var opusTime: String?,
        //作品图片
        var imageUrl: String?,
        //浏览量
        var visitNum: Int?,
        var isCollect: Int?
) : IKeepEntity
