// Stand-in for Tencent Bugly crash reporting (com.tencent.bugly.crashreport): the served SDK reports to its
// vendor's servers, which this machine doesn't reach. Crashes are written to the log under the user id set.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private static volatile String userId = "";
    private static volatile boolean started;

    private CrashReport() {
    }

    public static class UserStrategy {
        private String appChannel;
        private String appPackageName;
        private String appVersion;

        public UserStrategy(Context context) {
        }

        public UserStrategy setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public UserStrategy setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public UserStrategy setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }
    }

    /**
     * Unlike Bugly, which registers the app id and sends crash reports to its servers, this
     * ignores appId, isDebug and context, and any call after the first does nothing.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        if (started) return;
        started = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("CrashReport", "crash of user " + userId + " (" + strategy.appPackageName + " "
                    + strategy.appVersion + ", " + strategy.appChannel + ")", e);
            if (previous != null) previous.uncaughtException(thread, e);
        });
    }

    public static void setUserId(String id) {
        userId = id == null ? "" : id;
    }
}
