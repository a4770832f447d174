package startup

import android.app.Application
import android.os.SystemClock

/** Marks when the app's deferred start ran; the idle tasks after the first screen measure from it. */
object StartupInitializer {
    var application: Application? = null
        private set
    var startedAt = 0L
        private set

    @JvmStatic
    fun init(app: Application) {
        application = app
        startedAt = SystemClock.elapsedRealtime()
    }
}
