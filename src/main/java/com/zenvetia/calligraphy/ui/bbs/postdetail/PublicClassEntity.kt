/*
 * Describes a public class listing read from JSON, with every field nullable so that absent keys
 * still produce an instance.
 */
package com.zenvetia.calligraphy.ui.bbs.postdetail

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * With generateAdapter set, Moshi uses a generated adapter named after the class.
 */
@JsonClass(generateAdapter = true)
data class PublicClassEntity(
        val classifyLabel: Int?,
        val title: String?,
        val lecturerName: String?,
        val saleCount: Int?,
        val salePrice: Double?,
        val marketPrice: Double?,
        val freeTryFlag: Int?,
        val headImg: String?,
        val courseId: Int?,
        val productSkuId: Int?,
        val classifyLabelName: String?
) :IKeepEntity
