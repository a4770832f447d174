package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A painting that other users are looking at (the search screen's "others are watching" row).
 */
data class PaintingOtherSeeDataObject(
    var opusId: Int? = null,
    var headImageUrl: String? = null,
    var opusName: String? = null,
    var opusAuthor: String? = null,
    var opusTime: String? = null,
    var thumbnailImageUrl: String? = null,
    var taskId: Int? = null,
    var isLike: Boolean? = null
) : IKeepEntity
