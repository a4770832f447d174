// Stand-in for the live SDK's Blankj AppUtils: the app's label.
package com.sunlands.sunlands_live_sdk.utils.blankjUtils;

import android.app.Application;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getAppName() {
        Application app = Utils.getApp();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }
}
