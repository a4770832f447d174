package startup

import android.app.Activity
import android.os.SystemClock
import android.util.Log

/** Work kept out of the app's start: runs once the first screen's queue is idle. */
object IdleTaskRunner {
    /** The time from the deferred start to the first idle of [activity], or -1 before StartupInitializer ran. */
    var startToIdleMs = -1L
        private set

    @JvmStatic
    fun runOnIdle(activity: Activity) {
        if (StartupInitializer.startedAt > 0) {
            startToIdleMs = SystemClock.elapsedRealtime() - StartupInitializer.startedAt
            Log.i("IdleTaskRunner", "${activity.javaClass.simpleName} idle ${startToIdleMs}ms after start")
        }
    }
}
