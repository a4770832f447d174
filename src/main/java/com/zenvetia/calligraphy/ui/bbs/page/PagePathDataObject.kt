package com.zenvetia.calligraphy.ui.bbs.page

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A mini-program page path (with its program id) used for share cards and QR codes.
 */
data class PagePathDataObject(
    var path: String? = null,
    var programId: String? = null
) : IKeepEntity
