package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A painting shown inside a feed post (PostListViewObject.mpList).
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PaintingListViewObject(
    var authorId: Int? = 0,
    var taskId: Int? = 0,
    var picUrls: List<String>? = null,
    var thumbsUpNum: Int? = 0,
    var isLikeIt: Boolean? = false,
    var picFrameId: Int? = 0,
    var sceneId: Int? = 0,
    var hits: Int? = 0,
    var title: String? = "",
    var mpAuthorName: String? = "",
    var mpDynasty: String? = "",
    var mpId: Int? = 0
) : IKeepEntity, Parcelable
