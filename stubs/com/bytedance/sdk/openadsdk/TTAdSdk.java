// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which is not served: it loads no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (callback != null) {
            callback.fail(4000, "ad SDK not available");
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
