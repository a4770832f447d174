// Stand-in for the carrier one-click login SDK's AppUtils (com.sdk.base), which is not served:
// the package name of the running app.
package com.sdk.base.framework.utils.app;

import android.app.ActivityThread;
import android.app.Application;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getPackageName() {
        Application app = ActivityThread.currentApplication();
        return app == null ? null : app.getPackageName();
    }
}
