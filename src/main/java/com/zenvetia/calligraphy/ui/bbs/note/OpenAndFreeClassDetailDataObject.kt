package com.zenvetia.calligraphy.ui.bbs.note

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The open or free class a note belongs to; isValidClass 1 means the class can still be entered.
 * liveTime is filled in from the note.
 */
data class OpenAndFreeClassDetailDataObject(
    var isValidClass: Int? = 0,
    var liveTime: Long = 0
) : IKeepEntity
