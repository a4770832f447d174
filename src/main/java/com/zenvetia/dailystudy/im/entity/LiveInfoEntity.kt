/*
 * Pairs a nullable LiveInfo with a nullable SiteHomeBean for LiveInfoEntityJsonAdapter.
 */
package com.zenvetia.dailystudy.im.entity

import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

@JsonClass(generateAdapter = true)
data class LiveInfoEntity(val live: LiveInfo?, val siteInfo: SiteHomeBean?) : IKeepEntity
