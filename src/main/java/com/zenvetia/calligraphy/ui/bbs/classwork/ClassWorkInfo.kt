package com.zenvetia.calligraphy.ui.bbs.classwork

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The class a homework wall shows, as the server answers for a class id: the class and course
 * the homework belongs to, and whether the user handed it in (then postId is the homework post).
 */
class ClassWorkInfo(
    var classId: Int = 0,
    var courseId: Int = 0,
    var courseName: String = "",
    var courseType: String = "",
    var courseNo: String = "",
    var classType: Int = 0,
    var taskNo: Int = 0,
    var skuName: String = "",
    var submitTime: Long = 0,
    var submitted: Boolean = false,
    var postId: Int = 0
) : IKeepEntity
