package startup

import android.app.Application
import android.os.SystemClock
import com.amap.api.location.AMapLocationClient

/**
 * The app's deferred start, run once the user has agreed to the privacy terms: tells the location SDK so, and marks when it
 * ran; the idle tasks after the first screen measure from it.
 */
object StartupInitializer {
    var application: Application? = null
        private set
    var startedAt = 0L
        private set

    @JvmStatic
    fun init(app: Application) {
        application = app
        AMapLocationClient.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
        startedAt = SystemClock.elapsedRealtime()
    }
}
