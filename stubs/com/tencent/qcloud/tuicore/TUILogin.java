// Stand-in for TUIKit's TUILogin (com.tencent.qcloud.tuicore, not served): logs in through the IM stand-in.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public final class TUILogin {
    private TUILogin() {
    }

    public static boolean init(Context context, int sdkAppId, Object config, V2TIMSDKListener listener) {
        V2TIMManager.getInstance().addIMSDKListener(listener);
        return V2TIMManager.getInstance().initSDK(context, sdkAppId, config);
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }
}
