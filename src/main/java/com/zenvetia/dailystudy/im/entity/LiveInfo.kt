/*
 * Holds the data for LiveInfoJsonAdapter in ten nullable fields with no defaults, so absent JSON
 * keys become null; only liveStatus is mutable.
 */
package com.zenvetia.dailystudy.im.entity

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class LiveInfo(
    val liveId: Int?,
    var liveStatus: Int?,
    val videoType: Int?,
    val streamName: String?,
    val streamUrl: String?,
    val imGroupId: String?,
    val liveName: String?,
    val skuId: Int?,
    val enableMic: Int?,
    val highList: List<WonderfulInfo>?,
) : IKeepEntity
