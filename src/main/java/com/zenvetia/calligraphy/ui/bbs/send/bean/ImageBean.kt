package com.zenvetia.calligraphy.ui.bbs.send.bean

import android.os.Parcelable
import com.zenvetia.calligraphy.base.IKeepEntity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * An image of a post: its uploaded url, or the local file (and content uri) picked for upload.
 * tempObj holds the picker's own photo object while the send screen is open; it is not parcelled.
 */
@Parcelize
data class ImageBean(
    var url: String? = null,
    var filePath: String? = null,
    var uri: String? = null
) : IKeepEntity, Parcelable {

    @IgnoredOnParcel
    var tempObj: Any? = null

    constructor(filePath: String?, uri: String?, tempObj: Any?) : this(null, filePath, uri) {
        this.tempObj = tempObj
    }

    /** The uploaded url, else the local file. */
    val validPath: String?
        get() = if (url.isNullOrEmpty()) filePath else url
}
