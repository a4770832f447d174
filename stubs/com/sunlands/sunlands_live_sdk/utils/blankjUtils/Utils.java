// Stand-in for the live-streaming SDK's copy of the Blankj utilities (com.sunlands.sunlands_live_sdk,
// not served): holds the Application and tracks the activity on top, for the other utilities here.
package com.sunlands.sunlands_live_sdk.utils.blankjUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class Utils {
    private static Application app;
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

    private Utils() {
    }

    public static void init(Application application) {
        if (app == application || application == null) {
            return;
        }
        app = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { topActivity = new WeakReference<>(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { topActivity = new WeakReference<>(activity); }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) {
                // In this stub, destroying the top activity leaves no top activity, so
                // ActivityUtils starts from the Application until another activity resumes; Blankj
                // instead keeps a stack and falls back to the activity beneath.
                if (topActivity.get() == activity) {
                    topActivity = new WeakReference<>(null);
                }
            }
        });
    }

    public static Application getApp() {
        if (app == null) {
            throw new IllegalStateException("Utils.init(Application) was not called");
        }
        return app;
    }

    static Activity getTopActivity() {
        return topActivity.get();
    }
}
