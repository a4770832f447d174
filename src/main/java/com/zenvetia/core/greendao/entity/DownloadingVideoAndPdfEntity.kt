package com.zenvetia.core.greendao.entity

import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity

/**
 * A row of the downloads list: a replay video or a courseware. [isShowSelect]: 0 no check box,
 * 1 unchecked, 2 checked.
 */
data class DownloadingVideoAndPdfEntity(
    var vod: VodDownLoadMyEntity? = null,
    var courseware: DownloadCoursewareEntity? = null,
    var isShowSelect: Int = 0,
) {
    val name: String? get() = vod?.let { it.courseName ?: it.vodSubject } ?: courseware?.fileName

    /** 1 video, 2 audio, 3 courseware, else other. */
    val fileType: Int get() = if (vod != null) 1 else courseware?.fileType ?: 0
}
