/*
 * Holds the detail record of one painting opus, filled from JSON by a Moshi-generated adapter,
 * including image URLs, counters and the ids of neighbouring opuses.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * Every property is nullable and mutable; all but the last three default to 0 or an empty string,
 * so direct constructor calls must pass rewardNumber, isRecommend and isCollect.
 */
@JsonClass(generateAdapter = true)
data class PaintingDetailDataObject(
	var opusId: Int? = 0,
	var opusName: String? = "",
	var opusAuthor: String? = "",
	var opusTime: String? = "",
	var opusSize: String? = "",
	var opusCategory: String? = "",
	var opusContent: String? = "",
	var opusQuality: String? = "",
	var headImageUrl: String? = "",
	var lineDrawingUrl: String? = "",
	var previewImageUrl: String? = "",
	var opusSynopsis: String? = "",
	var opusDetails: String? = "",
	var taskId: Int? = 0,
	var nextOpusId: Int? = 0,
	var upperOpusId: Int? = 0,
	var smallImageUrl: String? = "",
	var visitNum: Int? = 0,
	var commentNum: Int? = 0,
	var thumbsupNum: Int? = 0,
	var isLike: Int? = 0,
	var copyImageUrlSize: Int? = 0,
	var rewardNumber: Int?,
	var isRecommend: Boolean?,
	var isCollect: Int?
): IKeepEntity {
}
