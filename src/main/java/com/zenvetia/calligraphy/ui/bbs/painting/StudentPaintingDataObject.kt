package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A student's own painting (studentOpus), as the picture-frame maker lists them.
 */
data class StudentPaintingDataObject(
    var taskId: Int? = 0,
    var picUrl: String? = "",
    var createTime: Long? = 0
) : IKeepEntity
