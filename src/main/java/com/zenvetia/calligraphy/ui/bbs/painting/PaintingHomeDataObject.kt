package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The painting shown on the painting home card (homePage): its name, author, time, synopsis and picture.
 */
data class PaintingHomeDataObject(
    var opusId: Int? = null,
    var opusName: String? = null,
    var opusAuthor: String? = null,
    var opusTime: String? = null,
    var opusSynopsis: String? = null,
    var headImageUrl: String? = null
) : IKeepEntity
