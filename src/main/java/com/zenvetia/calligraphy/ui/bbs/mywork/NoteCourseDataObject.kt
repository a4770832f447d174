package com.zenvetia.calligraphy.ui.bbs.mywork

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A course (live) the user wrote notes for; liveId selects its notes.
 */
data class NoteCourseDataObject(
    var liveId: Int = 0
) : IKeepEntity
