package app.playmode

import android.content.Intent
import app.cache.MemoryCache
import app.common.AppManager
import com.zenvetia.core.greendao.dao.CourseEntity
import f1.a_2

/**
 * 回放模式
 *
 */
object ReplayMode : ModeHandler {
    override fun handle(item: CourseEntity) {
        AppManager.getInstance().application.sendBroadcast(Intent("com.zenvetia.course.FINISH_NEW_PIP_ACTION"))
        MemoryCache.getInstance().put("BFFragmentVideoLandActivity.courseEntity", item)
        a_2.c().a("/bf/BFFragmentVideoLandActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation()
    }
}
