/*
 * Holds one uploaded image's link, name, size and dimensions for Moshi; only linkUrl is required
 * and every other field may be null.
 */
package com.zenvetia.calligraphy.base.bean

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class UploadImageBean(
    // 图片高度
    val height: Int?,
    // 链接类型
    val linkType: String?,
    // 图片链接
    val linkUrl: String,
    // 图片名称
    val name: String?,
    // 宽高比
    val ratio: Double?,
    // 图片大小
    val size: Int?,
    // 图片宽度
    val width: Int?
) : IKeepEntity
