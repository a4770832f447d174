// Stand-in for the live SDK's Blankj BarUtils: the status bar height in pixels.
package com.sunlands.sunlands_live_sdk.utils.blankjUtils;

import android.content.res.Resources;

public final class BarUtils {
    private BarUtils() {
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
