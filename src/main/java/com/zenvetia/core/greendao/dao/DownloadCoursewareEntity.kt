package com.zenvetia.core.greendao.dao

/**
 * A courseware download of a lesson. [fileType]: 1 video, 2 audio, 3 courseware (PDF), else other.
 * [status] 3 while downloading, 4 (DownloadDbHelper.STATUS_DONE) once done.
 */
data class DownloadCoursewareEntity(
    var id: Long? = null,
    var courseId: Int? = null,
    var fileName: String? = null,
    var filePath: String? = null,
    var fileUrl: String? = null,
    var fileType: Int? = null,
    var fileSize: Long = 0,
    var status: Int? = null,
    var bundleName: String = "",
    var subjectId: Int? = null,
    var subjectName: String? = null,
)
