package com.zenvetia.core.greendao.dao

/** A replay-video download of the user. [nStatus] 3 while downloading, 4 (DownloadDbHelper.STATUS_DONE) once done. */
class VodDownLoadMyEntity {
    var id: Long? = null
    var liveProvider: String? = null
    var courseName: String? = null
    var playWebcastId: String? = null
    var filePath: String? = null
    var fileSize: Long = 0
    var nStatus: Int? = null
    var vodSubject: String = ""
    var subjectId: Int? = null
}
