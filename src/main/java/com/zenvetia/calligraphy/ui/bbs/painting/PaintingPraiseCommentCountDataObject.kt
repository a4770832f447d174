package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The praise and comment counts of a painting (selectTaskRecordCount).
 */
data class PaintingPraiseCommentCountDataObject(
    var praiseCount: Int? = 0,
    var commentCount: Int? = 0
) : IKeepEntity
