package com.zenvetia.calligraphy.ui.bbs.note

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The paid class a note belongs to; countDown above 0 means it has not ended. liveTime is filled
 * in from the note.
 */
data class PaidClassDetailDataObject(
    var countDown: Long? = 0,
    var liveTime: Long = 0
) : IKeepEntity
