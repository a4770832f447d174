// Stand-in for the JiGuang one-click login SDK (cn.jiguang.verifysdk), which is not served: it reports
// one-click login as unavailable, so the app takes its own SMS-code login path.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    /** Result codes the stand-in reports: init failed, pre-login and login not possible. */
    public static final int CODE_INIT_UNAVAILABLE = 8004;
    public static final int CODE_PRELOGIN_UNAVAILABLE = 7002;
    public static final int CODE_LOGIN_UNAVAILABLE = 6002;
    private static final String UNAVAILABLE = "one-click login unavailable";

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(CODE_INIT_UNAVAILABLE, UNAVAILABLE);
        }
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_PRELOGIN_UNAVAILABLE, UNAVAILABLE);
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        if (listener != null) {
            listener.onResult(CODE_LOGIN_UNAVAILABLE, UNAVAILABLE, null);
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
