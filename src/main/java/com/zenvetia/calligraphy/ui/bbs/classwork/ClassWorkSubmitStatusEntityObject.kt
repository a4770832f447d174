package com.zenvetia.calligraphy.ui.bbs.classwork

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * Whether the user has handed in the homework of a class round (isSubmit 1), and then the
 * homework post (taskId); for the lesson asked (taskNo), its name and start in milliseconds.
 */
class ClassWorkSubmitStatusEntityObject(
    var isSubmit: Int = 0,
    var taskId: Int = 0,
    var courseName: String = "",
    var submitTime: Long = 0
) : IKeepEntity
