package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The paintings other users are looking at (replacePainting).
 */
data class PaintingOtherWatchingDataObject(
    var list: List<PaintingOtherSeeDataObject>? = null
) : IKeepEntity
