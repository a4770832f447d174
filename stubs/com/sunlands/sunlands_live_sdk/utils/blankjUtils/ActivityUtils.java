// Stand-in for the live SDK's Blankj ActivityUtils: starts an activity from the top activity, or
// from the Application in a new task.
package com.sunlands.sunlands_live_sdk.utils.blankjUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void startActivity(Intent intent) {
        Activity top = Utils.getTopActivity();
        Context context = top != null ? top : Utils.getApp();
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
