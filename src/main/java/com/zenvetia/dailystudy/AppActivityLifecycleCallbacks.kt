/*
 * Counts the activities between start and stop and logs when the count leaves zero (foreground)
 * and when it returns to zero (background).
 */
package com.zenvetia.dailystudy

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

/** Counts the started activities, so the app knows when it goes to the background and comes back. */
class AppActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private var started = 0

    override fun onActivityStarted(activity: Activity) {
        // The old value is compared, so only the start that takes the count from 0 to 1 logs.
        if (started++ == 0) Log.i("AppLifecycle", "foreground: ${activity.javaClass.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) {
        // The new value is compared, so only the stop that takes the count from 1 to 0 logs.
        if (--started == 0) Log.i("AppLifecycle", "background")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
