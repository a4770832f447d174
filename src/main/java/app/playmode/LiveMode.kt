/*
 * Handles a course by opening its live page through LoginNavigator, passing status, name and
 * provider.
 */
package app.playmode

import com.zenvetia.core.greendao.dao.CourseEntity
import navigation.LoginNavigator

/**
 * 直播
 */
object LiveMode : ModeHandler {
    override fun handle(item: CourseEntity) {
        // A null courseLiveStatus is passed as 0; status 4 selects "POINT", any other value
        // "ONLIVE".
        LoginNavigator.openLiveCourse(
                item,
                item.courseLiveStatus ?: 0,
                item.productionName,
                if (item.courseLiveStatus == 4) "POINT" else "ONLIVE",
                false,
                item.liveProvider)
    }
}
