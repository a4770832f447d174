/*
 * Extension checks on CourseEntity: one is true when courseLiveStatus equals 4, the other when
 * classType is 2 or 3.
 */
package app.common

import com.zenvetia.core.greendao.dao.CourseEntity

/**
 * 查看回放
 */
fun CourseEntity.isCourseFinished(): Boolean {
    return courseLiveStatus == 4
}

/**
 * 互动课
 */
fun CourseEntity.isInteractiveClass(): Boolean {
    return (classType == 2
            || classType == 3)
}
