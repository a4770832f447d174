package com.zenvetia.dailystudy.learn.entity

import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

/**
 * A public-class course of a sku with its lessons (detailVoList). courseStatus 0: not bought yet.
 */
@Parcelize
data class PublicClassBean(
    var id: Int? = null,
    var courseId: Int? = null,
    var totalTitle: String? = null,
    var headImg: String? = null,
    var courseStatus: Int? = null,
    var detailVoList: List<PublicClassSubBean>? = null,
) : IKeepEntity, Parcelable

/**
 * One lesson of a public class. videoType 1: recorded video, else a live replay.
 */
@Parcelize
data class PublicClassSubBean(
    var id: Int? = null,
    var liveId: Int? = null,
    var title: String? = null,
    var videoType: Int? = null,
    var videoTimeStr: String? = null,
) : IKeepEntity, Parcelable
