// Stand-in for TUIKit's ToastUtil: a long toast shown on the main thread.
package com.tencent.qcloud.tuicore.util;

import android.app.ActivityThread;
import android.app.Application;
import android.widget.Toast;

import com.tencent.imsdk.base.ThreadUtils;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void toastLongMessage(String message) {
        Application app = ActivityThread.currentApplication();
        if (app != null) {
            ThreadUtils.runOnUiThread(() -> Toast.makeText(app, message, Toast.LENGTH_LONG).show());
        }
    }
}
