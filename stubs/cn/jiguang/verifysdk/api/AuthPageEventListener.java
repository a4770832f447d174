// Stand-in for the JiGuang one-click login SDK's AuthPageEventListener.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int code, String message);
}
