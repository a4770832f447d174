package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The painting category screen's sort groups (categoryChannel): by time, by content and the authors.
 */
data class PaintingSortResultDataObject(
    var time: ContentTimeSortDataObject? = null,
    var content: ContentTimeSortDataObject? = null,
    var author: List<AuthorSortDataObject>? = null
) : IKeepEntity
