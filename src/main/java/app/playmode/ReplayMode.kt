/*
 * Handles a course by broadcasting FINISH_NEW_PIP_ACTION, putting the entity into MemoryCache
 * under a fixed key, then routing through ARouter to the landscape video activity.
 */
package app.playmode

import android.content.Intent
import cache.ParamCache as MemoryCache
import app.common.AppManager
import com.zenvetia.core.greendao.dao.CourseEntity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 回放模式
 *
 */
object ReplayMode : ModeHandler {
    override fun handle(item: CourseEntity) {
        AppManager.getInstance().application.sendBroadcast(Intent("com.zenvetia.course.FINISH_NEW_PIP_ACTION"))
        // The entity travels through the cache, not as an intent extra, so it is stored before
        // navigation.
        MemoryCache.getInstance().put("BFFragmentVideoLandActivity.courseEntity", item)
        // NEW_TASK together with CLEAR_TASK clears the existing task before the activity starts.
        ARouter.getInstance().build("/bf/BFFragmentVideoLandActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation()
    }
}
