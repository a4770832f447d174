package com.zenvetia.core.greendao.entity

/**
 * A folder of "my downloads": the finished downloads of one subject, or (subjectId -1) the
 * downloads still running. [isShowSelect]: 0 no check box, 1 unchecked, 2 checked.
 */
data class DownloadSubjectEntity(
    var subjectId: Int? = null,
    var subjectName: String? = null,
    var downloadNum: Int = 0,
    var fileAllSize: Long = 0,
    var isShowSelect: Int = 0,
)
