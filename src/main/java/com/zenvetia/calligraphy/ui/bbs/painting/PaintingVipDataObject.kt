package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.base.IKeepEntity

/** The user's painting VIP state for one painting (sku 15) with the addresses of its origin and line-drawing files. */
data class PaintingVipDataObject(
    var isVip: Boolean? = null,
    var isSee: Boolean? = null,
    var originImageUrl: String? = null,
    var lineDrawingUrl: String? = null
) : IKeepEntity
