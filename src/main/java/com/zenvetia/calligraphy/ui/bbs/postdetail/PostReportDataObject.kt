package com.zenvetia.calligraphy.ui.bbs.postdetail

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A report reason offered in the post detail's report picker (selectReportReason).
 */
data class PostReportDataObject(
    var reasonId: Int? = null,
    var reasonName: String? = ""
) : IKeepEntity
