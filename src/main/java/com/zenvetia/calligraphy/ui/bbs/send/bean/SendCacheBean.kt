package com.zenvetia.calligraphy.ui.bbs.send.bean

import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.Parcelize

/**
 * A post being written: what the send screens start from (a draft from the cache, an edited post
 * or note) and keep as the draft when left unsent. isOriginCraete is the send screen's
 * "only me" (private) check.
 */
@Parcelize
data class SendCacheBean(
    var content: String = "",
    var imgList: List<ImageBean> = arrayListOf(),
    var title: String = "",
    var skuBean: SkuBean? = null,
    var isOriginCraete: Boolean = false
) : IKeepEntity, Parcelable
